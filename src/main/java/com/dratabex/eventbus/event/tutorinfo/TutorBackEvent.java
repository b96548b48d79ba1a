/*
 * Adds no fields or methods; all it carries comes from BaseEvent.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class TutorBackEvent extends BaseEvent {
}
