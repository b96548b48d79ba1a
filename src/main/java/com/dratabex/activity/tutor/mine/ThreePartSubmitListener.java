/*
 * Receives three strings from the address picker and shows them joined with no separator in the
 * area text, so "A", "B", "C" shows "ABC".
 */
package com.dratabex.activity.tutor.mine;

import com.dratabex.view.popupwindow.AddressTripleSubmitListener;

final class ThreePartSubmitListener implements AddressTripleSubmitListener {
   final ActivityAuthtwo activity;

   ThreePartSubmitListener(ActivityAuthtwo activity) {
      this.activity = activity;
   }

   @Override
   public final void submit(String first, String second, String third) {
      this.activity.areaText.setText(first + second + third);
   }
}
