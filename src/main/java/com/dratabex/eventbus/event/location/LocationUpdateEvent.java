/*
 * Holds a location info bean passed in through setLocationInfo; this type does not extend
 * BaseEvent.
 */
package com.dratabex.eventbus.event.location;

import com.dratabex.rbean.location.LocationInfoBean;

/**
 * Location update event
 */
public final class LocationUpdateEvent {
    private LocationInfoBean locationInfo;

    public final void setLocationInfo(LocationInfoBean locationInfo) {
        this.locationInfo = locationInfo;
    }
}
