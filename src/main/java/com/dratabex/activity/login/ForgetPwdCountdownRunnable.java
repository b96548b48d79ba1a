/*
 * Password-reset version of the countdown loop: while countingDown holds, it posts message 4659,
 * the code CountdownHandler handles, lowers countdownSeconds and sleeps one second. An interrupt
 * is only printed.
 */
package com.dratabex.activity.login;

final class ForgetPwdCountdownRunnable implements Runnable {
    final ForgetPwdVerifyClickListener clickListener;

    ForgetPwdCountdownRunnable(ForgetPwdVerifyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        while (clickListener.activity.countingDown) {
            clickListener.activity.handler.sendEmptyMessage(4659);
            clickListener.activity.countdownSeconds--;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
