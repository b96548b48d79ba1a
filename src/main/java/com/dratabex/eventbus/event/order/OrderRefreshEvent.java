package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order refresh Event
 */
public final class OrderRefreshEvent extends BaseEvent {
}
