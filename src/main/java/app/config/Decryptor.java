/*
 * Turns a Base64 ciphertext into UTF-8 text with AES in ECB mode and PKCS5 padding, using a key
 * derived from a fixed passphrase.
 */
package app.config;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Decryptor {

    public String decrypt(String ciphertext) {
        String text = "";
        try {
            // The AES key is the SHA-256 digest of the passphrase
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = "<ENCRYPTION_PASSPHRASE>".getBytes("utf-8");
            digest.update(bytes, 0, bytes.length);
            final byte[] key = digest.digest();
            final SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey);
            final byte[] plainTextBytes = cipher.doFinal(Base64.decode(ciphertext, Base64.DEFAULT));
            text = new String(plainTextBytes, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as bad Base64 or bad padding, is printed and yields an empty string,
        // so callers cannot tell failure from empty plaintext.
        return text;
    }
}
