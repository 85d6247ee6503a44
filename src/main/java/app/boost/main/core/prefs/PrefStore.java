package app.boost.main.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, so "boost_time" written by the boost screens is what the home
 * screen reads.
 */
public class PrefStore {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefStore(Context context) {
        preferences = context.getSharedPreferences("rambooster", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static PrefStore getInstance(Context context) {
        return new PrefStore(context);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
