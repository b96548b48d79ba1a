package com.dratabex.view.calendar;

import android.view.View;

final class ResubmitClickListener implements View.OnClickListener {
  final CalendarShowView2 view;

  ResubmitClickListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v) {
    // Returns to display mode and sends the stored currentItem again, without rebuilding it from
    // the editor.
    this.view.displayLayout.setVisibility(0);
    this.view.editLayout.setVisibility(8);
    if (this.view.itemListener != null)
      this.view.itemListener.submit(this.view.currentItem); 
  }
}
