/*
 * Hashes a string with MD5 and renders the digest as hex text.
 */
package com.nordelix.framework.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {
    /**
     * 32-character lower-case hex MD5 of the string's UTF-8 bytes.
     */
    public String getMD5ofStr(String val) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(val.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking gives an int from 0 to 255, so each byte prints as exactly two hex
                // digits; e.g. byte -1 becomes 255, printed as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only converts the checked exception to
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
