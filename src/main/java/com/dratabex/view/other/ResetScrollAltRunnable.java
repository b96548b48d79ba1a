/*
 * Scrolls the owner OverScrollView to x 0 and a y equal to its content view's top padding.
 */
package com.dratabex.view.other;

final class ResetScrollAltRunnable implements Runnable {
    ResetScrollAltRunnable(OverScrollView overScrollView) {
        super();
        owner = overScrollView;
    }

    @Override
    public final void run() {
        owner.scrollTo(0, owner.contentView.getPaddingTop());
    }

    final OverScrollView owner;
}
