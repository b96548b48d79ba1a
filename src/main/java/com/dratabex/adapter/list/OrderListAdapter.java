/*
 * Fills each row of an order list from the TQueryOrderListInfoBean at the same position in the
 * caller's list. getView inflates a row only when none is recycled, keeps its views in an
 * OrderListHolder stored as the row's tag, and then rewrites all seven views on every call.
 * Because every view is rewritten, a recycled row keeps nothing from the order it showed before.
 * Null fields become empty text. The avatar starts as the failed_to_load drawable while
 * ImageCacheManager loads the thumbnail into it.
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
import com.dratabex.rbean.main.tutor.TQueryOrderListInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 老师的订单列表：家长头像、昵称、科目、课时和单价、总价、下单时间和订单状态
 */
public final class OrderListAdapter extends BaseAdapter {

	/**
	 * Indexed by the digit value of the first character of the order status.
	 */
	private final String[] orderStatusNames = {"未付款", "上课中", "订单完结", "订单终止"};

	/**
	 * One formatter serves every row. ListView calls getView on the UI thread, so the formatter is
	 * never used by two threads at once.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	private Context context;

	/**
	 * The caller's list itself; changes show after notifyDataSetChanged.
	 */
	private List<TQueryOrderListInfoBean> orders;

	private TutorTypeUtils tutorTypeUtils;

	private ImageCacheManager imageCache;

	/**
	 * Holds the views of the row bound most recently. It is reassigned at the start of each
	 * getView, so its value is only meaningful inside that call.
	 */
	private OrderListHolder holder = null;

	public OrderListAdapter(Context context, List<TQueryOrderListInfoBean> orders) {
		this.context = context;
		this.orders = orders;
		// Built once and reused for the subject name of every row.
		this.tutorTypeUtils = new TutorTypeUtils(context);
		this.imageCache = ImageCacheManager.getInstance(context);
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it changes when the caller reorders the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no row to recycle, so the views are looked up once
		// here. A recycled row gets its holder back from the tag set below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.order_all_list_item, null);
			holder = new OrderListHolder();
			holder.avatar = (ImageView) convertView.findViewById(R.id.order_all_list_item_img);
			holder.nameText = (TextView) convertView.findViewById(R.id.order_all_list_item_name);
			holder.salaryText = (TextView) convertView.findViewById(R.id.order_all_list_item_salary);
			holder.subjectText = (TextView) convertView.findViewById(R.id.order_all_list_item_subject);
			holder.timeText = (TextView) convertView.findViewById(R.id.order_all_list_item_time);
			holder.priceText = (TextView) convertView.findViewById(R.id.order_all_list_item_price);
			holder.statusText = (TextView) convertView.findViewById(R.id.order_all_list_item_status);
			convertView.setTag(holder);
		} else {
			holder = (OrderListHolder) convertView.getTag();
		}

		TQueryOrderListInfoBean order = orders.get(position);

		// The placeholder first, so a recycled row never keeps the previous avatar while the new
		// one loads. The fragment finds the view by this tag when the image arrives.
		holder.avatar.setImageResource(R.drawable.failed_to_load);
		if (order.getPersonsmallhead() != null) {
			holder.avatar.setTag(order.getPersonsmallhead());
			imageCache.displayThumbnail(holder.avatar, order.getPersonsmallhead(), "FragmentMyOrder",
					"?imageMogr2/thumbnail/20000@");
		}

		String nickname = order.getPersonnickname();
		holder.nameText.setText(nickname == null ? "" : nickname);

		Long price = order.getCourseunitprice();
		Long hours = order.getTotalclasshour();
		// For example, 10 hours at 80 reads "10课时(￥80/课时)".
		holder.salaryText.setText(price != null && hours != null ? hours + "课时(￥" + price + "/课时)" : "");

		// getFirstName gets the raw subject value. A null result shows as empty text.
		String subject = tutorTypeUtils.getFirstName(order.getTeachingsubject());
		holder.subjectText.setText(subject == null ? "" : subject);

		Double totalPrice = order.getTotalprice();
		// The total is a Double, so a total of 160 shows as "160.0".
		holder.priceText.setText(totalPrice == null ? "" : String.valueOf(totalPrice));

		Long time = order.getCreatetime();
		// createtime is epoch milliseconds, formatted as MM-dd HH:mm in the device's default time
		// zone.
		holder.timeText.setText(time == null ? "" : dateFormat.format(new Date(time)));

		String status = order.getOrderstatus();
		// Only the first character is read. "2" gives 2 and shows 订单完结, and "13" gives 1 and shows
		// 上课中. A letter such as "a" gives 49 and a space gives -16, both out of range. Null or
		// empty gives -1.
		int statusIndex = status == null || status.length() == 0 ? -1 : status.charAt(0) - '0';
		// A status that is not one of the four known digits shows nothing.
		holder.statusText.setText(statusIndex >= 0 && statusIndex < orderStatusNames.length
				? orderStatusNames[statusIndex] : "");
		return convertView;
	}
}
