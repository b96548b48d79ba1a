/*
 * Click handler that dismisses the dialog it was constructed with and leaves the activity open.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class DialogDismissListener implements View.OnClickListener {
   final ActivityAuththree activity;
   final MyDialog dialog;

   DialogDismissListener(ActivityAuththree activity, MyDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
