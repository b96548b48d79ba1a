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
      // Clears context24 through CommonUtils first, then calls access$2500 on the activity.
      CommonUtils.clear(this.activity.context24);
      ActivityAuththree.access$2500(this.activity);
   }
}
