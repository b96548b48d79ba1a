/*
 * Handles tab icon clicks for MineTitleView: it takes the view's integer tag modulo 4, selects
 * that tab, then calls the listener if one is set.
 */
package com.dratabex.view.title;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
	
	private final MineTitleView titleView ;
	
	TabClickListener(MineTitleView view) {
		this.titleView=view ;
	}


	@Override
	public final void onClick(View v) {
		int index=(int) v.getTag()%4;
		titleView.selectTab(index);
		if(titleView.listener!=null)
			titleView.listener.click(index);
	}

}
