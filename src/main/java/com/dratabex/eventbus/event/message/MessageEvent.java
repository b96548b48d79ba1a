/*
 * Holds an untyped payload and a text message, each null until its setter runs. The class is
 * marked Serializable, so a payload that cannot be serialized makes writing the event fail.
 */
package com.dratabex.eventbus.event.message;

import com.dratabex.eventbus.event.BaseEvent;

import java.io.Serializable;

public final class MessageEvent extends BaseEvent implements Serializable {
    private Object payload;
    private String message;

    public final void setPayload(Object payload) {
        this.payload = payload;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Object getPayload() {
        return payload;
    }

    public final String getMessage() {
        return message;
    }
}
