/*
 * Lists viewers as rows with a head image, nickname, viewing date and action button. getView
 * reuses a recycled row whose WhoWatchMeHolder is not marked bound, or inflates a new one, then
 * binds the TeacherViewedListInfoBean at that position. Each bind gives the button a fresh
 * WhoWatchMeClickListener plus tags with the browse id and position, which the listener reads back
 * while showing the shared dialog.
 */
package com.dratabex.adapter.list;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TeacherViewedListInfoBean;

import java.text.SimpleDateFormat;
import java.util.List;

public final class WhoWatchMeAdapter extends BaseAdapter {
	private Context context; //上下文 
	private List<TeacherViewedListInfoBean> viewers; 
	private ImageCacheManager imageCache; //图片缓存
	private boolean animated = false;
	private WhoWatchMeHolder holder; //holder
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd"); //时间格式化为：月-日
	Dialog dialog;
	/**
	 * Time the row at position 0 was last inflated; it is 0 until then, which keeps new rows from
	 * animating because the gap exceeds one second.
	 */
	private long firstShowTime;

	public WhoWatchMeAdapter(Context context,
			List<TeacherViewedListInfoBean> viewers, Dialog dialog) {
		this.holder = null;
		this.imageCache = null;
		this.firstShowTime = 0L;
		this.context = context;
		this.viewers = viewers;
		this.dialog = dialog;
		this.imageCache = ImageCacheManager.getInstance(context);
	}

	private TeacherViewedListInfoBean getViewerAt(int position) {
		return viewers.get(position);
	}

	@Override
	public final int getCount() {
		return viewers.size();
	}

	@Override
	public final Object getItem(int position) {
		return getViewerAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView; 
		// A recycled view is reused only when its holder's bound flag is false; a null view or a
		// bound one gets a freshly inflated row.
		if (view != null && !((WhoWatchMeHolder) view.getTag()).bound) // 复用已缓存的view
		{
			this.holder = (WhoWatchMeHolder) view.getTag();
		} else {
			//如果view为空,将item填充
			view = LayoutInflater.from(this.context).inflate(
					R.layout.item_who_watchme, null);
			this.holder = new WhoWatchMeHolder(this, (byte) 0); 
			this.holder.headImage = (ImageView) view.findViewById(R.id.tutor_list_search_item_img); //头像
			this.holder.nicknameView = ((TextView) view //昵称
					.findViewById(R.id.tutor_list_search_item_title));
			this.holder.timeView = ((TextView) view //查看时间
					.findViewById(R.id.tutor_list_search_item_time));
			this.holder.actionButton = ((Button) view //操作按钮
					.findViewById(R.id.example_row_b_action_3));
			view.setTag(this.holder); // 缓存一下数据
			if (position == 0) {
				this.firstShowTime = System.currentTimeMillis();
			}
			// 首次展示后1秒内创建的item播放滑入动画
			if (1000L > System.currentTimeMillis() - this.firstShowTime) {
				Animation animation = AnimationUtils.loadAnimation(this.context,
						R.anim.slide_right_in);
				// Staggers the slide-in by 200 ms per position, so position 3 starts 600 ms after
				// position 0.
				animation.setStartOffset(200 * position);
				view.startAnimation(animation);
			}
		}
		TeacherViewedListInfoBean viewerInfoBean = getViewerAt(position);
		// The placeholder is set before any load so a recycled row never shows the previous head;
		// without a smallhead URL it stays as is.
		this.holder.headImage.setImageResource(R.drawable.failed_to_load);
		if (viewerInfoBean.getSmallhead() != null) {
			holder.headImage.setTag(viewerInfoBean.getSmallhead());
			this.imageCache.displayThumbnail(this.holder.headImage,
					viewerInfoBean.getSmallhead(), "TActivityWhoVisit", "?imageMogr2/thumbnail/20000@");
		}
		String nickname = viewerInfoBean.getNickname();
		// Null and empty nicknames both clear the label; any other value is shown as returned.
		if (!("".equals(nickname == null || "".equals(nickname) ? "" : nickname)))
			this.holder.nicknameView.setText(viewerInfoBean.getNickname());
		else {
			this.holder.nicknameView.setText("");
		}
		Long createTime = viewerInfoBean.getCreatetime();
		if (createTime != null) {
			// The Long millis is formatted as month-day between the two fixed text pieces; a null
			// createtime leaves the previous text in place.
			this.holder.timeView.setText("于" + this.dateFormat.format(createTime)
					+ "看过我");
		}
		this.holder.actionButton
				.setTag(R.id.action_settings, viewerInfoBean.getBrowse_id());
		this.holder.actionButton.setTag(R.id.activity_add_payment_method,
				Integer.valueOf(position)); 
		// A new listener object is made on every bind; when the button is tapped it reads the
		// browse id and position tags set just above.
		this.holder.actionButton
				.setOnClickListener(new WhoWatchMeClickListener(this));
		return view;
	}
}
