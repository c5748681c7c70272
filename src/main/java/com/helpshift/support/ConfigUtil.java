/*
 * Static helpers for passing option maps to the support screens. One narrows a map down to the FAQ
 * keys, and the other turns values into typed Bundle entries.
 */
package com.helpshift.support;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class ConfigUtil {
    /** The keys of the options a FAQ flow reads. */
    private static final String[] FAQ_KEYS = {"sectionPublishId"};

    /** Copies each entry into a bundle by the type of its value. */
    public static Bundle toBundle(HashMap<String, Object> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // The order of checks matters: String, Integer and Boolean are Serializable too, so
            // they are tested before the Serializable branch to get typed entries.
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }

    /** Keeps only the FAQ options. */
    public static HashMap<String, Object> filterFaqOptions(HashMap<String, Object> map) {
        HashMap<String, Object> options = new HashMap<>();
        for (String key : FAQ_KEYS) {
            // containsKey keeps a key that maps to null; toBundle later drops that entry.
            if (map.containsKey(key)) {
                options.put(key, map.get(key));
            }
        }
        return options;
    }
}
