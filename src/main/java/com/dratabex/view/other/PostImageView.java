/*
 * An ImageView that, after setImageBitmap has run in the superclass, passes that same bitmap to a
 * registered BitmapListener. This lets a caller react to the bitmap being set without polling.
 * With no listener set, it behaves like a plain ImageView.
 */
package com.dratabex.view.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PostImageView extends ImageView {
    private BitmapListener bitmapListener = null ;
    public PostImageView(Context context) {
        super(context);
    }
    public PostImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public PostImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public final void setBitmapListener(BitmapListener listener){
        bitmapListener = listener ;
    }
    @Override
    public void setImageBitmap(Bitmap bm) {
        // The superclass call comes first, so the listener sees a view that already shows the
        // bitmap, and it gets the argument even when that argument is null.
        super.setImageBitmap(bm);
        if(bitmapListener!=null){
            bitmapListener.onBitmapReady(bm);
        }
    }
}
