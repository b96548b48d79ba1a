/*
 * Fetches one city's weather JSON from the main server over HttpURLConnection, copies eight string
 * fields of its weatherinfo object into a WeatherBean, and posts the bean in a WeatherEvent on the
 * default EventBus. run returns nothing; subscribers get the result, and nothing is posted on
 * failure.
 */
package com.dratabex.net;

import com.dratabex.common.AppConfig;
import com.dratabex.rbean.weather.WeatherBean;
import com.dratabex.eventbus.event.weather.WeatherEvent;
import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

final class WeatherFetcher implements Runnable {

	WeatherFetcher(NetClient net) {
		this.owner = net;
	}

	final NetClient owner ;

	@Override
	public final void run() {
		StringBuffer sb = new StringBuffer();
		HttpURLConnection connection = null;
		InputStreamReader in = null ;
		
		try {
			// Only the host comes from AppConfig; the path always names the same city file.
			URL url = new URL("http://" + AppConfig.getMainServerUrl() + "/data/cityinfo/101210101.html");
			connection = (HttpURLConnection) url.openConnection();
			in = new InputStreamReader(connection.getInputStream());
			BufferedReader reader = new BufferedReader(in);

			String line;
			// Lines are joined without separators, which JSON parsing tolerates.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			String json = sb.toString();
			JSONObject object = new JSONObject(json);

			object = object.getJSONObject("weatherinfo");
			WeatherBean bean = new WeatherBean() ;
			
			// Each value is cast to String: a missing key makes get throw JSONException and a
			// non-string value throws ClassCastException, and both are caught below before any
			// event is posted.
			bean.setCity((String)object.get("city") );
			bean.setCityid((String)object.get("cityid"));
			bean.setImg1((String)object.get("img1"));
			bean.setImg2((String)object.get("img2"));
			bean.setPtime((String)object.get("ptime"));
			bean.setTemp1((String)object.get("temp1"));
			bean.setTemp2((String)object.get("temp2"));
			bean.setWeather((String)object.get("weather"));
			
			//发布事件
			WeatherEvent event =new WeatherEvent() ;
			event.setWeather(bean);
			EventBus.getDefault().post(event);
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection is released and the reader closed whether or not parsing succeeded.
			if (connection != null) {
				connection.disconnect();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
