/*
 * Shows a vertical wheel of adapter items with the current one in the middle, scrolled by a px
 * position where item i sits centred at i * itemHeight. WheelGestureListener turns drags into
 * scrollByPixels, flings into fling and taps into tapAt; WheelScrollTask animates by calling
 * setPosition each frame and calls settle when a fling ends. setPosition clamps the position and
 * makes the nearest item current, and settle snaps to that item. onMeasure sets itemHeight, and
 * onDraw lays out adapter views around the current item.
 */
package com.dratabex.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.dratabex.view.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择控件。中间一行是当前项，上下各显示几项；拖动、快速滑动后会停在最近的一项，
 * 点击上下的项会滚到那一项。当前项改变时通知OnWheelChangedListener。
 * 滚动位置position以px计，position / itemHeight就是中间那一项。
 */
public class WheelVerticalView extends View {

	/** 默认可见项数 */
	private static final int DEFAULT_VISIBLE_ITEMS = 5;
	/** 每项文字上下的空白（dp） */
	private static final int ITEM_PADDING_DP = 8;
	/** 没有适配器时每项的高度（dp） */
	private static final int DEFAULT_ITEM_HEIGHT_DP = 40;
	/** 停到某一项的动画时长（ms） */
	static final int SNAP_DURATION = 200;

	/**
	 * Null means no items: touches go to View and nothing is drawn.
	 */
	private AbstractWheelTextAdapter viewAdapter;
	private int currentItem = 0;
	private int visibleItems = DEFAULT_VISIBLE_ITEMS;
	/**
	 * 0 until the first measure; scrolling, tapping and drawing do nothing while it is 0.
	 */
	int itemHeight = 0;
	/**
	 * Read by WheelScrollTask as the start of each scroll or fling.
	 */
	int position = 0;

	/**
	 * Notified only when the current item really changes, through changeCurrentItem.
	 */
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	/**
	 * Views kept by slot, the offset from the first item drawn, and passed back to the adapter for
	 * reuse.
	 */
	private final List<View> itemViews = new ArrayList<View>();
	private final GestureDetector gestureDetector;
	private final WheelScrollTask scrollTask;
	private final Paint linePaint;

	public WheelVerticalView(Context context) {
		this(context, null);
	}

