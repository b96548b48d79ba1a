package com.dratabex.view.calendar;

import android.view.View;

import com.dratabex.eventbus.event.tutorinfo.TeachingInfoSelectEvent;

import de.greenrobot.event.EventBus;

/**
 * Wraps the item's current teachingInfo in a TeachingInfoSelectEvent and posts it through EventBus.getDefault().post on
 * each click.
 */
final class TeachingInfoClickListener implements View.OnClickListener {
  final CourseItem item;

  TeachingInfoClickListener(CourseItem item) {
    this.item = item;
  }
  
  @Override
  public final void onClick(View v) {
    TeachingInfoSelectEvent message = new TeachingInfoSelectEvent();
    message.setTeachingInfo(this.item.teachingInfo);
    EventBus.getDefault().post(message);
  }
}
