/*
 * Runs AES in the direction chosen by mode, using the key's UTF-8 bytes directly as the key. Any
 * failure, such as a wrong-length key, text that is not Base64 or a wrong key on decrypt, is
 * printed and returned as null.
 */
package com.gcssloop.encrypt.symmetric;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding). Encrypting gives Base64 text, decrypting takes it back.
 */
public class AESUtil {

    /**
     * @param data text to encrypt, or Base64 text to decrypt
     * @param key  16, 24 or 32 characters
     * @param mode Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE
     * @return the result, null if it fails
     */
    public static String aes(String data, String key, int mode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Multibyte characters change the byte count, so a 16-character key with one Chinese
            // character gives 18 bytes and is rejected.
            cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
            }
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
