/*
 * Runnable that, unless the view is marked clicked, resets the title state and shortens any title
 * that wraps past one line.
 */
package com.dratabex.view.table;

import android.view.View;

import com.dratabex.rbean.main.person.info.DateTimeItem;

final class EllipsizeRunnable
  implements Runnable
{
  final TeachTitmeTableTextView view;

  EllipsizeRunnable(TeachTitmeTableTextView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    if (!this.view.clicked)
    {
      TeachTitmeTableTextView.clearTitleState(this.view);
      // Collapse multi-line titles to a single line and make the view expandable on click
      if (this.view.titleText.getLineCount() > 1)
      {
        // The view's tag must be a DateTimeItem or the cast throws; setB(false) on it runs only on
        // this collapsing path.
        DateTimeItem tag = (DateTimeItem)this.view.getTag();
        this.view.titleText.setText(tag.getBak());
        this.view.titleText.setMaxLines(1);
        this.view.timeText.setVisibility(View.VISIBLE);
        tag.setB(false);
        this.view.setOnClickListener(this.view.clickListener);
      }
    }
  }
}
