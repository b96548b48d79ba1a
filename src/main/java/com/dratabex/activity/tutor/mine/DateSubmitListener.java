/*
 * Receives the date chosen in the birthday picker, stores it on the activity as epoch milliseconds
 * and shows the same text in the activity's birth field.
 */
package com.dratabex.activity.tutor.mine;

import com.dratabex.view.popupwindow.BirthdaySelectCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

final class DateSubmitListener implements BirthdaySelectCallback {
   final ActivityAuthtwo activity;

   DateSubmitListener(ActivityAuthtwo activity) {
      this.activity = activity;
   }

   @Override
   public final void submit(String dateText, String second, String third) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

      try {
         // Parses as yyyy-MM-dd in the default time zone, so "2000-01-31" becomes local midnight
         // of that day; the second and third arguments are ignored.
         Date date = format.parse(dateText);
         this.activity.birthDate = date.getTime();
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.activity.birthText.setText(dateText);
   }
}
