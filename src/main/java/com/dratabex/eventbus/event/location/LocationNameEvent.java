/*
 * Carries a location name as text, stored by setText and read by getText, without extending
 * BaseEvent.
 */
package com.dratabex.eventbus.event.location;

/**
 * LocationName Event
 */
public final class LocationNameEvent {

    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
