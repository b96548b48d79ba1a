/*
 * Carries the fields that every request shares: device and network details, channel, client
 * version, group, user name, operation and signing values. Subclasses add their own fields on top.
 * cpoyObjAttr copies these shared fields between request objects by reflection. The setters store
 * values as given, with no checks or defaults, so any field left unset stays null.
 */
package com.dratabex.rbean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 请求基类：手机信息、渠道、客户端版本、业务组、用户名、操作码（服务器按它分派）和签名参数，每个请求都带上。
 */
public class BaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String brand;
	private String cellId;
	private String density;
	private String height;
	private String IMEI;
	private String IMSI;
	private String lac;
	private String mac;
	private String mcc;
	private String mnc;
	private String model;
	private String netStandard;
	private String netType;
	private String phoneId;
	private String ram;
	private String rom;
	private String sdkVer;
	private String width;
	private String channelnumber;
	/**
	 * A boxed Long, so it stays null when no version was set instead of reading as 0.
	 */
	private Long clientver;
	private String group;
	private String username;
	private String operation;
	private String signature;
	private String timestamp;
	private String nonce;
	private String echostr;

	/**
	 * 把 src 在 cls 里声明的字段逐个复制到 dst（cls 须是两者共同的父类）。
	 */
	public static void cpoyObjAttr(Object src, Object dst, Class<?> cls) throws IllegalAccessException {
		// getDeclaredFields returns only the fields declared in cls, not inherited ones. Passing
		// BaseReqBean therefore copies these 27 fields but none that a subclass adds.
		for (Field field : cls.getDeclaredFields()) {
			// Static fields such as serialVersionUID belong to the class, and setting a static
			// final field would throw, so they are skipped.
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			// Needed when cls is a class other than this one, because its private fields would
			// otherwise be refused to this helper.
			field.setAccessible(true);
			// References are copied, not cloned, so dst shares the same String and Long objects as
			// src. A dst that is not an instance of cls makes set throw IllegalArgumentException,
			// and a null src or dst throws NullPointerException.
			field.set(dst, field.get(src));
		}
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getCellId() {
		return cellId;
	}

	public void setCellId(String cellId) {
		this.cellId = cellId;
	}

	public String getDensity() {
		return density;
	}

	public void setDensity(String density) {
		this.density = density;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String IMEI) {
		this.IMEI = IMEI;
	}

	public String getIMSI() {
		return IMSI;
	}

	public void setIMSI(String IMSI) {
		this.IMSI = IMSI;
	}

	public String getLac() {
		return lac;
	}

	public void setLac(String lac) {
		this.lac = lac;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getMcc() {
		return mcc;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public String getMnc() {
		return mnc;
	}

	public void setMnc(String mnc) {
		this.mnc = mnc;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getNetStandard() {
		return netStandard;
	}

	public void setNetStandard(String netStandard) {
		this.netStandard = netStandard;
	}

	public String getNetType() {
		return netType;
	}

	public void setNetType(String netType) {
		this.netType = netType;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public String getRam() {
		return ram;
	}

	public void setRam(String ram) {
		this.ram = ram;
	}

	public String getRom() {
		return rom;
	}

	public void setRom(String rom) {
		this.rom = rom;
	}

	public String getSdkVer() {
		return sdkVer;
	}

	public void setSdkVer(String sdkVer) {
		this.sdkVer = sdkVer;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getChannelnumber() {
		return channelnumber;
	}

	public void setChannelnumber(String channelnumber) {
		this.channelnumber = channelnumber;
	}

	public Long getClientver() {
		return clientver;
	}

	public void setClientver(Long clientver) {
		this.clientver = clientver;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getNonce() {
		return nonce;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public String getEchostr() {
		return echostr;
	}

	public void setEchostr(String echostr) {
		this.echostr = echostr;
	}
	public String getUserName() {
		return username;
	}

	public void setUserName(String username) {
		this.username = username;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	/** 令牌由带 token 字段的子类保存，基类本身不发送令牌 */
	public void setToken(String token) {
	}
}
