/*
 * Rewinds the beep player to the start after each playback so CaptureActivity can start it again
 * on the next decode.
 */
package com.dratabex.activity.qrcode;

import android.media.MediaPlayer;

final class CaptureCompletionListener implements MediaPlayer.OnCompletionListener
{
    
    final CaptureActivity activity;
    
    CaptureCompletionListener(com.dratabex.activity.qrcode.CaptureActivity act)
    {
        activity = act;
    }

    @Override
    public final void onCompletion(MediaPlayer player)
    {
        player.seekTo(0);
    }
}
