/*
 * Animates a fling one frame per post: it advances the owner's Scroller, scrolls the owner
 * vertically to the Scroller's current Y, and reposts itself until the Scroller reports it is
 * finished.
 */
package com.dratabex.view.other;

final class FlingRunnable implements Runnable {
    FlingRunnable(OverScrollView overScrollView) {
        super();
        owner = overScrollView;
    }

    @Override
    public final void run() {
        owner.scroller.computeScrollOffset();
        owner.scrollTo(0, owner.scroller.getCurrY());
        if (!owner.scroller.isFinished())
            owner.post(this);
    }

    final OverScrollView owner;
}
