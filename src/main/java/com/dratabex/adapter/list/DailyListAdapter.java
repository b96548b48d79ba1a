/*
 * Binds a list of end-of-day beans to rows of the order_all_list_item layout, one row per bean.
 * getView inflates a row only when none is recycled, keeps its child views in a DailyViewHolder
 * set as the view's tag, then refills avatar, name, hours and unit price, subject, amount payable,
 * time and payment status from the bean at that position. Each row is tagged with its position
 * under R.id.action_settings, which the one shared DailyItemClickListener reads to open that
 * entry. The list is held by reference, so later changes to it need notifyDataSetChanged.
 */
package com.dratabex.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TQueryEndofdayListInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class DailyListAdapter extends BaseAdapter {
	/**
	 * Indexed by the first digit of the payment status modulo 7: "3" gives the fourth label and
	 * "8" wraps to index 1, the second.
	 */
	private final String[] statusNames = {"等待结算中", "家长已结算", "结算成功", "家长拒绝结算", "老师同意拒绝结算", "课时费打款中", "领款失败"};
	
	/**
	 * Shows creation times as month-day hour:minute, e.g. 03-07 14:05.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	
	private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
	/**
	 * Package-visible because DailyItemClickListener starts the detail activity from this context.
	 */
	Context context;
	
	private TutorTypeUtils tutorTypeUtils=null;
	
	private ImageCacheManager imageCache = null;  
	
	/**
	 * Reassigned on every getView call, so it only refers to the row being bound at that moment.
	 */
	private DailyViewHolder holder=null;
	/**
	 * A single listener serves all rows; it tells them apart by the position tag set in getView.
	 */
	private View.OnClickListener itemClickListener=new DailyItemClickListener(this);
	/**
	 * Package-visible so DailyItemClickListener can read the end-of-day id for a tapped position.
	 */
	List<TQueryEndofdayListInfoBean> endOfDayList;
	
	public DailyListAdapter(Context context, List<TQueryEndofdayListInfoBean> endOfDayList) {
		this.context=context;
		tutorTypeUtils=new TutorTypeUtils(this.context);
		this.endOfDayList=endOfDayList;
		imageCache = ImageCacheManager.getInstance(context);
	}
	
	/**
	 * null 或空串时返回空字符串，否则原样返回
	 */
	private static String nullToEmpty(String s) {
		return s == null || "".equals(s) ? "" : s;
	}

	@Override
	public int getCount() {
		return endOfDayList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder as the tag, so findViewById runs only for
		// freshly inflated rows.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.order_all_list_item, null);
			
			holder=new DailyViewHolder(this);

			holder.avatar = (ImageView) convertView.findViewById(R.id.order_all_list_item_img);
			holder.nameText = (TextView) convertView.findViewById(R.id.order_all_list_item_name);
			holder.salaryText = (TextView) convertView.findViewById(R.id.order_all_list_item_salary);
			holder.subjectText = (TextView) convertView.findViewById(R.id.order_all_list_item_subject);
			holder.timeText = (TextView) convertView.findViewById(R.id.order_all_list_item_time);
			holder.priceText = (TextView) convertView.findViewById(R.id.order_all_list_item_price);
			holder.statusText = (TextView) convertView.findViewById(R.id.order_all_list_item_status);
			convertView.setTag(holder);
		}
		else {holder = (DailyViewHolder) convertView.getTag();}
		
		TQueryEndofdayListInfoBean bean = endOfDayList.get(position);
		// The placeholder is set first so a recycled row never keeps the previous bean's avatar
		// while a thumbnail loads or when there is no head URL.
		holder.avatar.setImageResource(R.drawable.failed_to_load);
		if (bean.getPersonsmallhead()!=null) {
			holder.avatar.setTag(bean.getPersonsmallhead());
			imageCache.displayThumbnail(holder.avatar, bean.getPersonsmallhead(), "FragmentMyDaily", "?imageMogr2/thumbnail/20000@");
		}
		
		String nickname = nullToEmpty(bean.getPersonnickname());
		if (!"".equals(nickname)) {
			// Names longer than three characters become their first two plus "..", so a
			// five-character name shows as two characters and "..".
			nickname = nickname.length() > 3 ? nickname.substring(0, 2) + ".." : nickname;
		}
		holder.nameText.setText(nickname);
		
		Long price = bean.getCourseunitprice();
		Long hours = bean.getClasshour();
		// The salary line is rewritten only when both values are present; with 4 hours at 120 it
		// reads 4课时(￥120/课时).
		if (price!=null && hours!=null) {
			holder.salaryText.setText(hours+"课时(￥"+price+"/课时)");
		}
		
		Long time = bean.getCreatetime();
		if (time!=null) {
			holder.timeText.setText(dateFormat.format(new Date(time)));
		}else {
			// Without a creation time, the current time is shown.
			holder.timeText.setText(dateFormat.format(new Date()));
		}

		String subject = bean.getTeachingsubject();
		holder.subjectText.setText(tutorTypeUtils.getFirstName(subject));
		
		Double totalPrice = bean.getAmountpayable();
		if (totalPrice!=null) {
			// String.valueOf on a Double always includes a decimal part, so 250 shows as 250.0.
			holder.priceText.setText(String.valueOf(totalPrice));
		}else {
			holder.priceText.setText("");
		}
		
		// An empty status throws in charAt, and the catch clears the status text; any
		// other failure here is handled the same way.
		try {
			String status = nullToEmpty(bean.getPaymentstatus());
			// A first character below '0' skips this block, leaving the status view as it was;
			// otherwise status "0" gives the first label.
			if ((status.charAt(0) - '0')>=0) {
				holder.statusText.setText(statusNames[(status.charAt(0) - '0') % statusNames.length]);
				// The colour, padding, background and click handler are reset on each bind so a
				// recycled row shows the plain red status text.
				holder.statusText.setTextColor(context.getResources().getColor(R.color.red));
				holder.statusText.setPadding(0, 0, 0, 0);
				holder.statusText.setBackgroundResource(R.drawable.image_none);
				holder.statusText.setOnClickListener(null);
			}
		} catch (Exception e) {
			holder.statusText.setText("");
		}
		
		// Re-tagged on every bind because a recycled view can move to a different position.
		convertView.setTag(R.id.action_settings, position);
		convertView.setOnClickListener(itemClickListener);
		
		return convertView;
	}
}
