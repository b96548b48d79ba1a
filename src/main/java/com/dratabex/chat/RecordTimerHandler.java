/*
 * Handler for tick message 9 from RecordTimerTask: it stores each message in lastMessage and shows
 * the time since recordStartTime as minutes and seconds.
 */
package com.dratabex.chat;

import android.os.Message;

import java.util.Calendar;

final class RecordTimerHandler extends android.os.Handler {

    final VoiceRecorder owner;

    RecordTimerHandler(final VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(final Message msg) {
        owner.lastMessage = msg;
        super.handleMessage(msg);

        switch (msg.what) {
            case 9:
                owner.currentTime = Calendar.getInstance().getTimeInMillis();
                // 取整
                final int time = (int) ((owner.currentTime - owner.recordStartTime) / 1000);

                System.out.println("time" + time);
                // Whole seconds split into mm:ss, e.g. 75 s gives 01:15; past 99 minutes the
                // minute field just grows wider.
                final int min = time / 60;
                final int sec = time % 60;
                // 显示当前录音的时间
                owner.timeText.setText(String.format("%1$02d:%2$02d", min, sec));
                break;
            default:
                break;
        }

    }
}
