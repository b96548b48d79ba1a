package com.dratabex.activity.tutor.mine;

import android.net.Uri;

import com.dratabex.common.CommonUtils;

final class PhotoUploadRunnable implements Runnable {
   final UploadPhotoSubmitListener owner;

   PhotoUploadRunnable(UploadPhotoSubmitListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Does nothing when no thumbnail path is set; otherwise uploads it under the activity's
      // cacheTag, then clears dialogShown so the result shows its dialog.
      if(!CommonUtils.isEmpty(this.owner.activity.thumbPath)) {
         this.owner.activity.photoUploader.upload(Uri.parse(this.owner.activity.thumbPath), this.owner.activity.cacheTag);
         this.owner.activity.dialogShown = false;
      }

   }
}
