/*
 * Runs a parent's order as six steps, each a ListView page in viewPager backed by an adapter built
 * by reflection from adapterClassNames. advanceStep uses stepIndex to mark earlier steps done,
 * open the next page, move progressBar and, through updateStepDialog, request that step's server
 * data. Replies arrive at the onEventMainThread handlers, which fill adapters and may advance
 * again. onCreate builds the pages, then calls loadData at once or after a successful LoginEvent.
 * One loading dialog is shared, and pendingDialogFlag records which request currently owns it.
 */
package com.dratabex.activity.parent.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.order.ListPagerAdapter;
import com.dratabex.adapter.order.ModeSwitchAdapter;
import com.dratabex.adapter.order.OrderCommentAdapter_P;
import com.dratabex.adapter.order.OrderFinishAdapter_P;
import com.dratabex.adapter.order.OrderIntentAdapter_P;
import com.dratabex.adapter.order.OrderOrderAdapter_P;
import com.dratabex.adapter.order.OrderPayAdapter_P;
import com.dratabex.adapter.order.OrderTeachAdapter_P;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.alipay.AlipayUtils;
import com.dratabex.common.alipay.PayCallback;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.order.CalendarItemsEvent;
import com.dratabex.eventbus.event.order.CommentListEvent;
import com.dratabex.eventbus.event.order.OrderCloseEvent;
import com.dratabex.eventbus.event.order.OrderCommentListEvent;
import com.dratabex.eventbus.event.order.OrderCreateEvent;
import com.dratabex.eventbus.event.order.OrderDeleteEvent;
import com.dratabex.eventbus.event.order.OrderRefreshEvent;
import com.dratabex.eventbus.event.order.OrderStringEvent;
import com.dratabex.eventbus.event.order.ParentOrderDetailEvent;
import com.dratabex.eventbus.event.order.ParentStopOrderEvent;
import com.dratabex.eventbus.event.tutorinfo.PersonEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorDetailsQueryEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.rbean.main.order.ParentAddOrderBean;
import com.dratabex.rbean.main.order.ParentOrderDetailBean;
import com.dratabex.rbean.main.order.ParentStopOrderBean;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;
import com.dratabex.swipe.OrderCallback;
import com.dratabex.view.order.OrdersProgressBar_P;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderProcessActivity_P extends BaseActivity implements ViewPager.OnPageChangeListener {
	/** 在 onResume () 和 onPause () 中调用 StatService 来统计此界面在用户手机上的停留时间*/
	private OrdersProgressBar_P progressBar; // 自定义 view
	ViewPager viewPager;
	private List<ListView> pageViews; // list 中装  ListView 对象
	private ModeSwitchAdapter[] stepAdapters; // 自定义的 BaseAdapter 变量 数组
	private ListPagerAdapter pagerAdapter; // ViewPager 的 adapter
	private ImageView[] stepButtons; // ImageView 变量数组
	private Dialog loadingDialog; // Dialog 类
	private TutorDetailInfoBean tutor;
	private List<CalendarItemBean> calendarItems; // list 中 装的是 CalendarItemBean 对象
	/**
	 * Only loadData's order-number branch sets this false, so the next ParentOrderDetailEvent
	 * applies the server status once through check and then resets it.
	 */
	private boolean initialLoad = true;
	/**
	 * Page whose step dot is disabled; starts at 0 to match onCreate, and onPageSelected swaps it.
	 */
	private int currentPage = 0;

	/**  当前步骤已经推进到哪一步 */
	private int stepIndex = 0;
	/**  订单是否已经更新完毕 */
	boolean statusUpdated = false;
	private final long threeHoursMillis = 180 * 60 * 1000;
	private final long oneWeekMillis = 7 * 24 * 60 * 60 * 1000;
	/** 是否在提交订单后进入下一步 */
	boolean advanceOnSubmit = true;
	/** 进度条上导航栏的点击事件监听器 */
	private View.OnClickListener tabClickListener = new TabClickListener(this);

	/** 自定义ListView的Adapter类名 */
	private final String[] adapterClassNames = {
			"com.dratabex.adapter.order.OrderOrderAdapter_P",
			"com.dratabex.adapter.order.OrderPayAdapter_P",
			"com.dratabex.adapter.order.OrderIntentAdapter_P",
			"com.dratabex.adapter.order.OrderTeachAdapter_P",
			"com.dratabex.adapter.order.OrderFinishAdapter_P",
			"com.dratabex.adapter.order.OrderCommentAdapter_P" };
	ParentAddOrderBean addOrderBean; // 自定义 bean 对象
	/** 订单号 */
	String orderNumber;
	PayCallback alipayCallback = new PayResultListener(this);
	boolean payFlag = false;
	ParentOrderDetailBean orderDetail;
	/** 自定义 ListView 的 Adapter 子类 的回调对象*/
	private OrderCallback adapterCallback = new OrderActionListener(this);
	private TutorTypeUtils tutorTypeUtils; // 自定义工具类

	// 定义一些 整型，作为 等待加载框 状态标志
	private final int flagOrderLoad = 1;
	/**
	 * Single-bit loading flags 1, 2, 4, 8, 16 and 32; callers pass the same values as literals,
	 * e.g. hideLoading(4) for the detail load.
	 */
	private final int flagIntentLoad = 1 << 1;
	private final int flagDetailLoad = 1 << 2;
	private final int flagCalendarLoad = 1 << 3;
	private final int flagCommentLoad = 1 << 4;
	private final int flagCommentSubmit = 1 << 5;

	/** 记录挂起的等待加载框的状态*/
	private int pendingDialogFlag;

	static Double truncated(Double num) {
		return truncateToLong(num);
	}

	/**
	 * Fall-through example: step 3 fetches parent comments, then the teach plan time list, then
	 * connects comet, shows flag 4 and fetches the order detail. Step 6 or any value without a
	 * case requests nothing.
	 */
	private void updateStepDialog(int step) {
		// 各分支依次贯穿执行，后面的步骤也会请求前面步骤的数据
		switch (step) {
		case 5:
			this.dataCenter.getNetClient().ordersEvaluationList(this.orderNumber, Long.valueOf(0L), Long.valueOf(10L));
		case 3:
		case 4:
			this.dataCenter.getNetClient().fetchParentCommentList(this.orderNumber, Long.valueOf(0L), Long.valueOf(10L));
		case 2:
			this.dataCenter.getNetClient().fetchTeachPlanTimeList(this.orderNumber);
		case 0:
		case 1:
			dataCenter.connectComet();
			showLoading(this.flagDetailLoad);
			dataCenter.getNetClient().fetchParentOrdersDetail(this.orderNumber);
			break;
		default:
			break;
		}
	}

	/**
	 * longValue drops the fraction toward zero, e.g. 128.6 gives 128.0 and -3.9 gives -3.0; a null
	 * argument throws NullPointerException.
	 */
	static Double truncateToLong(Double num) {
		Long truncated = Long.valueOf(num.longValue());
		return Double.valueOf(truncated.doubleValue());
	}

	/**
	 * Only the latest flag is kept, so a later call takes the dialog over and a reply for the
	 * earlier flag no longer dismisses it. loadingDialog is first assigned in loadData, so that
	 * must have run.
	 */
	void showLoading(int flag) {
		this.pendingDialogFlag = flag;
		loadingDialog.show();
	}

	/**
	 * Dismisses only on a matching flag, e.g. hideLoading(8) after showLoading(4) leaves the
	 * dialog up; a match resets the pending flag to 0.
	 */
	private void hideLoading(int flag) {
		if (flag == this.pendingDialogFlag) {
			this.pendingDialogFlag = 0;
			this.loadingDialog.dismiss();
		}
	}

	/**
	 * Adds a step count for the server status to stepIndex, then advances once. From 0: status 2
	 * makes step 2 active; status 4 adds 5, like status 5; statuses 6 and 8 add 2; 7, 9, 10 and 11
	 * add 1; statuses above 11 change nothing and do not advance.
	 */
	private void check(int status) {
		if (6 > status) {
			switch (status) {
			case 4:
				this.stepIndex += 5;
				advanceStep();
				break;
			default:
				this.stepIndex += status;
				advanceStep();
				break;
			}
		} else {
			switch (status) {
			case 6:
				this.stepIndex += 2;
				advanceStep();
				break;
			case 7:
				this.stepIndex += 1;
				advanceStep();
				break;
			case 8:
				this.stepIndex += 2;
				advanceStep();
				break;
			case 9:
				this.stepIndex += 1;
				advanceStep();
				break;
			case 10:
				this.stepIndex += 1;
				advanceStep();
				break;
			case 11:
				this.stepIndex += 1;
				advanceStep();
				break;
			}
		}
	}

	/**
	 * Creates the shared loading dialog, then takes one start path: a "status" intent extra goes
	 * through check; else a tutor extra opens step 0 and fills it with the tutor and the parent's
	 * person info; else a non-empty orderNumber fetches the detail and lets its reply set the
	 * step.
	 */
	private void loadData() {
		this.loadingDialog = this.dataCenter.createLoadingDialog(
				this, "");

		int position = getIntent().getIntExtra("status", -1);
		if (-1 != position) {
			check(position);
		} else if (this.tutor != null) {
				// From stepIndex 0 this sets step 0 to mode 2 and leaves stepIndex at 1.
				advanceStep();
				((OrderOrderAdapter_P) this.stepAdapters[0])
						.bindTutorInfo(this.tutor);
				this.dataCenter.getNetClient().fetchPersonInfo();
		// 加载订单详情数据
		} else if ((this.orderNumber != null) && (!"".equals(this.orderNumber))) {
			this.dataCenter.getNetClient().fetchParentOrdersDetail(this.orderNumber);
			this.initialLoad = false;
		}
	}

	/**
	 * Static setter; a successful OrderStringEvent advances a step only once this flag is already
	 * true.
	 */
	static boolean markStatusUpdated(OrderProcessActivity_P activity) {
		activity.statusUpdated = true;
		return true;
	}

	/**
	 * Activates the step at stepIndex, then increments it. With stepIndex 3: adapters 2, 1 and 0
	 * get mode 4, adapter 3 gets mode 2, pager and progress move to 3, step 3 data is requested
	 * and stepIndex becomes 4. Step 0 does not move the pager. At 6 all six adapters get mode 4,
	 * the pager returns to page 0 and nothing is requested.
	 */
	private void advanceStep() {
		// 如果当前处于第一步
		if (this.stepIndex == 0) {
			this.stepAdapters[this.stepIndex].setMode(2);
			this.progressBar.setProgress(this.stepIndex);
			updateStepDialog(this.stepIndex);
			this.stepIndex++;
		} else {
			for (int star = 1; star <= this.stepIndex; star++) {
				this.stepAdapters[(this.stepIndex - star)].setMode(4);
			}
			// 如果所有步骤都已完成，回到第一页
			if (6 == this.stepIndex) {
				this.viewPager.setCurrentItem(0);
				this.progressBar.setProgress(this.stepIndex);
				updateStepDialog(this.stepIndex);
				this.stepIndex++;
			} else {
				// 进入下一步
				this.stepAdapters[this.stepIndex].setMode(2);
				this.viewPager.setCurrentItem(this.stepIndex);
				this.progressBar.setProgress(this.stepIndex);
				updateStepDialog(this.stepIndex);
				this.stepIndex++;
			}
		}
	}

	static boolean setPayFlag(OrderProcessActivity_P activity) {
		activity.payFlag = true;
		return true;
	}

	/**
	 * Uses the comment-submit flag 32, which the OrderCreateEvent handler clears.
	 */
	static void showCommentLoading(OrderProcessActivity_P activity) {
		activity.showLoading(32);
	}

	@Override
	public void back(View view) {
		// If the package named here is not running, it is launched at its splash activity before
		// this screen closes.
		if (!CommonUtils.isAppRunning("com.hzganggangparents",
				getApplicationContext())) {
			Intent appIntent = new Intent(Intent.ACTION_MAIN);
			ComponentName cn = new ComponentName("com.hzganggangparents",
					"com.hzganggangparents.activity.SplashActivity");
			appIntent.setComponent(cn);
			startActivity(appIntent);
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 carries a LocationInfoBean in the "local" extra, whose address and
		// coordinates go to the step 0 adapter; other codes are ignored.
		switch (requestCode) {
		case 2:
			if (data != null && data.getSerializableExtra("local") != null) {
				LocationInfoBean info = (LocationInfoBean) data
						.getSerializableExtra("local");
				((OrderOrderAdapter_P) this.stepAdapters[0]).updateLocation(
						info.getAddress(), info.getLat(), info.getLon());
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orderprocess);
		this.tutor = ((TutorDetailInfoBean) getIntent()
				.getSerializableExtra("tutor"));
		this.orderNumber = getIntent().getStringExtra("ordersnumber");
		// An empty order number counts as missing, so loadData's order-number branch sees only
		// non-empty values.
		if ("".equals(this.orderNumber))
			this.orderNumber = null;
		this.progressBar = findViewById(R.id.orderprocess_ordersprogressbar);
		this.viewPager = findViewById(R.id.orderprocess_viewpager);

		this.pageViews = new ArrayList<ListView>();
		this.stepAdapters = new ModeSwitchAdapter[6];
		// Each adapter needs a constructor taking Context, starts in mode 1 and reports actions to
		// adapterCallback. If reflection fails, the trace is printed, that stepAdapters slot stays
		// null and a ListView without an adapter is still added, so there are always six pages.
		for (int i = 0; i < 6; i++) {
			ListView listView = new ListView(this);
			try {
				ModeSwitchAdapter adapter = (ModeSwitchAdapter) Class
						.forName(this.adapterClassNames[i])
						.getConstructor(Context.class)
						.newInstance(this);
				adapter.setListener(this.adapterCallback);
				adapter.setMode(1);
				this.stepAdapters[i] = adapter;
				listView.setAdapter(adapter);
				listView.setKeepScreenOn(true);
				listView.setDivider(null);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			this.pageViews.add(listView);
		}

		this.pagerAdapter = new ListPagerAdapter(this.pageViews);
		this.viewPager.setAdapter(this.pagerAdapter);
		this.stepButtons = this.progressBar.getDotViews();

		// Only even-indexed dots are tabs, tagged with page index i / 2: dots 0, 2, 4 map to pages
		// 0, 1, 2. Odd dots get no tag or listener.
		for (int i = 0; i < this.stepButtons.length; i++) {
			if (1 == i % 2)
				continue;
			this.stepButtons[i].setTag(Integer.valueOf(i / 2));
			this.stepButtons[i].setOnClickListener(this.tabClickListener);
		}
		this.stepButtons[this.currentPage].setEnabled(false);

		this.viewPager.setOnPageChangeListener(this);
		this.tutorTypeUtils = new TutorTypeUtils(this);

		// 登录
		dataCenter = DataCener.getInstance();
		if (dataCenter == null) {
			dataCenter = new DataCener(this);
		}
		if (dataCenter.getNetClient() == null) {
			dataCenter.initialize();
		}
		// With an active login or no stored credentials, data loads now; otherwise a login is sent
		// and loadData waits for a successful LoginEvent.
		if (dataCenter.isLoggedIn() || dataCenter.getLoginUsername() == null || dataCenter.getLoginPassword() == null) {
			loadData();
			return;
		}
		if (dataCenter != null) {
			dataCenter
					.setLoginUsername(DataCener.getInstance().getLoginUsername());
			dataCenter
					.setLoginPassword(DataCener.getInstance().getLoginPassword());
			String str = CommonUtils.getPreference(this.context, "userid");
			dataCenter.login("OrderProcessActivity_P",
					DataCener.getInstance().getLoginPassword(), str);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (this.stepAdapters[0] instanceof OrderOrderAdapter_P) {
			((OrderOrderAdapter_P) this.stepAdapters[0])
					.cancelTimer();
		}
	}

	// 处理后台返回的数据
	public void onEventMainThread(OrderStringEvent event) {
		// On success the returned value becomes orderNumber and the detail is refetched.
		// statusUpdated gates advancing: if already true a step advances, otherwise it is only
		// set, so the next success advances.
		if ((event == null) || (event.getCode() != 200)) {
			Toast.makeText(this, "保存订单失败", 500).show();
		} else {
			Toast.makeText(this, "保存订单成功", 500).show();
			if ((this.stepAdapters[0] instanceof OrderOrderAdapter_P))
				((OrderOrderAdapter_P) this.stepAdapters[0])
						.hideSaveButton();
			this.orderNumber = ((String) event.getValue());
			this.dataCenter.getNetClient().fetchParentOrdersDetail(this.orderNumber);
			if (this.statusUpdated)
				advanceStep();
			else
				this.statusUpdated = true;
		}
	}

	// 处理后台返回的数据
	public void onEventMainThread(OrderRefreshEvent event) {
		if ((event == null) || (event.getCode() != 200)) {
			Toast.makeText(this, "请求信息失败", 500).show();
		} else {
			Toast.makeText(this, "提交成功", 500).show();
			// While advanceOnSubmit holds, a successful submit moves to the next step; once
			// CalendarItemsEvent has cleared it, the intent step's finish control is hidden
			// instead.
			if (this.advanceOnSubmit)
				advanceStep();
			else {
				((OrderIntentAdapter_P) this.stepAdapters[2])
						.setFinishVisible(false);
			}
		}
	}

	// 处理后台返回的数据
	public void onEventMainThread(CommentListEvent event) {
		if ((event == null) || (event.getCode() != 200)) {
			Toast.makeText(this, "请求信息失败", 500).show();
		} else if (event.getComments().size() > 0)
			((OrderFinishAdapter_P) this.stepAdapters[4])
					.onCommentEvent(event);
	}

	// 处理后台返回的数据
	public void onEventMainThread(OrderCreateEvent event) {
		// Clears flag 32 before checking the result; on success the evaluation list is reloaded
		// with the same 0 and 10 arguments used for step 5.
		hideLoading(32);
		if ((event == null) || (event.getCode() != 200)) {
			Toast.makeText(this, "请求信息失败", 500).show();
		} else {
			Toast.makeText(this, "评论成功", 500).show();
			this.dataCenter.getNetClient().ordersEvaluationList(this.orderNumber, Long.valueOf(0L), Long.valueOf(10L));
		}
	}

	// 处理后台返回的数据
	public void onEventMainThread(OrderCommentListEvent event) {
		if ((event == null) || (event.getCode() != 200)) {
			Toast.makeText(this, "请求信息失败", 500).show();
		} else {
			if ((event.getOrderComments().size() > 0)
					&& ((this.stepAdapters[5] instanceof OrderCommentAdapter_P)))
				((OrderCommentAdapter_P) this.stepAdapters[5])
						.setComments(event.getOrderComments());
		}
	}

	// 处理后台返回的数据
	public void onEventMainThread(ParentOrderDetailEvent event) {
		// Dismisses a pending detail load even when the reply failed.
		hideLoading(4);
		if ((event == null) || (event.getCode() != 200)) {
			return;
		}
		this.orderDetail = (ParentOrderDetailBean) event.getValue();
		// Applies the server status only for the detail fetched by loadData's order-number branch;
		// later replies leave stepIndex alone.
		if (!this.initialLoad) {
			int status = Integer.valueOf(this.orderDetail.getStatus())
					.intValue();
			check(status);
			this.initialLoad = true;
		}
		// The amount is the total price cut by truncateToLong, e.g. 299.5 becomes 299.0.
		if (this.payFlag) {
			AlipayUtils alipayUtils = new AlipayUtils(this);
			alipayUtils.setCallback(this.alipayCallback);
			alipayUtils.pay(this.orderDetail.getTutorname(), this.orderDetail.getTutorname() + this.orderDetail.getPersonname(),
					truncateToLong(this.orderDetail.getTotalprice()));
		}
		// Each adapter is refreshed only with the expected class and mode: step 0 in edit mode is
		// bound to the order, in delete mode shows its status; step 1 in either mode gets the
		// detail.
		if ((this.stepAdapters[0] instanceof OrderOrderAdapter_P)) {

			// 如果第1步进入编辑状态
			if (this.stepAdapters[0].isEditMode())
				((OrderOrderAdapter_P) this.stepAdapters[0])
						.bindParentOrder(this.orderDetail);

			// 如果第1步进入删除状态
			if (this.stepAdapters[0].isDeleteMode())
				((OrderOrderAdapter_P) this.stepAdapters[0])
						.showOrderStatus(this.orderDetail);
		}

		// 如果第二步进入编辑或删除状态
		if ((this.stepAdapters[1] instanceof OrderPayAdapter_P)
				&& ((this.stepAdapters[1].isEditMode()) || (this.stepAdapters[1]
						.isDeleteMode()))) {
			((OrderPayAdapter_P) this.stepAdapters[1])
					.bindOrderDetail(this.orderDetail);
		}
		// 如果第4步进入编辑状态
		if ((this.stepAdapters[3] instanceof OrderTeachAdapter_P)
				&& (this.stepAdapters[3].isEditMode())) {
			OrderTeachAdapter_P adapter = (OrderTeachAdapter_P) this.stepAdapters[3];
			long total = this.orderDetail.getTotal();
			this.tutorTypeUtils.joinNames(
					this.orderDetail.getTeachsubject(), ",");
			adapter.setTotalHours(total);
		}
	}

	// 处理后台返回的数据
	public void onEventMainThread(OrderDeleteEvent event) {
		if ((event == null) || (event.getCode() != 200))
			Toast.makeText(
					this,
					"付款提交服务器失败，请尽快联系客服解决",
					500)
					.show();
		else {
			advanceStep();
		}
	}

	// 处理后台返回的数据
	public void onEventMainThread(ParentStopOrderEvent event) {
		// With teach count and money both present and nonzero the amount is shown, e.g. money
		// 150.0 gives "您确定支付150.0元，并取消订单吗？"; otherwise a plain question is asked. Confirm goes to
		// PayCancelListener.
		if ((event == null) || (event.getCode() != 200)) {
			Toast.makeText(this, "请求信息失败", 500).show();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("取消订单");
		if (event.getValue() != null) {
			Long numbers = ((ParentStopOrderBean) event.getValue())
					.getAlreadyteachnumbers();
			Double money = ((ParentStopOrderBean) event.getValue())
					.getShouldpaidmoney();
			if ((numbers == null) || (money == null)
					|| (numbers.longValue() == 0L)
					|| (money.doubleValue() == 0.0D)) {
				builder.setMessage("确定取消订单吗？");
			} else {
				builder.setMessage("您确定支付" + money + "元，并取消订单吗？");
			}
		} else {
			builder.setMessage("确定取消订单吗？");
		}
		builder.setPositiveButton("确定", new PayCancelListener(this));
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	// 处理后台返回的数据
	public void onEventMainThread(OrderCloseEvent event) {
		if ((event != null) && (event.getCode() == 200))
			Toast.makeText(this, "取消订单成功", 500).show();
		else
			Toast.makeText(this, "请求信息失败", 500).show();
	}

	// 处理后台返回的数据
	public void onEventMainThread(CalendarItemsEvent event) {
		// Clears the calendar flag 8 whether or not the reply succeeded.
		hideLoading(8);
		if ((event == null) || (event.getCode() != 200)) {
			Toast.makeText(this, "请求信息失败", 500).show();
		} else {
			this.calendarItems = ((List) event.getValue());
			List<CalendarItemBean> scheduledItems = new ArrayList<CalendarItemBean>();
			List<CalendarItemBean> teachingItems = new ArrayList<CalendarItemBean>();
			new Date();
			long finishedHours = 0L;
			// Status "1" is skipped; "0" and "6" are teaching items whose counthour is summed;
			// others are scheduled. Example: statuses 0 (counthour 2), 1 (3), 6 (1) and 2 give
			// finishedHours 3, two teaching items and one scheduled.
			for (int i = 0; i < this.calendarItems.size(); i++) {
				String status = this.calendarItems.get(i)
						.getStatus();
				if ("1".equals(status))
					continue;
				if ("0".equals(status) || "6".equals(status)) {
					finishedHours += this.calendarItems.get(i).getCounthour();
					teachingItems.add(this.calendarItems.get(i));
				} else {
					// The first "4" seen while advanceOnSubmit holds shows the intent step's
					// finish control, moves to page 2 and clears the flag, so later
					// OrderRefreshEvent successes stop advancing.
					if (this.advanceOnSubmit) {
						if ("4".equals(status)) {
							((OrderIntentAdapter_P) this.stepAdapters[2])
									.setFinishVisible(true);
							this.viewPager.setCurrentItem(2);
							this.advanceOnSubmit = false;
						}
					}
					scheduledItems.add(this.calendarItems.get(i));
				}
			}
			if ((this.stepAdapters[4] instanceof OrderFinishAdapter_P)) {
				((OrderFinishAdapter_P) this.stepAdapters[4])
						.setCalendarItems(teachingItems);
			}
			if ((this.stepAdapters[3] instanceof OrderTeachAdapter_P)
					&& (this.stepAdapters[3].isEditMode())) {
				((OrderTeachAdapter_P) this.stepAdapters[3]).setLessons(
						scheduledItems, finishedHours);
			}
			// The intent step gets the full list, including status "1" items.
			if ((this.stepAdapters[2] instanceof OrderIntentAdapter_P))
				((OrderIntentAdapter_P) this.stepAdapters[2])
						.setCalendarItems(this.calendarItems);
		}
	}
	/** 获取到登录完毕的事件处理*/
	public void onEventMainThread(LoginEvent event) {
		// Only a successful login stores the token and starts loadData.
		if (event.getCode() != 200) {
			return;
		}
		this.dataCenter.setToken(event.getToken());
		loadData();
	}
	/**  获取到教员详情信息事件处理 */
	public void onEventMainThread(TutorDetailsQueryEvent event) {
		if ((event == null) || (event.getCode() != 200))
			Toast.makeText(this, "请求信息失败", 500).show();
		else {
			// Reopens this screen with the tutor extra, so the new instance takes loadData's tutor
			// branch; this one finishes.
			Intent intent = new Intent(this,OrderProcessActivity_P.class);
			intent.putExtra("tutor", (TutorDetailInfoBean) event.getData());
			this.startActivity(intent);
			this.finish();
		}
	}
	/**  获取到家长信息事件处理 */
	public void onEventMainThread(PersonEvent event) {
		if ((event != null) && (event.getCode() == 200) && ((this.stepAdapters[0] instanceof OrderOrderAdapter_P))
				&& (this.stepAdapters[0].isEditMode()))
			((OrderOrderAdapter_P) this.stepAdapters[0]).bindPersonInfo(event.getPersonInfo());
	}
	/**ViewPager 滑动监听方法*/
	@Override
	public void onPageScrollStateChanged(int page) {
	}

	/**ViewPager 滑动监听方法 */
	@Override
	public void onPageScrolled(int page, float arg1, int arg2) {
	}

	/** ViewPager 滑动监听方法*/
	@Override
	public void onPageSelected(int page) {
		// Ignores out-of-range and unchanged pages; otherwise moving from page 1 to 3 disables dot
		// 6 and re-enables dot 2.
		if ((page < 0) || (page > this.pageViews.size() - 1))
			return;
		if (this.currentPage == page)
			return;
		this.stepButtons[(page * 2)].setEnabled(false);
		this.stepButtons[(this.currentPage * 2)].setEnabled(true);
		this.currentPage = page;
	}

	/**  BaseActivity 的父类方法 */
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	/**  BaseActivity 的父类方法 */
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
