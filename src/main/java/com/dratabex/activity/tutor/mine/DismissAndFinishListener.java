/*
 * Click handler that dismisses the given dialog and then finishes the upload-photo activity, so
 * one tap closes both.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class DismissAndFinishListener implements View.OnClickListener {
   final ActivityAuthfiveUploadPhoto activity;
   final MyDialog dialog;

   DismissAndFinishListener(ActivityAuthfiveUploadPhoto activity, MyDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // The dialog is dismissed before finish, so it is closed before the activity's window goes
      // away.
      this.dialog.dismiss();
      this.activity.finish();
   }
}
