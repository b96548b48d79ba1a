/*
 * Shows a tutor's courses as a paged pull-to-refresh list and reacts to network replies through
 * onEventMainThread handlers. onResume resets the offset and requests a page, and each
 * CourseListEvent either replaces or extends the list. Claiming a fee is a two-step exchange:
 * requestOrderPaymentList fetches payout accounts, and PaymentListEvent keeps the first one in
 * paymentInfo and asks for confirmation. TutorNoteEvent and TutorTitleEvent show success and
 * re-fetch the order held in orderId. The resulting CourseDetailEvent patches that row's trade
 * status in place.
 */
package com.dratabex.activity.tutor.order;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.CourseListAdapter;
import com.dratabex.common.CommonUtils;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseListEvent;
import com.dratabex.eventbus.event.tutorinfo.PaymentListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorNoteEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorTitleEvent;
import com.dratabex.rbean.main.tutor.PaymentInfoBean;
import com.dratabex.rbean.main.tutor.TeachersViewCourseDetailsBean;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单列表界面
 */
public class ActivityCourseList extends BaseActivity {

	private PullToRefreshListView pullToRefreshListView;
	private ListView listView;
	/**
	 * Produces the pull-to-refresh "last updated" label as month-day hour:minute.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	private List<TeachersViewCourseListBean> courses;
	private CourseListAdapter adapter;
	/**
	 * Set from the first account in a PaymentListEvent. TutorNoteEvent reads it to word the
	 * success text, and while it is null a generic account phrase is used.
	 */
	PaymentInfoBean paymentInfo;

	/**
	 * Stored by both request methods even when empty. The success handlers later pass it to
	 * viewCourseDetails to refresh one row.
	 */
	String orderId = null;

