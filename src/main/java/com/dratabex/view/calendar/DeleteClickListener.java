/*
 * Hands the view's current item to the delete callback, then hides the whole view.
 */
package com.dratabex.view.calendar;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
  final CalendarShowView2 view;

  DeleteClickListener(CalendarShowView2 view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View v) {
    // With no callback the click does nothing and the view stays visible.
    if (this.view.callback != null) {
      this.view.callback.delete(this.view.item);
      this.view.setVisibility(View.GONE);
    } 
  }
}
