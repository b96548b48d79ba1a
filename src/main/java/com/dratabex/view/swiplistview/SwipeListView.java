/*
 * Lets each row of a list slide its front view left to show what lies behind it, and reports
 * deletions to a SwipeItemListener. A touch goes through onInterceptTouchEvent, which records the
 * start in startGesture. Once checkSwipeStart sees a sideways move, the list takes the gesture:
 * onTouchEvent moves the front's translationX, and finishSwipe animates it open or shut on
 * release. The fields from downX to swiping belong to one gesture: startGesture sets them and
 * endGesture clears them. SwipeScrollListener and the other helpers hold the list and call its
 * package-private methods to close, reset or report rows.
 */
package com.dratabex.view.swiplistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.hzganggangedu.student.R;
import com.dratabex.view.pulltorefresh.Customlistview;

import java.util.ArrayList;

/**
 * 可以向左滑动列表项、露出背面删除按钮的ListView。
 * 每行的布局是一个FrameLayout：下面是背面（删除按钮），上面是id为front的正面；滑动时只移动正面。
 * 没有front的行（例如底部加载布局）不能滑动。一行是否打开只看它正面的translationX，所以行被回收时
 * 重置正面即可。它也是Customlistview，可以放在要求Customlistview的下拉刷新页面里。
 */
public class SwipeListView extends Customlistview {

	/** 不能滑动 */
	public static final int SWIPE_MODE_NONE = 0;
	/** 只能向左滑动 */
	public static final int SWIPE_MODE_LEFT = 1;

	/** 滑动后总是弹回 */
	public static final int SWIPE_ACTION_NONE = 0;
	/** 滑过一半松手后停在打开状态，露出背面 */
	public static final int SWIPE_ACTION_REVEAL = 1;

	/**
	 * While NONE, both touch methods hand every event straight to the list, so rows never slide
	 * until setSwipeModeDefault is called.
	 */
	private int swipeMode = SWIPE_MODE_NONE;
	/**
	 * Read only by finishSwipe; with NONE a released row always slides back shut.
	 */
	private int swipeAction = SWIPE_ACTION_NONE;
	/** 打开时正面还留在屏幕上的宽度（px） */
	private float offsetLeft = 0f;
	/**
	 * Milliseconds, shared by front slides and the height collapse in dismissItem.
	 */
	private int animationTime;
	/** 同一时间只允许一行打开 */
	private boolean singleOpen = false;
	/**
	 * Package-private so SwipeScrollListener can read it when a touch scroll starts.
	 */
	boolean closeAllOnScroll = false;

	SwipeItemListener swipeListener;
	/**
	 * Receives every scroll call after SwipeScrollListener has done its own work.
	 */
	AbsListView.OnScrollListener outerScrollListener;
	/**
	 * Remembered so the next setAdapter can unregister dataObserver from the adapter it replaces.
	 */
	private ListAdapter observedAdapter;
	private final DataSetObserver dataObserver = new SwipeDataObserver(this);

	/**
	 * Distance in px a finger must move sideways before a swipe can start.
	 */
	private final int touchSlop;
	private final int minFlingVelocity;
	private VelocityTracker velocityTracker;
	private float downX;
	private float downY;
	private View downFront;
	/**
	 * The front's translation at touch down, so a drag is measured from there and an open row
	 * (negative value) can be dragged back right.
	 */
	private float downTranslation;
	private boolean swiping;

	public SwipeListView(Context context) {
		this(context, null);
	}

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		minFlingVelocity = vc.getScaledMinimumFlingVelocity();
		animationTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

