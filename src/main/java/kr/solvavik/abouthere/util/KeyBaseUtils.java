package kr.solvavik.abouthere.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The key part of a bridge QR code (after "y=") is Base64 text as it stands in a URL.
 * getKeyBase turns it back into its text (decode) or a text into that form.
 */
public class KeyBaseUtils {

    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    public static String getKeyBase(String value, boolean decode) {
        if (decode) {
            return new String(Base64.decode(value, FLAGS), StandardCharsets.UTF_8);
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), FLAGS);
    }
}
