package com.dratabex.activity.tutor.mine;

import android.view.Gravity;
import android.view.View;

final class EducationPopupListener implements View.OnClickListener {
   final ActivityAuthfour activity;

   EducationPopupListener(ActivityAuthfour activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.hideSoftInput();
      // The items are replaced and refreshed on every click, after the popup is shown.
      this.activity.popupWindow.showAtLocation(this.activity.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
      // These labels must match the keys in levelCodes, or onPause stores a null level.
      String[] levels = new String[]{"高中", "专科", "本科", "研究生", "博士"};
      this.activity.popupWindow.setItems(levels);
      this.activity.popupWindow.refresh();
   }
}
