/*
 * Turns press-and-hold on the voice button into a recorded voice message, writing its timing into
 * the shared VoiceRecorder panel. A press changes the button label, stamps the start time, shows
 * the record panel and starts recording. A release stamps the end time, stops recording and sends
 * only if at least one whole second passed and a recorder exists, then updates the conversation
 * summary and refreshes the message list. A cancel stops recording without sending. Exceptions
 * from starting or stopping are swallowed, so the touch handling goes on.
 */
package com.dratabex.chat;

import android.view.MotionEvent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.audio.AudioFileUtil;

import java.util.Calendar;

/**
 * 录音的自定义Touch类
 * 
 */
public final class ChatSoundTouchListener implements View.OnTouchListener {
    final VoiceRecorder panel;

    public ChatSoundTouchListener(VoiceRecorder panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Touches on any other view do nothing here and fall through to return false.
        if (v.getId() == R.id.chat_sound_updown) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                panel.recordButton.setText("松开 发送");
                panel.recordStartTime = Long.valueOf(Calendar.getInstance().getTimeInMillis());
                String start = "start:" + panel.recordStartTime;
                panel.recordPanel.setVisibility(View.VISIBLE);
                try {
                    panel.startRecording();
                } catch (Exception e) {
                }
                break;
            case MotionEvent.ACTION_UP:
                panel.recordButton.setText("按住 说话");
                panel.currentTime = Calendar.getInstance().getTimeInMillis();
                String end = "end:" + panel.currentTime;
                try {
                    panel.stopRecording();
                } catch (Exception e) {
                }

                // Integer division truncates, so a 1999 ms hold gives 1 second and a 999 ms hold
                // gives 0, which blocks sending below.
                panel.recordSeconds = (int) ((panel.currentTime - panel.recordStartTime) / 1000);
                String time_mills = "time_mills:" + (panel.currentTime - panel.recordStartTime);
                String time = "time:" + panel.recordSeconds;
                // recorder is null when the recording did not start (microphone busy or refused): nothing is sent
                if (panel.recordSeconds > 0 && panel.recorder != null) {
                    // save voice to db & refresh messages
                    panel.dao.sendVoice(
                            AudioFileUtil.lastSoundFileName, "" + panel.recordSeconds, panel.messages, panel.peerName, panel.peerId);
                    // Updates the peer's last-message entry with a voice placeholder text and the
                    // current time.
                    panel.userManager.updateTheLastBean(false, panel.peerId, "[声音]", CommonUtils.getCurrentTime(), "2");
                    panel.refreshMessages();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                panel.recordButton.setText("按住 说话");
                try {
                    panel.stopRecording();
                } catch (Exception e) {
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
