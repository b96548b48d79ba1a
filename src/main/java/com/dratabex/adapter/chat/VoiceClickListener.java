/*
 * Plays a voice message when its bubble is tapped, using the audio source and animation view from
 * the bubble's tags. It starts that animation, stops and resets any message still playing on the
 * adapter's shared player, then prepares and starts the new file synchronously. After a successful
 * start it records itself in the adapter's playing fields and registers listeners for completion
 * and error.
 */
package com.dratabex.adapter.chat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.hzganggangedu.student.R;
import com.dratabex.common.audio.AudioFileUtil;
import com.dratabex.database.chat.MessageSerializableBean;

final class VoiceClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final MessageSerializableBean bean;
    final boolean isLeft;

    VoiceClickListener(ChatMessageAdapter adapter, MessageSerializableBean bean, boolean isLeft) {
        this.adapter = adapter;
        this.bean = bean;
        this.isLeft = isLeft;
    }

    @Override
    public final void onClick(View v) {
        // Set before any work so that a rebind during playback keeps the animation running; both
        // failure paths set it back to false.
        bean.isPlay = true;
        ImageView currentAnim = (ImageView) v.getTag(R.id.action_settings);
        try {
            String mediaSrc = (String) v.getTag(R.id.both);
            // For example, "abc" becomes SOUND_DIR plus "abc.amr". A null source throws here and
            // is handled by the outer catch.
            if (!mediaSrc.endsWith(".amr")) {
                mediaSrc = mediaSrc + ".amr";
            }
            
            String url = AudioFileUtil.SOUND_DIR + mediaSrc;
            // Read before this click overwrites the adapter fields, so the previous view is reset
            // to its own side's drawable.
            boolean playingIsLeft = adapter.playingIsLeft;
            AnimationDrawable playingAnim = (AnimationDrawable) currentAnim.getBackground();

            if (playingAnim != null) {
                playingAnim.start();
            }

            try {
                // Stop the voice message that is still playing and reset its animation
                if (adapter.mediaPlayer.isPlaying()) {
                    adapter.mediaPlayer.stop();
                    adapter.playingBean.isPlay = false;
                    adapter.playingView.setBackground(null);
                    if (playingIsLeft) {
                        adapter.playingView.setBackgroundResource(R.drawable.chat_left_animation);
                    } else {
                        adapter.playingView.setBackgroundResource(R.drawable.chat_right_animation);
                    }
                }

                // reset returns the player to idle, which setDataSource needs, and prepare blocks
                // until the file is ready.
                adapter.mediaPlayer.reset();
                adapter.mediaPlayer.setDataSource(url);
                adapter.mediaPlayer.prepare();
                adapter.mediaPlayer.start();
                adapter.mediaPlayer.setOnCompletionListener(new VoicePlaybackCompletionListener(adapter, bean, currentAnim, isLeft));
                adapter.mediaPlayer.setOnErrorListener(new VoicePlaybackErrorListener(adapter));
            } catch (Exception playbackError) {
                if (playingAnim != null) {
                    playingAnim.stop();
                    playingAnim.selectDrawable(0);
                }
                bean.isPlay = false;
                return;
            }
        } catch (Exception error) {
            bean.isPlay = false;
            return;
        }

        // These are recorded only once playback has started.
        adapter.playingView = currentAnim;
        adapter.playingBean = bean;
        adapter.playingIsLeft = isLeft;
    }
}
