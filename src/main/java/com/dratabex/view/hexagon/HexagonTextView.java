/*
 * Draws a filled dark-orange hexagon behind the TextView's text, centred in a square 4·radius on a
 * side. The constructors and setRadius size the view to that square, and setPointTop switches from
 * a flat top to a pointed top. onDraw rebuilds the path from radius and pointTop on every call,
 * then lets TextView draw the text over it.
 */
package com.dratabex.view.hexagon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class HexagonTextView extends TextView {
    private int radius = 26;
    private int color = getResources().getColor(R.color.dark_orange);
    private boolean pointTop = false;
    private final Rect textRect = new Rect();
    private final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint paint = new Paint();

    private Bitmap bitmap = null;

    public HexagonTextView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        init();
    }

    public HexagonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        init();
    }

    public HexagonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        init();
    }

    private final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);

    private void init() {
        double size = Math.sqrt(3 * radius * radius);
        setWidth(radius * 4);
        setHeight(radius * 4);
    }

    // switches to a hexagon with a vertex on top
    public final void setPointTop() {
        pointTop = true;
        setWidth(radius * 4);
        // The pointed hexagon is 4·radius tall and 2·√3·radius wide, so the 4·radius square still holds it.
        setHeight(radius * 4);
        invalidate();
    }

    /**
     * The argument is halved, so setRadius(52) gives radius 26 and a 104-pixel square. Unlike
     * setPointTop, this does not call invalidate.
     */
    public final void setRadius(int diameter) {
        radius = diameter / 2;
        setWidth(radius * 4);
        setHeight(4 * radius);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is at (2r, 2r) and w = 2r is the vertex distance. h = √3·w/2 is the
        // half-height across the flats, so radius 26 gives w = 52 and h ≈ 45.0.
        float cX = radius * 2;
        float cY = radius * 2;
        float w = radius * 2;
        float h = (float) Math.sqrt(3 * w / 2 * w / 2);

        Path path = new Path();
        // Pointed top: vertices sit straight above and below the centre at distance w, and the
        // flat sides are at x = cX ± h.
        if (pointTop) {
            path.moveTo(cX, cY - w);
            path.lineTo(cX + h, cY - w / 2);
            path.lineTo(cX + h, cY + w / 2);
            path.lineTo(cX, cY + w);
            path.lineTo(cX - h, cY + w / 2);
            path.lineTo(cX - h, cY - w / 2);
            path.close();
        } else {
            // Flat top: the vertices are left and right at cX ± w, and the top and bottom edges
            // are at cY ± h. With radius 26 the shape spans x 0–104 and y about 7–97.
            path.moveTo(cX - w / 2, cY - h);
            path.lineTo(cX + w / 2, cY - h);
            path.lineTo(cX + w, cY);
            path.lineTo(cX + w / 2, cY + h);
            path.lineTo(cX - w / 2, cY + h);
            path.lineTo(cX - w, cY);
            path.close();
        }

        paint.setColor(color);

        canvas.drawPath(path, paint);

        // Text is drawn after the path so it lies on top of the hexagon.
        super.onDraw(canvas);
    }
}
