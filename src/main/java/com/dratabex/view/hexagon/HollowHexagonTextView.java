/*
 * Draws a hexagon outline behind a TextView's text. The view is fixed to a 4 × radius square, and
 * onDraw strokes a hexagon centered at (2 × radius, 2 × radius) with circumradius 2 × radius − 2 ×
 * strokeWidth, then lets TextView paint the text over it. setStrokeWidth and setStrokeColor do not
 * invalidate, so their values show at the next draw.
 */
package com.dratabex.view.hexagon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class HollowHexagonTextView extends TextView{

	private int radius = 35;
	private int strokeWidth = (int) (getResources().getDimension(R.dimen.one_dp) * 1.5);
    private int strokeColor = Color.parseColor("#f9ab17");
    private boolean pointyTop = false;
    private final Paint paint = new Paint();
    
	public HollowHexagonTextView(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		setWidth(radius*4);
		double b = Math.sqrt(3 * radius * radius);
		setHeight(radius*4);
	}	
		
	public HollowHexagonTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		double b = Math.sqrt(3 * radius * radius);
		
		setWidth(radius * 4);
		setHeight(radius * 4);
	}
	
	public HollowHexagonTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		double b = Math.sqrt(3 * radius * radius);
		
		setWidth(radius * 4);
		setHeight(radius * 4);
	}
	
	public final void setPointyTop() {
		pointyTop = true;
		double b = Math.sqrt(3 * radius * radius);
		
		setWidth(radius * 4);
		setHeight(radius * 4);
		
		invalidate();
	}
	
	public final void setStrokeWidth(int strokeWidth)
    {
    	this.strokeWidth = strokeWidth;
    }
	
	/**
	 * Stores half the argument, so the view's side is twice it: setRadius(70) gives radius 35 and
	 * a 140 px square, the default. Odd values round down, so 71 also gives 35.
	 */
	public final void setRadius(int radius)
	{
		this.radius = radius/2;
		
		setWidth(this.radius * 4);
		setHeight(this.radius * 4);
	}
	
	public final void setStrokeColor(int strokeColor) {
		this.strokeColor = strokeColor;
	}
	
	@Override
    protected void onDraw(Canvas canvas) {
		// The center comes from radius, not the laid-out size, so the hexagon stays anchored at
		// (2r, 2r) even if the view ends up a different size.
		float centerX = radius*2;
		float centerY = radius*2;
		// Inset by twice the stroke width: radius 35 and strokeWidth 3 give circumradius 64 and
		// apothem about 55.4, so a flat-top outline is 128 px wide in a 140 px view.
		float small = radius*2-strokeWidth*2;
		float big = (float) (Math.sqrt(3
				* (small / 2) * (small / 2)));		
		
		Path hexagonShape = new Path();
		if (pointyTop) {
			hexagonShape.moveTo(centerX, centerY - small);
			hexagonShape.lineTo(centerX + big, centerY - small / 2);
			hexagonShape.lineTo(centerX + big, centerY + small / 2);
			hexagonShape.lineTo(centerX, centerY + small);
			hexagonShape.lineTo(centerX - big, centerY + small / 2);
			hexagonShape.lineTo(centerX - big, centerY - small / 2);
			hexagonShape.close();
		} else {
			hexagonShape.moveTo(centerX - small / 2, centerY - big);
			hexagonShape.lineTo(centerX + small / 2, centerY - big);
			hexagonShape.lineTo(centerX + small, centerY);
			hexagonShape.lineTo(centerX + small / 2, centerY + big);
			hexagonShape.lineTo(centerX - small / 2, centerY + big);
			hexagonShape.lineTo(centerX - small, centerY);
			hexagonShape.close();
		}
		
		//draw border	
		paint.setColor(strokeColor);
		paint.setStrokeWidth(strokeWidth);		
		canvas.drawPath(hexagonShape, paint);		
		
		// Called last so the text is painted over the outline.
		super.onDraw(canvas);        
    }

}
