package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order create event
 */
public final class OrderCreateEvent extends BaseEvent {
}
