/*
 * Each wrapper returns its input unchanged when the JDK coder reports an unsupported charset;
 * decoding does the same for malformed input.
 */
package com.brivitro.framework.zmas.base.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * UTF-8 的 URL 编解码；null 原样返回
 */
public class UrlUtils {

    public static String urlEncode(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Uses form encoding, where a space becomes "+", so "a b&c" encodes to "a+b%26c".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static String urlDecoder(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
