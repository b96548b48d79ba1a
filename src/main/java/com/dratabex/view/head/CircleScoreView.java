/*
 * Draws a circular score badge: a bright arc whose sweep grows with score/maxScore, a filled dark
 * disc on top of it, and a thin outer ring. The first onDraw pins width and height to viewSize.
 * All shapes are placed from getWidth/getHeight and the fixed pixel sizes in the fields.
 */
package com.dratabex.view.head;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class CircleScoreView extends TextView {
    //stroke width in pixels
    private int strokeWidth = 2;
    //内部空隙
    private int padding = 6;
    private int darkOrange = getResources().getColor(R.color.dark_orange);
    private int bigOrange = getResources().getColor(R.color.big_orange);
    private int viewSize = 300;
    private int circleDiameter = 250;
    private float score = 5.1f;
    private float maxScore = 10;
    private boolean sizeApplied = false;
    private final Paint paint = new Paint();

    public CircleScoreView(Context context) {
        super(context);
    }

    public CircleScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The flag makes the size be set only once, on the first draw.
        if (!sizeApplied) {
            setWidth(viewSize);
            setHeight(viewSize);
            sizeApplied = true;
        }

        //画布属性保留
        canvas.save();

        paint.setColor(bigOrange);
        // The arc is centred on the bottom (90°) and spreads angle to each side. With score 5.1 of
        // 10, angle is 91, so the sweep runs from -1° through 182°.
        int angle = (int) (180 * (score / maxScore));
        // The shared paint's style is FILL here, so with useCenter false the area between the arc
        // and its chord is filled.
        canvas.drawArc(new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth), 90 - angle, angle * 2, false, paint);

        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(darkOrange);
        // With a 300-pixel view, the arc's radius is 148 and the disc's is 125, so about a
        // 23-pixel band of the arc shows.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleDiameter / 2, paint);

        Paint ringPaint = new Paint();
        ringPaint.setColor(darkOrange);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The ring radius uses viewSize, not getWidth, so it matches the arc only while the view
        // keeps the size set on first draw.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, viewSize / 2 - strokeWidth, ringPaint);
        canvas.restore();
    }
}
