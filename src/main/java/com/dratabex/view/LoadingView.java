/*
 * RelativeLayout that inflates view_loading and sets the loading_anim_view drawable as the
 * background of the image inside it. start2 starts that drawable's frame animation and shows the
 * view, and stop2 stops it and removes the view from layout. Both casts need the background set in
 * the constructor to be an AnimationDrawable.
 */
package com.dratabex.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hzganggangedu.student.R;

public class LoadingView  extends RelativeLayout{
	private ImageView frameImage;
	
	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		(LayoutInflater.from(context)).inflate(R.layout.view_loading, this);
		frameImage = (ImageView)findViewById(R.id.view_loading_img);
		frameImage.setBackgroundResource(R.drawable.loading_anim_view);
	}
	
	public LoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		(LayoutInflater.from(context)).inflate(R.layout.view_loading, this);
		frameImage = (ImageView)findViewById(R.id.view_loading_img);
		frameImage.setBackgroundResource(R.drawable.loading_anim_view);
	}
	
	public LoadingView(Context context) {
        super(context);
        (LayoutInflater.from(context)).inflate(R.layout.view_loading, this);
        frameImage = (ImageView)findViewById(R.id.view_loading_img);
		frameImage.setBackgroundResource(R.drawable.loading_anim_view);
    }
	
	public final void start2(){
		AnimationDrawable animation = (AnimationDrawable) frameImage.getBackground();
		animation.start();
		this.setVisibility(View.VISIBLE);
	}
	
	public final void stop2(){
		AnimationDrawable animation = (AnimationDrawable) frameImage.getBackground();
		animation.stop();
		// GONE rather than INVISIBLE, so the loading area takes no space while stopped.
		this.setVisibility(View.GONE);
	}
}
