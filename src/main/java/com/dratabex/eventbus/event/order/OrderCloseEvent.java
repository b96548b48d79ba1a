package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order close event
 */
public final class OrderCloseEvent extends BaseEvent {
}
