/*
 * A ScrollView that gives a rubber-band stretch by scrolling its first child's own content. When
 * the outer scroll sits at its top or bottom, finger movement scrolls the child at 0.4 times the
 * travel. On release, SpringHandler steps the child's scroll back to 0. The package-visible fields
 * are shared with SpringHandler, and springing works as the flag that lets a new drag stop a
 * spring-back that is running.
 */
package com.dratabex.view.other;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 描述：屏幕拉伸的scrollview
 */
public class StretchScrollView extends ScrollView {
    View contentView;//内容视图
    /**
     * springOffset is the inner scroll still to undo, and springStep is how much each tick
     * subtracts from it.
     */
    boolean springing = false ;
    int springOffset = 0 ;
    int springStep = 0 ;
    private float lastY;
    public StretchScrollView(Context context) {
        super(context);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    public StretchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @Override
    protected void onFinishInflate() {
        if (getChildCount() > 0)
            contentView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY() ;
        }
        System.out.println("intercept");
       return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView != null) {
            int action = ev.getAction();
            System.out.println("dotouchevent");
            switch (action){
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // This reads the child's inner scroll, not this view's outer scroll.
                    springOffset = contentView.getScrollY() ;
                    if(springOffset!=0){
                        springing = true ;
                        // With an offset of 85 the step is 8; with an offset of -7 the cast gives
                        // 0, which is replaced by -1 below.
                        springStep = (int)(springOffset/10.0f) ;
                        // a zero step would never bring the content back
                        if(springStep==0){
                            springStep = springOffset > 0 ? 1 : -1 ;
                        }
                        springHandler.sendEmptyMessage(1) ;
                    }
                    break ;
                case MotionEvent.ACTION_MOVE:
                    float y = ev.getY() ;
                    // Positive when the finger moves up. lastY is updated on every move, so this
                    // is the change since the previous event.
                    int deltaY = (int)( lastY-y);
                    lastY = y ;
                    System.out.println("action move");
                    // The largest outer scroll; the stretch only applies when the outer scroll is
                    // at 0 or at this value.
                    int offset = contentView.getMeasuredHeight() - getHeight();
                    int scrollY = getScrollY();
                    System.out.println("scrolly==" + scrollY + "  offset==" + offset);
                    if (scrollY == 0 || scrollY == offset) {
                        offset = contentView.getScrollY();
                        // The check is made before the move, so one step can carry the inner
                        // scroll slightly past ±400.
                        if(offset<400&&offset>-400){
                            // A 10-pixel finger move scrolls the child by 4.
                            contentView.scrollBy(0, (int)(deltaY*0.4f));
                            // Clearing springing stops any spring-back still running, so the
                            // finger takes control of the content.
                            springing = false ;
                        }
                    }
                    break ;
                default:
                    break ;
            }
        }
        System.out.println("touchevent");
        return super.onTouchEvent(ev);
    }

    /**
     * Created while the view is being built, so the Handler binds to the constructing thread's
     * Looper.
     */
    private Handler springHandler = new SpringHandler(this) ;
}
