/*
 * Resets a voice message when its playback ends. It clears the playing flag and reloads the
 * unstarted animation drawable for its side, which stops the animation. The adapter's playing
 * fields still point at this message.
 */
package com.dratabex.adapter.chat;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.hzganggangedu.student.R;
import com.dratabex.database.chat.MessageSerializableBean;

final class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final ChatMessageAdapter adapter;
    final MessageSerializableBean bean;
    final ImageView animView;
    final boolean isLeft;

    VoicePlaybackCompletionListener(ChatMessageAdapter adapter, MessageSerializableBean bean, ImageView animView, boolean isLeft) {
        this.adapter = adapter;
        this.bean = bean;
        this.animView = animView;
        this.isLeft = isLeft;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        bean.isPlay = false;
        // Clearing first forces setBackgroundResource to load a fresh drawable even though the
        // resource id is unchanged.
        animView.setBackground(null);
        if (isLeft) {
            animView.setBackgroundResource(R.drawable.chat_left_animation);
        } else {
            animView.setBackgroundResource(R.drawable.chat_right_animation);
        }

    }
}
