/*
 * Event carrying album detail beans in and out through the overridden base value methods.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.PAlbumDetailInfoBean;

import java.util.ArrayList;

public final class AlbumDetailListEvent  extends BaseEvent{
    private ArrayList<PAlbumDetailInfoBean>  albumDetails;

    @Override
    public final void setValue(Object list) {
        // Requires an ArrayList: another List type throws ClassCastException, while null is
        // stored.
        albumDetails = (ArrayList<PAlbumDetailInfoBean>) list;
    }

    @Override
    public final Object getValue() {
        return albumDetails;
    }
}
