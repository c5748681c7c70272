/*
 * Thin wrapper over one private SharedPreferences file, opened once in the constructor from the
 * name in the config.
 */
package sdk.core.storage.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the preferences file that the config names.
 */
public class BaseStore {
    private final SharedPreferences preferences;

    public BaseStore(Context context, BaseStoreConfig config) {
        this.preferences = context.getSharedPreferences(config.getName(), Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // Returns null when the key was never written.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, while reads see the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}
