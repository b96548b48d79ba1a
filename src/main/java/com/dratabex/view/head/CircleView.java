package com.dratabex.view.head;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hzganggangedu.student.R;
import com.dratabex.common.cache.HexagonPoint;

import java.lang.ref.SoftReference;

/**
 * ImageView that draws its image cropped to a circle, with up to two optional rings around it.
 */
public class CircleView extends ImageView {
    private HexagonPoint helper;
    /**
     * noColor (-1) means "no ring". -1 is also opaque white as ARGB, so a white ring color counts
     * as absent.
     */
    private int borderWidth = 0, noColor = -1, secondColor = 0, firstColor = 0;
    private int viewWidth = 0, viewHeight = 0;
    private Context context;

    public CircleView(Context context) {
        super(context);
        this.context = context;
        helper = new HexagonPoint();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        helper = new HexagonPoint();
        readAttributes(attrs);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        helper = new HexagonPoint();
        readAttributes(attrs);
    }

    /**
     * Draw a ring around the view
     *
     * @param canvas
     *            reference to the canvas we're drawing on
     * @param radius
     *            size of the radius
     * @param color
     *            color of the ring
     */
    private void drawRing(Canvas canvas, int radius, int color)
    {
        Paint paint = new Paint();

        // set the properties
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);

        // draw a circle
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius, paint);
    }

    /**
     * Read the parameters from the CircleView in the layout file
     *
     * @param attrs
     *            reference to the CircleView in the layout file
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.CircleView);

        borderWidth = array.getDimensionPixelSize(R.styleable.CircleView_borderWidth, 0);
        secondColor = array.getColor(R.styleable.CircleView_secondColor, noColor);
        firstColor = array.getColor(R.styleable.CircleView_firstColor, noColor);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // get the drawable image
        Drawable drawable = getDrawable();

        // check for an image
        if (drawable == null ||
                this.getWidth() == 0 ||
                this.getHeight() == 0)
        {
            // Nothing is drawn until the view has a drawable and a non-zero size.
            return;
        }
        measure(0, 0);

        // nine-patch drawables are not drawn
        if (drawable.getClass() != NinePatchDrawable.class)
        {
            // get the image as a bitmap
            Bitmap bitmap = drawable instanceof BitmapDrawable
                    ? new SoftReference<Bitmap>(((BitmapDrawable) drawable).getBitmap()).get() : null;

            // fall back to a placeholder image
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.failed_to_load);
            }

            // Cropping and scaling work on a mutable ARGB_8888 copy rather than the drawable's own
            // bitmap.
            SoftReference<Bitmap> copyRef = new SoftReference<Bitmap>(bitmap.copy(Bitmap.Config.ARGB_8888, true));
            // get the bitmap as a copy
            Bitmap cropImage = copyRef.get();


            // set the current width and height of the view
            if (viewWidth == 0) {
                viewWidth = getWidth();
            }

            if (viewHeight == 0) {
                viewHeight = getHeight();
            }

            int circleCenter;

            // Strokes are centred on their radius. For a 200x240 view with border 8, the image
            // radius is 84, and the rings at 88 and 96 cover 84–92 and 92–100.
            if (firstColor != noColor && secondColor != noColor)
            {
                int viewDimension = viewWidth < viewHeight ? viewWidth : viewHeight;
                circleCenter = viewDimension / 2 - borderWidth * 2;
                drawRing(canvas, circleCenter + borderWidth / 2, firstColor);
                drawRing(canvas, circleCenter + borderWidth + borderWidth / 2, secondColor);
            }
            else if (firstColor != noColor && secondColor == noColor)
            {
                int viewDimension = viewWidth < viewHeight ? viewWidth : viewHeight;
                // One ring: the image radius is 100 - 8 = 92, and the ring at 96 covers 92–100.
                circleCenter = viewDimension / 2 - borderWidth;
                drawRing(canvas, circleCenter + borderWidth / 2, firstColor);
            }
            else if (firstColor == noColor && secondColor != noColor)
            {
                int viewDimension = viewWidth < viewHeight ? viewWidth : viewHeight;
                circleCenter = viewDimension / 2 - borderWidth;
                drawRing(canvas, circleCenter + borderWidth / 2, secondColor);
            }
            else
            {
                int viewDimension = viewWidth < viewHeight ? viewWidth : viewHeight;
                // With no ring, the image fills half the shorter side.
                circleCenter = viewDimension / 2;
            }

            // get the dimensions of a circle
            int dimensions = circleCenter * 2;

            int w = cropImage.getWidth();
            int h = cropImage.getHeight();

            // crop the picture as a square
            if (h > w) {
                // Centre crop to a square: a 300x400 bitmap gives top = 50 and a 300x300 result.
                int top = (h - w) / 2;
                cropImage = Bitmap.createBitmap(cropImage, 0, top, w, w);
            } else if (h < w) {
                int left = (w - h) / 2;
                cropImage = Bitmap.createBitmap(cropImage, left, 0, h, h);
            }

            // if required, than create a scaled bitmap for the cropped image
            if (cropImage.getWidth() != dimensions || cropImage.getHeight() != dimensions) {
                // Scale to the circle's diameter, e.g. 168 for the two-ring example.
                cropImage = Bitmap.createScaledBitmap(cropImage, dimensions, dimensions, true);
            }

            // create the output bitmap
            Bitmap output = Bitmap.createBitmap(cropImage.getWidth(), cropImage.getHeight(), Bitmap.Config.ARGB_8888);

            // create a canvas on which to draw the cropped image
            Canvas imgCanvas = new Canvas(output);

            // create a new paint to draw the image
            Paint paint = new Paint();

            // create image boundaries from the cropped image
            Rect rect = new Rect(0, 0, cropImage.getWidth(), cropImage.getHeight());

            // set paint properties
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);

            // clear the canvas
            imgCanvas.drawARGB(0, 0, 0, 0);

            // draw the circle on the canvas with the paint properties
            imgCanvas.drawCircle(cropImage.getWidth() / 2, cropImage.getHeight() / 2, cropImage.getWidth() / 2, paint);

            // set the paint transfer mode
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // draw the bitmap in boundaries of the canvas
            imgCanvas.drawBitmap(cropImage, rect, rect, paint);

            // draw the circular picture on the original canvas, centered
            canvas.drawBitmap(output, viewWidth / 2 - circleCenter, viewHeight / 2 - circleCenter, null);
        }
    }
}
