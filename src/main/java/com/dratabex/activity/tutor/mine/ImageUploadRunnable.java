/*
 * Runnable that uploads the activity's thumbnail through its image helper, passing the activity's
 * tag, but only when a thumbnail path is set.
 */
package com.dratabex.activity.tutor.mine;

import android.net.Uri;

import com.dratabex.common.CommonUtils;

final class ImageUploadRunnable implements Runnable {
   final ActivityAuththree activity;

   ImageUploadRunnable(ActivityAuththree activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // When CommonUtils.isEmpty reports the path as empty, run does nothing.
      if(!CommonUtils.isEmpty(this.activity.thumbPath)) {
         this.activity.imageHelper.upload(Uri.parse(this.activity.thumbPath), this.activity.tag);
      }

   }
}
