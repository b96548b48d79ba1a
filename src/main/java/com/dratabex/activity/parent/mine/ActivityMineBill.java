/*
 * Activity for the bill page; its creation only runs the base Activity setup and sets no layout.
 */
package com.dratabex.activity.parent.mine;

import android.app.Activity;
import android.os.Bundle;

/**
 *          我的账单
 */
public class ActivityMineBill extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
}
