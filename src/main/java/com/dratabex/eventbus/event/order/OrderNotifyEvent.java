package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order notify Event
 */
public final class OrderNotifyEvent extends BaseEvent {
}
