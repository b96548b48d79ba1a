package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * OrderSync Event
 */
public final class OrderSyncEvent extends BaseEvent {
}
