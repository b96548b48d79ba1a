/*
 * Shows a swipeable full-screen gallery whose pages are built once in onCreate: first one page per
 * path or URL passed in the intent's "value" bean, then one page per bitmap in the static
 * sharedBitmaps list that AlbumsActivity fills. URL pages are loaded through
 * imageCacheManager.displayThumbnail with this screen's tag as the source. The image arrives later
 * through ImageLoadedEvent (memory cache) or ImageFileEvent (disk cache). Each handler finds the
 * target ImageView by the URL stored as its view tag. A row of dots, one per page, marks the
 * current page by disabling its dot, and onPageSelected moves that mark.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.rbean.main.tutor.AlbumVeluaBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlbumShowPhotoActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
	
	private LinearLayout dotsLayout;
	private ViewPager viewPager;
	/**
	 * Passed as the request source and compared with each event's source, so this screen ignores
	 * load events meant for other screens.
	 */
	private String tag = "AlbumShowPhotoActivity";
	private List<String> imagePaths;//图片集合 
	/**
	 * Page to open first, from the intent's "index" extra; AlbumsActivity passes the tapped grid
	 * position.
	 */
	private int startIndex = 0;//视图起始页
	private final String sourcesDir = "/sources";
	private List<View> pageViews;//图片序列视图
	/**
	 * Index of the single dot that is currently disabled, which marks the visible page.
	 */
	private int currentPosition;
	private ImageView[] dots;
	/**
	 * Static and shared with AlbumsActivity, which adds each newly picked photo here and recycles
	 * and clears the list in its own onDestroy. Pages for these bitmaps come after the URL pages,
	 * matching the grid order there (remote photos first, then local ones).
	 */
	public static List<Bitmap> sharedBitmaps = new ArrayList<Bitmap>();
	private ImagePagerAdapter adapter;
	
	
	@Override
	public void back(View v) {
		this.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_show1);
		AlbumVeluaBean veluaBean = (AlbumVeluaBean) this.getIntent().getSerializableExtra("value");
		// Defaults to 0 when the extra is missing.
		startIndex = getIntent().getIntExtra("index", 0);
		imagePaths = new ArrayList<String>();
		imagePaths.addAll(veluaBean.getValues());
		// initPages must run before initDots, because it looks up dotsLayout and initDots adds the
		// dots to it.
		initPages();
		initDots();
		// The adapter and the page listener are already attached by initPages when this runs.
		viewPager.setCurrentItem(startIndex);
	}
	
	/*************************************初始化方法**************************************/
	/**
	 * 初始化视图序列
	 */
	private void initPages() {
		// Kept hidden while pages are built; initDots shows it once every dot is added.
		dotsLayout = (LinearLayout) findViewById(R.id.album_show_ll);
		dotsLayout.setVisibility(View.GONE);
		viewPager = (ViewPager) findViewById(R.id.album_show_viewpager);
		pageViews = new ArrayList<View>();
		for (int i = 0; i < imagePaths.size(); i++) {
			View itemView = LayoutInflater.from(context).inflate(R.layout.album_show_item, null);
			ImageView iv = (ImageView) itemView.findViewById(R.id.album_show_item_img);
			// The path doubles as the view tag so the event handlers below can find this ImageView
			// with findViewWithTag(url).
			iv.setTag(imagePaths.get(i));
			imageCacheManager.displayThumbnail(iv, imagePaths.get(i), tag, null);
			pageViews.add(itemView);
		}
		// Local bitmaps are shown directly and get no tag, so load events never target them.
		for (int i = 0; i < sharedBitmaps.size(); i++) {
			View itemView = LayoutInflater.from(context).inflate(R.layout.album_show_item, null);
			ImageView iv = (ImageView) itemView.findViewById(R.id.album_show_item_img);
			iv.setImageBitmap(sharedBitmaps.get(i));
			pageViews.add(itemView);
		}
		adapter = new ImagePagerAdapter(pageViews, this);
		adapter.notifyDataSetChanged();
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
	}

	/**
	 * 初始化指示器
	 */
	private void initDots() {
		
		// One dot per page, using the same total as initPages; with 2 URLs and 1 shared bitmap
		// there are 3 dots.
		dots = new ImageView[imagePaths.size() + sharedBitmaps.size()];
		for (int i = 0; i < imagePaths.size() + sharedBitmaps.size(); i++) {
			ImageView iv = new ImageView(this);
			iv.setImageResource(R.drawable.dot);
			iv.setClickable(true);
			
			int padding = (int) getResources().getDimension(R.dimen.fifteen_dp);
			iv.setPadding(padding, padding, padding, padding);
			
			dotsLayout.addView(iv);
			dots[i] = iv;
			// Every dot starts enabled; only the current page's dot is then disabled.
			dots[i].setEnabled(true);
		}
		dotsLayout.setVisibility(View.VISIBLE);
		// Starts at the first dot whatever startIndex is; onPageSelected moves it when the pager
		// reports a selection.
		currentPosition = 0;
		dots[currentPosition].setEnabled(false);
	}
	
	/***************************************通知方法*****************************************/
	public void onEventMainThread(ImageLoadedEvent event){
		if(event != null){
			if(event.getSource() != null && tag.equals(event.getSource())){//只处理网络图片请求完成事件
				String url = event.getUrl();
				BitmapCache bitmapCache = BitmapCache.getInstance(context);
				// May return null when the page holding this URL has been removed from the pager,
				// in which case the cached bitmap is fetched but not shown.
				ImageView iv = (ImageView) viewPager.findViewWithTag(url);
				if(!CommonUtils.isEmpty((Object)url)){
					Bitmap logo = bitmapCache.get(CommonUtils.toCacheKey(url));
					if(iv != null){
						iv.setImageBitmap(logo);//网络图片缓存至内存
					}
				}
			}
		}
	}
	
	public void onEventMainThread(ImageFileEvent event){
		if(event != null){
			// Handles images found in the disk cache: the entry's stream is cast to
			// FileInputStream so its file descriptor can be decoded directly.
			if(event.getSource() != null && tag.equals(event.getSource())){
				String url = event.getUrl();
				String key = event.getCacheKey();
				ImageView iv = (ImageView) viewPager.findViewWithTag(url);
				DiskCache cache = ImageCacheManager.getInstance(this).getDiskCache();
				FileDescriptor fd = null;
				Bitmap bitmap = null;
				FileInputStream fi = null;
				try {
					CacheEntry entry = cache.get(key);
					// A missing entry leaves fd null, so nothing is decoded or drawn.
					if(entry != null){
						fi = (FileInputStream)entry.getInputStream();
						fd = fi.getFD();
					}
					if(fd != null){
						bitmap = BitmapFactory.decodeFileDescriptor(fd);
					}
					if(iv != null && bitmap != null){
						iv.setImageBitmap(bitmap);//sdcard硬盘缓存至内存
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Runs after both success and IOException, so the cache file stream is always
					// released.
					CommonUtils.closeQuietly(fi);
				}
			}
		}
	}
	
	/*************************************viewpager监听事件方法*****************************************/
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}
	@Override
	public void onPageSelected(int position) {
		// Ignores positions outside 0 to pages minus 1 and repeat selections. Example: 3 pages,
		// swipe from 0 to 1 disables dots[1], re-enables dots[0] and sets currentPosition to 1.
		if(position >=0 && position <= imagePaths.size() + sharedBitmaps.size() -1 && currentPosition != position){
			dots[position].setEnabled(false);
			dots[currentPosition].setEnabled(true);
			currentPosition = position;
		}
	}
	
	/*************************************生命周期方法************************************/
	@Override
	protected void onPause() {
		super.onPause();
		// Pauses and resumes page statistics with StatService in step with the activity lifecycle.
		StatService.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
