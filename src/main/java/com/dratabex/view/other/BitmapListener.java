/*
 * Callback that receives a Bitmap when its implementer is told one is ready.
 */
package com.dratabex.view.other;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap) ;
}
