/*
 * Returns the shared player to idle after a playback error so that the next voice click can set a
 * new source; returning false reports the error as not handled.
 */
package com.dratabex.adapter.chat;

import android.media.MediaPlayer;

final class VoicePlaybackErrorListener implements MediaPlayer.OnErrorListener {
    final ChatMessageAdapter adapter;

    VoicePlaybackErrorListener(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        return false;
    }
}
