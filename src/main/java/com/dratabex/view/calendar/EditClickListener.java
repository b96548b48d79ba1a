package com.dratabex.view.calendar;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
  final CalendarShowView2 view;

  EditClickListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v) {
    // Opens the editor and passes item to onEdit. The layouts switch even when no listener
    // is set.
    this.view.layout.setVisibility(View.GONE);
    this.view.secondLayout.setVisibility(View.VISIBLE);
    if (this.view.callback != null)
      this.view.callback.onEdit(this.view.item); 
  }
}
