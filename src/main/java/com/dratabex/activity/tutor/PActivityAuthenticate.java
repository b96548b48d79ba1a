/*
 * A tabbed screen: a horizontally scrolling radio-group nav bar sits above a ViewPager of
 * fragments. onCreate measures the screen, sizes each tab and the indicator to a quarter of its
 * width, and builds one radio button per entry in tabTitles, with the button id equal to its
 * position. It then installs the pager adapter and registers a page-change listener on the pager
 * and a checked-change listener on the radio group, both built around this activity. currentIndex
 * records the pager's current page.
 */
package com.dratabex.activity.tutor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.view.SyncHorizontalScrollView;

public class PActivityAuthenticate extends FragmentActivity {

    private RelativeLayout navLayout;
    SyncHorizontalScrollView navScrollView;

    RadioGroup navGroup;

    ImageView indicator;

    private ImageView leftArrow;

    private ImageView rightArrow;

    ViewPager viewPager;

    /**
     * The length of this array decides how many tabs are built.
     */
    public static String[] tabTitles = {"选项1", "选项2", "选项3", "选项4", "选项5"};
    private int itemWidth;
    private LayoutInflater inflater;
    private AuthenticatePagerAdapter pagerAdapter;

    /**
     * 当前ViewPager的页码
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate);

        navLayout = (RelativeLayout) findViewById(R.id.rl_nav);
        navScrollView = (SyncHorizontalScrollView) findViewById(R.id.mHsv);
        navGroup = (RadioGroup) findViewById(R.id.rg_nav_content);
        indicator = (ImageView) findViewById(R.id.iv_nav_indicator);
        leftArrow = (ImageView) findViewById(R.id.iv_nav_left);
        rightArrow = (ImageView) findViewById(R.id.iv_nav_right);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a 1080 px wide screen each tab is 270 px, so the five tabs need 1350 px and the row
        // has to scroll.
        itemWidth = dm.widthPixels / 4;// 一个Item宽度为屏幕的1/4
        // The indicator takes the same width as one tab.
        ViewGroup.LayoutParams indicatorParams = indicator.getLayoutParams();
        indicatorParams.width = itemWidth;
        indicator.setLayoutParams(indicatorParams);

        navScrollView.bindViews(navLayout, leftArrow, rightArrow, this);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Must come after itemWidth and inflater are set, since initNavItems uses both.
        initNavItems();

        pagerAdapter = new AuthenticatePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new AuthenticatePageChangeListener(this));
        navGroup.setOnCheckedChangeListener(new AuthenticateCheckedChangeListener(this));
    }

    private void initNavItems() {
        // Clears any buttons already in the group before the tabs are added.
        navGroup.removeAllViews();
        for (int i = 0; i < tabTitles.length; i++) {
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.nav_radiogroup_item, null);
            // Giving each button its index as its id makes a checked id equal to the tab position.
            rb.setId(i);
            rb.setText(tabTitles[i]);
            // Inflating with a null root leaves the button without layout params, so the width and
            // height are set here.
            rb.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            navGroup.addView(rb);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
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
