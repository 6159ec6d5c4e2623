package kr.solvavik.abouthere.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Hands an object from one screen to the next without serialising it: putData keeps it under a new key
 * (passed in the intent), popData gives it back once and forgets it.
 */
public final class DataHolder {

    private static final Map<String, Object> DATA = new HashMap<>();

    private DataHolder() {
    }

    public static synchronized String putData(Object data) {
        String key = UUID.randomUUID().toString();
        DATA.put(key, data);
        return key;
    }

    /** The object kept under the key, or null when there is none (or it was taken already). */
    public static synchronized Object popData(String key) {
        return key == null ? null : DATA.remove(key);
    }
}
