/*
 * Callback from a single-choice popup that writes the chosen value, unchanged, into the activity's
 * level text view.
 */
package com.dratabex.activity.tutor.mine;

import com.dratabex.view.popupwindow.SingleSelectCallback;

final class SingleTextSubmitListener implements SingleSelectCallback {
   final ActivityAuthfour activity;

   SingleTextSubmitListener(ActivityAuthfour activity) {
      this.activity = activity;
   }

   @Override
   public final void submit(String value) {
      this.activity.levelView.setText(value);
   }
}
