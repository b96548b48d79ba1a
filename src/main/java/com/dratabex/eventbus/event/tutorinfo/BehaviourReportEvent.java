/*
 * Adds nothing to BaseEvent, so subscribers can tell it apart from other events only by its class.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

public final class BehaviourReportEvent extends BaseEvent {}
