/*
 * Shows one tutoring order as five list pages in a ViewPager, one page per stage, with a dot
 * progress bar that both tracks and switches pages. onCreate builds the five adapters by
 * reflection, makes sure the shared data center is ready and logged in, then initData picks the
 * starting stage: from an intent "status" at once, or by fetching the order detail and running
 * check() when it arrives. advanceStep sets earlier pages to mode 4 and the current page to mode
 * 2, moves pager and bar, and loadOrderData sends the network requests. Results come back as
 * onEventMainThread callbacks that fill the adapters, while a single pendingRequest code pairs
 * showLoading with the response that closes the dialog.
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
import com.dratabex.adapter.order.OrderCommentAdapter;
import com.dratabex.adapter.order.OrderFinishAdapter;
import com.dratabex.adapter.order.OrderIntentAdapter;
import com.dratabex.adapter.order.OrderOrderAdapter;
import com.dratabex.adapter.order.OrderTeachAdapter;
import com.dratabex.swipe.CalendarCallback;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.location.LocationInfoEvent;
import com.dratabex.eventbus.event.order.CalendarItemsEvent;
import com.dratabex.eventbus.event.order.CalendarItemsListEvent;
import com.dratabex.eventbus.event.order.CommentListEvent;
import com.dratabex.eventbus.event.order.OrderCommentListEvent;
import com.dratabex.eventbus.event.order.OrderCreateEvent;
import com.dratabex.eventbus.event.order.OrderNotifyEvent;
import com.dratabex.eventbus.event.order.OrderReviewEvent;
import com.dratabex.eventbus.event.order.OrderRescheduleEvent;
import com.dratabex.eventbus.event.order.OrderPayEvent;
import com.dratabex.eventbus.event.order.OrderSyncEvent;
import com.dratabex.eventbus.event.order.TutorOrderDetailEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.rbean.main.order.TutorOrderDetailBean;
import com.dratabex.view.order.OrdersProgressBar;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderProcessActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener {

	/**
	 * Progress bar whose dot views also act as page tabs.
	 */
	private OrdersProgressBar progressBar;

	/**
	 * One ListView per stage, in the same order as adapters, so index i of both refers to the same
	 * page.
	 */
	private List<ListView> pageViews;

	/**
	 * Filled from adapterClassNames in onCreate; an entry stays null if its reflective
	 * construction fails, and the event handlers cast entries by fixed index.
	 */
	private ModeSwitchAdapter[] adapters;

	private ListPagerAdapter pagerAdapter;

	/**
	 * Dots taken from the progress bar; even indices map to pages as index/2, odd indices are
	 * skipped by the click setup and by onPageSelected.
	 */
	private ImageView[] dotViews;

	String ordersNumber;

	/**
	 * When false, the next successful TutorOrderDetailEvent runs check() with the order's status
	 * and then sets this back to true, so that jump happens only once.
	 */
	private boolean autoCheck = true;

	/**
	 * Page currently selected; onPageSelected uses it to re-enable the previously selected dot.
	 */
	private int currentPage = 0;

	ViewPager viewPager;

	// 3小时毫秒数
	private final long threeHoursMillis = 1000 * 60 * 60 * 3;
	// 1周的毫秒数
	private final long oneWeekMillis = 1000 * 60 * 60 * 24 * 7;

	/**
	 * Stage the next advanceStep will activate; check() adds an offset to it before the first
	 * advanceStep, and every advanceStep increments it by one.
	 */
	private int stepIndex = 0;

	/**
	 * Created in initData, so showLoading and dismissLoading must not run before initData.
	 */
	Dialog loadingDialog;


	/**
	 * Order matters: index 0 to 4 give the order, intent, teach, finish and comment pages, and the
	 * handlers below cast adapters[1] to OrderIntentAdapter, adapters[3] to OrderFinishAdapter and
	 * so on.
	 */
	private final String[] adapterClassNames = new String[] {
			"com.dratabex.adapter.order.OrderOrderAdapter",
			"com.dratabex.adapter.order.OrderIntentAdapter",
			"com.dratabex.adapter.order.OrderTeachAdapter",
			"com.dratabex.adapter.order.OrderFinishAdapter",
			"com.dratabex.adapter.order.OrderCommentAdapter", };

	private View.OnClickListener dotClickListener = new ProgressTabClickListener(
			this);

	private CalendarCallback adapterCallback = new OrderActionCallback(this);

	/**
	 * Closes the dialog only for the request it was opened for; after showLoading(8),
	 * dismissLoading(4) leaves it open, while dismissLoading(8) resets pendingRequest to 0 and
	 * dismisses it.
	 */
	private void dismissLoading(int code) {
		if (code == pendingRequest) {
			pendingRequest = 0;
			loadingDialog.dismiss();
		}
	}

	// 记录当前等待的请求并显示加载框
	void showLoading(int code) {
		pendingRequest = code;
		loadingDialog.show();
	}

	/**
	 * Request codes are distinct powers of two, but pendingRequest holds a single one and is
	 * compared with ==, so a newer showLoading replaces the older code.
	 */
	private final int flagSignIn = 1;
	private final int flagSignOut = 2;

	private final int flagOrderLoad = 4;
	private final int flagCalendarLoad = 8;
	private final int flagIntentLoad = 16;
	private final int flagCommentLoad = 32;
	/**
	 * 0 means no request is pending.
	 */
	int pendingRequest;

	// 按步骤依次加载该步及之前各步所需的数据
	private void loadOrderData(int step) {
		// No case ends with break, so each step also sends the requests of the cases below it:
		// step 4 fetches evaluations, parent comments, teach-plan times and order detail; steps 2
		// and 3 start at the comments; step 1 fetches only times and detail. Step 5 or any other
		// value sends nothing.
		switch (step) {
		case 4:
			dataCenter.getNetClient().ordersEvaluationList(ordersNumber, 0l, 10l);
		case 2:
		case 3:
			dataCenter.getNetClient().fetchParentCommentList(ordersNumber, 0l, 10l);
		case 1:
			dataCenter.getNetClient().fetchTeachPlanTimeList(ordersNumber);
		case 0:
			dataCenter.getNetClient().fetchTutorOrdersDetail(ordersNumber);
		}
	}

	/**
	 * Turns an order status into a starting stage by adding an offset to stepIndex and calling
	 * advanceStep once. From stepIndex 0, status 4 or 5 adds 4 and opens page 4; status 2, 6 or 8
	 * opens page 1; status 3 opens page 2; statuses 0, 1, 7, 9, 10 and 11 open page 0. Unknown
	 * statuses change nothing, and because the offset is added, the result assumes stepIndex is
	 * still 0.
	 */
	private void check(int status) {
		switch (status) {
		case 0:
			advanceStep();
			break;
		case 1:
			advanceStep();
			break;
		case 2:
			stepIndex += 1;
			advanceStep();
			break;
		case 3:
			stepIndex += 2;
			advanceStep();
			break;
		case 4:
			stepIndex += 4;
			advanceStep();
			break;
		case 5:
			stepIndex += 4;
			advanceStep();
			break;
		case 6:
			stepIndex += 1;
			advanceStep();
			break;
		case 7:
			stepIndex += 0;
			advanceStep();
			break;
		case 8:
			stepIndex += 1;
			advanceStep();
			break;
		case 9:
			stepIndex += 0;
			advanceStep();
			break;
		case 10:
			stepIndex += 0;
			advanceStep();
			break;
		case 11:
			stepIndex += 0;
			advanceStep();
			break;
		default:
			break;
		}
	}

	boolean isSignIn;

	/**
	 * Must run only after dataCenter is set up; onCreate calls it directly, or a successful
	 * LoginEvent calls it after login.
	 */
	private void initData() {
		loadingDialog = dataCenter.createLoadingDialog(this, "");
		// -1 stands for no "status" extra in the intent.
		int status = getIntent().getIntExtra("status", -1);

		// With a status the pages jump now; otherwise the detail is fetched and autoCheck = false
		// defers check() to its response. With neither a status nor an order number, nothing is
		// loaded.
		if (-1 != status) {
			check(status);
		} else if (ordersNumber != null && !"".equals(ordersNumber))
		{
			dataCenter.getNetClient()
					.fetchTutorOrdersDetail(ordersNumber);
			autoCheck = false;
		}
	}

	/**
	 * When teachPlanTimeId is set, the next calendar response opens the comment screen for the
	 * matching item and then sets it to -1, so the screen opens once.
	 */
	Long teachPlanTimeId, timeId;

	/**
	 * Example with stepIndex 3: pages 2, 1 and 0 are set to mode 4, page 3 to mode 2, pager and
	 * bar move to 3, step 3 data is requested and stepIndex becomes 4. At 5, one past the last
	 * page, all five pages get mode 4 and the pager returns to page 0.
	 */
	private void advanceStep() {
		int next = stepIndex;

		if (0 == next) {
			adapters[next].setMode(2);
			progressBar.setProgress(next);
			loadOrderData(next);
			stepIndex++;
		} else {
			for (int i = 1; i <= next; ++i)
				adapters[next - i].setMode(4);
			if (5 == next) {
				viewPager.setCurrentItem(0);
				progressBar.setProgress(next);
				loadOrderData(next);
				stepIndex++;
			} else {
				adapters[next].setMode(2);
				viewPager.setCurrentItem(next);
				progressBar.setProgress(next);
				loadOrderData(next);
				stepIndex++;
			}
		}
	}

	/**
	 * If the app with the package named below is not running, its splash activity is started
	 * before this screen finishes.
	 */
	@Override
	public void back(View v) {
		if (!CommonUtils.isAppRunning("com.hzganggangparents",
				getApplicationContext())) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			ComponentName com = new ComponentName("com.hzganggangparents",
					"com.hzganggangparents.activity.SplashActivity");
			intent.setComponent(com);
			startActivity(intent);
		}
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ordersprocess);

		ordersNumber = getIntent().getStringExtra("ordersnumber");
		// An empty order number is stored as null.
		if ("".equals(ordersNumber)) {
			ordersNumber = null;
		}

		// 绑定进度条
		progressBar = (OrdersProgressBar) findViewById(R.id.orderprocess_ordersprogressbar);

		viewPager = (ViewPager) findViewById(R.id.orderprocess_viewpager);

		pageViews = new ArrayList<ListView>();
		// The count 5 matches the length of adapterClassNames and the number of pages.
		adapters = new ModeSwitchAdapter[5];
		for (int i = 0; i < 5; ++i) {
			ListView listView = new ListView(this);
			try {
				// Each class is loaded by name and built through its Context constructor, then
				// starts in mode 1 with the shared adapterCallback. On any reflective failure the
				// stack trace is printed, adapters[i] stays null and the ListView is still added
				// without an adapter, so the page count stays five.
				adapters[i] = (ModeSwitchAdapter) (Class
						.forName(adapterClassNames[i]).getConstructor(
								Context.class).newInstance(this));
				adapters[i].setSecondaryListener(adapterCallback);
				adapters[i].setMode(1);
				
				listView.setAdapter(adapters[i]);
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
			pageViews.add(listView);
		}

		pagerAdapter = new ListPagerAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);

		// 其中i%2=1时跳过，偶数下标对应各页
		dotViews = progressBar.getDotViews();

		for (int i = 0; i < dotViews.length; i++) {
			// Only even dots get a listener; the tag is the page number, e.g. dot 4 carries page
			// 2.
			if (1 != i % 2) {
				dotViews[i].setTag(i / 2);
				dotViews[i].setOnClickListener(dotClickListener);
			}
		}

		// currentPage is 0 here, so disabling dot 0 marks the first page as selected.
		dotViews[currentPage].setEnabled(false);
		viewPager.setOnPageChangeListener(this);

		tutorTypeHelper = new TutorTypeUtils(this);
		// Reuses the singleton if present, otherwise creates one, and initializes it when it has
		// no net client yet.
		dataCenter = DataCener.getInstance();
		if (dataCenter == null) {
			dataCenter = new DataCener(this);
		}
		if (dataCenter.getNetClient() == null){
			dataCenter.initialize();
		}
		// Not logged in but with stored credentials: log in first and leave initData to the
		// LoginEvent handler. In every other case initData runs at once.
		if (!dataCenter.isLoggedIn()&&dataCenter.getLoginUsername()!=null&&dataCenter.getLoginPassword()!=null) {
			if (dataCenter != null) {
				dataCenter.setLoginUsername(DataCener
						.getInstance().getLoginUsername());
				dataCenter.setLoginPassword(DataCener
						.getInstance().getLoginPassword());
				String userid=CommonUtils.getPreference(context, "userid");
				dataCenter.login("OrderProcessActivity", DataCener
						.getInstance().getLoginPassword(),userid);
			}
		} else
			initData();
	}

	private TutorOrderDetailBean orderDetail;
	private List<CalendarItemBean> calendarItems;
	
	// 老师工具类
	private TutorTypeUtils tutorTypeHelper;

	/**
	 * isSignIn picks the sign-in or sign-out wording and which pending request to clear; the
	 * confirm button hands the location to LocationConfirmListener.
	 */
	public void onEventMainThread(LocationInfoEvent event) {
		LocationInfoBean infoBean = event.getLocationInfo();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		if (isSignIn) {// 签到

			dismissLoading(flagSignIn);
			builder.setTitle("签到");
			builder.setMessage("您的位置在" + infoBean.getAddress() + "附近，确定签到吗？");

		} else {// 签退
			dismissLoading(flagSignOut);
			builder.setTitle("签离");
			builder.setMessage("您的位置在" + infoBean.getAddress() + "附近，确定签离吗？");
		}

		builder.setPositiveButton("确定", new LocationConfirmListener(this,
				infoBean));
		builder.create().show();
	}

	public void onEventMainThread(CommentListEvent event) {
		// An empty comment list leaves the finish page's earlier comments in place.
		dismissLoading(flagIntentLoad);
		if (event != null && event.getCode() == 200) {
			if (event.getComments().size() > 0) {
				((OrderFinishAdapter) adapters[3]).onCommentEvent(event);
			}
		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}
	}

	public void onEventMainThread(OrderCreateEvent event) {

		if (event != null && event.getCode() == 200) {
			Toast.makeText(OrderProcessActivity.this,"评论成功", 500).show();
			// After a successful comment the evaluation list is requested again so the comment
			// page refreshes.
			dataCenter.getNetClient().ordersEvaluationList(ordersNumber, 0l, 10l);
		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}
	}

	public void onEventMainThread(OrderCommentListEvent event) {
		dismissLoading(flagCommentLoad);

		if (event != null && event.getCode() == 200) {

			if (event.getOrderComments().size() > 0) {
				if (adapters[4] instanceof OrderCommentAdapter)
					((OrderCommentAdapter) adapters[4])
							.setComments(event.getOrderComments());
			}

		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}
	}

	public void onEventMainThread(OrderPayEvent event) {
		
		dismissLoading(flagCalendarLoad);
		
		  if (event != null && event.getCode() == 200) {
		  
		  // A successful payment moves the order to the next stage.
		  advanceStep();
		  
		  } else { Toast.makeText(OrderProcessActivity.this, "请求信息失败",
		  500).show(); }
		  
		 
	}

	public void onEventMainThread(CalendarItemsEvent event) {
		dismissLoading(flagCalendarLoad);

		if (event != null && event.getCode() == 200) {
			// The full list goes to the intent page; the loop below splits it for the teach and
			// finish pages.
			calendarItems = (List<CalendarItemBean>) event.getValue();
			
			((OrderIntentAdapter) adapters[1]).setCalendarItems(calendarItems);

			List<CalendarItemBean> lessonsOver = new ArrayList<CalendarItemBean>();
			List<CalendarItemBean> lessonsOnClass = new ArrayList<CalendarItemBean>();

			Date current = new Date();
			long totalCountHours = 0;
			for (int i = 0; i < calendarItems.size(); ++i) {
				// Opens the comment screen once for the item whose id matches teachPlanTimeId.
				if (teachPlanTimeId != null) {
					if (teachPlanTimeId == calendarItems.get(i)
							.getTeachplantimeid()) {
						Intent intent = new Intent(this,OrderCommentActivity.class);
						intent.putExtra("bean", calendarItems.get(i));
						this.startActivity(intent);
						teachPlanTimeId = (long) -1;
					}
				}

				String status = calendarItems.get(i).getStatus();
				
				// Status "1" items are dropped, "0" and "6" count as finished and add their hours,
				// and all others stay on the teach page. Example: statuses 0 (2 hours), 6 (1 hour)
				// and 3 give two finished lessons totalling 3 hours and one ongoing lesson.
				if ("1".equals(status)) {// 舍弃
				} else if ("0".equals(status) || "6".equals(status)) {
					totalCountHours += calendarItems.get(i).getCounthour();
					lessonsOver.add(calendarItems.get(i));
				} else {
					lessonsOnClass.add(calendarItems.get(i));
				}

			}

			if (adapters[3] instanceof OrderFinishAdapter) {

				((OrderFinishAdapter) adapters[3])
						.setCalendarItems(lessonsOver);
			}

			if (adapters[2] instanceof OrderTeachAdapter) {
				((OrderTeachAdapter) adapters[2]).setLessons(lessonsOnClass,
						totalCountHours);
			}

		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}

	}

	public void onEventMainThread(CalendarItemsListEvent event) {

		dismissLoading(flagCalendarLoad);

		if (event != null && event.getCode() == 200) {
			Toast.makeText(OrderProcessActivity.this, "提交成功", 500).show();

			// Same split as the CalendarItemsEvent handler, but the comment screen is not opened
			// here.
			calendarItems = (List<CalendarItemBean>) event.getValue();
			
			((OrderIntentAdapter) adapters[1]).setCalendarItems(calendarItems);

			List<CalendarItemBean> lessonsOver = new ArrayList<CalendarItemBean>();
			List<CalendarItemBean> lessonsOnClass = new ArrayList<CalendarItemBean>();

			Date current = new Date();
			long totalCountHours = 0;
			for (int i = 0; i < calendarItems.size(); ++i) {
				
				String status = calendarItems.get(i).getStatus();
				
				if ("1".equals(status)) {// 舍弃
				} else if ("0".equals(status) || "6".equals(status)) {
					totalCountHours += calendarItems.get(i).getCounthour();
					lessonsOver.add(calendarItems.get(i));
				} else {
					lessonsOnClass.add(calendarItems.get(i));
				}

			}

			if (adapters[3] instanceof OrderFinishAdapter) {

				((OrderFinishAdapter) adapters[3])
						.setCalendarItems(lessonsOver);
			}

			if (adapters[2] instanceof OrderTeachAdapter) {
				((OrderTeachAdapter) adapters[2]).setLessons(lessonsOnClass,
						totalCountHours);
			}

		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}

	}

	public void onEventMainThread(TutorOrderDetailEvent event) {
		dismissLoading(flagOrderLoad);
		if (event != null && event.getCode() == 200) {
			orderDetail = (TutorOrderDetailBean) event.getValue();
			if (!autoCheck) {
				// Integer.valueOf throws NumberFormatException if the status is not a decimal
				// number.
				check(Integer.valueOf(orderDetail.getStatus()));
				autoCheck = true;
			}
			// Each adapter gets the detail only if it has the expected type, so a null entry left
			// by a failed construction is skipped.
			if (adapters[0] instanceof OrderOrderAdapter) {
				((OrderOrderAdapter) adapters[0]).bindOrder(orderDetail);
			}
			if (adapters[1] instanceof OrderIntentAdapter) {
				((OrderIntentAdapter) adapters[1]).setDuration(orderDetail
						.getTotal());
			}
			if (adapters[2] instanceof OrderTeachAdapter) {
				tutorTypeHelper.joinNames(
						orderDetail.getTeachsubject(), ",");
				((OrderTeachAdapter) adapters[2])
						.setTotalHours(orderDetail.getTotal());
			}
		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}
	}

	public void onEventMainThread(OrderReviewEvent event) {
		if (event != null && event.getCode() == 200) {
			Toast.makeText(OrderProcessActivity.this, "拒单成功", 500).show();
			this.finish();
		} else {
			Toast.makeText(OrderProcessActivity.this, "拒单失败", 500).show();
		}
	}

	public void onEventMainThread(OrderRescheduleEvent event) {
		dismissLoading(flagSignIn);
		if (event != null && event.getCode() == 200) {
			// Teach-plan times are fetched again so the pages show the new sign-in state.
			dataCenter.getNetClient().fetchTeachPlanTimeList(ordersNumber);
			Toast.makeText(OrderProcessActivity.this, "签到成功", 500).show();
		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}
	}

	public void onEventMainThread(OrderSyncEvent event) {
		dismissLoading(flagSignOut);
		if (event != null && event.getCode() == 200) {
			Toast.makeText(OrderProcessActivity.this, "签离成功", 500).show();
			// Same refresh as after sign-in, this time after sign-out.
			dataCenter.getNetClient().fetchTeachPlanTimeList(ordersNumber);
		} else {
			Toast.makeText(OrderProcessActivity.this, "签离失败", 500).show();
		}
	}

	public void onEventMainThread(OrderNotifyEvent event) {
		dismissLoading(flagCalendarLoad);
		if (event != null && event.getCode() == 200) {
			Toast.makeText(OrderProcessActivity.this, "提交成功", 500).show();
		} else {
			Toast.makeText(OrderProcessActivity.this, "请求信息失败", 500).show();
		}
	}
	
	public void onEventMainThread(LoginEvent event) {
		// Only code 200 stores the token and loads data; any other code leaves the pages empty.
		if (event.getCode() == 200) {
			dataCenter.setToken(event.getToken());
			initData();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Ignores positions outside the pages and reselection of the current page.
		if (position < 0 || position > pageViews.size() - 1
				|| currentPage == position) {

			return;
		}

		// 当前设为选中状态
		dotViews[position * 2].setEnabled(false);
		// The new page's dot is disabled to show selection and the old one is re-enabled, both at
		// page * 2.
		dotViews[currentPage * 2].setEnabled(true);

		currentPage = position;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// StatService pause and resume calls are paired with the activity lifecycle.
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	
}
