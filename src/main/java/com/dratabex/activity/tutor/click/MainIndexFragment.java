/*
 * Runs the home tab: a pull-to-refresh list of demand entries whose header holds a banner pager
 * with indicator dots and three filter tabs, plus a city selector and a floating filter view above
 * the list. onCreateView builds the views, registers with EventBus and starts one pull refresh.
 * List requests go out through the network client with the filters in queryArgs, the selected city
 * code and a paging offset. Replies arrive as main-thread events that fill bannerList and
 * demandList in place, filter banners by login state and put loaded images into views tagged with
 * their URL. onDestroyView unregisters.
 */
package com.dratabex.activity.tutor.click;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.base.DataFragment;
import com.dratabex.activity.other.ActivitySelectCity;
import com.dratabex.adapter.list.DemandListAdapter;
import com.dratabex.adapter.list.ItemClickListener;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.location.LocationNameEvent;
import com.dratabex.eventbus.event.tutorinfo.QueryDemandListEvent;
import com.dratabex.eventbus.event.tutorinfo.RecommendedListEvent;
import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TAppRecommendedListInfoBean;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.view.TopConditionSereachView;
import com.dratabex.view.pulltorefresh.Customlistview;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainIndexFragment extends DataFragment {
	/**
	 * Banner page views, rebuilt by initBanner; each carries its image URL as its plain tag so
	 * image events and setBitmapByTag can find it.
	 */
	private List<ImageView> bannerImages = new ArrayList<ImageView>();// 轮播图列表
	/**
	 * Static, so shared by every instance; set in onCreateView just before
	 * topConditionView.initViews reads it.
	 */
	public static String channelCode= null;
	View headerView;
	private PullToRefreshListView refreshListView;
	private Customlistview listView;
	private DemandListAdapter tutorAdapter;
	TopConditionSereachView topConditionView;
	int statusBarHeight;
	int tabHeight;
	private ViewPager viewPager;
	private LinearLayout cursorLayout;
	private View viewPagerLayout;
	List<TAppRecommendedListInfoBean> bannerList;
	List<TQueryDemandListInfoBean> demandList;
	TextView conditionTv;
	/**
	 * One dot per banner after a RecommendedListEvent; the selected dot is the one disabled, the
	 * others stay enabled.
	 */
	ImageView[] dotImages;
	int currentDot;
	private ImageView releasePageBg;
	private ImageView indexBg;
	private String city = null;
	//当前城市是否是默认
	private boolean cityIsDefault = false;// 默认是杭州，当城市选择不是杭州时 为true
	/**
	 * Filter values filled outside this class; only entries 0 to 2 are read, each cast to String,
	 * so they must hold Strings or null.
	 */
	Object[] queryArgs = new Object[5];
	/**
	 * Paging offset sent with each list request: 0 asks for the first page, and each successful
	 * reply replaces it with the offset the server returns.
	 */
	Long lastTimestamp = 0l;
	private final Long pageSize = 10l; // 每页请求数量
	private View searchResultView = null;
	Context context;
	TextView cityText;
	private ImageCacheManager imageCacheManager = null;
	private int widthThird;
	/**
	 * 轮播图点击事件
	 */
	private View.OnClickListener bannerClickListener = new RecommendItemClickListener(this);

    Thread delayedRefreshThread = new DelayedRefreshThread(this);
	/**
	 * 条目点击事件
	 */
	ItemClickListener itemClickListener = new BaseClickListener(this);

	/**
	 * Receives header positions as the message what value, measured from the bottom of the status
	 * bar.
	 */
	Handler scrollTopHandler = new ScrollTopHandler(this);

	/**
	 * ListView滚动事件
	 */
	AbsListView.OnScrollListener scrollListener = new ScrollListener(this);
	FrameLayout topConditionFrame;
	private String tag = "FragmentMainIndex";
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	private int pageIndex = 0;
	private String cityCode = null;

	private String cityAddress = null;

	// 缓存图片
	public DiskCache imageCache = null;

	/**
	 * Sets cityIsDefault when the trimmed city is neither "杭州市" nor "杭州", e.g. "上海市" sets it while
	 * " 杭州 " does not; city must be non-null or trim throws.
	 */
	private void checkCityDefault() {
		if (!"杭州市".equals(city.trim()) && !"杭州".equals(city.trim())) {
			cityIsDefault = true;
		}
	}

	/**
	 * 切换当前圆点
	 */
	void selectDot(int position) {
		// Ignores positions outside the banner list and the current dot. Moving from dot 0 to page
		// 2 disables dot 2, marking it current, and re-enables dot 0; dotImages must already match
		// bannerList's size.
		if (position >= 0 && position <= bannerList.size() - 1 && currentDot != position) {
			dotImages[position].setEnabled(false);
			dotImages[currentDot].setEnabled(true);
			currentDot = position;
		}
	}

	/**
	 * 将头部布局的屏幕位置（减去状态栏高度）发送给滚动处理
	 */
	void sendHeaderOffset() {
		// getLocationOnScreen counts from the top of the screen, so subtracting the status bar
		// height gives the header's top relative to the content area.
		int[] location = new int[2];
		mainLayout.getLocationOnScreen(location);
		System.out.println(location[0] + ";;" + location[1]);
		scrollTopHandler.sendEmptyMessage(location[1] - statusBarHeight);
	}

	/**
	 * 同上，消息带 arg1 = 1 标记
	 */
	void sendHeaderOffsetWithFlag() {
		int[] location = new int[2];
		mainLayout.getLocationOnScreen(location);
		Message msg = scrollTopHandler.obtainMessage();
		// The offset can be negative once the header has scrolled above the status bar's bottom
		// edge.
		msg.what = location[1] - statusBarHeight;
		msg.arg1 = 1;
		scrollTopHandler.sendMessage(msg);
		System.out.println(location[0] + ";" + location[1]);
	}

	/**
	 * Compares against the URL tag set in initBanner, so every banner with that URL gets the
	 * bitmap, duplicates included; each banner view must carry a non-null tag.
	 */
	private void setBitmapByTag(String url, Bitmap bitmap) {
		for (int i = 0; i < bannerImages.size(); i++) {
			if (bannerImages.get(i).getTag().equals(url)) {
				bannerImages.get(i).setImageBitmap(bitmap);
			}
		}
	}

	/**
	 * 初始化轮播图
	 */
	private void initBanner() {
		// Starts a fresh list, so views from the previous banner set are dropped and the pager
		// gets a new adapter.
		bannerImages = new ArrayList<ImageView>();
		for (int i = 0; i < bannerList.size(); i++) {
			ImageView view = new ImageView(context);
			// The plain tag holds the URL for findViewWithTag lookups; the keyed tag below holds
			// the banner's position, kept apart from it.
			view.setTag(bannerList.get(i).getImage_url());
			view.setImageResource(R.drawable.bg_picture);
			view.setBackgroundResource(R.drawable.bg_picture);
			view.setTag(R.id.action_settings, i);
			view.setOnClickListener(bannerClickListener);
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			// Passes this fragment's tag string, the same value the image-event handlers compare
			// with the event source.
			imageCacheManager.displayThumbnail(view, bannerList.get(i).getImage_url(),tag, "");
			bannerImages.add(view);
		}
		viewPager.setAdapter(new ImagePagerAdapter(this, bannerImages));
		// Page 0 matches currentDot, which the RecommendedListEvent handler resets to 0 before
		// calling this.
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new PageChangeListener());
	}

	/**
	 * Reads the status_bar_height resource id from the internal dimen class by reflection and
	 * converts it to pixels; any failure returns 0, so header offsets are then not adjusted for
	 * the status bar.
	 */
	private static int getStatusBarHeight(Context ctx) {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			result = ctx.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Copies the subject, sex and way labels from the floating topConditionView into the matching
	 * views in the list header, so both filter bars show the same choices.
	 */
	public final void syncConditionText() {
		TextView header = (TextView) headerView.findViewById(R.id.main_find_top_subject_view);
		TextView footer = (TextView) topConditionView.findViewById(R.id.main_find_top_subject_view);
		header.setText(footer.getText());

		header = (TextView) headerView.findViewById(R.id.main_find_top_sex_view);
		footer = (TextView) topConditionView.findViewById(R.id.main_find_top_sex_view);
		header.setText(footer.getText());

		header = (TextView) headerView.findViewById(R.id.main_find_top_way_view);
		footer = (TextView) topConditionView.findViewById(R.id.main_find_top_way_view);
		header.setText(footer.getText());
	}

	/**
	 * 请求求师列表
	 */
	public final void requestTutorList() {
		apiClient.cancelRequests();
		LocationInfoBean currentLocation = dataCenter.getCurrentLocation();
		LocationBean location = new LocationBean();
		location.setAddress(currentLocation.getAddress());
		location.setAddresscode(currentLocation.getAddressCode());
		location.setLatitude(currentLocation.getLat());
		location.setLongitude(currentLocation.getLon());

		// The selected city code, not the current location, scopes the query.
		String selectCityCode = dataCenter.getSelectCityCode();

		// Sends the three filter strings, the city code, the current offset and the page size of
		// 10.
		dataCenter.getNetClient().findRecruitmentList((String)queryArgs[0], (String)queryArgs[1], (String)queryArgs[2],
				selectCityCode, lastTimestamp, pageSize);
	}

	/**
	 * 刷新：从 offset 0 重新请求求师列表
	 */
	public final void refresh() {
		// Offset 0 restarts paging; the reply handler then clears demandList if the returned
		// offset is below pageSize.
		lastTimestamp = 0l;
		requestTutorList();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		EventBus.getDefault().register(this);

		searchResultView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_sereach_result,null);

		imageCache = ImageCacheManager.getInstance(context).getDiskCache();
		context = getActivity();
		dataCenter = DataCener.getInstance();
		// Must be set before initViews reads it further down.
		channelCode = "6007";
		imageCacheManager = ImageCacheManager.getInstance(context);
		headerView = LayoutInflater.from(context).inflate(R.layout.fragment_index, null);
		viewPagerLayout = headerView.findViewById(R.id.main_index_viewpagerlayout);
		viewPager = (ViewPager) headerView.findViewById(R.id.main_index_viewpager);
		cursorLayout = (LinearLayout) headerView.findViewById(R.id.main_index_cursor);
		mainLayout = (RelativeLayout) headerView.findViewById(R.id.main_index_layout);

		DisplayMetrics metric = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels;
		// Banner height is a third of the screen width, e.g. 1080 px wide gives 360 px.
		int height = (metric.widthPixels) / 3;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		viewPager.setLayoutParams(params);

		// 条件栏的三个列表项点击事件
		View filterLayout = headerView.findViewById(R.id.top_condition_layout1);
		// Each of the three filter tabs in the header gets its own listener class.
		filterLayout.setOnClickListener(new TopConditionClickListener(this));

		filterLayout = headerView.findViewById(R.id.top_condition_layout2);
		filterLayout.setOnClickListener(new TopCondition2ClickListener(this));

		filterLayout = headerView.findViewById(R.id.top_condition_layout3);
		filterLayout.setOnClickListener(new TopCondition3ClickListener(this));

		releasePageBg = (ImageView) searchResultView.findViewById(R.id.release_page_bg);
		cityText = (TextView) searchResultView.findViewById(R.id.main_list_selectcity);
		indexBg = (ImageView) searchResultView.findViewById(R.id.main_index_bg);

		topConditionFrame = (FrameLayout) searchResultView.findViewById(R.id.top_condition);

		// 45 dp in pixels, scaled from the one_dp dimension; e.g. one_dp of 3.0 gives 135.
		tabHeight = (int) (getResources().getDimension(R.dimen.one_dp) * 45);
		statusBarHeight = getStatusBarHeight(context);

		// Uses the saved "selectCity" preference, falling back to the current location's city;
		// checkCityDefault below needs a non-null value.
		city = PreferenceManager.getDefaultSharedPreferences(getActivity())
				.getString("selectCity", DataCener.getInstance().getCurrentLocation().getCity());
		cityText.setText(city);
		//选择城市页面
		View selectCityLayout = searchResultView.findViewById(R.id.main_list_selectlayout);
		selectCityLayout.setOnClickListener(new CitySelectClickListener(this));

		context = getActivity();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// 1/3 的宽度
		widthThird = displayMetrics.widthPixels / 3;

		topConditionView = (TopConditionSereachView) searchResultView.findViewById(R.id.top_condition_sereach);
		conditionTv = (TextView) searchResultView.findViewById(R.id.top_condition_tv);
		topConditionView.initViews(channelCode);
		conditionTv.setOnClickListener(new ToggleClickListener(this));

		// 科目选择
		topConditionView.setSubjectSelectListener(new ValueChangedListener(this));

		// 筛选框打开或关闭通知
		topConditionView.setVisibilityListener(new BooleanCallbackListener(this));

		refreshListView = (PullToRefreshListView) searchResultView.findViewById(R.id.pullto_listview);
		refreshListView.setPullRefreshEnabled(true); // onpulldown 下拉刷新
		refreshListView.setPullLoadEnabled(true); // onpullup 上拉加载
		// 不允许自动上拉加载
		refreshListView.setScrollLoadEnabled(false);

		pageIndex = 100;
		/*---Initialize data---*/
		demandList = new ArrayList<TQueryDemandListInfoBean>();
		bannerList = new ArrayList<TAppRecommendedListInfoBean>();

		// The adapter keeps these two list instances, so later handlers change them in place and
		// call notifyDataSetChanged instead of replacing them.
		tutorAdapter = new DemandListAdapter(context, bannerList, demandList, tag);
		tutorAdapter.setItemClickListener(itemClickListener);

		listView = (Customlistview) refreshListView.getRefreshableView();
		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headerView);
		listView.setSearchView(topConditionView);
		listView.setAdapter(tutorAdapter);
		listView.setOnItemClickListener(new EmptyItemClickListener(this));
		listView.setOnScrollListener(scrollListener);

		refreshListView.setOnRefreshListener(new BaseRefreshListener(this));

		long currentTimeMillis = System.currentTimeMillis();
		String label = (0 == currentTimeMillis) ? "" : dateFormat.format(new Date(currentTimeMillis));
		refreshListView.setLastUpdatedLabel(label);

		// 手动刷新一次
		refreshListView.doPullRefreshing(true);
		checkCityDefault();
		// The index background shows only when no city code is selected; the ActivitySelectCity
		// handler applies the same rule.
		if (dataCenter.getSelectCityCode() != null && !"".equals(dataCenter.getSelectCityCode())) {
			indexBg.setVisibility(View.GONE);
		}else{
			indexBg.setVisibility(View.VISIBLE);
		}

		// Returns the search-result layout; the header lives inside its list as a header view.
		return searchResultView;
	}

	/**
	 * Set in onCreateView; both header-offset methods read its screen position.
	 */
	RelativeLayout mainLayout;


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the register call in onCreateView so the handlers stop receiving events once
		// this view is gone.
		EventBus.getDefault().unregister(this);

		checkCityDefault();

	}

	/**
	 * On a city-selection event, reapplies the index background rule and reloads from offset 0, as
	 * refresh does.
	 */
	public void onEventMainThread(ActivitySelectCity event) {
		if (event != null) {
			if (dataCenter.getSelectCityCode() != null && !"".equals(dataCenter.getSelectCityCode())) {
				indexBg.setVisibility(View.GONE);
			}else{
				indexBg.setVisibility(View.VISIBLE);
			}
			lastTimestamp = 0l;
			requestTutorList();
		}
	}

	/**
	 * Only the city label changes; the city field and the list stay as they are.
	 */
	public void onEventMainThread(LocationNameEvent event) {
		if (event != null) {
			cityText.setText(event.getText());
		}
	}


	/**
	 * Handles images this fragment asked for, matched by source tag. The target is looked up by
	 * URL tag in the list, then in the banner pager, and the bitmap comes from the memory cache
	 * under toCacheKey(url); a cache miss sets a null bitmap. An empty URL skips the lookup but
	 * still refreshes the adapter.
	 */
	public void onEventMainThread(ImageLoadedEvent event) {
		if ((event != null) && event.getSource() != null && tag.equals(event.getSource())) {
			String url = event.getUrl();

			BitmapCache cache = BitmapCache.getInstance(context);

			ImageView img = (ImageView) listView.findViewWithTag(url);
			if (null == img) {
				img = (ImageView) viewPager.findViewWithTag(url);
			}

			if (!CommonUtils.isEmpty(url)) {
				Bitmap bitmap = cache.get(CommonUtils.toCacheKey(url));

				if (null != img) {
					img.setImageBitmap(bitmap);
				}
				// Also reaches banner views the pager has not attached.
				setBitmapByTag(url, bitmap);
			}

			tutorAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Same lookup as the memory-cache handler, but the bitmap is decoded from the disk cache entry
	 * for the event's cache key.
	 */
	public void onEventMainThread(ImageFileEvent event) {
		if ((event != null) && (event.getSource() != null) && tag.equals(event.getSource())) {
			String url = event.getUrl();
			String cacheKey = event.getCacheKey();

			ImageView img = (ImageView) listView.findViewWithTag(url);
			if (null == img) {
				img = (ImageView) viewPager.findViewWithTag(url);
			}

			try {
				// The entry's stream must be a FileInputStream for the cast; only IOException is
				// caught here.
				CacheEntry entry = imageCache.get(cacheKey);

				FileDescriptor fd = null;
				FileInputStream in = null;

				if (null != entry) {
					in = (FileInputStream) (entry.getInputStream());
					fd = in.getFD();
				}

				Bitmap bitmap = null;

				// With no entry the bitmap stays null; the found view is then left alone, but
				// banner views with that URL get null.
				if (null != fd) {
					bitmap = BitmapFactory.decodeFileDescriptor(fd);
				}

				if (null != in) {
					// Closed only after decoding, because the decoder reads through this stream's
					// descriptor.
					in.close();
				}

				if (null != img && null != bitmap) {
					img.setImageBitmap(bitmap);
				}
				setBitmapByTag(url, bitmap);

				tutorAdapter.notifyDataSetChanged();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Both refresh indicators stop on every reply, including null or failed ones; only code 200
	 * changes the list.
	 */
	public void onEventMainThread(QueryDemandListEvent event) {
		// 刷新、加载完成
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
		
		// 请求成功
		if ((event != null) && (200 == event.getCode())) {
			// 总页面数小于一页则不允许上拉加载
			if (pageSize > event.getCount()) {
				// A count below pageSize means no more pages, e.g. 7 items turn pull-up loading
				// off while exactly 10 leave it on.
				refreshListView.setHasMoreData(false);
			} else {
				refreshListView.setHasMoreData(true);
			}

			// 更新offset
			lastTimestamp = event.getOffset();

			// An offset below 10 marks a first page, so old rows are dropped before appending;
			// e.g. a reply with offset 6 replaces the list.
			if (lastTimestamp < pageSize) {
				demandList.clear();
			}

			// A reply with offset 10 and count 10 also replaces the list, covering a full first
			// page whose offset is not below pageSize; a later full page with offset 20 appends.
			if (lastTimestamp == 10L && event.getCount() == 10L) {
				demandList.clear();
			}

			// 追加数据
			for (TQueryDemandListInfoBean info : event.getDemandList()) {
				demandList.add(info);
			}

		// Redraws before the empty check; an empty list shows the release-page background.
		tutorAdapter.notifyDataSetChanged();
			 if (0 == demandList.size()) {
			 // 当前没有数据符合条件，显示空界面
			 releasePageBg.setVisibility(View.VISIBLE);
			 } else {
			 releasePageBg.setVisibility(View.GONE);
			 }
	 	}
	}

	/**
	 * Replaces the banners in place, drops those not meant for the current login and ID-card
	 * state, rebuilds the dots and then the pages.
	 */
	public void onEventMainThread(RecommendedListEvent event) {
		if ((event != null) && (200 == event.getCode())) {
			bannerList.clear();
			bannerList.addAll(event.getRecommendedList());

			boolean isLoggedIn = dataCenter.isLoggedIn();
			boolean isAuthenticated = false;

			// Any failure reading the login response leaves isAuthenticated false; any code other
			// than "0", null included, counts as authenticated.
			try {
				String code = dataCenter.getLoginResponse().getInfobean()
						.getIdcard_authentication();
				if (!"0".equals(code)) {
					isAuthenticated = true;
				}
			} catch (Exception e) {
			}

			// Walks from the end so removals do not shift unvisited indices. i runs down to 0, so
			// every banner is checked.
			for (int i = bannerList.size() - 1; i >= 0; i--) {
				// Logged in drops jump type "10", logged out drops "11", and authenticated users
				// also lose "11"; e.g. logged in and authenticated, types 10, 11 and 5 keep only
				// 5.
				if (isLoggedIn) {
					if ("10".equals(bannerList.get(i).getJump_type())) {
						// 已登录
						bannerList.remove(i);
						continue;
					}
				} else {
					if ("11".equals(bannerList.get(i).getJump_type())) {
						// 未登录
						bannerList.remove(i);
						continue;
					}
				}

				if (isAuthenticated && "11".equals(bannerList.get(i).getJump_type())) {
					// 已认证
					bannerList.remove(i);
				}
			}

			if (bannerList != null && bannerList.size() != 0) {
				viewPagerLayout.setVisibility(View.VISIBLE);
				dotImages = new ImageView[bannerList.size()];
				cursorLayout.removeAllViews();
				for (int i = 0; i < bannerList.size(); i++) {
					ImageView imageView = new ImageView(context);
					imageView.setImageResource(R.drawable.dot);
					imageView.setClickable(true);
					int padding = (int) (context.getResources().getDimension(R.dimen.fivedp));
					imageView.setPadding(padding, padding, padding, padding);
					cursorLayout.addView(imageView);
					dotImages[i] = imageView;
					dotImages[i].setEnabled(true);
				}

				// A single banner needs no indicator, so the dots are hidden.
				if (bannerList.size() <= 1) {
					cursorLayout.setVisibility(View.GONE);
				} else {
					cursorLayout.setVisibility(View.VISIBLE);
				}

				// The first dot is marked current, matching page 0 set in initBanner.
				currentDot = 0;
				dotImages[currentDot].setEnabled(false);
			} else {
				viewPagerLayout.setVisibility(View.GONE);
			}

			// Runs even with no banners, leaving the pager with an empty adapter.
			initBanner();
		}
	}


	/**
	 * 圆点光标 跟随变化
	 */
	private class PageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int position) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageSelected(int position) {
			// Scroll callbacks are ignored; only a selected page moves the dot.
			selectDot(position);
		}
	}

}
