/*
 * Wraps short payloads with RSA using PKCS#1 v1.5 padding. Each public method picks the mode and
 * the key kind, parses Base64 key text through KeyFactory (X.509 for public keys, PKCS#8 for
 * private keys) and runs one doFinal. encodeKey produces the matching Base64 text, so keys from
 * generateKeyPair can be passed back into these parsers.
 */
package com.dratabex.common.httpconnection;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 包装报文密钥的 RSA（RSA/ECB/PKCS1Padding）。
 * <p>客户端只有服务端的公钥（Base64 的 X.509）：用它加密请求的密钥，也用它解密响应的密钥
 * （服务端用私钥加密）。服务端一侧用私钥（Base64 的 PKCS#8）做相反的两步。</p>
 */
public final class RSACryptUtil {

	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
	private static final int KEY_SIZE = 2048;

	private RSACryptUtil() {
	}

	/** 用公钥加密 */
	public static byte[] encrypt(byte[] data, String publicKey) throws GeneralSecurityException {
		// With this padding one call takes at most the key size in bytes minus 11, which is 245
		// bytes for a 2048-bit key; longer data throws.
		return doFinal(Cipher.ENCRYPT_MODE, toPublicKey(publicKey), data);
	}

	/** 用公钥解密私钥加密的数据 */
	public static byte[] decrypt(byte[] data, String publicKey) throws GeneralSecurityException {
		// Succeeds only on data encrypted with the matching private key; other input fails in
		// doFinal.
		return doFinal(Cipher.DECRYPT_MODE, toPublicKey(publicKey), data);
	}

	/** 生成密钥对（服务端） */
	public static KeyPair generateKeyPair() throws GeneralSecurityException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(KEY_SIZE);
		// Makes a new 2048-bit pair on each call.
		return generator.generateKeyPair();
	}

	/** 密钥的 Base64 表示：公钥为 X.509，私钥为 PKCS#8 */
	public static String encodeKey(Key key) {
		return CryptUtil.encode(key.getEncoded());
	}

	/** 用私钥加密（服务端） */
	public static byte[] encryptWithPrivateKey(byte[] data, String privateKey) throws GeneralSecurityException {
		return doFinal(Cipher.ENCRYPT_MODE, toPrivateKey(privateKey), data);
	}

	/** 用私钥解密公钥加密的数据（服务端） */
	public static byte[] decryptWithPrivateKey(byte[] data, String privateKey) throws GeneralSecurityException {
		return doFinal(Cipher.DECRYPT_MODE, toPrivateKey(privateKey), data);
	}

	private static byte[] doFinal(int mode, Key key, byte[] data) throws GeneralSecurityException {
		// A fresh Cipher on each call, so calls share no cipher state.
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(mode, key);
		return cipher.doFinal(data);
	}

	private static PublicKey toPublicKey(String key) throws GeneralSecurityException {
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodeKey(key)));
	}

	private static PrivateKey toPrivateKey(String key) throws GeneralSecurityException {
		return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decodeKey(key)));
	}

	/** 接受去掉或保留 PEM 头尾与换行的 Base64 */
	private static byte[] decodeKey(String key) throws GeneralSecurityException {
		if (key == null) {
			throw new GeneralSecurityException("no key");
		}
		// The first regex strips PEM header and footer lines, which are dashes around uppercase
		// letters and spaces. The second removes all whitespace, including line breaks, and leaves
		// bare Base64.
		String base64 = key.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
		try {
			return CryptUtil.decode(base64);
		} catch (IllegalArgumentException e) {
			// Wrapping the unchecked decode error keeps GeneralSecurityException as the single
			// exception type for callers.
			throw new GeneralSecurityException("key is not Base64", e);
		}
	}
}
