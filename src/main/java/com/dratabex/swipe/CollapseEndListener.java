/*
 * Runs when one row's height animation ends and, once every pending one has ended, reports the
 * dismissal. pendingCount counts animations still running; at zero the callback learns the swipe
 * direction, and each pending row gets full alpha, no offset and its height back, because ListView
 * reuses row views. The list is then emptied.
 */
package com.dratabex.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.Collections;

final class CollapseEndListener extends AnimatorListenerAdapter {
	final SwipeDismissListener owner;
	final boolean toRight;
	final int height;

	CollapseEndListener(SwipeDismissListener owner, boolean toRight, int height) {
		this.owner = owner;
		this.toRight = toRight;
		this.height = height;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		--owner.pendingCount;
		
		if (owner.pendingCount == 0) {
			// Descending position order, as PendingDismiss.compareTo defines it.
			Collections.sort(owner.pendingDismisses);
			int[] dismissPositions = new int[owner.pendingDismisses.size()];
			
			for (int i = owner.pendingDismisses.size() - 1; i >= 0; i--) {
				dismissPositions[i] = owner.pendingDismisses.get(i).position;
			}

			if (toRight) {
				owner.callback.onDismissRight();
				
			} else {
				owner.callback.onDismissLeft();
			}

			for (PendingDismiss pendingDismiss : owner.pendingDismisses) {
				pendingDismiss.itemView.setAlpha(1f);
				pendingDismiss.itemView.setTranslationX(0);
				ViewGroup.LayoutParams lp = pendingDismiss.itemView.getLayoutParams();
				lp.height = height;
				pendingDismiss.itemView.setLayoutParams(lp);
			}

			owner.pendingDismisses.clear();
		}
	}
}
