/*
 * Runs when a row's slide-out ends and starts the height animation that follows. If that direction
 * may dismiss, the row shrinks to 1 pixel; if not, it shrinks by just 1 pixel, yet
 * CollapseEndListener still reports the direction and restores the row. The row is added to the
 * pending list before the animator starts, so the end listener finds it.
 */
package com.dratabex.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class DismissEndListener extends AnimatorListenerAdapter {
	final SwipeDismissListener owner;
	final View itemView;
	final int position;
	final boolean toRight;

	DismissEndListener(SwipeDismissListener owner, View itemView, int position, boolean toRight) {
		this.owner = owner;
		this.itemView = itemView;
		this.position = position;
		this.toRight = toRight;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		boolean canDismiss = toRight ? owner.canDismissRight : owner.canDismissLeft;
		final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
		final int originalHeight = itemView.getHeight();

		ValueAnimator animator;

		if (canDismiss) {
			animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(owner.animationDuration);
			
		} else {
			animator = ValueAnimator.ofInt(originalHeight, originalHeight - 1).setDuration(owner.animationDuration);
		}

		animator.addListener(new CollapseEndListener(owner, toRight, originalHeight));
		animator.addUpdateListener(new ViewUpdateListener(owner, lp, itemView));
		owner.pendingDismisses.add(new PendingDismiss(owner, position, itemView));
		animator.start();
	}
}
