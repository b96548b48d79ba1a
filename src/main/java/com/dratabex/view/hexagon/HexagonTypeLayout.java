/*
 * Arranges child views as equal squares on a hexagonal grid centered in this group. onMeasure
 * sizes every child to a fifth of the width and turns each (column, row) entry of offsets into a
 * pixel center in points. onLayout then centers child i on points[i]. Layout therefore depends on
 * a prior measure pass, child order decides each child's cell, and the 39 offsets cap how many
 * children can be placed.
 */
package com.dratabex.view.hexagon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class HexagonTypeLayout extends ViewGroup {
	private final String tag = "HexagonLayout";	
	private int childCount;
	private int measuredWidth, measuredHeight;
	private int childWidth, childHeight;
	/**
	 * Half a cell's edge, found by integer division, so childWidth is always even: width 1000
	 * gives 1000/5/2 = 100, and width 1012 gives 202/2 = 101 and a 202 px child.
	 */
	private int halfChildSize;
	private final int divisions = 5; // 每行个数
	private final int reserved1 = 0;
	private final int reserved2 = 0;
	private final int reserved3 = 0;
	/**
	 * Row steps are half a cell and column steps sqrt(3)/2 of a cell, so row ±2 is the cell
	 * directly above or below. The first seven entries are the center and its ring of six
	 * neighbours. Entry i is the cell for child i, so reordering entries moves children.
	 */
	private HexagonGridOffset[] offsets = new HexagonGridOffset[] {
			new HexagonGridOffset(this, 0, 0),
			new HexagonGridOffset(this, 1, -1),
			new HexagonGridOffset(this, 1, 1), new HexagonGridOffset(this, 0, 2),
			new HexagonGridOffset(this, -1, 1),
			new HexagonGridOffset(this, -1, -1),
			new HexagonGridOffset(this, 0, -2),
			new HexagonGridOffset(this, 2, 0),
			new HexagonGridOffset(this, -2, 0),
			new HexagonGridOffset(this, 1, -3),
			new HexagonGridOffset(this, 1, 3),
			new HexagonGridOffset(this, -1, -3),
			new HexagonGridOffset(this, -1, 3),
			new HexagonGridOffset(this, 2, -2),
			new HexagonGridOffset(this, 2, 2),
			new HexagonGridOffset(this, -2, -2),
			new HexagonGridOffset(this, -2, 2),
			new HexagonGridOffset(this, 0, -4),
			new HexagonGridOffset(this, 0, 4),
			new HexagonGridOffset(this, 1, -5),
			new HexagonGridOffset(this, 1, 5),
			new HexagonGridOffset(this, -1, -5),
			new HexagonGridOffset(this, -1, 5),
			new HexagonGridOffset(this, 2, -4),
			new HexagonGridOffset(this, 2, 4),
			new HexagonGridOffset(this, -2, -4),
			new HexagonGridOffset(this, -2, 4),
			new HexagonGridOffset(this, 0, -6),
			new HexagonGridOffset(this, 0, 6),
			new HexagonGridOffset(this, 1, -7),
			new HexagonGridOffset(this, 1, 7),
			new HexagonGridOffset(this, -1, -7),
			new HexagonGridOffset(this, -1, 7),
			new HexagonGridOffset(this, 2, -6),
			new HexagonGridOffset(this, 2, 6),
			new HexagonGridOffset(this, -2, -6),
			new HexagonGridOffset(this, -2, 6),
			new HexagonGridOffset(this, 0, -8),
			new HexagonGridOffset(this, 0, 8) };
	private ArrayList<HexagonTypePoint> points = new ArrayList<HexagonTypePoint>(7);

	public HexagonTypeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);	
	}

	public HexagonTypeLayout(Context context) {
		super(context);
	}

	public HexagonTypeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {		
			
		int wMode = MeasureSpec.getMode(widthMeasureSpec);
		int wSize = MeasureSpec.getSize(widthMeasureSpec);
		int hMode = MeasureSpec.getMode(heightMeasureSpec);
		int hSize = MeasureSpec.getSize(heightMeasureSpec);
		
		// Uses the spec sizes whatever the mode, so an AT_MOST width fills the space offered,
		// while an UNSPECIFIED width of 0 gives zero-sized children.
		setMeasuredDimension(wSize, hSize);
		measuredWidth = wSize;
		measuredHeight = hSize;
		
		halfChildSize = wSize / divisions / 2;
		childWidth = childHeight = halfChildSize * 2;
		
		int count = this.getChildCount();
		for (int i = 0; i < count; i++) {
			View childView = this.getChildAt(i);
			childView.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
		}
		
		if (this.childCount != count) {
			this.childCount = count;			
		}		
		
		// calculate the points
        double width = measuredWidth;
        double height = measuredHeight;

        double wChild = childWidth;
        double hChild = childHeight;
        // Kept as a double, unlike childWidth: width 1003 gives cells of 200.6 px but children of
        // 200 px, so spacing and child size can differ by a fraction.
        double cellSize = (width / divisions);

        // Equals sqrt(3) * cellSize / 2. For width 1000, incrementX ≈ 173.2 and incrementY =
        // 100, so (1, 1) is sqrt(173.2² + 100²) = 200 px from the center, the same as (0, 2).
        // Neighbouring cells therefore touch.
        double incrementX = (float) Math.sqrt(cellSize / 2 * (3 * (cellSize / 2)));
        // Half a cell, so a row offset of 2 moves one full cell vertically.
        double incrementY = width / divisions / 2;

        // Cleared first so repeated measure passes replace the centers rather than append to them,
        // keeping points index-aligned with offsets.
        points.clear();
        for (int i = 0; i < offsets.length; i++) {
            // For width 1000, height 800 and offset (1, -1): x = 500 + 173.2 = 673.2 and y = 400 -
            // 100 = 300.
            double x = width / 2 + incrementX * offsets[i].column;
            double y = height / 2 + incrementY * offsets[i].row;
            points.add(new HexagonTypePoint(this, x, y));
        }
              
        String childSize = "onMeasure()--childWidth=" + childWidth + ",childHeight=" + childHeight;
        String childMode = "onMeasure()--wMode=" + wMode + ",wSize=" + wSize + ",hMode=" + hMode + ",hSize=" + hSize;

        // View.onMeasure sets the measured size again from the specs via getDefaultSize; for
        // EXACTLY and AT_MOST that equals the sizes set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
		int count = this.getChildCount();
		double sqrtThree = Math.sqrt(3);

		for (int i = 0; i < count; i++) {
			View childView = this.getChildAt(i);
			
			// childHeight / 2 also serves as the x offset because children are square. The cast
			// truncates, so center 673.2 with 200 px children gives left 573.
			int left = (int) (points.get(i).x - childHeight / 2);
			int top = (int) (points.get(i).y -  childHeight / 2);
			
			childView.layout(left, top, left + childWidth, top + childHeight);			
		}
		
		String childLayout = "onLayout()--changed=" + changed + ",left=" + l + ",top=" + t + ",right=" + r + ",bottom=" + b
				+ ",count=" + count;
	}
}
