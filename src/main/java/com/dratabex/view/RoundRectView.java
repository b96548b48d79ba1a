/*
 * View that draws a bitmap scaled to its full size with rounded corners. setImageBitmap stores the
 * image and asks for a redraw. On the first draw with an image, onDraw builds a white
 * rounded-rectangle mask the size of the view and keeps it; every draw then paints the mask and
 * the image over it in MULTIPLY mode. Nothing is drawn while the image is null.
 */
package com.dratabex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：自定义的圆角View
 */
public class RoundRectView extends View {

    private Bitmap image;
    private Bitmap maskBitmap;
    private final Paint paint = new Paint();

    private final PorterDuffXfermode multiplyMode;
    /**
     * Reused on each draw to hold the view's bounds, the target area the image is scaled into.
     */
    private final Rect destRect = new Rect();
    private final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    

    public RoundRectView(Context context) {
    	super(context);  
    	paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
    	
        maskBitmap = null;
        multiplyMode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
    }
    
    public RoundRectView(Context context, AttributeSet attrs) {
    	super(context, attrs);  
    	
    	paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
    	
        maskBitmap = null;
        multiplyMode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
    }


    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
		int width = this.getWidth();
		int height = this.getHeight();
		if (image != null) {
			// The mask is built once, from the size at that first draw, and reused afterwards.
			if (maskBitmap == null) {
				// 生成与View同样大小的圆角遮罩
				Bitmap maskTargetBitmap = Bitmap.createBitmap(width, height,
						Bitmap.Config.ARGB_8888);

				Canvas maskCanvas = new Canvas(maskTargetBitmap);

				Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				maskPaint.setColor(Color.parseColor("#ffffffff"));

				RectF maskRect = new RectF(0, 0, width, height);

				// Corner radius of 20 px on both axes.
				maskCanvas.drawRoundRect(maskRect, 20, 20, maskPaint);
				maskBitmap = maskTargetBitmap;
			}
			destRect.set(0, 0, this.getWidth(), this.getHeight());

			canvas.save();
			canvas.setDrawFilter(drawFilter);
			canvas.drawBitmap(maskBitmap, 0, 0, paint);
			// MULTIPLY combines the image with what the mask left on the canvas; multiplying by
			// the mask's white leaves the image colour unchanged inside the rounded shape.
			paint.setXfermode(multiplyMode);

			canvas.drawBitmap(image, null, destRect, paint);
	        // The transfer mode is cleared so the next draw's mask is painted normally.
	        paint.setXfermode(null);
			
			canvas.restore();
			
		}
    }
}
