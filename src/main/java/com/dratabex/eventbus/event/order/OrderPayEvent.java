package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order pay event
 */
public final class OrderPayEvent extends BaseEvent {
}
