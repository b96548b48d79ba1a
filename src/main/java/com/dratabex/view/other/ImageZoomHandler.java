/*
 * Runs the spring-back zoom of an ImgListView's header (message 0) and footer (message 1) images
 * after they have been pulled. Each message handles one step. It scales the image's layout size
 * and matrix by a factor taken from the remaining pull, halves that pull, and queues the same
 * message code again on the owner's scrollHandler after 20 ms. Once the pull is no longer
 * positive, the image gets back its natural size and base matrix. The owner's touchLocked flag
 * stays true for the whole animation and is cleared only on that final step.
 */
package com.dratabex.view.other;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

final class ImageZoomHandler extends Handler {
    ImageZoomHandler(ImgListView imgListView) {
        super();
        owner = imgListView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // The scale comes from half the pull: with headerHeight 200 and headerPull 40,
                // headerScale = (200 + 20) / 200 = 1.1.
                float headerHalfPull = owner.headerPull / 2F;
                float headerScale = (owner.headerHeight + headerHalfPull) / owner.headerHeight;
                // A pull of exactly zero goes straight to the reset branch, so a message with
                // nothing left to undo only restores the resting state.
                if (owner.headerPull > 0.0F) {
                    owner.touchLocked = true;
                    // Starting from the touch matrix on every step keeps the scales from
                    // compounding; each step applies only this step's factor.
                    owner.headerMatrix.set(owner.headerTouchMatrix);
                    android.widget.RelativeLayout.LayoutParams layoutParams =
                            new android.widget.RelativeLayout.LayoutParams((int) (owner.headerWidth * headerScale),
                                    (int) (headerScale * owner.headerHeight));
                    owner.headerImage.setLayoutParams(layoutParams);
                    // The pivot is the horizontal centre of the top edge, so the image grows
                    // downward and to both sides while its top stays put.
                    owner.headerMatrix.postScale(headerScale, headerScale, owner.headerWidth / 2F, 0.0F);
                    owner.headerImage.setImageMatrix(owner.headerMatrix);
                    // Halving and then subtracting 1 makes the pull reach a non-positive value in
                    // a few steps: 40 → 19 → 8.5 → 3.25 → 0.625 → -0.6875, so five scaled steps
                    // run before the reset.
                    owner.headerPull = owner.headerPull / 2F - 1.0F;
                    owner.scrollHandler.sendEmptyMessageDelayed(0, 20L);
                } else {
                    // Negative leftovers such as -0.6875 are cleared so the next pull starts from
                    // zero.
                    owner.headerPull = 0.0F;
                    android.widget.RelativeLayout.LayoutParams layoutParams =
                            new android.widget.RelativeLayout.LayoutParams((int) owner.headerWidth,
                                    (int) owner.headerHeight);
                    owner.headerImage.setLayoutParams(layoutParams);
                    owner.headerMatrix.set(owner.headerBaseMatrix);
                    owner.headerImage.setImageMatrix(owner.headerMatrix);
                    // Touch is released only here, after the size and matrix are restored.
                    owner.touchLocked = false;
                }
                break;

            case 1:
                // Mirrors the header case using the footer's fields and message code 1.
                float footerHalfPull = owner.footerPull / 2F;
                float footerScale = (owner.footerHeight + footerHalfPull) / owner.footerHeight;
                if (owner.footerPull > 0.0F) {
                    owner.touchLocked = true;
                    owner.footerMatrix.set(owner.footerTouchMatrix);
                    android.widget.RelativeLayout.LayoutParams layoutParams =
                            new android.widget.RelativeLayout.LayoutParams((int) (owner.footerWidth * footerScale),
                                    (int) (footerScale * owner.footerHeight));
                    owner.footerImage.setLayoutParams(layoutParams);
                    owner.footerMatrix.postScale(footerScale, footerScale, owner.footerWidth / 2F, 0.0F);
                    owner.footerImage.setImageMatrix(owner.footerMatrix);
                    owner.footerPull = owner.footerPull / 2F - 1.0F;
                    owner.scrollHandler.sendEmptyMessageDelayed(1, 20L);
                } else {
                    owner.footerPull = 0.0F;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) owner.footerWidth, (int) owner.footerHeight);
                    owner.footerImage.setLayoutParams(layoutParams);
                    owner.footerMatrix.set(owner.footerBaseMatrix);
                    owner.footerImage.setImageMatrix(owner.footerMatrix);
                    owner.touchLocked = false;
                }
                break;
        }
        // Runs for every message code, including codes other than 0 and 1, which this switch
        // leaves alone.
        super.handleMessage(message);
    }

    final ImgListView owner;
}
