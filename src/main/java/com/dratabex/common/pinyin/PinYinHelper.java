/*
 * Converts the Chinese characters in a string to lowercase, toneless pinyin with pinyin4j and
 * keeps every other character as it is. Readings are joined without separators. The shared
 * instance holds one output format, configured once in the constructor and reused for every
 * lookup.
 */
package com.dratabex.common.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（城市列表按首字母排序用）
 */
public final class PinYinHelper {

	private static PinYinHelper instance = null;

	/** 小写、不带声调、ü 写作 v */
	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private PinYinHelper() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	/**
	 * Synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized PinYinHelper getInstance() {
		if (instance == null) {
			instance = new PinYinHelper();
		}
		return instance;
	}

	/**
	 * 把文字里的汉字换成拼音（多音字取第一个读音），其它字符原样保留。
	 *
	 * @param text 文字，null 得到 ""
	 * @return 拼音
	 */
	public String toPinYin(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder pinyin = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			String[] readings = null;
			// Only the basic CJK range U+4E00 to U+9FA5 is looked up; characters outside it, such
			// as letters and punctuation, are appended unchanged.
			if (ch >= '\u4E00' && ch <= '\u9FA5') {
				try {
					readings = PinyinHelper.toHanyuPinyinStringArray(ch, format);
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			}
			// A null or empty result, including after a format exception, keeps the original
			// character. Example: "北京a" gives "beijinga".
			if (readings != null && readings.length > 0) {
				pinyin.append(readings[0]);
			} else {
				pinyin.append(ch);
			}
		}
		return pinyin.toString();
	}
}
