/*
 * Footer for PullToRefreshBase. On every state change it first hides the spinner and the hint,
 * then lets LoadingLayout call the hook for the new state, which shows again only what that state
 * needs. setHint is ignored here.
 */
package com.dratabex.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class FooterLoadingLayout extends LoadingLayout {

	private ProgressBar				progressBar;
	private TextView				hintText;
	
	public FooterLoadingLayout(Context context) {
		super(context);
		initViews();
	}

	public FooterLoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	@Override
	protected final View createLoadingView(Context context) {
		// Runs from the LoadingLayout constructor before this class's fields are set, so it must
		// not use them.
		return LayoutInflater.from(context).inflate(R.layout.pull_to_load_footer, null);
	}

	@Override
	protected final void onStateChanged(RefreshState curState, RefreshState oldState) {
		progressBar.setVisibility(View.GONE);
		hintText.setVisibility(View.INVISIBLE);
		
		super.onStateChanged(curState, oldState);
	}
	
	@Override
	public final void setHint(CharSequence hint) {
		
	}

	@Override
	protected final void onReset() {
		// Only the text changes; the hint stays invisible after onStateChanged, so the RESET state
		// shows a blank footer.
		hintText.setText(R.string.pull_to_refresh_header_hint_loading);
	}

	@Override
	protected final void onPullToRefresh() {
		hintText.setVisibility(View.VISIBLE);
		hintText.setText(R.string.pull_to_refresh_header_hint_normal2);
	}

	@Override
	protected final void onReleaseToRefresh() {
		hintText.setVisibility(View.VISIBLE);
		hintText.setText(R.string.pull_to_refresh_header_hint_ready);
	}

	@Override
	protected final void onRefreshing() {
		progressBar.setVisibility(View.VISIBLE);
		hintText.setVisibility(View.VISIBLE);
		hintText.setText(R.string.pull_to_refresh_header_hint_loading);
	}
	
	@Override
	protected final void onNoMoreData() {
		hintText.setVisibility(View.VISIBLE);
		hintText.setText(R.string.pushmsg_center_no_more_msg);
	}
	
	@Override
	public final int getTriggerHeight() {
		// The content view's height is 0 until it is laid out. The 40 dp fallback (80 px at
		// density 2.0) applies only when the id is absent.
		View footerView = findViewById(R.id.pull_to_load_footer_content);
		if (footerView != null) {
			return footerView.getHeight();
		} else {
			float density = getResources().getDisplayMetrics().density;
			return (int) (40f * density);
		}
	}
	
	private void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.pull_to_load_footer_progressbar);
		hintText = (TextView) findViewById(R.id.pull_to_load_footer_hint_textview);
		
		// Must follow the lookups, since onStateChanged uses both views; the move from NONE to
		// RESET runs onReset.
		setState(RefreshState.RESET);
	}

}
