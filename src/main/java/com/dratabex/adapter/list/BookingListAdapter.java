/*
 * Binds a list of booking beans to rows of the order_all_list_item layout, one row per bean.
 * getView inflates a row only when none is recycled, caches its child views in a BookingViewHolder
 * kept as the view's tag, then refills every field from the bean at that position. It also stores
 * the position under R.id.action_settings so the one shared BookingItemClickListener can find the
 * bean on tap. The bookings list is held by reference, so later changes to it need
 * notifyDataSetChanged to reach the screen.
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
import com.dratabex.rbean.main.tutor.TQueryRelevantListInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class BookingListAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private final String[] paymentStatusNames = {"未付款", "上课中", "订单完结", "订单终止"};
	/**
	 * Indexed by the first digit of the reserve status modulo 4, so "5" wraps to index 1, the same
	 * label as "1".
	 */
	private final String[] reserveStatusNames = {"预定中", "预定成功", "预定失败", "预定已过期"};
	
	/**
	 * Shows creation times as month-day hour:minute, e.g. 03-07 14:05.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	
	private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
	/**
	 * Package-visible because BookingItemClickListener starts the detail activity from this
	 * context.
	 */
	Context context;
	
	private TutorTypeUtils tutorTypeUtils=null;
	
	private ImageCacheManager imageCache = null;  
	
	/**
	 * Reassigned on every getView call, so it only refers to the row being bound at that moment.
	 */
	private BookingViewHolder holder=null;
	/**
	 * A single listener serves all rows; it tells them apart by the position tag set in getView.
	 */
	private View.OnClickListener itemClickListener=new BookingItemClickListener(this);
	/**
	 * Package-visible so BookingItemClickListener can look up the bean for a tapped position.
	 */
	List<TQueryRelevantListInfoBean> bookings;
	
	public BookingListAdapter(Context context, List<TQueryRelevantListInfoBean> bookings) {
		this.context=context;
		tutorTypeUtils=new TutorTypeUtils(this.context);
		this.bookings=bookings;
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
		return bookings.size();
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
			
			holder=new BookingViewHolder(this);

			holder.avatar = (ImageView) convertView.findViewById(R.id.order_all_list_item_img);
			holder.nameText = (TextView) convertView.findViewById(R.id.order_all_list_item_name);
			holder.salaryText = (TextView) convertView.findViewById(R.id.order_all_list_item_salary);
			holder.subjectText = (TextView) convertView.findViewById(R.id.order_all_list_item_subject);
			holder.timeText = (TextView) convertView.findViewById(R.id.order_all_list_item_time);
			holder.priceText = (TextView) convertView.findViewById(R.id.order_all_list_item_price);
			holder.statusText = (TextView) convertView.findViewById(R.id.order_all_list_item_status);
			convertView.setTag(holder);
		}
		else {holder = (BookingViewHolder) convertView.getTag();}
		
		TQueryRelevantListInfoBean bean = bookings.get(position);
		// The placeholder is set first so a recycled row never keeps the previous bean's avatar
		// while a thumbnail loads or when there is no head URL.
		holder.avatar.setImageResource(R.drawable.failed_to_load);
		if (bean.getPersonsmallhead()!=null) {
			holder.avatar.setTag(bean.getPersonsmallhead());
			imageCache.displayThumbnail(holder.avatar, bean.getPersonsmallhead(), "FragmentMyBooking", "?imageMogr2/thumbnail/20000@");
		}
		
		String nickname = nullToEmpty(bean.getPersonnickname());
		if (!"".equals(nickname)) {
			// Names longer than three characters become their first two plus "..", so a
			// four-character name shows as two characters and ".."; shorter names show whole.
			nickname = nickname.length() > 3 ? nickname.substring(0, 2) + ".." : nickname;
		}
		holder.nameText.setText(nickname);
		
		Long price = bean.getCourseunitprice();
		Long hours = bean.getReserveclasshour();
		// The salary line is rewritten only when both values are present; otherwise the view keeps
		// whatever text it had.
		if (price!=null && hours!=null) {
			// With 10 hours at a unit price of 150 this reads 10课时(￥150/课时).
			holder.salaryText.setText(hours+"课时(￥"+price+"/课时)");
		}
		
		String subject = bean.getTeachingsubject();
		holder.subjectText.setText(tutorTypeUtils.getFirstName(subject));
		
		Double totalPrice = bean.getReservetotalprice();
		if (totalPrice!=null) {
			// String.valueOf on a Double always includes a decimal part, so 300 shows as 300.0.
			holder.priceText.setText(String.valueOf(totalPrice));
		}else {
			holder.priceText.setText("");
		}

		Long time = bean.getCreatetime();
		if (time!=null) {
			holder.timeText.setText(dateFormat.format(new Date(time)));
		}else {
			// Without a creation time, the current time is shown.
			holder.timeText.setText(dateFormat.format(new Date()));
		}
		
		String status = nullToEmpty(bean.getReservestatus());
		if (!"".equals(status)) {
			// Only the first character counts; status "2" gives index 2, the third label.
			holder.statusText.setText(reserveStatusNames[(status.charAt(0) - '0') % reserveStatusNames.length]);
			// The colour, padding, background and click handler are reset on each bind so a
			// recycled row shows the plain red status text.
			holder.statusText.setTextColor(context.getResources().getColor(R.color.red));
			holder.statusText.setPadding(0, 0, 0, 0);
			holder.statusText.setBackgroundResource(R.drawable.image_none);
			holder.statusText.setOnClickListener(null);
		}else {
			holder.statusText.setText("");
		}
		
		// Re-tagged on every bind because a recycled view can move to a different position.
		convertView.setTag(R.id.action_settings, position);
		convertView.setOnClickListener(itemClickListener);
		
		return convertView;
	}
}
