/*
 * Lets the user swipe ListView rows sideways to dismiss them. On ACTION_DOWN it finds the row
 * under the finger and starts a VelocityTracker; on ACTION_MOVE, past the touch slop, it takes the
 * gesture from the list and drags and fades the row; on ACTION_UP it decides by distance or fling
 * speed whether to slide the row out or spring it back. A slide-out continues in
 * DismissEndListener and then CollapseEndListener, which read pendingCount, pendingDismisses, the
 * dismiss flags and the animation duration through package-private fields.
 */
package com.dratabex.swipe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public final class SwipeDismissListener implements View.OnTouchListener {
    private VelocityTracker velocityTracker;
	
    private float downX;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    long animationDuration;

    boolean canDismissLeft = true;
    boolean canDismissRight = true;
    
    ListView listView;
    DismissCallback callback;
    List<PendingDismiss> pendingDismisses = new ArrayList<PendingDismiss>();

    private int downPosition;
    private View downView;
    private boolean paused;

    /**
     * Starts at 1 so the first touch reads the list's width; it is read again while below 2, for
     * example while an unmeasured list reports 0.
     */
    private int viewWidth = 1;
    private boolean swiping;
    /**
     * Slide-outs whose height animation has not ended: incremented on ACTION_UP, decremented in
     * CollapseEndListener.
     */
    int pendingCount = 0;
	
    private SwipeDismissListener(ListView listView, DismissCallback callback) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        animationDuration = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
		
        this.listView = listView;
        this.callback = callback;
    }
    
    /**
     * The byte argument is not read. Right swipes still slide out, but their rows then shrink by
     * only 1 pixel instead of collapsing.
     */
    public SwipeDismissListener(ListView listView, DismissCallback callback, byte ignored) {
        this(listView, callback);
        
        canDismissLeft = true;
        canDismissRight = false;
    }
	
    @Override
	public final boolean onTouch(View v, MotionEvent event) {
        boolean eat = false;
		
        if (viewWidth < 2) {
        	viewWidth = listView.getWidth();
        }
		
        switch (event.getActionMasked()) {
        	case MotionEvent.ACTION_DOWN : {
        		if (paused) {
        			break;
        		}
				
        		Rect childRect = new Rect();
        		int childCount = listView.getChildCount();
				
        		int[] listViewCoordinates = new int[2];
        		listView.getLocationOnScreen(listViewCoordinates);
        		// Turns the raw screen point into the list's own coordinates, in which getHitRect
        		// below reports each child.
        		int x = (int) event.getRawX() - listViewCoordinates[0];
        		int y = (int) event.getRawY() - listViewCoordinates[1];
        		
        		for (int i = 0; i < childCount; i++) {
        			View child = listView.getChildAt(i);
        			
        			child.getHitRect(childRect);
        			if (childRect.contains(x, y)) {
        				downView = child;
        				break;
						
        			}
        		}
        		
        		// Tracking starts only when a row was hit; MOVE and UP do nothing while
        		// velocityTracker is null.
        		if (downView != null) {
        			downX = event.getRawX();
        			downPosition = listView.getPositionForView(downView);
					
        			velocityTracker = VelocityTracker.obtain();
        			velocityTracker.addMovement(event);
        		}
        		
        		// Returning true keeps the view's own onTouchEvent from running, so the down is
        		// handed to it here first.
        		v.onTouchEvent(event);
        		eat = true;
        		break;
        	}
			
        	case MotionEvent.ACTION_UP : {
                if (velocityTracker == null) {
                	break;
                }
				
                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                // Velocities are in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float absVelocityX = Math.abs(velocityTracker.getXVelocity());
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                
                boolean dismiss = false;
                boolean dismissRight = false;
                
                // Dismisses when the row moved more than half the width, for example over 540
                // pixels on a 1080-pixel list; otherwise a fling counts only when its horizontal
                // speed is within the system fling limits and faster than its vertical speed.
                if (Math.abs(deltaX) > viewWidth / 2) {
                	dismiss = true; 
                	dismissRight = deltaX > 0; 
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity && absVelocityY < absVelocityX) {
                	dismiss = true; 
                	dismissRight = velocityTracker.getXVelocity() > 0;
                }
				
                if (dismiss) {
                	// Row and position are kept in locals because the fields are reset below, long
                	// before the animation ends.
                	final View dismissedView = downView; 
                	final int dismissedPosition = downPosition;
                	
                	pendingCount++;
                	
                	downView.animate()
                		.translationX(dismissRight ? viewWidth : -viewWidth)
                		.alpha(0)
                		.setDuration(animationDuration)
                		.setListener(new DismissEndListener(this, dismissedView, dismissedPosition, dismissRight));
                	
                } else {
                	// A short swipe springs the row back to its place at full opacity, with no end
                	// listener.
                	downView.animate().translationX(0).alpha(1).setDuration(animationDuration).setListener(null);
                }
				
                // Reset so the next down starts fresh; the recycled tracker must not be used
                // again, hence null.
                velocityTracker.recycle();
                velocityTracker = null;
                downX = 0;
                downView = null;
                downPosition = ListView.INVALID_POSITION;
                swiping = false;
                break;
            }
			
            case MotionEvent.ACTION_MOVE : {
            	if (velocityTracker == null || paused) break;
				
            	velocityTracker.addMovement(event);
            	float deltaX = event.getRawX() - downX;
				
            	// Past the touch slop the drag becomes a swipe: the list is told not to intercept
            	// and gets a cancel event, so it drops its own handling of this gesture.
            	if (Math.abs(deltaX) > touchSlop) {
            		swiping = true;
            		listView.requestDisallowInterceptTouchEvent(true);
					
            		MotionEvent cancelEvent = MotionEvent.obtain(event);
            		cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
            			(event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
            		listView.onTouchEvent(cancelEvent);
            		cancelEvent.recycle();
            	}
				
            	// swiping stays true until ACTION_UP, so later moves back inside the slop still
            	// drag the row.
            	if (swiping) {
            		downView.setTranslationX(deltaX);
            		// Alpha falls linearly to 0 at half the width and is clamped to 0..1; for
            		// example 270 pixels on a 1080-pixel list gives 1 - 2 * 270 / 1080 = 0.5.
            		downView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
            		eat = true;
            	}
            	
            	break;
            }
        }
        
		return eat;
    }
}
