/*
 * Shows the first-run guide as three swipeable pages. onCreate inflates three layouts and hands
 * the list to SplashPagerAdapter together with this activity. It then attaches that adapter to the
 * ViewPager from the guide layout. The page-change callbacks do nothing, and onPause and onResume
 * only report the screen to Baidu Mobile Statistics.
 */
package com.dratabex.activity.start;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.adapter.pager.SplashPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class ActivityGuide extends Activity implements ViewPager.OnPageChangeListener {

    private SplashPagerAdapter splashPagerAdapter;
    private List<View> viewList;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.guide);

        LayoutInflater inflater = LayoutInflater.from(this);

        // The order of the adds here sets the order of the pages handed to the adapter; each view
        // is inflated without a parent.
        viewList = new ArrayList<View>();
        viewList.add(inflater.inflate(R.layout.what_new_one, null));
        viewList.add(inflater.inflate(R.layout.what_new_two, null));
        viewList.add(inflater.inflate(R.layout.what_new_three, null));

        splashPagerAdapter = new SplashPagerAdapter(viewList, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        viewPager.setAdapter(splashPagerAdapter);
        // Registers this activity for page events, though all three callbacks below are empty.
        viewPager.setOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
