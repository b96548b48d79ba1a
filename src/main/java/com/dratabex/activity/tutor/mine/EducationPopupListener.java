package com.dratabex.activity.tutor.mine;

import android.view.View;

final class EducationPopupListener implements View.OnClickListener {
   final ActivityAuthfour activity;

   EducationPopupListener(ActivityAuthfour activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ActivityAuthfour.access$2400(this.activity);
      // 81 is Gravity.BOTTOM | CENTER_HORIZONTAL; the items are replaced and refreshed on every
      // click, after the popup is shown.
      this.activity.popupWindow.showAtLocation(this.activity.parentView, 81, 0, 0);
      String[] levels = new String[]{"高中", "专科", "本科", "研究生", "博士", "本科"};
      this.activity.popupWindow.setItems(levels);
      this.activity.popupWindow.refresh();
   }
}
