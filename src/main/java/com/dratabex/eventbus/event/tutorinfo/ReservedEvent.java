/*
 * An event with no fields of its own; its class alone distinguishes it.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class ReservedEvent extends BaseEvent {

}
