/*
 * Runs StretchScrollView's spring-back. Each message 1 moves the content's inner scroll one step
 * toward zero, snaps any overshoot past zero to 0, and queues itself again in 20 ms.
 */
package com.dratabex.view.other;

import android.os.Handler;
import android.os.Message;

final class SpringHandler extends Handler {
    SpringHandler(StretchScrollView stretchScrollView) {
        super();
        owner = stretchScrollView;
    }

    @Override
    public final void handleMessage(Message message) {
        // The loop ends when the offset hits zero or when the owner clears springing.
        if (1 == message.what && owner.springOffset != 0 && owner.springing) {
            owner.springOffset -= owner.springStep;
            // With offset 5 and step 8, the raw result -3 becomes 0.
            if ((owner.springStep < 0 && owner.springOffset > 0) || (owner.springStep > 0 && owner.springOffset < 0))
                owner.springOffset = 0;
            owner.contentView.scrollTo(0, owner.springOffset);
            sendEmptyMessageDelayed(1, 20L);
        }
    }

    final StretchScrollView owner;
}
