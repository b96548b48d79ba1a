package com.dratabex.rbean.main.multimedia;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.dratabex.request2.Request;
import com.dratabex.response.JsonResponseHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Parses the response stream into a VoiceUploadRespBean and stores it in mRespObject.
 */
public class VoiceUploadResp extends JsonResponseHandler {
	
	@Override
	public Class<?> getRespClass() {
		return VoiceUploadRespBean.class;
	}
	
	@Override
	public Object getRespObject() {
		return mRespObject;
	}
	
	@Override
	public void onResponse(Request request, InputStream inputStream) {
		try {
			try {
				// InputStreamReader without a charset decodes with the platform default encoding.
				JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
				try {
					final Gson gson = new Gson();
					final JsonParser parser = new JsonParser();
					try {
						final JsonElement element = parser.parse(reader);
						// Only a top-level JSON object is mapped. Any other JSON value returns
						// early and leaves mRespObject unassigned.
						if (element.isJsonObject()) {
							mRespObject =gson.fromJson((JsonObject) element, VoiceUploadRespBean.class);
						} else {
							return;
						}
					} catch (final Exception e) {
						// Parse and mapping errors are printed and rethrown unchecked, so the
						// caller learns that mRespObject was not assigned.
						e.printStackTrace();
						throw VoiceUploadResp.<RuntimeException>sneakyThrow(e);
					}
				} finally {
					// This runs even after the early return. Closing the JsonReader also closes
					// the InputStreamReader and the input stream under it.
					reader.close();
				}
			} finally {
				if(inputStream!=null){
				    inputStream.close();
				}
			}
		} catch (IOException e) {
			// the overridden method declares no checked exceptions, so rethrow unchecked
			throw VoiceUploadResp.<RuntimeException>sneakyThrow(e);
		}
		
	}

	/**
	 * The cast to T is erased, so the original exception object is thrown unchanged. The
	 * RuntimeException return type exists only so that callers can write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
