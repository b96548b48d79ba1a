/*
 * Parses the response body as JSON and, if the top-level value is an object, maps it with Gson
 * into a PersonHeadUpdateRespBean kept in mRespObject for getRespObject. Any parse or mapping
 * failure is rethrown as an IOException wrapping the cause. Both the reader and the raw stream are
 * closed whether or not parsing succeeds.
 */
package com.dratabex.response.image;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.dratabex.common.log.LogHelper;
import com.dratabex.request2.Request;
import com.dratabex.response.JsonResponseHandler;
import com.dratabex.rbean.main.person.info.PersonHeadUpdateRespBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class PersonHeadUpdateResponse extends JsonResponseHandler {	
	@Override
	public final void onResponse(Request request, InputStream inputStream) throws IOException {
		try {
			JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
			try {
				Gson gson = new Gson();
				JsonParser jsonParser = new JsonParser();
				JsonElement el;
				el = jsonParser.parse(reader);
				try {
					el.toString();
					LogHelper.debug();
				} catch (Exception e) {
					LogHelper.error();
				}
				// A top-level array or primitive leaves mRespObject unchanged rather than raising
				// an error.
				if (el.isJsonObject()) {
					mRespObject = gson.fromJson((JsonObject)(el), PersonHeadUpdateRespBean.class);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException(e);
			} finally {
				reader.close();
			}
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
		}
	}

	@Override
	public final Class<?> getRespClass() {
		return PersonHeadUpdateRespBean.class;
	}

	@Override
	public final Object getRespObject() {
		return this.mRespObject;
	}
}
