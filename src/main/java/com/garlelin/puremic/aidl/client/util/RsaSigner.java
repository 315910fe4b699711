/*
 * Signs text with an RSA private key supplied as a Base64 PKCS#8 string and returns the signature
 * as Base64. parsePrivateKey turns the key string into a PrivateKey, and signWithKey computes
 * SHA1withRSA over the text. sign chains the two and turns any failure into a null result.
 */
package com.garlelin.puremic.aidl.client.util;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    public static String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    private static String KEY_ALGORITHM = "RSA";

    /**
     * Returns null, after printing the stack trace, when the key is malformed or signing fails, so
     * callers must check for null.
     */
    public static String sign(String sourceContent, String priKeyStr){
        PrivateKey privateKey = null;
        try {
            privateKey = parsePrivateKey(priKeyStr);
            String signed = signWithKey(sourceContent, privateKey);
            return signed;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String signWithKey(String sourceContent, PrivateKey privateKey) throws Exception {
        try {
            // getBytes() uses the platform default charset, so the signer and the verifier must
            // agree on it for non-ASCII text.
            byte[] data = sourceContent.getBytes();
            Signature signature = Signature
                    .getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(privateKey);
            signature.update(data);

            byte[] mac = signature.sign();
            // Base64.DEFAULT wraps the output with line breaks, so the returned string can contain
            // newlines.
            return Base64.encodeToString(mac, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("Unknown signature algorithm " + SIGNATURE_ALGORITHM);
        } catch (InvalidKeyException e) {
            throw new Exception("Invalid key");
        } catch (SignatureException e) {
            throw new Exception("Signing failed: " + e.toString());
        }
    }

    public static PrivateKey parsePrivateKey(String priKeyStr) throws Exception  {
        KeyFactory keyFactory;
        PrivateKey privateKey = null;
        try {
            byte[] buffer = Base64.decode(priKeyStr,Base64.DEFAULT);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            // A null key string makes Base64.decode throw a NullPointerException, which the
            // handler below maps to the empty-key message.
            privateKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("私钥非法");
        } catch (NullPointerException e) {
            throw new Exception("私钥数据为空");
        }
        return privateKey;
    }
}
