/*
 * Shows a photo-album panel in a popup, with a title row that dismisses through
 * AlbumShowDismissListener. photos pairs image URLs with their waiting ImageViews. When loadImage
 * is called with a URL, each matching entry gets the cached bitmap, or a failure drawable, and is
 * then dropped from the list.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 相册展示弹出窗口
 */
public class AlbumShowPopupWindow extends ShowPopupWindow {

	private View contentView;
	private TextView titleView;
	
	private LinearLayout albumLayout;
	
	/**
	 * Each map stores a URL under "img" and an ImageView under "view". An entry is removed once
	 * its image has been applied, so a repeated loadImage for the same URL does nothing.
	 */
	private List<Map<String,Object>> photos = new ArrayList<Map<String,Object>>();
	
	/**
	 * Field initializers run before the constructor body, so both listeners exist when initWindow
	 * uses them.
	 */
	private View.OnClickListener titleClickListener = new AlbumShowDismissListener(this);
	private View.OnClickListener albumClickListener = new AlbumItemClickListener(this);
	
	Context context ;
	
	public AlbumShowPopupWindow(Context context) {
		super(context);
		this.context = context;
		initWindow();
	}

	public AlbumShowPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWindow();
	}

	private void initWindow(){
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate( R.layout.tutor_detail_child_item2, null);
		titleView = (TextView) contentView.findViewById(R.id.tutor_detail_group_item_groupname);
		albumLayout = (LinearLayout) contentView.findViewById(R.id.detail_child_item2__albumlayout);
		setContentView(contentView);
		
		titleView.setOnClickListener(titleClickListener);
		titleView.setText("相册展示");
	}

	public final void loadImage(String url){
		for( int i = 0;i < photos.size();i++ ){
			// url must be non-null. The map's "img" value may be null and simply will not match.
			if( url.equals( photos.get(i).get("img") ) ){
				// The bitmap is looked up by the key CommonUtils.getCacheKey derives from the URL.
				// A cache miss is replaced by the failed_to_load drawable below.
				Bitmap bitmap = BitmapCache.getInstance(context).get(
						CommonUtils.getCacheKey((((String)photos.get(i).get("img"))))
						);
				
				if( bitmap == null ){
					bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.failed_to_load);
				}
				
				// remove(i--) drops the entry and steps the index back, because the next entry
				// shifts into slot i. For example, if entries 0 and 1 share the URL, entry 0 is
				// handled, i returns to 0, and the former entry 1 is handled next.
				ImageView iv = (ImageView) photos.remove(i--).get("view");
				iv.setImageBitmap(bitmap);
				
			}
		}
	}
	
}
