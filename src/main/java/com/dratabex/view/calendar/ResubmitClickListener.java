package com.dratabex.view.calendar;

import android.view.View;

final class ResubmitClickListener implements View.OnClickListener {
  final CalendarShowView2 view;

  ResubmitClickListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v) {
    // Returns to display mode and sends the stored item again, without rebuilding it from
    // the editor.
    this.view.layout.setVisibility(View.VISIBLE);
    this.view.secondLayout.setVisibility(View.GONE);
    if (this.view.callback != null)
      this.view.callback.submit(this.view.item); 
  }
}
