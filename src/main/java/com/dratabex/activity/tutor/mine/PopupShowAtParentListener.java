/*
 * Click handler that hides the soft keyboard and then shows the activity's area picker at the
 * bottom centre of the view_parent view.
 */
package com.dratabex.activity.tutor.mine;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;

final class PopupShowAtParentListener implements View.OnClickListener {
   final ActivityAuthtwo activity;

   PopupShowAtParentListener(ActivityAuthtwo activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ActivityAuthtwo.hideSoftInput(this.activity);
      // BOTTOM with CENTER_HORIZONTAL and offsets 0,0 puts the popup against the bottom edge,
      // centred; the parent view is looked up again on each click.
      this.activity.areaPicker.showAtLocation((View) this.activity.findViewById(R.id.view_parent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
   }
}
