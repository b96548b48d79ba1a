package com.dratabex.eventbus.event.location;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Empty location event
 */
public final class EmptyLocationEvent extends BaseEvent {
}
