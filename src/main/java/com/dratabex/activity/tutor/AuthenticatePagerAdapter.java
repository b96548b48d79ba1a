/*
 * Supplies one page per entry of PActivityAuthenticate.tabTitles; position 0 yields null, and
 * every other position yields a new plain Fragment whose arguments hold that title under "arg".
 */
package com.dratabex.activity.tutor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 为ViewPager提供页面
 * 
 */
public final class AuthenticatePagerAdapter extends FragmentPagerAdapter {
	public AuthenticatePagerAdapter(FragmentManager fm) {
		super(fm);
	}
	@Override
	public final int getCount() {
		return PActivityAuthenticate.tabTitles.length;
	}
	@Override
	public final Fragment getItem(int position) {
		Fragment fg = null;
		switch (position) {
		// Position 0 leaves fg null, so no Fragment is built for it.
		case 0:
			break;
		// 其他页码展示页面
		default:
			// 动态的向Fragment中传入参数
			Bundle bundle = new Bundle();
			bundle.putString("arg", PActivityAuthenticate.tabTitles[position]);
			fg = new Fragment();
			fg.setArguments(bundle);
			break;
		}
		return fg;
	}
}
