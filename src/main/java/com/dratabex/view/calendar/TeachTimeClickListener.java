package com.dratabex.view.calendar;

import android.view.View;

import com.dratabex.eventbus.event.tutorinfo.TeachTimeHolder;

import de.greenrobot.event.EventBus;

/**
 * Wraps the item's current teachTime in a TeachTimeHolder and posts it through EventBus.getDefault().post on each
 * click.
 */
final class TeachTimeClickListener implements View.OnClickListener {
  final CourseItem item;

  TeachTimeClickListener(CourseItem item) {
    this.item = item;
  }
  
  @Override
  public final void onClick(View v) {
    TeachTimeHolder message = new TeachTimeHolder();
    message.setTeachTime(this.item.teachTime);
    EventBus.getDefault().post(message);
  }
}
