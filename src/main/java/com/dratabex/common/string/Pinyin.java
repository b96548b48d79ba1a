/*
 * Turns Chinese text into lowercase pinyin with pinyin4j, without tone marks and with 'v' for ü.
 * Characters outside the basic CJK range are copied unchanged. main prints the full pinyin of a
 * sample string, then the first letter of each character's reading.
 */
package com.dratabex.common.string;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class Pinyin {

	private static String toPinyin(String text) {
		String pinyin = "";
		try {
			char[] strChar = text.toCharArray();
			HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
			format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
			format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
			format.setVCharType(HanyuPinyinVCharType.WITH_V);
			for (char element : strChar) {
				try {
					// Only characters from U+4E00 to U+9FA5 are converted. Index [0] takes the
					// first listed reading when a character has several.
					if(Character.toString(element).matches("[\\u4E00-\\u9FA5]+")){
						pinyin += PinyinHelper.toHanyuPinyinStringArray(element, format)[0];
					}else {
						pinyin += Character.toString(element);
					}
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
					// On a format error, the text converted up to that character is returned, not
					// the whole input.
					return pinyin;
				}
			}
		} catch (Exception e) {
			// Any other failure, such as a null text, gives an empty string.
			pinyin = "";
		}
		return pinyin;
	}

	public static void main(String[] args) {
		String str = "中华人民共和国";
		System.out.println(toPinyin(str));
		
		// 取每个汉字拼音的首字母，其它字符保持不变
		str = "中华人民共和国";
        String pinyin = "";
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // Uses the library's default output format. A null array means the character has no
            // Hanyu reading, so it is appended as is.
            String[] pinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(ch);
            if (pinyinStringArray != null) {
                // 只取其一个发音
                pinyin += pinyinStringArray[0].charAt(0);
            } else {
                pinyin += ch;
            }
        }
        System.out.println(pinyin);
		
	}
}
