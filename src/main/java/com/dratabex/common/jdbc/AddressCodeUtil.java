package com.dratabex.common.jdbc;

import android.content.Context;

import com.dratabex.database.AddressCodeDao;
import com.dratabex.database.AddressCodeSerializableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市数据库帮助类
 * 
 */
public class AddressCodeUtil {

	/**
	 * Obtained once in the constructor and reused by every lookup below.
	 */
	private AddressCodeDao addressCodeDao;
	private Context context;

	public AddressCodeUtil(Context context) {
		this.context = context;
		this.addressCodeDao = AddressCodeDao.getInstance(context);
	}

	/**
	 * 获得所有的省
	 * 
	 * @return List<AddressCodeSerializableBean>
	 */
	public final List<AddressCodeSerializableBean> getProvinces() {
		List<AddressCodeSerializableBean> provinces = null;
		try {
			// Any exception from the lookup is swallowed, so a null return means the query failed,
			// not that no provinces exist.
			provinces = addressCodeDao.findByCode("__0000");
		} catch (Exception e) {
		}
		return provinces;
	}

	/**
	 * 获得此省可以选择的下级地区
	 * 
	 * @param currArea
	 * @return List<AddressCodeSerializableBean>
	 */
	public final List<AddressCodeSerializableBean> getSubAreas(final AddressCodeSerializableBean currArea) {
		List<AddressCodeSerializableBean> subAreas = null;
		try {
			// Keeps only the first two characters of the area code and appends "____". A code
			// shorter than two characters throws, which is caught and yields null.
			subAreas = addressCodeDao.findByDcodeLike(currArea.getCode().substring(0, 2) + "____");
		} catch (Exception e) {
		}
		return subAreas;
	}

	public final List<AddressCodeSerializableBean> getSubAreasByCode(final String code) {
		List<AddressCodeSerializableBean> subAreas = null;
		try {
			// The code is trimmed before its first four characters are taken. A null code, or one
			// shorter than four characters, yields null.
			subAreas = addressCodeDao.findByDcodeLike(code.trim().substring(0, 4) + "__");
		} catch (Exception e) {
		}
		return subAreas;
	}

	/**
	 * 获得所有的市
	 * 
	 * @param province
	 * @return List<AddressCodeSerializableBean>
	 */
	public final List<AddressCodeSerializableBean> getCities(final AddressCodeSerializableBean province) {
		List<AddressCodeSerializableBean> cities = null;
		try {
			cities = addressCodeDao.findByDcodeLike(province.getCode().substring(0, 2) + "01__");
		} catch (Exception e) {
		}
		return cities;
	}

	/**
	 * 获得所有的区县
	 * 
	 * @param city
	 * @return List<AddressCodeSerializableBean>
	 */
	public final List<AddressCodeSerializableBean> getCounties(final AddressCodeSerializableBean city) {
		List<AddressCodeSerializableBean> counties = null;
		try {
			counties = addressCodeDao.findByDcodeLike(city.getCode().substring(0, 4) + "__");
		} catch (Exception e) {
		}
		return counties;
	}

	/**
	 * 获取某个地区下面的子地区,用于选择省市
	 * 
	 * @param areaCode
	 * @return List<AddressCodeSerializableBean>
	 */
	public final List<AddressCodeSerializableBean> getChildAreas(final String areaCode) {
		List<AddressCodeSerializableBean> childAreas = null;
		try {
			// A null or non-numeric code makes the parse throw, and the method returns null. For
			// "330102", 102 % 100 = 2 gives an empty list. For "330000", % 10000 == 0 gives
			// "33____". For "330100", 100 % 10000 != 0 gives "3301__".
			int areaCodeNumber = Integer.valueOf(areaCode.trim());
			// 区县没有下级地区
			if (areaCodeNumber % 100 > 0) {
				childAreas = new ArrayList<AddressCodeSerializableBean>();
			} else if (areaCodeNumber % 10000 == 0) {
				childAreas = addressCodeDao.findByDcodeLike(areaCode.trim().substring(0, 2) + "____");
			} else {
				childAreas = addressCodeDao.findByDcodeLike(areaCode.trim().substring(0, 4) + "__");
			}
		} catch (Exception e) {
		}
		return childAreas;
	}

	/**
	 * Checked in array order, so the first suffix in this list that occurs wins, not the earliest
	 * one in the text. For "浙江省杭州市", 县 and 区 are absent and 市 matches, so the whole string is
	 * kept.
	 */
	private final String[] suffixes = {"县", "区", "市", "省"};

	/**
	 * 根据地区名称获取code值,分消息类型使用
	 * 
	 * @param areaName
	 * @return String
	 */
	public final String getCodeByName(String areaName) {
		// 截取到第一个行政区后缀为止
		String dcode = null;
		try {
			if (null == areaName || "".equals(areaName)) {
				dcode = "";
			} else {
				for (int i = 0; i < suffixes.length; i++) {
					if (-1 != areaName.indexOf(suffixes[i])) {
						areaName = areaName.substring(0, areaName.indexOf(suffixes[i]) + suffixes[i].length());
						break;
					}
				}
				// Null or empty input returns "". A failed or null lookup returns null.
				dcode = addressCodeDao.getByAddress(areaName).getDcode();
			}
		} catch (Exception e) {
		}
		return dcode;
	}

	/**
	 * 根据地区名称获取板块id值
	 * 
	 * @param dcode
	 * @return String
	 */
	public final String getAreaByName(String dcode) {
		String subarea = null;
		try {
			if (null == dcode || "".equals(dcode)) {
				subarea = "";
			} else {
				// Null or empty input returns "". A failed or null lookup returns null.
				subarea = addressCodeDao.getByDcode(dcode).getArea();
			}
		} catch (Exception e) {
		}
		return subarea;
	}

}
