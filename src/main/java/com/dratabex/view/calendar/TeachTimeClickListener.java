package com.dratabex.view.calendar;

import android.view.View;

import com.dratabex.eventbus.event.tutorinfo.TeachTimeHolder;

import b.a.a.c_2;

/**
 * Wraps the item's current teachTime in a TeachTimeHolder and posts it through c_2.a().b on each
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
    c_2.a().b(message);
  }
}
