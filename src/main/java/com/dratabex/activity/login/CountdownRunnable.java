/*
 * Worker loop of the registration countdown: while countingDown is true, it posts message 4659 to
 * the activity's handler, lowers countdownSeconds and sleeps one second. The loop ends only when
 * that flag is cleared.
 */
package com.dratabex.activity.login;

final class CountdownRunnable implements Runnable {
    final GetVerifyClickListener clickListener;

    CountdownRunnable(GetVerifyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        while (clickListener.activity.countingDown) {
            clickListener.activity.handler.sendEmptyMessage(4659);
            clickListener.activity.countdownSeconds--;
            try {
                // An interrupt is only printed, and the loop keeps running while countingDown
                // holds.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
