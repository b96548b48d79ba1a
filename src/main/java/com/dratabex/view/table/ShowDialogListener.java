/*
 * Click handler that only shows the date dialog; ConfirmListener is what dismisses it.
 */
package com.dratabex.view.table;

import android.view.View;

final class ShowDialogListener
  implements View.OnClickListener
{
  final SelectTimeLinear timeLinear;

  ShowDialogListener(SelectTimeLinear timeLinear)
  {
    this.timeLinear = timeLinear;
  }

  @Override
  public final void onClick(View view)
  {
    this.timeLinear.dateDialog.show();
  }
}
