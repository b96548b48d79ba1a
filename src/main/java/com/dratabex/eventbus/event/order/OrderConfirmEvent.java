package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order confirm event
 */
public final class OrderConfirmEvent extends BaseEvent {
}
