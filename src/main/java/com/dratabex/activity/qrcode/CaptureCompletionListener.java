package com.dratabex.activity.qrcode;

import android.media.MediaPlayer;

final class CaptureCompletionListener implements MediaPlayer.OnCompletionListener
{
    
    final CaptureActivity activity;
    
    CaptureCompletionListener(com.dratabex.activity.qrcode.CaptureActivity captureactivity)
    {
        activity = captureactivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaplayer)
    {
        // Rewinds after each play so the same prepared player can beep again.
        mediaplayer.seekTo(0);
    }
}
