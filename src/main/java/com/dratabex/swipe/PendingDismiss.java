/*
 * Pairs a swiped row view with its list position; compareTo sorts by descending position, so 5
 * comes before 2.
 */
package com.dratabex.swipe;

import android.view.View;

final class PendingDismiss implements Comparable<Object> {
	final SwipeDismissListener owner;
	
	public int position;
	public View itemView;

	public PendingDismiss(SwipeDismissListener owner, int position, View itemView) {
		this.owner = owner;
		this.position = position;
		this.itemView = itemView;
	}
	
	@Override
	public final int compareTo(Object other) {
		return ((PendingDismiss) other).position - position;
	}
}
