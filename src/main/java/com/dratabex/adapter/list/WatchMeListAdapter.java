/*
 * Shows watchers as item_who_watchme rows with avatar, nickname and month-day time. setEditMode
 * switches every row's click handler between a no-op and a delete listener that collapses the row
 * and then removes its watcher. Rows whose holder is marked dismissed are inflated anew rather
 * than recycled. Rows freshly inflated within one second of row 0 being inflated slide in, each
 * starting 200 ms after the one above.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.PWatchMeListInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class WatchMeListAdapter extends BaseAdapter {

	private final int[] vipIcons = { R.drawable.image_none, R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4, R.drawable.v5 };

	private Context context;
	private List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	/**
	 * Month and day only, e.g. 03-07.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
	private boolean editMode = false;
	private ImageCacheManager imageCache = null;
	private TutorTypeUtils tutorTypeUtils;
	private WatchMeViewHolder holder = null;
	/**
	 * Set whenever row 0 is freshly inflated; rows inflated less than 1000 ms after that get the
	 * slide-in animation.
	 */
	private long lastLoadTime = 0L;
	/**
	 * Package-visible and held by reference, because the animation listener removes entries from
	 * it directly.
	 */
	List<PWatchMeListInfoBean> watchers;
	
	private View.OnClickListener noopClickListener = new WatchMeNoopClickListener(this);
	private View.OnClickListener deleteClickListener = new WatchMeDeleteClickListener(this);

	public WatchMeListAdapter(Context context, List<PWatchMeListInfoBean> watchers) {
		this.context = context;
		this.watchers = watchers;
		tutorTypeUtils = new TutorTypeUtils(this.context);
		imageCache = ImageCacheManager.getInstance(context);
	}
	
	private PWatchMeListInfoBean getWatcherAt(int position) {
		return watchers.get(position);
	}

	/**
	 * 设置列表成编辑状态并通知更新
	 */
	public final void setEditMode(boolean isEditMode) {
		editMode = isEditMode;
		// The redraw makes getView set the click listener that matches the new mode on each
		// visible row.
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return watchers.size();
	}

	@Override
	public final Object getItem(int position) {
		return getWatcherAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// A dismissed row has been collapsed and set to GONE, so it is not reused and a new view
		// is inflated instead.
		if (convertView == null || ((WatchMeViewHolder) convertView.getTag()).dismissed) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_who_watchme, null);
			holder = new WatchMeViewHolder(this);
			holder.avatar = (ImageView) convertView.findViewById(R.id.tutor_list_search_item_img);
			holder.titleText = (TextView) convertView.findViewById(R.id.tutor_list_search_item_title);
			holder.timeText = (TextView) convertView.findViewById(R.id.tutor_list_search_item_time);
			convertView.setTag(holder);
			// Each fresh inflation of row 0 restarts the one-second window for entry animations.
			if (position==0) 
				lastLoadTime=System.currentTimeMillis();
			if (1000L>(System.currentTimeMillis()-lastLoadTime)) {
				Animation anim = AnimationUtils.loadAnimation(context, R.anim.slide_right_in);
				// Row n waits n times 200 ms, so row 3 starts after 600 ms and the rows slide in
				// one after another.
				anim.setStartOffset(position * 200);
				convertView.startAnimation(anim);
			}
		} else {
			holder = (WatchMeViewHolder) convertView.getTag();
		}
		
		PWatchMeListInfoBean bean = getWatcherAt(position);
		Long createTime;
			// The placeholder is set first so a recycled row never keeps the previous watcher's
			// avatar.
			holder.avatar.setImageResource(R.drawable.failed_to_load);
			if (bean.getSmallhead() != null) {
				holder.avatar.setTag(bean.getSmallhead());
				imageCache.displayThumbnail(holder.avatar, bean.getSmallhead(), "TActivityWhoVisit", "?imageMogr2/thumbnail/20000@");
			}
			String nickName = bean.getNickname();
			// The non-empty check only chooses between showing the bean's nickname and clearing
			// the text.
			nickName = nickName == null || "".equals(nickName) ? "" : nickName;
			if (!nickName.equals(""))
				holder.titleText.setText(bean.getNickname());
			else
				holder.titleText.setText("");

			if ((createTime = bean.getCreatetime()) != null) {
				holder.timeText.setText(dateFormat.format(new Date(createTime)));
			} else {
				holder.timeText.setText("");
			}
			// WatchMeDeleteClickListener reads this tag to find the watcher to remove; it is set
			// on every bind because recycled views change position.
			convertView.setTag(R.id.activity_map_local, position);
			// The listener is chosen on every bind, so the redraw in setEditMode is what switches
			// rows between modes.
			convertView.setOnClickListener(editMode ? deleteClickListener : noopClickListener);
		return convertView;
	}
}
