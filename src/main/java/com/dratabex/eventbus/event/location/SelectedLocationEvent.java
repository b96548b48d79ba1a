/*
 * Carries a location info bean on the bus as a BaseEvent. The reference is stored as given, and
 * getLocationInfo returns null until setLocationInfo runs.
 */
package com.dratabex.eventbus.event.location;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.location.LocationInfoBean;

/**
 * Location model event
 */
public final class SelectedLocationEvent extends BaseEvent {
    private LocationInfoBean locationInfo;

    public final LocationInfoBean getLocationInfo() {
        return this.locationInfo;
    }

    public final void setLocationInfo(LocationInfoBean locationInfo) {
        this.locationInfo = locationInfo;
    }
}
