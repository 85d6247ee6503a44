/*
 * Robolectric test of the StringUtils text helpers, checking the strings they join and that the
 * view and parser helpers append to the builder they are given.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void helpersJoinTheirParts() throws Exception {
        assertEquals("package:com.example", StringUtils.newBuilder("package:").append("com.example").toString());
        assertEquals("a, b", StringUtils.joinWithCapacity(1, "a", ", ", "b"));
        assertEquals(6, StringUtils.lengthWithOffset(null, 2));
        assertEquals("ab", StringUtils.concat("a", "b"));
        assertEquals("abc", StringUtils.concat3("a", "b", "c"));
        // The expected result requires a null middle part to come out as the word null.
        assertEquals("[null]", StringUtils.concatWithFragment("[", null, "]"));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("view: " + view, StringUtils.appendViewText(view, new StringBuilder("view: ")));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        String position = StringUtils.appendParserPosition(parser, new StringBuilder("at "), "!");
        // Only the prefix, the suffix and that some text lies between them are checked, so the
        // parser's own position wording can vary.
        assertTrue(position, position.startsWith("at ") && position.endsWith("!") && position.length() > 4);
    }
}
