/*
 * Draws a fixed diagram with hard-coded pixel sizes. A short black leader line runs into the top
 * vertex of a red pointed-top hexagon carrying a text label. A second black line then leads down
 * to a smaller blue hexagon. Positions come from topMargin, width, hexSize and sideLength, not
 * from the view's measured size.
 */
package com.dratabex.view.hexagon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class HexagonTypeDetailView extends View {
    private int topMargin = 120;
    private int width = 720;
    private int hexSize = 80;
    private int hexRadius = (int) Math.sqrt(80 * 80 - 40 * 40);
    private int redColor = Color.RED;
    private int sideLength = 55;
    private int blueColor = Color.BLUE;
    private int strokeWidth = 3;

    public HexagonTypeDetailView(Context context) {
        super(context);
    }

    public HexagonTypeDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HexagonTypeDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * cY is the top vertex, not the centre. The hexagon extends 2·length downward and √3·length/2
     * to each side, so length 80 gives 160 tall and about 69 each way.
     */
    private static Path createHexagonPath(float cX, float cY, float length) {
        float w = length;
        float h = (float) Math.sqrt(3 * w / 2 * w / 2);

        Path path = new Path();
        path.moveTo(cX, cY);
        path.lineTo(cX + h, cY + w / 2);
        path.lineTo(cX + h, cY + w + w / 2);
        path.lineTo(cX, cY + w * 2);
        path.lineTo(cX - h, cY + w + w / 2);
        path.lineTo(cX - h, cY + w / 2);
        path.close();
        return path;
    }

    private static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        // set the properties
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // With the defaults, topX = 720/2 + 120 = 480 and topY = 30, so the leader runs from (420,
        // 0) to the top vertex.
        int topX = width / 2 + topMargin;
        int topY = topMargin / 4;
        Path path = createLinePath(topX - topMargin / 2, 0, topX, topY);
        canvas.drawPath(path, paint);

        paint.setColor(redColor);
        canvas.drawPath(createHexagonPath(topX, topY, hexSize), paint);

        paint.setTextSize(hexSize / 2);
        paint.setColor(Color.BLACK);
        canvas.drawText("英语", topX - hexSize / 2, topY + hexSize, paint);

        // Moving down 2·hexSize puts topY at 190, the red hexagon's bottom vertex. topX shifts 27
        // right to 507, so the second line runs from (480, 190) to the blue hexagon's top vertex
        // at (507, 245).
        topX += sideLength / 2;
        topY += hexSize * 2;

        // The paint is still black from the label step, so this line is drawn black.
        path = createLinePath(topX - sideLength / 2, topY, topX, topY + sideLength);
        canvas.drawPath(path, paint);

        paint.setColor(blueColor);
        canvas.drawPath(createHexagonPath(topX, topY + sideLength, sideLength), paint);
    }
}
