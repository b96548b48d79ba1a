/*
 * Shows a five-star rating in half-star steps: rating holds half stars, so 0 to 10 covers empty to
 * full, and check repaints the five ImageViews from it. setRating and setRatingValue double a star
 * count into rating. Once enableEditing is called, a touch maps its x position to a rating.
 */
package com.dratabex.view.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hzganggangedu.student.R;

public class StarBar extends LinearLayout {
	
	/** 全星、半星、空星图标 */
	private final int[] starImages = new int[] { R.drawable.star1, R.drawable.star2, R.drawable.star3 };
	
	/** 星星图标 */
	private ImageView[] starViews;
	
	/** 总分 */
	private static final int numParts = 5;
	
	/** 上下文对象 */
	private Context context;
	
	/** 评分(以半星为单位) */
	private int rating = 5;
	
	/** 是否可触摸更改 */
	private boolean editable = false;
	
	public StarBar(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public StarBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	public StarBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		starViews = new ImageView[numParts];
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Equal weights split the bar's width evenly across the five stars.
		lp.weight = 1.0f;
		
		for (int i = 0; i < starViews.length; ++i) {
			ImageView icon = new ImageView(context);
			icon.setLayoutParams(lp);
			icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
			addView(icon);
			starViews[i] = icon;
		}
		check();
	}
	
	private void check() {
		for (int i = 0; i < starViews.length; ++i) {
			// Example: rating 7 gives full stars at 0 to 2 (7/2 = 3), a half star at 3 since 7 is
			// odd, and an empty star at 4.
			if (rating / 2 > i) { // 全星
				starViews[i].setImageResource(starImages[0]);
			} else if (rating / 2 == i && rating % 2 == 1) { // 半星
				starViews[i].setImageResource(starImages[1]);
			} else { // 空星
				starViews[i].setImageResource(starImages[2]);
			}
		}
	}
	
	/**
	 * 允许编辑(触摸)变更星级。
	 */
	public final void enableEditing() {
		this.editable = true;
	}
	
	public final void setRating(float numStars) {
		// The cast truncates, so 3.7 stars becomes 7 half stars.
		int score = (int) (numStars * 2);
		rating = score;
		check();
	}
	
	public final void setRatingValue(Double numStars) {
		int score = (int) (numStars * 2);
		rating = score;
		check();
	}

	public final Double getRating() {
		return ((double) rating / 2);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (editable) {
			int controlWidth = this.getWidth();
			
			if (controlWidth != 0) {
				float touchX = event.getX();
				// Adding 0.25 before the doubling and truncation rounds to the nearest half star:
				// on a 200 px bar a touch at 70 gives 1.75 + 0.25 = 2.0, or 4 half stars.
				Double stars = ((touchX / controlWidth) * numParts) + 0.25;
				
				setRatingValue(stars);
			}
		}
		
		return super.onTouchEvent(event);
	}
}
