/*
 * Builds random strings and their SHA-256 digests in URL-safe base64, the verifier and challenge
 * pair used in PKCE. Callers make a string with randomString and derive its challenge with
 * sha256Base64.
 */
package com.taptap.sdk;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class PkceUtils {

    public static String randomString(int number) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();

        // 26 upper, 26 lower, 10 digits and 4 symbols give 66 choices, all of which pass through
        // URLs unescaped.
        String table = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + "-._~";

        for (int i = 0; i < number; i++) {
            int index = random.nextInt(table.length());
            sb.append(table.charAt(index));
        }
        return sb.toString();
    }


    public static String sha256Base64(String s) {
        return base64Encode(sha256(s));
    }

    private static String base64Encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // URL_SAFE swaps + and / for - and _, and NO_PADDING drops the trailing =. A 32-byte
        // digest gives 43 characters.
        byte[] data = Base64.encode(bytes, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);
        return new String(data);
    }

    private static byte[] sha256(String s) {
        // Null or empty input gives null, and base64Encode passes that null through to the caller.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        byte[] result = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(s.getBytes());
            result = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
