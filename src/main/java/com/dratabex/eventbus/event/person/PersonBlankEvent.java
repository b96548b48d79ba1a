package com.dratabex.eventbus.event.person;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * Empty person event
 */
public final class PersonBlankEvent extends BaseEvent {
}
