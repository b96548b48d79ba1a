/*
 * Requests a path given by the caller, with an empty body. An absolute URL is used unchanged; a
 * relative one is joined to the image server address and may get a suffix.
 */
package com.dratabex.request2;

import com.dratabex.edututors.DataCener;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

public final class CustomRequest extends BaseRequest {
	private String url = null;
	private String end = null;

	/**
	 * 初始化
	 * 
	 * @param url
	 *            指定 url
	 * @param end
	 *            url 末尾需要补上的后缀
	 */
	public CustomRequest(String url, String end) {
		super();
		this.url = url;
		this.end = end;
	}

	@Override
	public final String getUrl() {
		String retUrl = null;
		if (url != null && url.length() > 0) {
			if (url.startsWith("http://") || url.startsWith("https://")) {
				retUrl = url;
			} else {
				DataCener dc = DataCener.getInstance();
				if (dc != null) {
					String ip = dc.getImageServerUrl();
					StringBuilder sb;
					if (!ip.startsWith("http://")) {
						sb = new StringBuilder(new String("http://" + ip));
					} else {
						sb = new StringBuilder(ip);
					}
					// A slash is added only when neither side has one, so the host and the path
					// never run together.
					if (!sb.toString().endsWith("/") && !url.startsWith("/")) {
						sb.append("/");
					}
					sb.append(url);
					if (url != null && end != null) {
						if (!url.endsWith(end)) {
							sb.append(end);
						}
					}

					retUrl = sb.toString();
				}
			}
		}
		return retUrl;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			se = new StringEntity("");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
