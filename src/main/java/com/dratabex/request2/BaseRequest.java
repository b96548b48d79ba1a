/*
 * Builds the shared parts of the app's HTTP requests: a base bean filled with device and channel
 * details, a server URL, and a JSON body. Subclasses call fillBaseReq, copy its fields into their
 * own bean, set their own fields, and then pass the bean to buildEntity, which stamps signing
 * fields on it and serializes it. The base class has no body and no cache, so those methods return
 * null until a subclass overrides them.
 */
package com.dratabex.request2;

import com.google.gson.Gson;
import com.dratabex.common.crypto.SignatureUtil;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.PhoneInfo;
import com.dratabex.rbean.BaseReqBean;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 简单请求
 */
public class BaseRequest implements Request {
	/**
	 * One static generator serves every instance, both for the nonce and for the random echostr
	 * length.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();
	private final BaseReqBean baseReq = new BaseReqBean();


	/**
	 * Signing fields are stamped only when the object is a BaseReqBean or a subclass of it; any
	 * other object is serialized as it is. The nonce can be any int, negative included. The
	 * echostr length argument is 1 + nextInt(35), so it runs from 1 to 35.
	 */
	public static StringEntity buildEntity(Object object) throws UnsupportedEncodingException {
		if (object instanceof BaseReqBean){
			String timestamp = String.valueOf(System.currentTimeMillis());
			String nonce = String.valueOf(RANDOM.nextInt());
			String echostr = SignatureUtil.randomString(1 + RANDOM.nextInt(35));
			//生成签名
			String signature = SignatureUtil.sign(timestamp, nonce);

			((BaseReqBean) object).setSignature(signature);
			((BaseReqBean) object).setTimestamp(timestamp);
			((BaseReqBean) object).setNonce(nonce);
			((BaseReqBean) object).setEchostr(echostr);
		}
		String jsonString = new Gson().toJson(object);
		return new StringEntity(jsonString, "UTF-8");
	}





	/**
	 * 获取基础请求数据
	 * 
	 * @return 基础请求数据
	 */
	protected final BaseReqBean fillBaseReq() {
		// The same bean comes back on every call, so fields set by an earlier call stay in place
		// when the device info is missing later.
		BaseReqBean baseReq = this.baseReq;
		DataCener dc =DataCener.getInstance();
		if (dc != null) {
			PhoneInfo info = dc.getReceiverRegistry();
			if (info != null) {
				baseReq.setBrand(info.getBrand());// 手机厂商
				baseReq.setCellId(info.getCellId());// 手机cellID（基站id）
				baseReq.setDensity(info.getDensity());// 屏密度
				baseReq.setHeight(info.getHeight());// 手机高度
				baseReq.setIMEI(info.getImei());// 手机IMEI标识
				baseReq.setIMSI(info.getImsi());// 手机IMSI标识
				baseReq.setLac(info.getLac());// 手机lac（位置区码）
				baseReq.setMac(info.getMac());// 手机mac（硬件地址）
				baseReq.setMcc(info.getMcc());// 手机MCC(移动国家代码)
				baseReq.setMnc(info.getMnc());// 手机MNC(移动网络代码)
				baseReq.setModel(info.getModel());// 手机型号
				baseReq.setNetStandard(info.getNetStandard());// 手机网络标准
				baseReq.setNetType(info.getNetType());// 手机网络类型
				baseReq.setPhoneId(info.getPhoneId());// 手机标识
				baseReq.setRam(info.getRam());// 手机ram
				baseReq.setRom(info.getRom());// 手机rom
				baseReq.setSdkVer(info.getSdkVer());// 手机平台版本
				baseReq.setWidth(info.getWidth());// 手机宽度
				baseReq.setChannelnumber(dc.getChannelName());// 渠道
				baseReq.setGroup("person");

				try {
					baseReq.setClientver(dc.getAppVersionCode());
				} catch (Exception e) {
					// 取不到客户端版本时不设置
				}
			}
		}
		return this.baseReq;
	}

	@Override
	public String getCacheKey() {
		return null;
	}

	@Override
	public Object getCachedData() {
		return null;
	}

	@Override
	public String getUrl() {
		String url = null;
		DataCener dc = DataCener.getInstance();
		if (dc != null) {
			String ip = dc.getMainServerUrl();
			StringBuilder sb;
			if (!ip.startsWith("http://") && !ip.startsWith("https://")) {
				sb = new StringBuilder(new String("http://" + ip));
			} else {
				sb = new StringBuilder(ip);
			}
			url = sb.toString();
		}
		return url;
	}

	@Override
	public HttpEntity getEntity() {
		return null;
	}
}
