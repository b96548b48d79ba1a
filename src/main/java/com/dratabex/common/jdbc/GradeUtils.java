/*
 * Looks up the display text for a grade code in the dictionary DAO. It tries type id 30 with the
 * trimmed code first, then the first entry found by type using the raw code. Any failure,
 * including a null code or a missing entry, yields an empty string.
 */
package com.dratabex.common.jdbc;

import android.content.Context;

import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;

/**
 * 年级数据库帮助类
 * 
 */
public class GradeUtils {
	private DictionaryDao dictionaryDao;

	public GradeUtils(Context context) {
		this.dictionaryDao = DictionaryDao.getInstance(context);
	}

	/**
	 * 
	 * 获取年级
	 * 
	 * @param code
	 *            String
	 * @return String
	 */
	public final String getGradeName(String code) {
		String gradeName = "";
		try {
			// 年级字典的类型id
			DictionarySerializableBean dict = dictionaryDao.findByTypeIdAndCode(Long.valueOf(30L), code.trim());
			if (null == dict) {
				dict = dictionaryDao.findFirstByType(code);
			}
			gradeName = dict.getContent();
		} catch (IndexOutOfBoundsException e) {
			// An index error from the first lookup gets one more try with the type-based lookup
			// alone.
			try {   
				gradeName = dictionaryDao.findFirstByType(code).getContent();  
			} catch (Exception e1) {
				gradeName = "";
			}
		} catch (Exception e) {
			gradeName = "";
		}
		return gradeName;
	}
}
