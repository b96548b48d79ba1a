package com.dratabex.view.calendar;

import android.view.View;
import android.widget.Toast;

import com.dratabex.rbean.main.order.CalendarItemBean;

import java.util.Date;

/**
 * Builds a CalendarItemBean from the editor fields and hands it to the callback.
 */
final class SubmitClickListener implements View.OnClickListener {
  final CalendarShowView2 view;

  SubmitClickListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v) {
    String content = this.view.editText.getText().toString();
    // Empty content shows a toast and stops before date or any bean is touched.
    if (content == null || "".equals(content)) {
      Toast.makeText(this.view.getContext(), "上课内容不能为空", 500).show();
      return;
    } 
    CalendarItemBean data = new CalendarItemBean();
    // date is changed in place. Start and end fall on the same day, and afterwards the
    // date holds the end time.
    this.view.date.setHours(this.view.startHour);
    this.view.date.setMinutes(this.view.startMinute);
    data.setStarttime(this.view.date.getTime());
    this.view.date.setHours(this.view.endHour);
    this.view.date.setMinutes(this.view.endMinute);
    data.setEndtime(this.view.date.getTime());
    data.setTeachcontent(content);
    // Duration in minutes
    long durationMinutes = (data.getEndtime() - data.getStarttime()) / 60000L;
    data.setCounthour(durationMinutes);
    // A zero or negative span shows a toast and is never submitted. date has already been
    // changed by then.
    if (0L >= durationMinutes) {
      Toast.makeText(this.view.getContext(), "安排时间错误", 500).show();
      return;
    } 
    // Without a listener nothing is stored or shown, and the editor stays open.
    if (this.view.callback != null) {
      this.view.item = data;
      String time = this.view.timeFormat.format(new Date(data.getStarttime())) + "\t-\t" + this.view.timeFormat.format(new Date(data.getEndtime()));
      this.view.showView.update(time, data.getStatus(), data.getTeachcontent());
      this.view.callback.submit(data);
      // Swaps the editor for the display.
      this.view.secondLayout.setVisibility(View.GONE);
      this.view.layout.setVisibility(View.VISIBLE);
    } 
  }
}
