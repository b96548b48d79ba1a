/*
 * A ScrollView that, when pulled down from its top, moves its first child down by half the finger
 * travel and an optional header view by a quarter of it. On release it animates both back.
 * onInterceptTouchEvent records the touch start and the header's resting bounds. onScrollChanged
 * flags when the scroll reaches the top. onTouchEvent decides the drag direction on move events,
 * lays out the displaced views itself, and restores them on up or cancel. While a stretch is
 * running, touch events are consumed so the ScrollView does not also scroll.
 */
package com.dratabex.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.hzganggangedu.student.R;

/**
 * 描述：下拉时头部随之移动的滚动视图
 */
public class PullScrollView extends ScrollView{
    /**
     * Empty while the content is at rest. It is filled with the content's original bounds on the
     * first stretching move and emptied again after the content is restored.
     */
    private Rect initialBounds = new Rect();

    private View contentView;//滚动的内容部分

    private View headerView;//头部视图

    /**
     * When true, onTouchEvent returns true without giving the event to ScrollView.
     */
    private boolean consumed = false;

    private float lastTouchY;

    private boolean dragging = false;

    /**
     * headerTop and headerBottom are the header's resting edges taken at ACTION_DOWN; currentTop
     * and currentBottom are its displaced edges during a stretch. Without a header all four stay
     * 0.
     */
    private int currentTop,currentBottom,headerTop,headerBottom;

    /**
     * Set when the scroll reaches 0. The next move event uses it once to move the touch origin to
     * where the top was reached.
     */
    private boolean atTop = false;

    /**
     * Pixel values read from XML, defaulting to -1 when the attribute is absent.
     */
    private int maxOffset,minOffset;

    private PullListener pullListener ;

    /**
     * The drag direction, chosen on the first non-zero move from NORMAL and kept until the scroll
     * is back at 0.
     */
    private ScrollState scrollState = ScrollState.NORMAL;

    public PullScrollView(Context context) {
        super(context);
        initAttributes(context,null) ;
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context,attrs) ;
    }

    public PullScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context,attrs) ;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Turns off the platform overscroll glow, so this view's own stretch is the only
        // overscroll effect.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        if(attrs!=null){
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.PullScrollView);
            if(a!=null){
                // getDimension converts the XML value to pixels, and the int cast drops the
                // fraction.
                minOffset = (int)a.getDimension(R.styleable.PullScrollView_minOffset, -1) ;
                maxOffset = (int)a.getDimension(R.styleable.PullScrollView_maxOffset, -1) ;
                a.recycle() ;
            }

        }

    }

    @Override
    protected void onFinishInflate() {
        // Only the first child is treated as content; with no child, onTouchEvent passes
        // everything to ScrollView.
        if (getChildCount() > 0)
            contentView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The header's current position is recorded here as the resting one; with no headerView
        // only the content moves.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = ev.getY();
            if (headerView != null) {
                currentTop = headerTop = headerView.getTop();
                currentBottom = headerBottom = headerView.getBottom();
            }
        }
        // Intercepting stays with ScrollView; this override only records the start state.
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        //滚动到顶部
        if (getScrollY() == 0)
            atTop = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (!initialBounds.isEmpty() && dragging) {
                        // The header is moved back to rest right away, and the animation starts it
                        // drawn displaced by the drag distance, so it appears to slide back.
                        TranslateAnimation headerAnim = new TranslateAnimation(0, 0, Math.abs(headerTop - currentTop), 0);
                        headerAnim.setDuration(200);
                        if (headerView != null) {
                            headerView.startAnimation(headerAnim);
                            headerView.layout(headerView.getLeft(), headerTop, headerView.getRight(), headerBottom);
                        }

                        // The content slides from its displaced top back to its original top over
                        // the same 200 ms as the header.
                        TranslateAnimation contentAnim = new TranslateAnimation(0, 0, contentView.getTop(), initialBounds.top);
                        contentAnim.setDuration(200);
                        contentView.startAnimation(contentAnim);
                        contentView.layout(initialBounds.left, initialBounds.top, initialBounds.right, initialBounds.bottom);
                        // Clearing the bounds makes the next stretch capture the resting bounds
                        // afresh.
                        initialBounds.setEmpty();

                        //拉起的位置超过设定的值
                        if (currentTop > headerTop + 100 && pullListener != null){
                        }

                    }
                    //回弹过程
                    if (getScrollY() == 0) {
                        scrollState = ScrollState.NORMAL;
                    }
                    dragging = false;
                    consumed = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    System.out.println("scrolly==" + getScrollY());
                    if (getScrollY() > 0 && pullListener != null){
                    } else if (getScrollY() <= 0 && pullListener != null){
                    }

                    // While at the top, the direction is reset on every move, so a drag that
                    // changes direction there is judged again.
                    if (getScrollY() == 0) {
                        scrollState = ScrollState.NORMAL;
                        if (atTop) {
                            atTop = false;
                            lastTouchY = ev.getY();
                        }
                    }

                    float y = 0;

                    // This is the total travel since lastTouchY, not a per-event delta, because
                    // lastTouchY is only moved when the top is reached.
                    float move = ev.getY() - lastTouchY;
                    if (move < 0 && scrollState == ScrollState.NORMAL) {
                        scrollState = ScrollState.UP;
                    } else if (move > 0 && scrollState == ScrollState.NORMAL) {
                        scrollState = ScrollState.DOWN;
                    }
                    // An upward drag never stretches: both flags are cleared, the layout step
                    // below is skipped, and ScrollView scrolls normally.
                    if(scrollState == ScrollState.UP){
                        if(move<0){
                            y = move ;
                        }
                        dragging = false ;
                        consumed = false ;
                    } else if(scrollState == ScrollState.DOWN){
                        // The stretch starts once the pull is at least the remaining scroll
                        // distance; at scrollY 0, any downward move of 0 or more qualifies.
                        if(getScrollY() <= move){
                            consumed = true;
                            dragging = true;
                        }
                        // Dragging back above the start point clamps y to 0, so the content never
                        // goes above its resting place.
                        if(move<0){
                            y = 0 ;
                        } else{
                            y = move ;
                        }
                    }



                    if (dragging) {
                        if (initialBounds.isEmpty())
                            initialBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                        // The header moves a quarter and the content half of y: with y = 120, the
                        // header drops 30 and the content 60.
                        float headerMove = y * 0.5f * 0.5f;
                        currentTop = (int) (headerTop + headerMove);
                        currentBottom = (int) (headerBottom + headerMove);
                        float contentMove = y * 0.5f;
                        // The content is laid out only while its new top is at most currentBottom
                        // minus maxOffset. With headerBottom 300, maxOffset 100, top 0 and y =
                        // 1000, limit is 450 and top is 500, so the last accepted position stays.
                        int limit = currentBottom - maxOffset;
                        int top = (int) (initialBounds.top + contentMove);
                        int bottom = (int) (initialBounds.bottom + contentMove);
                        if (top <= limit) {
                            contentView.layout(initialBounds.left, top, initialBounds.right, bottom);
                            top = currentTop;
                            bottom = currentBottom;
                            if (headerView != null)
                                headerView.layout(headerView.getLeft(), top, headerView.getRight(), bottom);
                        }
                    }

            }
        }
        // During a stretch the event is swallowed; otherwise ScrollView handles it as usual.
        return consumed || super.onTouchEvent(ev);

    }

}
