package com.dratabex.view.calendar;

import android.view.View;

import com.hzganggangedu.student.R;

final class DaySelectClickListener implements View.OnClickListener {
  final CalendarView view;

  DaySelectClickListener(CalendarView view) {
    this.view = view;
  }
  
  @Override
  public final void onClick(View cell) {
    // Clears every earlier selection first, so at most one cell is highlighted at a time.
    for (int i = 0; i < this.view.selected.length; i++) {
      for (int j = 0; j < this.view.selected[i].length; j++) {
        if (this.view.selected[i][j] == true) {
          this.view.cells[i][j].setBackgroundResource(R.drawable.calendar_item_bg1);
          this.view.selected[i][j] = false;
        } 
      } 
    } 
    // The string tag under action_settings is what the listener receives.
    String tag = (String)cell.getTag(R.id.action_settings);
    // Cell position is stored as row * 10 + column
    int cellIndex = ((Integer)cell.getTag(R.id.categorylist)).intValue();
    // For example, 23 gives row 2 and column 3. The encoding holds only while there are fewer than
    // 10 columns.
    int row = cellIndex / 10;
    int column = cellIndex % 10;
    // The highlight moves even when no listener is set.
    this.view.selected[row][column] = true;
    this.view.cells[row][column].setBackgroundResource(R.drawable.plan_item_mediumbg);
    if (this.view.listener != null)
      this.view.listener.onSelected(tag); 
  }
}
