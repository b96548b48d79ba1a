/*
 * Supplies the album grid's cells from the activity's lists: remote photos first, then new local
 * bitmaps, then an add cell while fewer than 9 photos exist. In edit mode photo cells show a
 * delete button. Remote cells delete by position through DeleteUploadedPhotoListener, and local
 * cells share one DeleteLocalPhotoListener that reads the position from the button's tag.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.hzganggangedu.student.R;

/**
 * 相册控件Adapter
 * 
 */
public final class PublishedGridAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	final AlbumsActivity activity;
	private boolean editMode;
	/**
	 * Starts at -1.
	 */
	private int selectedIndex = -1;
	/**
	 * One listener for all local cells; each button's R.id.achieve_time tag tells it which
	 * position was tapped.
	 */
	private android.view.View.OnClickListener addClickListener = new DeleteLocalPhotoListener(this);
			

	public PublishedGridAdapter(AlbumsActivity act, Context c) {
		super();
		activity = act;
		inflater = LayoutInflater.from(c);
	}
	
	public final int getPhotoCount(){
		// Count of real photos, which is also the position of the add cell.
		return activity.bitmaps.size()
				+ activity.remotePhotos.size();
	}
	
	public final void setEditMode(boolean edit){
		this.editMode = edit;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Example: 3 remote and 2 new photos make 5, under 9, so there are 6 cells including the
		// add cell; 9 photos give exactly 9 cells and no add cell.
		return (activity.bitmaps.size()
				+ activity.remotePhotos.size() < 9) ? activity.bitmaps
				.size()
				+ activity.remotePhotos.size() + 1 : activity.bitmaps.size()
				+ activity.remotePhotos.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoViewHolder holder = null;
		if (convertView == null) {
			holder = new PhotoViewHolder(this);
			convertView = inflater.inflate(
					R.layout.item_published_grida, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_grida_image);
			holder.deleteButton = (Button) convertView
					.findViewById(R.id.item_grida_bt);
			convertView.setTag(holder);
		} else {
			holder = (PhotoViewHolder) convertView.getTag();
		}
		holder.deleteButton.setVisibility(editMode?View.VISIBLE:View.GONE);
		// Clears any URL tag left from a recycled cell so load events are not drawn into the wrong
		// cell; only remote cells set it again.
		holder.image.setTag(null);
		if (position == getPhotoCount()) {
			holder.image.setImageBitmap(BitmapFactory.decodeResource(
					activity.getResources(), R.drawable.icon_addpic_unfocused));
			holder.deleteButton.setVisibility(View.GONE);
			if (position == 9) {
				holder.image.setVisibility(View.GONE);
			}
		} else if (position < activity.remotePhotos.size()) {
			// The URL tag lets the activity's load-event handlers find this ImageView once the
			// thumbnail is ready.
			holder.image.setTag(activity.remotePhotos.get(position).getImg_url());
			activity.imageCacheManager.displayThumbnail(holder.image, activity.remotePhotos.get(position).getImg_url(), activity.tag, null);
			holder.deleteButton.setOnClickListener(new DeleteUploadedPhotoListener(this, position));
		} else {
			// Local index is the position minus the remote count; with 3 remote photos, position 4
			// shows bitmaps[1].
			holder.image.setImageBitmap(activity.bitmaps.get(position - activity.remotePhotos.size()));
			holder.deleteButton.setTag(R.id.achieve_time, position);
			holder.deleteButton.setOnClickListener(addClickListener);
		}

		return convertView;
	}
}
