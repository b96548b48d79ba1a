/*
 * Applies each animated value of a row's height animation as that row's layout height, so the row
 * is laid out again every frame; it changes the row's own layout params object, captured once.
 */
package com.dratabex.swipe;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final SwipeDismissListener owner;
	final ViewGroup.LayoutParams layoutParams;
	final View itemView;

	ViewUpdateListener(SwipeDismissListener owner, final ViewGroup.LayoutParams layoutParams, View itemView) {
		this.owner = owner;
		this.layoutParams = layoutParams;
		this.itemView = itemView;
	}
	
	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
		itemView.setLayoutParams(layoutParams);
	}
}
