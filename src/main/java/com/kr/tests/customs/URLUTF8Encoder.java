package com.kr.tests.customs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes search text for a URL as UTF-8.
 */
public class URLUTF8Encoder {

    public static String encode(String text) {
        try {
            // Spaces become '+' and other unsafe bytes %XX, e.g. "a b" gives "a+b".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8.
            throw new AssertionError(e);
        }
    }
}
