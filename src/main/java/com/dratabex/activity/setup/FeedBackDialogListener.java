/*
 * Click handler for the feedback result dialog: it always dismisses the dialog and finishes
 * ActivityFeedBack only when closeOnConfirm is 1.
 */
package com.dratabex.activity.setup;

import android.content.DialogInterface;

final class FeedBackDialogListener
  implements DialogInterface.OnClickListener
{
  final ActivityFeedBack activity;
  final int closeOnConfirm;

  FeedBackDialogListener(ActivityFeedBack feedBackActivity, int closeFlag)
  {
    this.activity = feedBackActivity;
    this.closeOnConfirm = closeFlag;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    if (1 == this.closeOnConfirm)
      this.activity.finish();
  }
}