	/**
	 * Shown by the request methods and dismissed at the top of several handlers, before those
	 * handlers check whether the event belongs to this screen.
	 */
	Dialog loadingDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_everylist);

		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		pullToRefreshListView.setPullLoadEnabled(false);
		pullToRefreshListView.setScrollLoadEnabled(true);

		courses = new ArrayList<TeachersViewCourseListBean>();
		adapter = new CourseListAdapter(this, courses);

		listView = pullToRefreshListView.getRefreshableView();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new CourseListItemClickListener(this));

		pullToRefreshListView.setOnRefreshListener(new CourseListRefreshListener(this));

		// 更新时间
		long now = System.currentTimeMillis();
		String updatedLabel = 0 == now ? "" : dateFormat.format(new Date(now));
		pullToRefreshListView.setLastUpdatedLabel(updatedLabel);
		pullToRefreshListView.doPullRefreshing(true);

		loadingDialog = dataCenter.showLoading(this);

	}

	// 课程进度 限制每次请求匹配加载课程的数量
	Long pageOffset = 0L;
	/**
	 * A reply with fewer rows than this is treated as the last page.
	 */
	private Long pageSize = 10L;

	/**
	 * 加载课程
	 * 
	 */
	final void loadCourses(){
		// Sends the current offset and page size; the rows come back as a CourseListEvent.
		netClient.viewCourseList(pageOffset, pageSize);
	}

	public final void requestOrderPayment(String orderId) {
		this.orderId = orderId;
		// The id is stored before this check, so an empty id leaves orderId empty and sends
		// nothing.
		if (orderId == null || "".equals(orderId)) {
			return;
		}
		loadingDialog.show();
		netClient.finishClass(orderId, "ActivityCourseList");
	}

	/**
	 * 返回键
	 */
	@Override
	public void back(View v) {
		finish();
	}

	public final void requestOrderPaymentList(String orderId) {
		this.orderId = orderId;
		if (orderId == null || "".equals(orderId)) {
			return;
		}
		loadingDialog.show();
		dataCenter.getNetClient().queryBankCard("ActivityCourseList");
	}

	// 从磁盘缓存读取图片并显示到带对应 tag 的 ImageView 上
	public void onEventMainThread(ImageFileEvent event) {
		// Image events raised for other screens are ignored.
		if (event == null || event.getSource() == null || !"ActivityCourseList".equals(event.getSource())) {
			return;
		}
		String url = event.getUrl();
		String cacheKey = event.getCacheKey();

		// The row is looked up by url. If no visible row has that tag, this is null and the
		// decoded bitmap is not shown.
		ImageView imageView = (ImageView) listView.findViewWithTag(url);

		DiskCache cache = ImageCacheManager.getInstance(this).getDiskCache();
		CacheEntry entry;
		FileDescriptor fd = null;
		FileInputStream fis = null;
		Bitmap bm = null;
		try {
			// A cache miss leaves fd null, so nothing is decoded and the row keeps its current
			// image.
			entry = cache.get(cacheKey);
			if (entry != null) {
				fis = (FileInputStream) entry.getInputStream();
				fd = fis.getFD();
			}
			if (fd != null)
				bm = BitmapFactory.decodeFileDescriptor(fd);

			if (imageView != null && bm != null)
				imageView.setImageBitmap(bm);

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed on every path, including when no row matched the url.
			CommonUtils.closeQuietly(fis);
		}

	}

	public void onEventMainThread(TutorNoteEvent event) {
		// Dismissed first, so the spinner also closes for events addressed to other screens.
		loadingDialog.dismiss();
		if (event == null || !"ActivityCourseList".equals(event.getNote()))
			return;

		// On failure the order is not re-fetched.
		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}

		MyDialog mydialog = new MyDialog(ActivityCourseList.this, (byte) 0);
		mydialog.setTitleText("温馨提示");
		if (paymentInfo == null) {
			mydialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户。");
		} else if ("1".equals(paymentInfo.getPaymenttype())) {
			mydialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的支付宝帐户(" + paymentInfo.getBankaccount() + ")。");
		} else {
			// A long account shows only its last four characters, e.g. "6222001234" gives
			// "尾号1234". Four characters or fewer shows just the bank name.
			if (4 < paymentInfo.getBankaccount().length())
				mydialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户(" + paymentInfo.getOpeningbank() + "(尾号"
						+ paymentInfo.getBankaccount().substring(paymentInfo.getBankaccount().length() - 4) + "))。");
			else
				mydialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户(" + paymentInfo.getOpeningbank() + ")。");
		}
		mydialog.setSubmitListener((View.OnClickListener) null);
		mydialog.hideCancel();
		mydialog.show();

		// Re-fetches the claimed order so CourseDetailEvent can update its status in the list.
		netClient.viewCourseDetails(orderId);
	}

	public void onEventMainThread(TutorTitleEvent event) {
		loadingDialog.dismiss();

		if (event == null || !"ActivityCourseList".equals(event.getTitle()))
			return;
		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		showDialog("结课成功");
		netClient.viewCourseDetails(orderId);
	}

	public void onEventMainThread(CourseListEvent event) {
		// Both refresh indicators stop before the error check, so a failed load does not leave
		// them spinning.
		pullToRefreshListView.onPullDownRefreshComplete();
		pullToRefreshListView.onPullUpRefreshComplete();
		if (event == null || 200 != event.getCode())	{
			showNetworkErrorDialog();
			return;
		}

		// 返回记录数小于 pageSize 禁用上拉加载数据
		if (event.getCount() < pageSize) {
			pullToRefreshListView.setHasMoreData(false);
		}

		// 判断是否是第一次上拉加载或者下拉刷新
		if (pageOffset == 0 || pageOffset != event.getOffset()) {
			pageOffset = event.getOffset();
			// 第一次加载或者下拉刷新清空list
			if (pageOffset < pageSize) {
				courses.clear();
			}
			// 偏移量与返回记录数都等于 pageSize 时也清空list
			if ((pageOffset.longValue() == pageSize.longValue()) && (event.getCount().longValue() == pageSize.longValue())) {
				courses.clear();
			}
			// The adapter is notified after clearing and again after adding.
			adapter.notifyDataSetChanged();
			courses.addAll(event.getCourses());
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * 单个订单刷新的结果（领款、结课后发出）：列表中同一订单号的状态换成最新的。
	 */
	public void onEventMainThread(CourseDetailEvent event) {
		TeachersViewCourseDetailsBean detail = event == null ? null : event.getCourseDetails();
		// Without an order number there is nothing to match, so the event is dropped.
		if (detail == null || 200 != event.getCode() || detail.getOut_trade_no() == null)
			return;
		// Every row with the same order number is updated, not just the first.
		for (TeachersViewCourseListBean course : courses) {
			if (detail.getOut_trade_no().equals(course.getOut_trade_no()))
				course.setTrade_status(detail.getTrade_status());
		}
		adapter.notifyDataSetChanged();
	}

	@SuppressWarnings("unchecked")
	public void onEventMainThread(PaymentListEvent event) {
		loadingDialog.dismiss();

		if (event == null || !"ActivityCourseList".equals(event.getNote()))
			return;
		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		// The event data is expected to be a list of PaymentInfoBean.
		List<PaymentInfoBean> paymentInfoList = (List<PaymentInfoBean>) event.getData();
		if (paymentInfoList == null || paymentInfoList.size() == 0) {
			MyDialog tip = new MyDialog(ActivityCourseList.this, (byte) 0);
			tip.setTitleText("温馨提示");
			tip.setContentText("您尚未添加收款帐户，请先到“我的收款帐户”中添加收款帐户。");
			tip.setSubmitListener(new CourseListAddPaymentListener(this, tip));
			tip.show();
		} else {
			// Only the first account is offered, and it is kept for the later success message.
			paymentInfo = paymentInfoList.get(0);
			MyDialog mydialog = new MyDialog(ActivityCourseList.this, (byte) 0);
			mydialog.setTitleText("温馨提示");
			// Type "0" is worded as a bank card with the last four digits. Any other type is
			// worded as an Alipay account with the full number.
			if ("0".equals(paymentInfo.getPaymenttype())) {
				if (4 < paymentInfo.getBankaccount().length())
					mydialog.setContentText("课时费将被打进您的收款帐户(" + paymentInfo.getOpeningbank() + "(尾号"
							+ paymentInfo.getBankaccount().substring(paymentInfo.getBankaccount().length() - 4) + "))，确认领款？");
				else
					mydialog.setContentText("课时费将被打进您的收款帐户(" + paymentInfo.getOpeningbank() + ")，确认领款？");
			} else
				mydialog.setContentText("课时费将被打进您的支付宝帐户(" + paymentInfo.getBankaccount() + ")，确认领款？");

			mydialog.setSubmitListener(new CourseListConfirmListener(this, mydialog));
			mydialog.show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 进入页面，先清空上次页面的记录
		pageOffset = 0L;
		loadCourses();
	}

}
