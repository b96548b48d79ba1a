/*
 * Holds the outer message as four strings and turns itself into a JSON request body.
 */
package com.dratabex.rbean;

import com.google.gson.Gson;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 加密传输的外层报文：datamode 为 "1" 时 data 是 CryptUtil 加密后的业务 JSON，decryptkey 是用
 * RSA 包起来的会话密钥，keyvernum 是公钥版本。请求和响应都用它。
 */
public class CommenReqBean {
	private String datamode;
	private String data;
	private String decryptkey;
	private String keyvernum;

	public String getDatamode() {
		return datamode;
	}

	public void setDatamode(String datamode) {
		this.datamode = datamode;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getDecryptkey() {
		return decryptkey;
	}

	public void setDecryptkey(String decryptkey) {
		this.decryptkey = decryptkey;
	}

	public String getKeyvernum() {
		return keyvernum;
	}

	public void setKeyvernum(String keyvernum) {
		this.keyvernum = keyvernum;
	}

	/** 报文的 JSON 实体 */
	public HttpEntity getEntry() {
		// A new Gson is built on every call. Fields are written under their Java names, so
		// renaming one changes the JSON key, and null fields are omitted. The entity is typed
		// text/plain, which createMethod replaces with JSON.
		return new StringEntity(new Gson().toJson(this), "UTF-8");
	}
}
