package com.dratabex.view.calendar;

import android.view.View;

import com.dratabex.eventbus.event.tutorinfo.TeachingInfoHolder;

import b.a.a.c_2;

/**
 * Wraps the item's current teachingInfo in a TeachingInfoHolder and posts it through c_2.a().b on
 * each click.
 */
final class TeachingInfoClickListener implements View.OnClickListener {
  final CourseItem item;

  TeachingInfoClickListener(CourseItem item) {
    this.item = item;
  }
  
  @Override
  public final void onClick(View v) {
    TeachingInfoHolder message = new TeachingInfoHolder();
    message.setTeachingInfo(this.item.teachingInfo);
    c_2.a().b(message);
  }
}
