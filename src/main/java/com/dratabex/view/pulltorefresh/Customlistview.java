/*
 * ListView that lets a TopConditionSereachView consume touches. On each intercept check it calls
 * hideListsIfVisible(), and a true result makes the list intercept the gesture itself, so its
 * children get no events. Otherwise, or when no search view is set, ListView's own interception
 * decides.
 */
package com.dratabex.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.dratabex.view.TopConditionSereachView;

/**
 * 自定义的listview
 *
 * @see android.widget.ListView
 */
public class Customlistview extends ListView {
	private boolean intercepting = false;
	private TopConditionSereachView searchView;
	
	public Customlistview(Context context) {
		super(context);
	}
	
	public Customlistview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public final void setSearchView(TopConditionSereachView searchView) {
		this.searchView = searchView;
	}
	
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	if (this.searchView != null) {
    		if (this.searchView.hideListsIfVisible()) {
        		this.intercepting = true;
        	} else {
        		this.intercepting = super.onInterceptTouchEvent(ev);
        	}
    	} else {
    		this.intercepting = super.onInterceptTouchEvent(ev);
    	}
    	
    	return this.intercepting;
    }
}
