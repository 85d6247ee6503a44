/*
 * Small helpers that build strings, appending plain text or the string forms of a parser position,
 * a view or a fragment.
 */
package app.text;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

  public static StringBuilder newBuilder(String first) {
    return new StringBuilder().append(first);
  }

  public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String trailing) {
    return builder.append(parser.getPositionDescription()).append(trailing).toString();
  }

  public static String appendViewText(RecyclerView view, StringBuilder builder) {
    return builder.append(view.toString()).toString();
  }

  public static String joinWithCapacity(int capacity, String part1, String separator, String part2) {
    // capacity only pre-sizes the builder: joinWithCapacity(4, "a", ":", "b") gives a:b, and a
    // negative capacity throws NegativeArraySizeException.
    return new StringBuilder(capacity).append(part1).append(separator).append(part2).toString();
  }

  public static int lengthWithOffset(String text, int offset) {
    // String.valueOf turns null into the four-letter text null, so lengthWithOffset(null, 2)
    // returns 6 instead of throwing.
    return String.valueOf(text).length() + offset;
  }

  public static String concat(String first, String second) {
    return first + second;
  }

  public static String concat3(String a, String b, String c) {
    return a + b + c;
  }

  public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }
}
