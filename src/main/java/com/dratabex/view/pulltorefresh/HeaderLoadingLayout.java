/*
 * Header for PullToRefreshBase with an arrow, a hint, a spinner and a last-update label. Before
 * LoadingLayout dispatches each state change, the arrow is made visible and the spinner hidden;
 * onRefreshing then reverses that. The arrow flips up on entering RELEASE_TO_REFRESH. It flips
 * back only when PULL_TO_REFRESH follows RELEASE_TO_REFRESH, which it checks with
 * getPreviousState().
 */
package com.dratabex.view.pulltorefresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

/**
 * 顶部正在刷新添加布局
 * 
 *
 */
public class HeaderLoadingLayout extends LoadingLayout {

	private RelativeLayout			contentLayout;
	private ImageView				arrowImage;
	private ProgressBar				progressBar;
	private TextView				hintText;
	private TextView				timeText;
	private TextView				lastUpdateText;

	private Animation				rotateUp;
	private Animation				rotateDown;

	public HeaderLoadingLayout(Context context) {
		super(context);
		initViews();
	}

	public HeaderLoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	@Override
	protected final View createLoadingView(Context context) {
		return LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, null);
	}

	@Override
	protected final void onStateChanged(RefreshState curState, RefreshState oldState) {
		arrowImage.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		super.onStateChanged(curState, oldState);
	}
	
	@Override
	public final void setHint(CharSequence hint) {
		// A null or empty hint hides the caption label. The time text is set either way, so it
		// ends up empty too.
		lastUpdateText.setVisibility(TextUtils.isEmpty(hint) ? View.INVISIBLE : View.VISIBLE);
		timeText.setText(hint);
	}

	@Override
	protected final void onReset() {
		arrowImage.clearAnimation();
		hintText.setText(R.string.pull_to_refresh_header_hint_normal);
	}

	@Override
	protected final void onPullToRefresh() {
		// Coming from RESET no rotation is needed, because onReset cleared the animation and that
		// leaves the arrow at 0°.
		if (RefreshState.RELEASE_TO_REFRESH == getPreviousState()) {
			arrowImage.clearAnimation();
			arrowImage.startAnimation(rotateDown);
		}
		hintText.setText(R.string.pull_to_refresh_header_hint_normal);
	}

	@Override
	protected final void onReleaseToRefresh() {
		arrowImage.clearAnimation();
		arrowImage.startAnimation(rotateUp);
		hintText.setText(R.string.pull_to_refresh_header_hint_ready);
	}

	@Override
	protected final void onRefreshing() {
		arrowImage.clearAnimation();
		arrowImage.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		hintText.setText(R.string.pull_to_refresh_header_hint_loading);
	}
	
	@Override
	public final int getTriggerHeight() {
		// contentLayout's height is 0 until it is laid out; the 60 dp fallback applies only when
		// the id was not found.
		return contentLayout != null ? contentLayout.getHeight() : (int) (60f * getResources().getDisplayMetrics().density);
	}
	
	/**
	 * Unlike the footer, no initial state is set here, so the header stays NONE until
	 * PullToRefreshBase sets one.
	 */
	private void initViews() {
		contentLayout = (RelativeLayout) findViewById(R.id.pull_to_refresh_header_content);
		arrowImage = (ImageView) findViewById(R.id.pull_to_refresh_header_arrow);
		hintText = (TextView) findViewById(R.id.pull_to_refresh_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.pull_to_refresh_header_progressbar);
		timeText = (TextView) findViewById(R.id.pull_to_refresh_header_time);
		lastUpdateText = (TextView) findViewById(R.id.pull_to_refresh_last_update_time_text);

		final long flip = 150L;
		// Both rotations pivot on the arrow's center and last 150 ms. fillAfter keeps the arrow at
		// -180° after rotateUp, and rotateDown turns it from there back to 0°.
		rotateUp = new RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setDuration(flip);
		rotateUp.setFillAfter(true);
		rotateDown = new RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setDuration(flip);
		rotateDown.setFillAfter(true);
	}
	
}
