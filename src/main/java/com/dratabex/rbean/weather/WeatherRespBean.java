/*
 * Adapts a stored WeatherBean to the IRespBean response interface: getBeanEntity returns
 * weatherinfo, count, offset and error text return null, and getCode always returns 0.
 */
package com.dratabex.rbean.weather;

import com.dratabex.rbean.IRespBean;

public class WeatherRespBean  implements IRespBean{

	private WeatherBean weatherinfo;
	
	public void setWeatherinfo(WeatherBean weatherinfo) {
		this.weatherinfo = weatherinfo;
	}
	@Override
	public Object getBeanEntity() {
		return weatherinfo;
	}
	@Override
	public Long getCount() {
		return null;
	}
	@Override
	public int getCode() {
		return 0;
	}


	@Override
	public String getErrorcontext() {
		return null;
	}
	@Override
	public Long getOffset() {
		return null;
	}
}
