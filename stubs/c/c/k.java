// Stand-in for the Facebook SDK's initialisation (obfuscated as c.c.k.b): a no-op, since the real
// one signs in to its maker's servers.
package c.c;

import android.content.Context;

public class k {
    public static void b(Context context) {
    }
}
