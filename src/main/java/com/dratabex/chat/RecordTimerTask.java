/*
 * Timer task that posts tick message 9 to the recorder's handler, which updates the time label.
 */
package com.dratabex.chat;

import java.util.TimerTask;

final class RecordTimerTask extends TimerTask {

    final VoiceRecorder owner;

    RecordTimerTask(final VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.handler.sendEmptyMessage(9);
    }
}
