package com.dratabex.eventbus.event.order;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Order reschedule event
 */
public final class OrderRescheduleEvent extends BaseEvent {
}
