/*
 * Binds a list of complaint beans to list rows, one row per complaint, and reuses row views
 * through a ComplaintViewHolder stored as each row's plain tag. Each getView call fills in avatar,
 * name, date, subject, hours and payout, and stores the position twice: under R.id.action_settings
 * on the row for ComplaintItemClickListener, and as the status text's plain tag for
 * AgreeOrderClickListener or DailyPaymentClickListener. All rows share the three listeners, which
 * read the complaint back through getComplaint, so the list must still hold the same items when a
 * click arrives.
 */
package com.dratabex.adapter.order2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TQueryComplaintInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 说明 : 投诉单据适配器
 */
public final class ComplaintAdapter extends BaseAdapter {
	/**************************** 常量 ****************************/
	private final String[] actionLabels = { "同意退订", "同意拒付" };

	/**************************** 变量 *****************************/
	/** 上下文对象 */
	Context context;
	/** 投诉信息 */
	private List<TQueryComplaintInfoBean> complaints;
	private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
	/** 日期格式化对象 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/** 工具类对象 */
	private TutorTypeUtils typeUtils = null;
	/** 头像加载管理器 */
	private ImageCacheManager imageCache = null;
	/**
	 * Holds the row currently being bound; every getView call overwrites it, so it is only
	 * meaningful during that call.
	 */
	private ComplaintViewHolder holder = null;
	/** 设置条目点击监听器 */
	public OnClickListener itemClickListener = new ComplaintItemClickListener(this);
	/** 设置同意退订事件监听器 */
	public OnClickListener agreeOrderListener = new AgreeOrderClickListener(this);
	/** 同意拒付点击监听器 */
	public OnClickListener paymentListener = new DailyPaymentClickListener(this);

	/**
	 * 说明：构造函数
	 * 
	 * @param context 上下文对象
	 * @param complaintDatas 投诉单据数据
	 */
	public ComplaintAdapter(Context context, List<TQueryComplaintInfoBean> complaintDatas) {
		this.context = context;
		typeUtils = new TutorTypeUtils(this.context);
		// The caller's list is stored as is, so later changes to it appear in the rows once the
		// adapter is notified.
		complaints = complaintDatas;
		imageCache = ImageCacheManager.getInstance(context);
	}

	/**
	 * 说明：将Null变的为空字符串
	 * 
	 * @param value 原始字符串
	 * @return 转换后的字符串值
	 */
	private static String emptyIfNull(String value) {
		// Null and the empty string both yield "", and any other value comes back unchanged, so
		// the result can go straight to setText.
		if (value == null || value.equals("")) {
			return "";
		}

		return value;
	}

	/**
	 * 说明：通过行号获取对应的投诉单据
	 * 
	 * @param position 行号
	 * @return 行号对应的投诉单据
	 */
	public TQueryComplaintInfoBean getComplaint(int position) {
		// A position outside the list throws IndexOutOfBoundsException, as List.get does.
		return complaints.get(position);
	}

	@Override
	public int getCount() {
		return complaints.size();
	}

	@Override
	public Object getItem(int position) {
		return getComplaint(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell items apart.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Only a freshly inflated view needs its child views looked up; a recycled view already
		// carries its holder as its plain tag, set below.
		if (view == null) {
			/** 生成单个item */
			view = LayoutInflater.from(context).inflate(
					R.layout.my_complaint_item, null);
			holder = new ComplaintViewHolder(this);
			holder.avatarView = (ImageView) view.findViewById(R.id.to_evaluate_item_img);
			holder.nameText = (TextView) view.findViewById(R.id.to_evaluate_item_name);
			holder.hoursText = (TextView) view.findViewById(R.id.to_evaluate_item_hours);
			holder.timeText = (TextView) view.findViewById(R.id.to_evaluate_item_time);
			holder.subjectText = (TextView) view.findViewById(R.id.to_evaluate_item_subject);
			holder.salaryText = (TextView) view.findViewById(R.id.to_evaluate_item_salary);
			holder.statusText = (TextView) view.findViewById(R.id.to_evaluate_item_status);

			view.setTag(holder);
		} else {
			/** 复用 */
			holder = (ComplaintViewHolder) view.getTag();
		}

		/** 获取bean对象 */
		TQueryComplaintInfoBean complaint = getComplaint(position);

		/** 头像 */
		holder.avatarView.setImageResource(R.drawable.failed_to_load);

		// The failure image was set just before, so a recycled row does not keep the previous
		// complaint's avatar; the URL is also stored as the image view's tag before the cache
		// loads it.
		if (complaint.getPersonsmallhead() != null) {
			holder.avatarView.setTag(complaint.getPersonsmallhead());
			imageCache.displayThumbnail(holder.avatarView, complaint
					.getPersonsmallhead(), "FragmentMyOrder",
					"?imageMogr2/thumbnail/20000@");
		}

		/** 家长昵称或备注 */
		holder.nameText.setText(emptyIfNull(complaint.getPersonnickname()));

		/** 投诉日期 */
		Long complaintDate = complaint.getCreatetime();
		// Written only when createtime is present; the epoch milliseconds are formatted as
		// yyyy-MM-dd in the device's default time zone.
		if (complaintDate != null) {
			holder.timeText.setText(dateFormat.format(new Date(
					complaintDate)));
		}

		/** 教学科目 */
		holder.subjectText.setText(typeUtils.getFirstName(
				emptyIfNull(complaint.getTeachingsubject())));

		/** 教学课时 */
		Long hours = complaint.getClasshour();
		Long unitPrice = complaint.getTeachingunitprice();

		// Both values must be present; e.g. hours 10 and unit price 150 show as "10课时（￥150/课时）".
		if (hours != null && unitPrice != null) {
			holder.hoursText.setText(hours + "课时（￥"
					+ unitPrice + "/课时）");
		}

		/** 赔付 */
		Double salary = complaint.getPaymentamount();
		// String.valueOf is used, so a payout of 200.0 appears as "200.0".
		if (salary != null) {
			holder.salaryText.setText(String.valueOf(salary));
		}

		/** 处理事件 */
		String status = emptyIfNull(complaint.getProcessingstatus());
		
		// The position is kept under R.id.action_settings so it does not clash with the holder
		// stored as the plain tag; ComplaintItemClickListener reads it from this key.
		view.setTag(R.id.action_settings, position);
		
		// Status "0" offers agreeing to the unsubscribe and "1" offers agreeing to refuse payment.
		// Other values clear the text and listener.
		if ("0".equals(status)) {
			/** 同意退订 */
			holder.statusText.setText(actionLabels[0]);
			// The status text's own plain tag carries the position that AgreeOrderClickListener
			// reads.
			holder.statusText.setTag(position);
			holder.statusText.setOnClickListener(agreeOrderListener);
		} else if ("1".equals(status)) {
			/** 同意拒付 */
			holder.statusText.setText(actionLabels[1]);
			holder.statusText.setTag(position);
			holder.statusText.setOnClickListener(paymentListener);
		} else {
			holder.statusText.setText("");
			// Removing the listener matters because a recycled row may still have one from an
			// earlier complaint.
			holder.statusText.setOnClickListener(null);
		}

		/** 设置点击监听器并返回 */
		view.setOnClickListener(itemClickListener);
		return view;
	}
}
