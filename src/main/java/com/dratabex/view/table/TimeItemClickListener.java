package com.dratabex.view.table;

import android.view.View;

final class TimeItemClickListener
  implements View.OnClickListener
{
  final SelectTimeLinear timeLinear;

  TimeItemClickListener(SelectTimeLinear timeLinear)
  {
    this.timeLinear = timeLinear;
  }

  @Override
  public final void onClick(View view)
  {
    // The view's tag holds the index of the clicked day
    int day = ((Integer)view.getTag()).intValue();
    // The tag must be a non-null Integer that is a valid index into weekTimes, or the cast or
    // array access throws.
    this.timeLinear.timeDialog.bindBean(this.timeLinear.weekTimes[day]);
    this.timeLinear.timeDialog.show();
  }
}
