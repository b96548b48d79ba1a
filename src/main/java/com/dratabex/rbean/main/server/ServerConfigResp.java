/*
 * Turns the server's configuration reply into a ServerConfigBean. The stream is parsed as JSON and
 * mapped with Gson, then the public key is decrypted, written to a file on external storage and
 * put back into the bean. Both response callbacks store this result in mRespObject, so a failed
 * parse leaves null there.
 */
package com.dratabex.rbean.main.server;

import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.log.LogHelper;
import com.dratabex.common.httpconnection.CryptUtil;
import com.dratabex.request2.Request;
import com.dratabex.response.JsonResponseHandler;
import com.dratabex.rbean.main.ServerConfigBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ServerConfigResp extends JsonResponseHandler {
	/**
	 * Built per instance from the external storage directory; FILE_NAME is appended to it when the
	 * file is written.
	 */
	private final String SAVE_LOCATION = Environment.getExternalStorageDirectory() + "/hzganggangedututor"; 
	private final String FILE_NAME = "/public_key.pem";
	@Override
	public Class<?> getRespClass() {
		return ServerConfigBean.class;
	}
	@Override
	protected Object getNewObjectFromResponse(Request request,
			InputStream inputStream, Class<?> clazz) {
		try {
			try {
				JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
				try {
					Gson gson = new Gson();
					JsonParser parser = new JsonParser();
					try {
						JsonElement result = parser.parse(reader);
						try {
							result.toString();
							LogHelper.logInfo();
						}
						catch (Exception e) {
							LogHelper.logE();
						}
						
						// A result that is not a JSON object skips mapping and falls through to
						// return null.
						if (result.isJsonObject()) {
							ServerConfigBean serverConfig = gson.fromJson((JsonObject)result, ServerConfigBean.class);
							// the public key arrives encrypted; store it decrypted and keep the decrypted value
							String publicKey = CryptUtil.decrypt(serverConfig.getPublickey());
							// The file is written before the bean is updated; if decryption or
							// writing throws, the catch below prints the exception and the method
							// returns null.
							CommonUtils.writeFile(publicKey, SAVE_LOCATION, FILE_NAME);
							serverConfig.setPublickey(publicKey);
							return serverConfig;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				} finally {
					reader.close();
				}
			} finally {
				if (inputStream != null) {
					inputStream.close();
				}
			}
			return null;
		} catch (IOException e) {
			// An IOException from closing is rethrown unchecked, so the overridden signature does
			// not need to declare it.
			throw sneakyThrow(e);
		}
	}
	@Override
	public void onNewResponse(Request request, InputStream inputStream) {
		mRespObject = getNewObjectFromResponse(request, inputStream, getRespClass());
		
	}
	@Override
	public void onResponse(Request request, InputStream inputStream) {
		mRespObject = getNewObjectFromResponse(request, inputStream, getRespClass());
		
	}
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable propagates unchanged; T is
		// inferred as RuntimeException at the call site.
		throw (T) thrown;
	}
	
}
