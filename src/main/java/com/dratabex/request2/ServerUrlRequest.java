package com.dratabex.request2;

import com.dratabex.edututors.DataCener;

/**
 * 使用Comet服务器地址的请求
 */
public class ServerUrlRequest extends BaseRequest {
	/**
	 * 取完整URL地址
	 * @return URL
	 */

	@Override
	public final String getUrl() {
		String url = null;
		DataCener dc =DataCener.getInstance();
		// With no DataCener instance, getUrl returns null.
		if (dc != null) {
			String ip = dc.getCometServerUrl();
			StringBuilder sb;
			if (!ip.startsWith("http://")) {
				sb = new StringBuilder(new String("http://" + ip));
			} else {
				sb = new StringBuilder(ip);
			}
			url = sb.toString();
		}
		return url;
	}
}
