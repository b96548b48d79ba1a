/*
 * Resets the owner OverScrollView's scroll to x 0, with y set to the content view's current top
 * padding.
 */
package com.dratabex.view.other;

final class ResetScrollRunnable implements Runnable {
    ResetScrollRunnable(OverScrollView overScrollView) {
        super();
        owner = overScrollView;
    }

    @Override
    public final void run() {
        // The padding is read when run executes, not when the runnable is built.
        int paddingTop = owner.contentView.getPaddingTop();
        owner.scrollTo(0, paddingTop);
    }

    final OverScrollView owner;
}