	public WheelVerticalView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
		// Without long presses, a finger held still does not stop the drag that follows from
		// scrolling.
		gestureDetector.setIsLongpressEnabled(false);
		scrollTask = new WheelScrollTask(this);
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(0xFFD0D0D0);
		// Lines are one dp wide, but never thinner than 1 px.
		linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
	}

	/**
	 * 设置适配器。当前项超出新的项数时移到最后一项，这不算一次改变，不通知监听器。
	 */
	public final void setViewAdapter(AbstractWheelTextAdapter adapter) {
		this.viewAdapter = adapter;
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (currentItem >= count) {
			// Example: current item 7 with a new adapter of 5 items becomes 4; an empty adapter
			// gives 0.
			currentItem = Math.max(0, count - 1);
		}
		refresh();
	}

	/**
	 * 按适配器现在的数据重新布局、绘制，并停在当前项上
	 */
	public final void refresh() {
		scrollTask.stop();
		// Clears views from the old adapter so they are not handed back as reuse candidates.
		itemViews.clear();
		position = currentItem * itemHeight;
		// Layout is redone because item height comes from the adapter's first item.
		requestLayout();
		invalidate();
	}

	public final int getCurrentItem() {
		return currentItem;
	}

	public final void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/**
	 * 设置当前项。超出范围的index被忽略。
	 * @param animated true时滚动过去，到达后当前项才改变
	 */
	public final void setCurrentItem(int index, boolean animated) {
		// With no adapter the count is 0, so every index is ignored.
		if (index < 0 || index >= getItemsCount()) {
			return;
		}
		// Animates only once measured and on screen. Each frame calls setPosition, which moves the
		// current item one item at a time as the middle passes each one.
		if (animated && itemHeight > 0 && isShown()) {
			// Example: item 3 from position 40 with 40 px items scrolls 80 px.
			scrollTask.startScroll(index * itemHeight - position, SNAP_DURATION);
		} else {
			scrollTask.stop();
			position = index * itemHeight;
			changeCurrentItem(index);
			invalidate();
		}
	}

	public final void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private int getItemsCount() {
		return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
	}

	private void changeCurrentItem(int index) {
		if (index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		// Iterates a copy, so a listener that adds a listener while notified does not break the
		// loop.
		for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
			listener.onChanged(old, index);
		}
	}

	/**
	 * Largest scroll position: the last item in the middle.
	 */
	final int maxPosition() {
		// Example: 10 items of 40 px give 360; no items give 0.
		return Math.max(0, getItemsCount() - 1) * itemHeight;
	}

	/**
	 * Moves to the given scroll position, kept within the items, and makes the item nearest the
	 * middle current.
	 */
	final void setPosition(int newPosition) {
		if (itemHeight <= 0 || getItemsCount() == 0) {
			return;
		}
		position = Math.max(0, Math.min(maxPosition(), newPosition));
		// Rounds to the nearest item: with 40px items, 59 is item 1 and 61 is item 2.
		changeCurrentItem((position + itemHeight / 2) / itemHeight);
		invalidate();
	}

	final void scrollByPixels(int dy) {
		setPosition(position + dy);
	}

	final void fling(int velocityY) {
		if (itemHeight > 0) {
			scrollTask.fling(velocityY);
		}
	}

	/**
	 * Called when a drag or fling ends: settles exactly on the current item.
	 */
	final void settle() {
		// Example: with 40 px items, position 70 rounds to item 2, so the wheel scrolls 10 px to
		// 80.
		if (itemHeight > 0 && position != currentItem * itemHeight) {
			scrollTask.startScroll(currentItem * itemHeight - position, SNAP_DURATION);
		}
	}

	/**
	 * A tap above or below the middle scrolls to the item tapped.
	 */
	final boolean tapAt(float y) {
		if (itemHeight <= 0) {
			return false;
		}
		float fromCenter = y - centerY();
		// Example: with 40 px items, a tap 85 px below the middle is round(2.125) = 2 items later;
		// a tap within 20 px of the middle is 0 and not handled.
		int items = Math.round(fromCenter / itemHeight);
		if (items == 0) {
			return false;
		}
		// A tap past the first or last item goes to that end item.
		int target = Math.max(0, Math.min(getItemsCount() - 1, currentItem + items));
		setCurrentItem(target, true);
		// Returning true marks the UP handled, so onTouchEvent does not also call settle.
		return true;
	}

	private int centerY() {
		return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || getItemsCount() == 0) {
			return super.onTouchEvent(event);
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			// The wheel keeps the gesture; a scrolling parent must not take it.
			ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}
			// A finger coming down stops any scroll or fling, so the wheel stops under it.
			scrollTask.stop();
		}
		boolean handled = gestureDetector.onTouchEvent(event);
		// A drag's UP is not handled, so the wheel snaps here; after a fling, onFling returns true
		// and WheelScrollTask settles when the fling ends.
		if (!handled && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			settle();
		}
		// Always consumes, so the detector sees the whole gesture.
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		float density = getResources().getDisplayMetrics().density;

		int contentWidth = 0;
		int naturalItemHeight = (int) (DEFAULT_ITEM_HEIGHT_DP * density);
		// Item 0 is measured at its natural size and stands for all items.
		View sample = getItemView(0, 0);
		if (sample != null) {
			int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			sample.measure(unspecified, unspecified);
			contentWidth = sample.getMeasuredWidth();
			// Example: at density 2 a text 24 px tall gives 24 + 2 * 16 = 56 px per item.
			naturalItemHeight = sample.getMeasuredHeight() + 2 * (int) (ITEM_PADDING_DP * density);
		}

		int width = contentWidth + getPaddingLeft() + getPaddingRight();
		if (widthMode == MeasureSpec.EXACTLY) {
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			width = Math.min(width, widthSize);
		}
		// Example: five 56 px items want 280 px plus padding, unless the parent fixes or caps the
		// height.
		int height = naturalItemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(height, heightSize);
		}
		setMeasuredDimension(width, height);

		// The items share the height evenly, so a fixed height still shows visibleItems items.
		int newItemHeight = (height - getPaddingTop() - getPaddingBottom()) / visibleItems;
		// A new item height stops any animation and puts the current item back in the middle.
		// Example: 300 px of inner height and 5 items give 60 px.
		if (newItemHeight != itemHeight) {
			scrollTask.stop();
			itemHeight = newItemHeight;
			position = currentItem * itemHeight;
		}
	}

	/**
	 * The view for item index, reusing the view kept in slot; null outside the items.
	 */
	private View getItemView(int index, int slot) {
		if (viewAdapter == null) {
			return null;
		}
		View convertView = slot < itemViews.size() ? itemViews.get(slot) : null;
		View view = viewAdapter.getItem(index, convertView, null);
		// A view the adapter made new replaces or joins the one in its slot.
		if (view != null && view != convertView) {
			if (slot < itemViews.size()) {
				itemViews.set(slot, view);
			} else {
				itemViews.add(view);
			}
		}
		return view;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (itemHeight <= 0 || getItemsCount() == 0) {
			return;
		}
		int left = getPaddingLeft();
		int right = getWidth() - getPaddingRight();
		int width = right - left;
		int centerY = centerY();

		canvas.save();
		// Clips to the padded area, so items half scrolled out are cut off at the edge.
		canvas.clipRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
		// One extra item on each side covers the part scrolled in between two items.
		int half = visibleItems / 2 + 1;
		// Example: 5 visible items give half = 3, so with item 10 current, items 7 to 13 are
		// drawn.
		int first = Math.max(0, currentItem - half);
		int last = Math.min(getItemsCount() - 1, currentItem + half);
		int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
		// Slot numbering starts again each draw, so each position near the middle reuses the same
		// view.
		int slot = 0;
		for (int i = first; i <= last; i++) {
			View view = getItemView(i, slot++);
			if (view == null) {
				continue;
			}
			view.measure(widthSpec, heightSpec);
			view.layout(0, 0, width, itemHeight);
			// Example: centre 150, 60 px items, position 600 (item 10): item 10's top is 150 - 30
			// + 600 - 600 = 120 and item 11's is 180.
			int top = centerY - itemHeight / 2 + i * itemHeight - position;
			canvas.save();
			canvas.translate(left, top);
			view.draw(canvas);
			canvas.restore();
		}
		canvas.restore();

		// Lines above and below the middle item mark the selection.
		float lineTop = centerY - itemHeight / 2f;
		float lineBottom = centerY + itemHeight / 2f;
		canvas.drawLine(left, lineTop, right, lineTop, linePaint);
		canvas.drawLine(left, lineBottom, right, lineBottom, linePaint);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the scroll task so no frame callback runs after the view leaves its window.
		scrollTask.stop();
		super.onDetachedFromWindow();
	}
}