		super.setOnItemClickListener(new RowClickListener(this));
		// Calls super because this class's setOnScrollListener only stores an outer listener; this
		// keeps SwipeScrollListener as the list's real one.
		super.setOnScrollListener(new SwipeScrollListener(this));
		setRecyclerListener(new RowRecyclerListener(this));
	}

	public final void setSwipeListViewListener(SwipeItemListener listener) {
		this.swipeListener = listener;
	}

	/**
	 * 列表项可以向左滑动
	 */
	public final void setSwipeModeDefault() {
		this.swipeMode = SWIPE_MODE_LEFT;
	}

	/**
	 * 滑动松手后，滑过打开距离一半（或向左快速滑动）的行停在打开状态
	 */
	public final void setSwipeActionDefault() {
		this.swipeAction = SWIPE_ACTION_REVEAL;
	}

	/**
	 * 同一时间只允许一行打开：打开一行时合上其他行
	 */
	public final void setSwipeChoiceMode() {
		this.singleOpen = true;
	}

	/**
	 * 列表开始滚动时合上所有打开的行
	 */
	public final void setCloseAllItemsOnScroll() {
		this.closeAllOnScroll = true;
	}

	/**
	 * @param offsetLeft 打开时正面还留在左边的宽度（px）
	 */
	public final void setOffsetLeft(float offsetLeft) {
		this.offsetLeft = offsetLeft;
	}

	public final int getAnimationTime() {
		return animationTime;
	}

	public final void setAnimationTime(int animationTime) {
		// A negative time is stored as 0, which makes slides jump at once.
		this.animationTime = animationTime > 0 ? animationTime : 0;
	}

	/**
	 * Never passes the listener to super, so the one set in the constructor stays installed.
	 */
	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		// The list keeps its own scroll listener and forwards to this one.
		this.outerScrollListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Without this the old adapter would still notify this list after the switch.
		if (observedAdapter != null) {
			observedAdapter.unregisterDataSetObserver(dataObserver);
		}
		super.setAdapter(adapter);
		observedAdapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
	}

	/**
	 * 合上position处的行（不在屏幕上的行本来就是合上的）
	 */
	public final void closeItem(int position) {
		// Maps an adapter position to a child index: position 12 with position 10 first on screen
		// is child 2. An index with no child gives null, so nothing happens.
		View front = findFront(getChildAt(position - getFirstVisiblePosition()));
		if (front != null) {
			animateFront(front, 0);
		}
	}

	/**
	 * 收起position处的行，动画结束后通知监听器删除这一项。不在屏幕上的行立即通知。
	 */
	public final void dismissItem(final int position) {
		View row = getChildAt(position - getFirstVisiblePosition());
		if (row == null) {
			notifyDeleted(position);
			return;
		}
		// Shrinks the row from its current height to 1 px; RowHeightUpdater gets the row, and
		// DismissEndListener gets the row and the position for when the collapse ends.
		ValueAnimator animator = ValueAnimator.ofInt(row.getHeight(), 1).setDuration(animationTime);
		animator.addUpdateListener(new RowHeightUpdater(row));
		animator.addListener(new DismissEndListener(this, row, position));
		animator.start();
	}

	final void notifyDeleted(int position) {
		if (swipeListener != null) {
			// The listener takes a list, so a single position is wrapped in one.
			ArrayList<Integer> deleted = new ArrayList<Integer>();
			deleted.add(position);
			swipeListener.onDelete(deleted);
		}
	}

	final void closeAllItems() {
		// Only rows now on screen are visited; each closed front is skipped, so no animation
		// starts for it.
		for (int i = 0; i < getChildCount(); i++) {
			View front = findFront(getChildAt(i));
			if (front != null && front.getTranslationX() != 0) {
				animateFront(front, 0);
			}
		}
	}

	/**
	 * Unlike closeAllItems, this snaps every visible row shut without animating.
	 */
	final void resetAllItems() {
		for (int i = 0; i < getChildCount(); i++) {
			resetRow(getChildAt(i));
		}
	}

	final void resetRow(View row) {
		View front = findFront(row);
		if (front != null) {
			// Cancels first so a slide still running cannot move the front away again after the
			// reset.
			front.animate().cancel();
			front.setTranslationX(0);
		}
	}

	/**
	 * A row without a view whose id is front gives null, and every caller then leaves that row
	 * alone.
	 */
	static View findFront(View row) {
		return row == null ? null : row.findViewById(R.id.front);
	}

	/**
	 * How far the front moves left when open: the row width minus the part left showing.
	 */
	private float openDistance(View front) {
		// With a front 720 px wide and offsetLeft 200 the front moves 520 px. An offsetLeft at or
		// above the width makes it move the whole width.
		float distance = front.getWidth() - offsetLeft;
		return distance > 0 ? distance : front.getWidth();
	}

	final void animateFront(View front, float translationX) {
		// The view's animator is reused, so the listener is cleared to stop one set by earlier
		// code from firing at the end of this slide.
		front.animate().translationX(translationX).setDuration(animationTime).setListener(null);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (swipeMode == SWIPE_MODE_NONE || !isEnabled()) {
			return super.onInterceptTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: {
				// Only records the start: swiping is false here, so the down still goes on to the
				// rows.
				startGesture(ev);
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				// Returning true takes the rest of the gesture away from the child rows; later
				// events come to onTouchEvent.
				if (checkSwipeStart(ev)) {
					return true;
				}
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				endGesture();
				break;
			}
			default:
				break;
		}
		return swiping || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// downFront is null when the touch began off a row or on a row without a front; the list
		// then handles it as usual.
		if (swipeMode == SWIPE_MODE_NONE || !isEnabled() || downFront == null) {
			return super.onTouchEvent(ev);
		}
		if (velocityTracker != null) {
			velocityTracker.addMovement(ev);
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE: {
				// A move that has not turned into a swipe is left to the list, so it can scroll
				// vertically.
				if (!swiping && !checkSwipeStart(ev)) {
					break;
				}
				float distance = openDistance(downFront);
				// Example: an open row at -520 dragged 100 px right gives -420.
				float translation = downTranslation + (ev.getX() - downX);
				// Left only: the front stays between its rest place and fully open.
				translation = Math.max(-distance, Math.min(0f, translation));
				downFront.setTranslationX(translation);
				return true;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				if (swiping) {
					// Only ACTION_UP counts as a release; a CANCEL passes false and the row
					// closes.
					finishSwipe(ev.getActionMasked() == MotionEvent.ACTION_UP);
					endGesture();
					return true;
				}
				endGesture();
				break;
			}
			default:
				break;
		}
		return super.onTouchEvent(ev);
	}

	private void startGesture(MotionEvent ev) {
		// Recycles any tracker left over from a gesture that ended without UP or CANCEL.
		endGesture();
		downX = ev.getX();
		downY = ev.getY();
		int position = pointToPosition((int) downX, (int) downY);
		if (position == INVALID_POSITION) {
			return;
		}
		downFront = findFront(getChildAt(position - getFirstVisiblePosition()));
		if (downFront != null) {
			downTranslation = downFront.getTranslationX();
			// A tracker is kept only for a row that can slide, as only finishSwipe reads velocity.
			velocityTracker = VelocityTracker.obtain();
			velocityTracker.addMovement(ev);
		}
	}

	/**
	 * A mostly sideways move past the touch slop starts a swipe: leftwards on a closed row, either
	 * way on an open one. The list's own press and scroll get a CANCEL.
	 */
	private boolean checkSwipeStart(MotionEvent ev) {
		if (swiping) {
			return true;
		}
		if (downFront == null) {
			return false;
		}
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		boolean open = downTranslation != 0;
		// With a slop of 16 px, a move of dx -20, dy 5 on a closed row starts a swipe; dx +20
		// starts one only if the row was open, and dx -20, dy 30 never does.
		if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && (dx < 0 || open)) {
			swiping = true;
			ViewParent parent = getParent();
			if (parent != null) {
				// Stops a scrolling parent from taking the rest of the gesture.
				parent.requestDisallowInterceptTouchEvent(true);
			}
			// A copy of the current event, turned into CANCEL and recycled after use, so the list
			// drops its pressed row and its own scroll.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
			if (singleOpen) {
				closeOthers(downFront);
			}
		}
		return swiping;
	}

	/**
	 * Opens the row when released past half the open distance or flung left fast enough, and
	 * closes it otherwise. A cancelled gesture always closes.
	 */
	private void finishSwipe(boolean released) {
		float distance = openDistance(downFront);
		float translation = downFront.getTranslationX();
		boolean open = false;
		if (released && swipeAction == SWIPE_ACTION_REVEAL) {
			// Units of 1000 give velocity in px per second, the unit of minFlingVelocity.
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = velocityTracker.getXVelocity();
			// A fast, mostly sideways fling decides by its direction alone: left opens, right
			// closes.
			if (Math.abs(velocityX) >= minFlingVelocity && Math.abs(velocityX) > Math.abs(velocityTracker.getYVelocity())) {
				open = velocityX < 0;
			} else {
				// Otherwise position decides: with a distance of 520, a front at -300 passes 260
				// and opens, one at -200 closes.
				open = -translation > distance / 2;
			}
		}
		animateFront(downFront, open ? -distance : 0);
	}

	private void closeOthers(View keep) {
		for (int i = 0; i < getChildCount(); i++) {
			View front = findFront(getChildAt(i));
			if (front != null && front != keep && front.getTranslationX() != 0) {
				animateFront(front, 0);
			}
		}
	}

	/**
	 * Clears every per-gesture field, so a new gesture never sees state from an earlier one.
	 */
	private void endGesture() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
		swiping = false;
		downFront = null;
	}
}
