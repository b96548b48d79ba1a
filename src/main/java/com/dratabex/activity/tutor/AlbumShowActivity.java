/*
 * Shows the photos of one album in a ViewPager, with a row of dots marking the current page.
 * onCreate asks the net client for the photos of the "albumid" extra, shows the loading dialog,
 * and wires an AlbumPagerAdapter to the albums list it shares with this class. When
 * AlbumDetailListEvent arrives, each photo URL is rewritten to point into a "/sources" folder, the
 * list is refilled in place, and the dots are built. onPageSelected moves the disabled dot to the
 * selected page, and ImageFileEvent hands each ready image path to the adapter for a redraw.
 */
package com.dratabex.activity.tutor;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.pager.AlbumPagerAdapter;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.tutorinfo.AlbumDetailListEvent;
import com.dratabex.rbean.main.tutor.PAlbumDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class AlbumShowActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager pager;
    private LinearLayout dotsLayout;
    private AlbumPagerAdapter adapter;
    private List<PAlbumDetailInfoBean> albums;
    private ImageView[] dots;
    private int currentPage;

    /**
     * Inserted as a folder just before the file name of each photo URL.
     */
    private final String sourcesSuffix = "/sources";
    private Long tutorId, albumId;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_show);

        ((TextView) findViewById(R.id.main_top_title)).setText("相册展示");
        ((Button)findViewById(R.id.main_top_right_btn)).setVisibility(View.GONE);

        tutorId = getIntent().getLongExtra("tutorid", -1);
        albumId = getIntent().getLongExtra("albumid", -1);
        DataCener.getInstance().getNetClient().fetchAlbumPhotos(albumId);
        loadingDialog = DataCener.getInstance().showLoading(this);
        loadingDialog.show();

        dotsLayout = (LinearLayout) findViewById(R.id.album_show_ll);
        dotsLayout.setVisibility(View.GONE);
        pager = (ViewPager) findViewById(R.id.album_show_viewpager);
        albums = new ArrayList<PAlbumDetailInfoBean>();
        // The adapter holds this same list instance, so the event handler clears and refills it
        // instead of replacing it, then notifies the adapter.
        adapter = new AlbumPagerAdapter(albums, this);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(this);
    }

    @Override
    public void back(View view) {
        finish();
    }

    public void onEventMainThread(ImageFileEvent event) {
        if (event != null) {
            adapter.refreshImage((String) event.getSource());
        }
    }

    public void onEventMainThread(AlbumDetailListEvent event) {
        if (event != null) {
            loadingDialog.dismiss();
            // The event value is cast to a list of PAlbumDetailInfoBean.
            List<PAlbumDetailInfoBean> albumList = (ArrayList<PAlbumDetailInfoBean>) event.getValue();
            albums.clear();
            String sourcePath;
            for (PAlbumDetailInfoBean albumInfoBean : albumList) {
                sourcePath = albumInfoBean.getPhotourl();
                int position = sourcePath.lastIndexOf("/");
                if (-1 != position) {
                    sourcePath = sourcePath.substring(0, position) + sourcesSuffix + sourcePath.substring(position);
                }
                albumInfoBean.setPhotourl(sourcePath);
            }
            albums.addAll(albumList);
            adapter.notifyDataSetChanged();
            showDots();
        }
    }

    /**
     * Adds one clickable dot per photo with fifteen_dp padding on every side, all enabled. The
     * disabled dot marks the current page, so page 0 is disabled at the end; an empty album adds
     * no dots, but the row is still made visible.
     */
    private void showDots() {
        dots = new ImageView[albums.size()];
        int padding;
        for (int i = 0; i < albums.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.dot);
            imageView.setClickable(true);
            padding = (int) getResources().getDimension(R.dimen.fifteen_dp);
            imageView.setPadding(padding, padding, padding, padding);
            dotsLayout.addView(imageView);
            dots[i] = imageView;
            dots[i].setEnabled(true);
        }
        dotsLayout.setVisibility(View.VISIBLE);
        currentPage = 0;
        if (dots.length > 0) {
            dots[currentPage].setEnabled(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only reacts to an in-range page that differs from the current one. For example, moving
        // from page 0 to page 2 disables dots[2], enables dots[0] again and sets currentPage to 2.
        if (0 <= position && position <= albums.size() - 1 && currentPage != position) {

            dots[position].setEnabled(false);
            dots[currentPage].setEnabled(true);

            currentPage = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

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
