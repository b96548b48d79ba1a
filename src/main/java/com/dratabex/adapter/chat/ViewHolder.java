/*
 * Holds the views of one chat row: both bubbles, each with head, name, text, voice animation,
 * duration and image, plus the send progress and failure hint. getView stores it as the row's tag
 * so that a recycled row skips findViewById.
 */
package com.dratabex.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

final class ViewHolder {
    public View leftLayout;
    public View rightLayout;
    public TextView timeText;
    public ImageView leftHead;
    public ImageView rightHead;
    public TextView leftName;
    public TextView rightName;
    public TextView leftContent;
    public TextView rightContent;
    public ImageView rightAnim;
    public ImageView leftAnim;
    public TextView leftTime;
    public ImageView leftImage;
    public View leftImageLayout;
    public TextView rightTime;
    public ImageView rightImage;
    public View rightImageLayout;
    public ProgressBar sendProgress;
    public TextView failedHint;

    ViewHolder() {
    }
}
