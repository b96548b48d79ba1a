/*
 * Click handler that dismisses the date dialog, writes the current date into the top text using
 * the shared date format, then calls check.
 */
package com.dratabex.view.table;

import android.view.View;

final class ConfirmListener
  implements View.OnClickListener
{
  final SelectTimeLinear timeLinear;

  ConfirmListener(SelectTimeLinear timeLinear)
  {
    this.timeLinear = timeLinear;
  }

  @Override
  public final void onClick(View view)
  {
    this.timeLinear.dateDialog.dismiss();
    this.timeLinear.topText.setText(this.timeLinear.dateFormat.format(this.timeLinear.currentDate));
    this.timeLinear.check();
  }
}
