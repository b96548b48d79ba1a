package com.dratabex.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Rows are filled from the raw addresscode file by DatabaseHelper. This table has no id column.
 */
@DatabaseTable(tableName = "addresscode")
public class AddressCodeSerializableBean implements Serializable {
	/**
	 * 地区区号等 addresscode
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Field names are the column names. AddressCodeDao queries them by string, so renaming a field
	 * breaks its lookups.
	 */
	@DatabaseField
	private String code;
	@DatabaseField
	private String area;
	@DatabaseField
	private String dcode;
	@DatabaseField
	private String address;
	@DatabaseField
	private String bak;
	@DatabaseField
	private String quanpin;
	@DatabaseField
	private String pinyin;
	/**
	 * A field stays null when its imported line has too few columns. It becomes "" only when the
	 * column is present but empty.
	 */
	@DatabaseField
	private String zipcode;
	/**
	 * @return code
	 */
	public String getCode() {
		return code;
	}
	/**
	 * @return area
	 */
	public String getArea() {
		return area;
	}
	/**
	 * @return dcode
	 */
	public String getDcode() {
		return dcode;
	}
	/**
	 * @return address
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @return bak
	 */
	public String getBak() {
		return bak;
	}
	/**
	 * @return quanpin
	 */
	public String getQuanpin() {
		return quanpin;
	}
	/**
	 * @return pinyin
	 */
	public String getPinyin() {
		return pinyin;
	}
	/**
	 * @return zipcode
	 */
	public String getZipcode() {
		return zipcode;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * @param area the area to set
	 */
	public void setArea(String area) {
		this.area = area;
	}
	/**
	 * @param dcode the dcode to set
	 */
	public void setDcode(String dcode) {
		this.dcode = dcode;
	}
	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * @param bak the bak to set
	 */
	public void setBak(String bak) {
		this.bak = bak;
	}
	/**
	 * @param quanpin the quanpin to set
	 */
	public void setQuanpin(String quanpin) {
		this.quanpin = quanpin;
	}
	/**
	 * @param pinyin the pinyin to set
	 */
	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}
	/**
	 * @param zipcode the zipcode to set
	 */
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
	
	
}
