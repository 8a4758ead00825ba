/*
 * Encrypts text with AES under a key derived from a passphrase and returns Base64 text. It is a
 * single static method that keeps no state between calls.
 */
package com.Fenvebex.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    public static String encode(String key, String text) {
        try {
            // Key = first 16 bytes of SHA-256(UTF-8 key), AES/ECB/PKCS5Padding, Base64 NO_WRAP; the content-server stand-in decodes it the same way.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Cutting the 32-byte digest down to 16 bytes gives an AES-128 key, so a passphrase of
            // any length maps to a key of the same size.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Checked crypto exceptions become unchecked ones, so callers need no try block.
            throw new RuntimeException(e);
        }
    }
}
