package com.dratabex.chat;

import android.view.View;

/**
 * 用于停止录音任务的Runnable接口实现类
 */
final class StopRecordingTask implements Runnable {

    final VoiceRecorder owner;

    StopRecordingTask(final VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Pending polls are removed before the recorder is stopped and released, so no poll reads
        // from a released recorder.
        owner.handler.removeCallbacks(owner.stopRecordingTask);
        owner.handler.removeCallbacks(owner.pollTask);
        // recorder is null when startRecording failed; the panel and timer are still cleaned up.
        if (owner.recorder != null) {
            try {
                owner.recorder.stop();
            } catch (RuntimeException e) {
                // No valid audio was recorded (stopped too early or start failed); release anyway.
            }
            owner.recorder.release();
        }
        owner.volumeIcon.setBackgroundResource(0);
        if (owner.recordPanel != null) {
            owner.recordPanel.setVisibility(View.GONE);
        }
        // Timer cleanup runs only while a timer exists. Removing message 9 (the only tick
        // RecordTimerTask sends) drops ticks already queued, so the label stops changing.
        if (owner.timer != null) {
            owner.timer.cancel();
            owner.timer.purge();
            owner.timerTask.cancel();
            owner.timerTask = null;
            owner.timer = null;
            owner.handler.removeMessages(9);
        }
    }
}
