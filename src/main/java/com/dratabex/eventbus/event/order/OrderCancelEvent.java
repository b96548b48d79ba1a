package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Cancel order Event
 */
public final class OrderCancelEvent extends BaseEvent {
}
