/*
 * Pairs a list of open cities with a city code. setValue casts the generic value to the city list,
 * which getOpenCities returns typed, while setCityCode and getCityCode handle the code.
 */
package com.dratabex.eventbus.event.location;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.location.OpenCityBean;

import java.util.List;

/**
 * Open cities with a city code
 */
public final class OpenCitiesWithCodeEvent extends BaseEvent {
    private List<OpenCityBean> openCities;
    private Long cityCode;

    @Override
    public final void setValue(Object value) {
        // Only the List type is checked at runtime; the element type is not checked until an
        // element is read as OpenCityBean.
        this.openCities = (List<OpenCityBean>) value;
    }

    public final void setCityCode(Long cityCode) {
        this.cityCode = cityCode;
    }

    public final Long getCityCode() {
        return this.cityCode;
    }

    public final List<OpenCityBean> getOpenCities() {
        return this.openCities;
    }
}
