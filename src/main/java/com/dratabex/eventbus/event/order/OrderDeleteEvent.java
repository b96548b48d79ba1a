package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order delete Event
 */
public final class OrderDeleteEvent extends BaseEvent {
}
