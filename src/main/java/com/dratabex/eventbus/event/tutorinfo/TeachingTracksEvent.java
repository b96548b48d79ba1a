/*
 * Keeps the teaching track list passed to setData. getData and getTeachingTracks return the same
 * reference, one untyped and one typed.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.rbean.main.tutor.TTeachingTracksInfoBean;

import java.util.ArrayList;

public final class TeachingTracksEvent extends BaseEvent {
    private ArrayList<TTeachingTracksInfoBean> tracks;

    @Override
    public final void setData(Object o) {
        tracks = (ArrayList) o;
    }

    @Override
    public final Object getData() {
        return tracks;
    }

    public final ArrayList<TTeachingTracksInfoBean> getTeachingTracks() {
        return tracks;
    }
}
