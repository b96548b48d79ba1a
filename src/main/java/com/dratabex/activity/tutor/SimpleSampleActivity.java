/*
 * Shows one picture full screen with a PhotoViewAttacher on the image view. onCreate reads the
 * intent extras, picks the picture source from the isLeftRight value, falls back to the
 * failed_to_load drawable and attaches the matrix and tap listeners, which write into
 * mCurrMatrixTv and mCurrentToast. When an ImageLoadedEvent with source "SimpleSampleActivity"
 * arrives, onEventMainThread puts the cached bitmap into the view tagged with that URL. onDestroy
 * drops the big picture from imageCache.
 */
package com.dratabex.activity.tutor;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.cache.HexagonPoint;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.view.picture.PhotoViewAttacher;

public class SimpleSampleActivity extends BaseActivity {
	/**
	 * Taken from the isLeftRight extra, default 0: 0 uses bigPicture or mediaKey, 1 mediaKey only,
	 * 2 the drawableId resource; other values leave the view without a bitmap.
	 */
	private Integer sourceType = 0;// 图片来源类型，1=bitmap，2=id

	private Integer drawableId = 0;

	private View parentView = null;

	private String mediaKey;// 图片浏览

	private String bigPicture;// 让用户头像比较清晰可见的大图

	private Context mContext;

	private ImageView photoView;

	TextView mCurrMatrixTv;

	private PhotoViewAttacher mAttacher;

	private HexagonPoint imageCache;

	Toast mCurrentToast;

	/**
	 * Full URL of bigPicture; stays null when bigPicture is empty, and onDestroy then skips the
	 * cache eviction.
	 */
	private String imagePath;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picture_source);
		mContext = SimpleSampleActivity.this;
		mediaKey = getIntent().getStringExtra("mediakey");
		sourceType = getIntent().getIntExtra("isLeftRight",0);
		drawableId = getIntent().getIntExtra("drawable",0);
		bigPicture = getIntent().getStringExtra("bigPicture");
		Bitmap bitmap = null;
		photoView = (ImageView) findViewById(R.id.iv_photo);
		mCurrMatrixTv = (TextView) findViewById(R.id.tv_current_matrix);
		parentView = findViewById(R.id.view_parent);

		imageCache = new HexagonPoint();     //大图缓存
		switch (sourceType) {
		//网络获取图片
		case 0:
			// Adds IMAGE_URL_PREFIX only when it is missing, so a name like a.jpg becomes the
			// prefix plus a.jpg while a full URL is kept as is.
			if (!CommonUtils.isEmpty((Object) bigPicture)) {
				if (bigPicture.startsWith(AppConfig.IMAGE_URL_PREFIX)) {
					imagePath = bigPicture;
				} else {
					imagePath = AppConfig.IMAGE_URL_PREFIX + bigPicture;
				}
			}
			bitmap = imageCache.getBitmap(imagePath);
			if (bitmap == null) {
				// The same "SimpleSampleActivity" string is what onEventMainThread checks as the
				// event source.
				bitmap = new ImageLoader().loadBitmapWithSuffix(mContext,
						mediaKey, "SimpleSampleActivity");
				if (bitmap == null)
					bitmap = BitmapFactory.decodeResource(mContext.getResources(),
							R.drawable.failed_to_load);
			}
			// With no bigPicture at all, a set mediaKey loads the bitmap again, replacing the
			// fallback chosen above.
			if (bigPicture == null) {
				if (mediaKey != null) {
					bitmap = new ImageLoader().loadBitmapWithSuffix(mContext,
							mediaKey, "SimpleSampleActivity");
				}
				if (bitmap == null)
					bitmap = BitmapFactory.decodeResource(mContext.getResources(),
							R.drawable.failed_to_load);
			}
			
			break;
		// 本地获取图片
		case 1:
			if (mediaKey != null) {
				bitmap = new ImageLoader().loadBitmapWithSuffix(mContext, mediaKey,
						"SimpleSampleActivity");
			}
			if (bitmap == null)
				bitmap = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.failed_to_load);
			break;
		case 2://加载本地图片
			if(drawableId != null){
				bitmap = BitmapFactory.decodeResource(mContext.getResources(),
						drawableId);
			}
			if (bitmap == null)
				bitmap = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.failed_to_load);
			break;
		default:
			break;
		}
		
		// The tag lets onEventMainThread find this view with findViewWithTag, which only matches
		// when the event URL equals mediaKey.
		photoView.setTag(mediaKey);
		// Reached with null at least in the default branch, which assigns no bitmap.
		if (bitmap == null) {
			Toast.makeText(mContext, "图片加载出错！", Toast.LENGTH_SHORT).show();
		}
		photoView.setImageBitmap(bitmap);
		mAttacher = new PhotoViewAttacher(photoView);
		mAttacher.setOnMatrixChangeListener(new PhotoMatrixChangeListener(this));
		// Lets attach some listeners, not required though!
		mAttacher.setOnPhotoTapListener(new PhotoTapToastListener(this));// 单击事件监听
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		// 用完了立即删除避免占用内存
		if (imagePath != null) {
			// Eviction is keyed by the same imagePath used for the lookup in onCreate.
			imageCache.removeBitmap(imagePath);
		}
		mAttacher.cleanup();
		super.onDestroy();
	}

	// 通过EventBus订阅的主线程方法：图片加载完毕时会收到此事件，把后台线程的结果更新到UI上
	public void onEventMainThread(ImageLoadedEvent event) {
		if (event == null)
			return;
		if (event.getSource() == null)
			return;
		if ("SimpleSampleActivity".equals(event.getSource())) {// 当发布消息和订阅消息名字一致时才执行！
			String tag = event.getUrl();
			final BitmapCache bitmapCache = BitmapCache.getInstance(mContext);
				ImageView imageView = (ImageView) parentView
						.findViewWithTag(tag);
				// An empty URL skips the bitmap swap, but mAttacher.update still runs.
				if (!CommonUtils.isEmpty((Object) tag)) {
					// The bitmap is looked up in BitmapCache under the key derived from the URL by
					// getCacheKey.
					Bitmap bitmap = bitmapCache.get(CommonUtils
							.getCacheKey(tag));
					if (imageView != null) {
						imageView.setImageBitmap(bitmap);
					}
				}
				mAttacher.update();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
