/*
 * Click handler that dismisses the time dialog of its SelectTimeLinear, then calls that object's
 * check method.
 */
package com.dratabex.view.table;

import android.view.View;

final class CancelListener
  implements View.OnClickListener
{
  final SelectTimeLinear timeLinear;

  CancelListener(SelectTimeLinear timeLinear)
  {
    this.timeLinear = timeLinear;
  }

  @Override
  public final void onClick(View view)
  {
    this.timeLinear.timeDialog.dismiss();
    this.timeLinear.check();
  }
}
