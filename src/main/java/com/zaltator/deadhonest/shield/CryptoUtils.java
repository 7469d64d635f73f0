package com.zaltator.deadhonest.shield;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SdkUtils for the push client, with the encryption that undoes SdkUtils.decrypt.
 */
public class CryptoUtils extends SdkUtils {

    /*
     * AES --- encrypt, as Base64 text; null when it fails
     */
    public static String getStringForEncrypt(String sSrc) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(SdkConfig.encryptKey.getBytes("ASCII"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("0102030405060709".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            return Base64.encodeToString(cipher.doFinal(sSrc.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            log_e("pushsdk", e.toString());
            return null;
        }
    }
}
