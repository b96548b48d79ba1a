/*
 * Reads the response body as JSON and, when the top-level value is an object, maps it with Gson
 * into a TAuthInfoRespBean stored in mRespObject for getRespObject. Parse or mapping errors
 * surface as an IOException wrapping the cause. The reader and then the raw stream are closed on
 * every path.
 */
package com.dratabex.response.push;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.dratabex.request2.Request;
import com.dratabex.response.JsonResponseHandler;
import com.dratabex.rbean.push.TAuthInfoRespBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class TAuthInfoResponse extends JsonResponseHandler {

	@Override
	public final void onResponse(Request request, InputStream inputStream) throws IOException {
		try {

			JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
			try {
				Gson gson = new Gson();
				JsonParser jsonParser = new JsonParser();
				JsonElement el;
				el = jsonParser.parse(reader);
				// Non-object JSON leaves mRespObject as it was.
				if (el.isJsonObject()) {
					this.mRespObject = gson.fromJson((JsonObject) (el), TAuthInfoRespBean.class);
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
		return TAuthInfoRespBean.class;
	}

	@Override
	public final Object getRespObject() {
		return this.mRespObject;
	}
}
