/*
 * Draws lineCount leader lines. Each one starts lineLength pixels out from the view centre and
 * runs toward an elbow at seven-eighths of the width, then goes straight right to the edge. The
 * rows are spaced evenly down the view height.
 */
package com.dratabex.view.head;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.hzganggangedu.student.R;

public class LineSumView extends View {
    private int lineCount = 4;
    private int lineColor = getResources().getColor(R.color.dark_orange);
    private int strokeWidth = 2;
    private int lineLength = 120;
    public LineSumView(Context context) {
        super(context);
    }

    public LineSumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineSumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        // close() adds a segment back to the start; with a stroke-only paint on a two-point path
        // it retraces the same line.
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        // set the properties
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);

        int w = getWidth();
        int h = getHeight();

        // p is half a row's height, and row i sits at its centre, 2·i·p + p. With h = 400 and 4
        // lines, p = 50 and the rows lie at 50, 150, 250 and 350.
        int p = h / (lineCount * 2);
        for (int i = 0; i < lineCount; i++) {
            int off = lineLength;
            int deltaX = w * 7 / 8 - w / 2;
            int deltaY = 2 * i * p + p - h / 2;
            // Scaling the centre-to-elbow vector to lineLength moves the start point off the
            // centre. With w = h = 400 and i = 0, the vector is (150, -150), the distance is about
            // 212.1 and the offset is (84, -84).
            double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

            int offsetX = (int) (deltaX * off / distance);
            int offsetY = (int) (deltaY * off / distance);

            Path path = createLinePath(w / 2 + offsetX, h / 2 + offsetY, w * 7 / 8, 2 * i * p + p);
            Path horizontalPath = createLinePath(w * 7 / 8, 2 * i * p + p, w, 2 * i * p + p);
            canvas.drawPath(path, paint);
            canvas.drawPath(horizontalPath, paint);
        }
    }
}
