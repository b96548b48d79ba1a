/*
 * Symmetric encryption for message bodies. encrypt derives an AES-128 key by hashing the key bytes
 * with SHA-256 and keeping the first 16 bytes, picks a fresh random 16-byte IV, and returns the IV
 * followed by the ciphertext. decrypt splits that layout apart and uses the same key derivation.
 * The String overloads apply this with the built-in app key, UTF-8 text and Base64, and
 * generateKey makes 16-character random alphanumeric keys.
 */
package com.dratabex.common.httpconnection;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求/响应报文的对称加密。
 * <p>AES/CBC/PKCS5Padding：AES 密钥取密钥字节 SHA-256 摘要的前 16 字节，每次加密用新的随机 IV，
 * IV 放在密文前面。报文中的二进制数据用 Base64 表示。</p>
 */
public final class CryptUtil {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;
	private static final int AES_KEY_LENGTH = 16;
	/** generateKey 生成的密钥长度（字符） */
	private static final int SESSION_KEY_LENGTH = 16;
	private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	/** 应用与服务端共有的密钥，服务端配置中的公钥用它加密 */
	private static final String APP_KEY = "xav7gi3biK9QJUgs";

	private static final SecureRandom RANDOM = new SecureRandom();

	private CryptUtil() {
	}

	/**
	 * 生成一次请求用的随机密钥
	 */
	public static String generateKey() {
		StringBuilder sb = new StringBuilder(SESSION_KEY_LENGTH);
		for (int i = 0; i < SESSION_KEY_LENGTH; i++) {
			sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
		}
		return sb.toString();
	}

	/**
	 * 加密
	 *
	 * @return IV 加密文
	 */
	public static byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException {
		// A new IV on each call means encrypting the same data twice gives different output.
		byte[] iv = new byte[IV_LENGTH];
		RANDOM.nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, aesKey(key), new IvParameterSpec(iv));
		byte[] encrypted = cipher.doFinal(data);
		// copyOf extends the IV array to the full length, and the ciphertext is copied in from
		// offset 16. Example: 20 bytes of data pad to 32 bytes of ciphertext, so the result is 48
		// bytes.
		byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
		System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
		return result;
	}

	/**
	 * 解密 encrypt 的结果
	 */
	public static byte[] decrypt(byte[] data, byte[] key) throws GeneralSecurityException {
		// There must be at least one byte past the IV. With PKCS5 padding a real ciphertext is a
		// multiple of 16, so the shortest valid input is 32 bytes. A wrong key or altered bytes
		// usually fail in doFinal with a padding error, which is also a GeneralSecurityException.
		if (data == null || data.length <= IV_LENGTH) {
			throw new GeneralSecurityException("cipher text too short");
		}
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, aesKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
		return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
	}

	/**
	 * 用应用密钥加密文本（服务端下发公钥时用）
	 *
	 * @return Base64 密文
	 */
	public static String encrypt(String text) throws GeneralSecurityException {
		// A null text makes utf8 throw a NullPointerException.
		return encode(encrypt(utf8(text), utf8(APP_KEY)));
	}

	/**
	 * 解密应用密钥加密的 Base64 密文
	 */
	public static String decrypt(String text) throws GeneralSecurityException {
		try {
			// decode throws IllegalArgumentException for text that is not Base64. It is not
			// converted here, so callers see it unchecked.
			return new String(decrypt(decode(text), utf8(APP_KEY)), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	/**
	 * @throws IllegalArgumentException 不是 Base64 时
	 */
	public static byte[] decode(String data) {
		return Base64.getDecoder().decode(data);
	}

	private static SecretKeySpec aesKey(byte[] key) throws GeneralSecurityException {
		// The SHA-256 digest is always 32 bytes, so a key of any length works; only its first 16
		// bytes are used.
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key);
		return new SecretKeySpec(digest, 0, AES_KEY_LENGTH, "AES");
	}

	private static byte[] utf8(String s) {
		try {
			return s.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
