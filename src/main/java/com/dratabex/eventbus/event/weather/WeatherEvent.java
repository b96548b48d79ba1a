/*
 * Carries one weather bean. setData and setWeather write the same field, and getData and
 * getWeather read it, so either pair can be used.
 */
package com.dratabex.eventbus.event.weather;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.weather.WeatherBean;

public final class WeatherEvent extends BaseEvent {
    private WeatherBean weather;

    @Override
    public final void setData(Object o) {
        weather = (WeatherBean) o;
    }

    @Override
    public final Object getData() {
        return weather;
    }

    public final WeatherBean getWeather() {
        return weather;
    }

    public final void setWeather(WeatherBean weather) {
        this.weather = weather;
    }
}
