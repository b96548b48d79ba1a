package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order review event
 */
public final class OrderReviewEvent extends BaseEvent {
}
