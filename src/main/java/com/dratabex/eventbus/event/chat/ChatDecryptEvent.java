/*
 * Decrypts a chat string as it is set on the event. setValue Base64-decodes the string, decrypts
 * it with DES under a key built from a fixed string, and stores the text for getMessage.
 */
package com.dratabex.eventbus.event.chat;

import org.apache.commons.codec.binary.Base64;

import com.dratabex.eventbus.event.BaseEvent;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Chat Decrypt Event, decrypts the received text with DES
 */
public final class ChatDecryptEvent extends BaseEvent {
    private String message;

    @Override
    public final void setValue(Object value) {
        // This is stored before the try block, so any decoding, key or cipher exception leaves the
        // raw input as the message.
        this.message = (String) value;
        try {
            String encrypted = this.message;
            String decrypted;
            // A null value stays null and never reaches the cipher.
            if (encrypted == null) {
                decrypted = null;
            } else {
                byte[] encryptedBytes = new Base64().decode(encrypted);
                // These bytes use the platform default charset, and DESKeySpec reads only their
                // first 8 bytes.
                byte[] keyBytes = "DES_KEY_PLACEHOLDER".getBytes();
                SecureRandom random = new SecureRandom();
                DESKeySpec keySpec = new DESKeySpec(keyBytes);
                SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.DECRYPT_MODE, key, random);
                // A wrong key or bad padding throws here and falls through to the catch.
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
                decrypted = new String(decryptedBytes);
            }
            this.message = decrypted;
        } catch (Exception e) {
            // on failure the undecrypted text is kept
        }
    }

    public final String getMessage() {
        return this.message;
    }
}
