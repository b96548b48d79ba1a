/*
 * Keeps one process-wide static stack of activities that any code can push to, remove from, count,
 * copy or finish in full. An activity is tracked only if a caller pushes it.
 */
package com.dratabex.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 *	Activity栈对象
 *
 */
public final class ActivityStack {
	private static Stack<Activity> stack = new Stack<Activity>();

	public static Activity popActivity() {
		if (!stack.isEmpty())
			return stack.pop();
		else {
			return null;
		}
	}

	public static void finishActivity(Activity activity) {
		if (activity != null) {
			activity.finish();
			ActivityStack.stack.remove(activity);
		}
	}

	public static void finishAll() {
		do{
			// popActivity returns null on an empty stack and finishActivity ignores null, so a
			// single pass over an empty stack does nothing.
			finishActivity(popActivity());
		}while(!stack.isEmpty());
		stack.clear();
	}
	
	public static void removeActivity(Activity activity){
		if (activity != null) {
			ActivityStack.stack.remove(activity);
		}
		
	}

	public static int getCount() {
		return stack != null ? stack.size() : 0;
	}

	public static void pushActivity(Activity activity) {
		if (activity != null && stack != null) {
			ActivityStack.stack.push(activity);
		}
	}

	public static ArrayList<Activity> getActivities() {
		// Returns a copy, so callers can iterate while activities are being finished and removed.
		return new ArrayList<Activity>(stack);
	}
}
