/*
 * Round-trips strings through AES and Base64: encrypt turns UTF-8 bytes into Base64 text and
 * decrypt reverses this with the same fixed key, while main prints the encrypted form of each
 * argument so it can be pasted into configuration.
 */
package com.nordelix.framework.core.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the key held here, as Base64 text; encrypts the url, username and password that the
 * EncryptDataSource classes take.
 */
public final class EncryptUtil {
    /**
     * The key string is 16 UTF-8 bytes, which selects AES-128; encrypt and decrypt share it, so
     * changing it makes every stored value undecryptable.
     */
    private static final SecretKeySpec KEY = new SecretKeySpec("nordelix.fw.key!".getBytes(StandardCharsets.UTF_8), "AES");

    public static String encrypt(String val) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(val.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String val) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(val)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is made per call because Cipher objects hold state and cannot be shared
        // between threads; with ECB a given input always yields the same output.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, KEY);
        return cipher;
    }

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            System.out.println(encrypt(arg));
        }
    }
}
