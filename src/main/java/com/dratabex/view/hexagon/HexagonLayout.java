/*
 * Lays its children out on a fixed grid of hexagon-shaped cells. onMeasure takes the whole offered
 * size and derives a cell size from the width. It measures every child to exactly that size and
 * rebuilds a list of 20 cell centres. onLayout then centres child i on centre i, so it relies on
 * the latest onMeasure, and at most 20 children can be placed.
 */
package com.dratabex.view.hexagon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class HexagonLayout extends ViewGroup {
    /**
     * Centre points of the hexagon cells
     */
    private ArrayList<HexagonLayoutPoint> cells;
    private final String tag = "HexagonLayout";
    private int measuredHeight, measuredWidth, childHeight, childCount, childWidth;
    private int unitSize;
    private final float sizeDivisor = 10.5f;
    private final int gapX = 0, gapY = 0, gapZ = 0;//各项间距

    public HexagonLayout(Context context) {
        super(context);
        cells = new ArrayList<HexagonLayoutPoint>(7);
    }

    public HexagonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cells = new ArrayList<HexagonLayoutPoint>(7);
    }

    public HexagonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cells = new ArrayList<HexagonLayoutPoint>(7);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        double outSize = Math.sqrt(3);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // get child position
            int pointX = (int) (cells.get(i).x - childWidth / 2);
            int pointY = (int) (cells.get(i).y - childHeight / 2);
            // layout the child
            child.layout(pointX, pointY, pointX + childWidth, pointY + childHeight);
        }
        String msg = "onLayout()--changed=" + changed + ",left=" + left + ",top=" + top
                + ",right=" + right + ",bottom=" + bottom + ",count=" + count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);

        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);

        // Both dimensions are taken as offered, whatever the measure mode.
        setMeasuredDimension(wSize, hSize);
        measuredWidth = wSize;
        measuredHeight = hSize;
        //child size
        unitSize = (int) ((measuredWidth + 3 * gapX + 2 * gapX) / sizeDivisor);
        {
            // With all gaps zero, unitSize is width/10.5. A 630-pixel width gives 60, so each
            // child is 120 wide and (int)(180/√3) = 103 tall: a flat-topped hexagon with side
            // unitSize.
            childHeight = (int) (unitSize * (2 + 1) / Math.sqrt(3.0)) + (int) (gapY * Math.sqrt(3) / 3);
            childWidth = 2 * unitSize;
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // measure the child
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        if (childCount != count) {
            childCount = count;

        }
        double mW = measuredWidth;
        double mH = measuredHeight;
        double cW = childWidth;
        double cH = childHeight;
        int px = 0;
        int py = 0;

        double outSize = Math.sqrt(3);
        // Centres are rebuilt on every measure, with columns width/7 apart. Even columns (0, 2/7,
        // 4/7, 6/7 of the width) hold two cells, at cH/2 and 3cH/2. Odd columns (1/7, 3/7, 5/7,
        // 7/7) hold three, at 0, cH and 2cH. Adjacent columns are therefore offset by half a cell.
        // Because of the add order, children 0–1 fall in column 0, 2–4 in column 1/7, 5–6 in
        // column 2/7, and so on.
        cells.clear();
        for (int i = 0; i < 4; i++) {
            // even columns
            cells.add(new HexagonLayoutPoint(this, px + mW / 7 * i * 2, py + cH / 2));
            cells.add(new HexagonLayoutPoint(this, px + mW / 7 * i * 2, py + cH / 2 + cH));
            // odd columns
            cells.add(new HexagonLayoutPoint(this, px + mW / 7 * (2 * i + 1), py));
            cells.add(new HexagonLayoutPoint(this, px + mW / 7 * (2 * i + 1), py + cH));
            cells.add(new HexagonLayoutPoint(this, px + mW / 7 * (2 * i + 1), py + cH * 2));
        }
        String msg = "onMeasure()--childWidth=" + childWidth + ",childHeight=" + childHeight;
        msg = "onMeasure()--wMode=" + wMode + ",wSize=" + wSize
                + ",hMode=" + hMode + ",hSize=" + hSize;
        // This sets the measured dimension again by View's default rules. For EXACTLY and AT_MOST
        // specs that is the same size as above, but under UNSPECIFIED it falls back to the
        // suggested minimum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
