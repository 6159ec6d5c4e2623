package kr.solvavik.abouthere.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** The bridge QR code's keys are a query string ("s=..&m=..&r=..") with its values percent-escaped. */
public class StringDecoder {

    public static String decodeString(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }
}
