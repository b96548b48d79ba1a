/*
 * Pages through album photos in a ViewPager, inflating one page per album with its title, brief
 * and photo. When ImageLoader has no bitmap for a photo, the page shows a placeholder and its
 * ImageView is queued in pendingImages under the photo URL. A later call to refreshImage with that
 * URL pulls the bitmap from BitmapCache and fills every queued view for it. Pages are added to and
 * removed from the pager directly, and views tracks the pages that are currently instantiated.
 */
package com.dratabex.adapter.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.rbean.main.tutor.PAlbumDetailInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AlbumPagerAdapter extends PagerAdapter{
	
	private Context context;
	private List<PAlbumDetailInfoBean> albums;
	private List<View> views = new ArrayList<View>();
	/**
	 * Each entry maps "position", "view" (the ImageView) and "img" (the URL); entries leave the
	 * queue only through refreshImage.
	 */
	private List<Map<String, Object>> pendingImages = new ArrayList<Map<String, Object>>();

	public AlbumPagerAdapter(List<PAlbumDetailInfoBean> albums, Context context){
		this.albums = albums;
		this.context = context;
	}
	
	/**
	 * Removes the page from the pager and drops it from views; its pendingImages entry, if any,
	 * stays queued.
	 */
	@Override
	public void 
	destroyItem(View arg0, int arg1, Object arg2) {
		((ViewPager)arg0).removeView((View) arg2);
		views.remove(arg2);
	}

	/**
	 * Serves every entry for imgUrl, not just the first; remove(i--) steps the index back so the
	 * entry that slides into slot i is still checked. Example: with [A, B, A] and imgUrl A, slot 0
	 * is removed, B is kept, and the second A is then removed from slot 1.
	 */
	public void refreshImage(String imgUrl){
		for (int i = 0 ; i < pendingImages.size() ; i++){
			if (imgUrl.equals(pendingImages.get(i).get("img"))){
				Bitmap bitmap = BitmapCache.getInstance(context).get(CommonUtils.toCacheKey((String)pendingImages.get(i).get("img")));
				// A cache miss still ends the wait, showing the failed_to_load image instead of
				// the photo.
				bitmap = (bitmap == null ? BitmapFactory.decodeResource(context.getResources(), R.drawable.failed_to_load) : bitmap);
				((ImageView)pendingImages.remove(i--).get("view")).setImageBitmap(bitmap);
			}
		}
	}
	
	@Override
	public void finishUpdate(View arg0) {}

	@Override
	public int getCount() {
		// A null album list counts as zero pages.
		return albums != null ? albums.size() : 0;
	}

	@Override
	public Object instantiateItem(View arg0, int arg1) {
		View view = LayoutInflater.from(context).inflate(R.layout.album_show_item, null);
		ImageView itemImg = (ImageView) view.findViewById(R.id.album_show_item_img);
		TextView itemTitle = (TextView) view.findViewById(R.id.album_show_item_title);
		TextView itemBrief = (TextView) view.findViewById(R.id.album_show_item_brief);
		itemTitle.setText(albums.get(arg1).getTitle());
		itemBrief.setText(albums.get(arg1).getBrief());
		// A fresh ImageLoader is created for each page; on a null result, the test drawable is
		// shown and the view is queued for refreshImage.
		Bitmap bitmap = new ImageLoader().loadBitmap(context, albums.get(arg1).getPhotourl());
		if (null == bitmap){
			bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.test);
			Map<String, Object> imgItem = new HashMap<String, Object>();
			imgItem.put("position", arg1);
			imgItem.put("view", itemImg);
			imgItem.put("img", albums.get(arg1).getPhotourl());
			pendingImages.add(imgItem);
		}
		itemImg.setImageBitmap(bitmap);
		// The new page is added at index 0 of the pager and returned as the key object that
		// isViewFromObject compares with.
		views.add(view);
		((ViewPager)arg0).addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {}

	/**
	 * No state is saved, so after recreation the pages are simply instantiated again.
	 */
	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View arg0) {}

}
