package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.common.CommonUtils;

final class ClearFieldClickListener implements View.OnClickListener {
   final ActivityAuththree activity;

   ClearFieldClickListener(ActivityAuththree activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Opens the gallery/camera chooser (results come back as request codes 5 and 6), then
      // clears the "submitted" dialog flag so the next upload shows it again.
      CommonUtils.startPicker(this.activity.context);
      ActivityAuththree.resetDialogShown(this.activity);
   }
}
