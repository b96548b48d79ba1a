/*
 * Turns a response stream into an object of the class given by getRespClass and keeps it for
 * getRespObject. onResponse parses the body as plain JSON; onNewResponse reads a JSON envelope,
 * decrypts its data field through decryption and parses the resulting text. Both paths convert
 * only a top-level JSON object, cache it when the request has a cache key, and close the stream;
 * parse failures and non-object JSON yield null.
 */
package com.dratabex.response;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dratabex.cache.ObjectCache;
import com.dratabex.common.httpconnection.CryptUtil;
import com.dratabex.common.httpconnection.RSACryptUtil;
import com.dratabex.common.log.LogHelper;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.request2.Request;
import com.dratabex.rbean.CommenReqBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonResponseHandler implements BaseRespRequest {
	
	/**
	 * Reassigned by each completed onResponse or onNewResponse, including to null on failure; null
	 * before any response.
	 */
	protected Object mRespObject = null;

	@Override
	public void onResponse(Request request, InputStream is) throws IOException {
		mRespObject = getObjectFromResponse(request, is, getRespClass());
	}

	/**
	 * Gson target for both parse paths; subclasses override it, while the base returns
	 * Object.class.
	 */
	public Class<?> getRespClass() {
		return Object.class;
	}

	protected Object getObjectFromResponse(Request request, InputStream is,
			Class<?> cls) {
		try {
			try {
				JsonReader reader = new JsonReader(new InputStreamReader(is));
				try {
					Gson gson = new Gson();
					new JsonParser();
					
					JsonElement jsonEle = JsonParser.parseReader(reader);
					try{
						// toString serves only to choose which log call runs; an exception here is
						// logged and parsing continues.
						jsonEle.toString();
						LogHelper.logSuccess();
					}catch (Exception e) {
						LogHelper.logFailure();
					}
					// A top-level array or primitive skips conversion and caching and falls
					// through to the final return null once the streams are closed.
					if (jsonEle.isJsonObject()) {
						Object object = gson.fromJson((JsonObject) jsonEle, cls);

						// The object is cached only when the request supplies a key and an
						// ObjectCache instance exists; it is returned either way.
						String cacheKey = request.getCacheKey();
						if (cacheKey != null) {
							ObjectCache objectCache = ObjectCache
									.getInstance(EduParentsApplication
											.getInstance()
											.getApplicationContext());
							if (objectCache != null) {
								objectCache.put(cacheKey, object);
							}
						}
						return object;
					}
				} catch (Exception e) {
					// 记录log
					e.printStackTrace();
					return null;
				} finally {
					// Closing the reader closes the InputStreamReader and with it is, which the
					// outer finally then closes again.
					reader.close();
				}

			} finally {
				if (is != null) {
					is.close();
				}
			}
		} catch (Throwable thrown) {
			// Parsing errors are caught above, so what reaches here is mostly an IOException from
			// closing, rethrown without wrapping.
			throw sneakyThrow(thrown);
		}
		return null;
	}
	
	@Override
	public void onNewResponse(Request request, InputStream is) {
		mRespObject = getNewObjectFromResponse(request, is, getRespClass());
	}
	
	/**
	 * 获取新服务请求响应内容
	 */
	protected Object getNewObjectFromResponse(Request request, InputStream is,
			Class<?> cls) {
		try {
			try {
				JsonReader reader = new JsonReader(new InputStreamReader(is));
				try {
					Gson gson = new Gson();
					new JsonParser();
					
					JsonElement jsonEle = JsonParser.parseReader(reader);
					if (jsonEle.isJsonObject()) {
						// 先将数据解密
						CommenReqBean envelope = gson.fromJson((JsonObject) jsonEle, CommenReqBean.class);
						// decryption returns null on any failure; parsing that null then throws
						// inside this try, so the method returns null.
						String data = decryption(envelope);
						
						JsonElement dataEle = JsonParser.parseString(data);
						try{
							dataEle.toString();
							LogHelper.logSuccess();
						}catch (Exception e) {
							LogHelper.logFailure();
						}
						if(dataEle.isJsonObject()) {
							Object object = gson.fromJson((JsonObject) dataEle, cls);

							String cacheKey = request.getCacheKey();
							if (cacheKey != null) {
								ObjectCache objectCache = ObjectCache
										.getInstance(EduParentsApplication
												.getInstance()
												.getApplicationContext());
								if (objectCache != null) {
									objectCache.put(cacheKey, object);
								}
							}
							return object;
						}
					}
				} catch (Exception e) {
					// 记录log
					e.printStackTrace();
					return null;
				} finally {
					reader.close();
				}

			} finally {
				if (is != null) {
					is.close();
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
		return null;
	}
	
	@Override
	public Object getRespObject() {
		return mRespObject;
	}
	
	/**
	 * 解密数据
	 * @return 为null说明解密，或者字符编码有问题
	 */
	private String decryption(CommenReqBean envelope) {
		// Decodes the envelope key, RSA-decrypts it with the DataCener public key to get a UTF-8
		// session key, then decrypts the decoded data with that key's bytes; any exception leaves
		// null.
		String dataStr = null;
		try {
			// 首先取出解密key并进行解密
			byte[] encryptedKey = CryptUtil.decode(envelope.getDecryptkey());
			byte[] keyBytes = RSACryptUtil.decrypt(encryptedKey, DataCener.getInstance().getPublicKey());
			String sessionKey = new String(keyBytes, "UTF-8");
			
			byte[] data = CryptUtil.decode(envelope.getData());
			byte[] decrypted = CryptUtil.decrypt(data, sessionKey.getBytes("UTF-8"));
			dataStr = new String(decrypted, "UTF-8");
			// Prints only the length of the decrypted text, not its content.
			System.out.println("\u89e3\u5bc6Data\u540e: " + dataStr.length());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return dataStr;
	}

	// 不声明地重新抛出受检异常（如关闭流时的IOException）
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
