package com.dratabex.activity.tutor.mine;

import android.view.Gravity;
import android.view.View;

final class PopupShowClickListener2 implements View.OnClickListener {
   final ActivityAuthtwo activity;

   PopupShowClickListener2(ActivityAuthtwo activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ActivityAuthtwo.hideSoftInput(this.activity);
      // Hides the keyboard, then shows the birth picker at the bottom centre.
      this.activity.birthPicker.showAtLocation(this.activity.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
   }
}
