package com.dratabex.view.calendar;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
  final CalendarShowView2 view;

  EditClickListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v) {
    // Opens the editor and passes currentItem to onEdit. The layouts switch even when no listener
    // is set.
    this.view.displayLayout.setVisibility(8);
    this.view.editLayout.setVisibility(0);
    if (this.view.itemListener != null)
      this.view.itemListener.onEdit(this.view.currentItem); 
  }
}
