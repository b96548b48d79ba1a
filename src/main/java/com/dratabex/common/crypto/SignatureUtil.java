/*
 * Builds request signatures. sign sorts the shared token, a timestamp and a nonce as strings,
 * concatenates them and returns the lowercase hex SHA-1. randomString makes random alphanumeric
 * strings from a SecureRandom. Both ends must use the same token and the same sort order for
 * signatures to match.
 */
package com.dratabex.common.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * 请求签名：时间戳、随机数与约定令牌按字典序排序后拼接，取 SHA-1 的十六进制小写串。
 */
public final class SignatureUtil {

	/** 客户端与服务端约定的签名令牌 */
	public static final String TOKEN = "Vq1SIKOUTEIK";

	private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final SecureRandom RANDOM = new SecureRandom();

	private SignatureUtil() {
	}

	/**
	 * 生成随机字符串
	 *
	 * @param length 长度，0 时为空串
	 */
	public static String randomString(int length) {
		// The capacity clamps a negative length to 0, and the loop then does not run, so the
		// result is "".
		StringBuilder sb = new StringBuilder(Math.max(length, 0));
		for (int i = 0; i < length; i++) {
			sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
		}
		return sb.toString();
	}

	/**
	 * 生成签名
	 */
	public static String sign(String timestamp, String nonce) {
		// String.valueOf turns null into the text "null", so null arguments are signed instead of
		// throwing.
		String[] parts = { TOKEN, String.valueOf(timestamp), String.valueOf(nonce) };
		// Sorting makes the result independent of argument order; strings compare by UTF-16 code
		// units.
		Arrays.sort(parts);
		StringBuilder joined = new StringBuilder();
		for (String part : parts) {
			joined.append(part);
		}
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// Each byte gives two hex digits, high nibble first; masking with 0xf drops the
				// sign bits, so a 20-byte digest becomes 40 characters.
				hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
