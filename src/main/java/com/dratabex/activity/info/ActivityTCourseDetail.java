/*
 * Teacher-side course screen. One list draws courseDetail and its evaluations through
 * CourseDetailAdapter, and a popup from the top-right button offers editing plus either stopping
 * or republishing the course. onCreate reads courseId, requests the evaluation page and the
 * detail, and shows a loading dialog. The detail reply is copied into the courseDetail object and
 * sets courseStatus, which later decides the popup's second button. A CourseAlertReleaseEvent
 * reloads both, and successful stop or republish results close the popup and show a confirmation
 * dialog.
 */
package com.dratabex.activity.info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.CourseDetailAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.eventbus.event.CourseAlertReleaseEvent;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseEvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorCancelEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorNotifyEvent;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 教师端课程详细（发布评价中展示）
 * 
 * 
 */
public class ActivityTCourseDetail extends BaseActivity {
	/** The pull refresh view. */
	private PullToRefreshListView pullRefreshView;
	/** The list view. */
	private ListView listView;
	/** 页面加载对话框. */
	private Dialog loadingDialog;
	/** The adapter. */
	CourseDetailAdapter courseAdapter;
	/** The bean model. */
	TeacherViewReleaseDetailInfoBean courseDetail;

	/** 评价列表数据. */
	private List<TeacherViewReleaseEvaluationListInfoBean> evaluations;

	/**
	 * Advanced after each evaluation reply and reset to 0 when the list is reloaded.
	 */
	private Long pageOffset = 0L;

	/**
	 * Page size for evaluation requests; a reply with fewer rows than this marks the last page.
	 */
	private Long pageSize = 10L;

	/** 课程编号. */
	Long courseId;

	/**
	 * Private and only ever set to 0, so loadEvaluations sends an empty evaluation type; the
	 * mapping matches the one in ActivityEvaluationList.
	 */
	private int filterType= 0;
	
	private TextView rightButton = null;
	
	// 当前课程状态
	private String courseStatus = null;

	/**
	 * popupLayout and popupWindow are rebuilt on each showWindow call. popupWindow is only
	 * assigned there, so the stop and republish success handlers that dismiss it expect the popup
	 * to have been opened.
	 */
	private LinearLayout popupLayout;
	
	private PopupWindow popupWindow;
	/**
	 * These listeners are created during construction, so they already exist when onCreate and
	 * showWindow attach them.
	 */
	private View.OnClickListener rightButtonListener = new CourseWindowClickListener(this);
					
	private View.OnClickListener editListener = new CourseReleaseClickListener(this);
	private View.OnClickListener stopListener = new CourseStopClickListener(this);
	private View.OnClickListener republishListener = new CourseRepublishClickListener(this);
	
	/**
	 * Load course detail.
	 */
	void loadCourseDetail() {
		netClient.viewReleaseDetail(courseId);
	}

	/**
	 * Load evaluations.
	 */
	final void loadEvaluations() {
		String evaluationType = "";
		if (filterType == 0) {
			evaluationType = "";
		} else if (1 == filterType) {
			evaluationType = "2";
		} else if (2 == filterType) {
			evaluationType = "1";
		} else {
			evaluationType = "0";
		}
		// Uses the current pageOffset, so a reload must reset it to 0 first, as the
		// CourseAlertReleaseEvent handler does.
		netClient.fetchReleaseEvaluationList(courseId, pageOffset, pageSize,
				evaluationType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.dratabex.activity.BaseActivity#back(View)
	 */
	@Override
	public void back(View view) {
		finish();
	}

	/**
	 * On create.
	 * 
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutor_course_detail);
		// 获取参数
		Intent intent = getIntent();
		courseId = intent.getLongExtra("courseid", -1);
		// getLongExtra returns -1 for a missing extra, and the activity then finishes before
		// sending any request.
		if (!(courseId != null && (-1L != courseId))) {
			finish();
			return;
		}
		// The evaluation request goes out before pullRefreshView and evaluations are created; its
		// reply handler uses both, so they must be set before that reply is handled.
		loadEvaluations();
		rightButton = (TextView) findViewById(R.id.right_btn);
		// 初始化右上角按钮popupWindow
		rightButton.setOnClickListener(rightButtonListener);
		
		// 获取下拉组件
		pullRefreshView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		pullRefreshView.setPullRefreshEnabled(false);
		pullRefreshView.setPullLoadEnabled(false);
		pullRefreshView.setScrollLoadEnabled(true);
		// 页面数据初始化
		courseDetail = new TeacherViewReleaseDetailInfoBean();
		evaluations = new ArrayList<TeacherViewReleaseEvaluationListInfoBean>();

		courseAdapter = new CourseDetailAdapter(this, courseDetail, evaluations);
		// 获取items
		listView = pullRefreshView.getRefreshableView();
		listView.setAdapter(courseAdapter);
		listView.setOnItemClickListener(new CourseItemClickListener(this));
		pullRefreshView.setOnRefreshListener(new CourseRefreshListener(this));
		long refershTime = System.currentTimeMillis();
		String dateTime = ((0 == refershTime) ? ""
				: CommonUtils.formatTime(refershTime));
		pullRefreshView.setLastUpdatedLabel(dateTime);
		// The detail is requested last; only the detail reply cancels the loading dialog, not the
		// evaluation reply.
		loadCourseDetail();
		loadingDialog = dataCenter.showLoading(this);
		loadingDialog.show();
	}

	/**
	 * On event main thread.
	 * 
	 * @param imageLoadedEvent
	 *            the image loaded event
	 */
	public void onEventMainThread(ImageLoadedEvent imageLoadedEvent) {
		if (imageLoadedEvent == null || imageLoadedEvent.getSource() == null) {
			return;
		}
		// 只处理发给本页面的图片
		if (!"ActivityTProductDetail".equals(imageLoadedEvent.getSource())) {
			return;
		}
		String urlId = imageLoadedEvent.getUrl();
		BitmapCache bitmapCache = BitmapCache.getInstance(context);
		// The view is found by the raw URL used as its tag, while the bitmap cache is read with
		// the converted key; a null bitmap is still set.
		ImageView imageView = (ImageView) listView.findViewWithTag(urlId);
		// 显示图片
		Bitmap bitmap = null;
		if (!CommonUtils.isEmpty(urlId)) {
			urlId = CommonUtils.toCacheKey(urlId);
			bitmap = bitmapCache.get(urlId);
			if (imageView != null) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	/**
	 * On event main thread.
	 * 
	 * @param imageFileEvent
	 *            the image file event
	 */
	public void onEventMainThread(ImageFileEvent imageFileEvent) {
		if (imageFileEvent == null || imageFileEvent.getSource() == null) {
			return;
		}
		// 只处理发给本页面的图片
		if (!"ActivityTProductDetail".equals(imageFileEvent.getSource())) {
			return;
		}
		String urlId = imageFileEvent.getUrl();
		String url = imageFileEvent.getCacheKey();
		ImageView imageView = (ImageView) listView.findViewWithTag(urlId);
		// 显示图片
		Bitmap bitmap = null;
		InputStream inputStream = null;
		FileInputStream fileInputStream = null;
		FileDescriptor fileDescriptor = null;
		// 根据键从磁盘缓存中取
		DiskCache mDiskCache = ImageCacheManager.getInstance(context)
				.getDiskCache();
		try {
			CacheEntry entry = mDiskCache.get(url);
			if (entry != null) {
				inputStream = entry.getInputStream();
				// Requires the entry's stream to be a FileInputStream so its descriptor can be
				// decoded; a missing entry or a failed decode leaves the view unchanged.
				fileInputStream = (FileInputStream) inputStream;
				fileDescriptor = fileInputStream.getFD();
			}
			if (fileDescriptor != null) {
				bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
			}
			if (imageView != null && bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the stream whether decoding succeeded or threw an IOException.
			CommonUtils.closeQuietly(inputStream);
		}
	}

	/**
	 * On event main thread.
	 * 
	 * @param event
	 *            the event
	 */
	public void onEventMainThread(CourseAlertReleaseEvent event) {
		// 更新课程详情数据
		loadCourseDetail();
		// 更新评论数据
		pageOffset = 0L;
		// Resetting the offset makes the reply act as a first page and replace the list: 10 rows
		// give offset 10 and reach the second clear, while fewer rows give an offset below 10 and
		// reach the first clear.
		loadEvaluations();
	}

    /**
     * 终止课程
     */
	public void onEventMainThread(TutorCancelEvent cancelEvent) {
		if (cancelEvent == null || 200 != cancelEvent.getCode()) {
			// On failure the event's error text is shown and the popup stays open.
			showDialog(cancelEvent.getErrorContext());
			return;
		}
		popupWindow.dismiss();
		final MyDialog dialog = showTitledDialog("课程招聘终止成功！", "确定");
		dialog.setSubmitListener(new StopSuccessDialogListener(this, dialog));
	}
	
    /**
     * 重新发布
     */
	public void onEventMainThread(TutorNotifyEvent notifyEvent) {
		if (notifyEvent == null || 200 != notifyEvent.getCode()) {
			showDialog(notifyEvent.getErrorContext());
			return;
		}
		popupWindow.dismiss();
		final MyDialog dialog = showTitledDialog("课程重新发布成功！", "确定");
		dialog.setSubmitListener(new RepublishSuccessDialogListener(this, dialog));
	}
	

	/**
	 * On event main thread.
	 * 
	 * @param detailEvent
	 *            the detail event
	 */
	public void onEventMainThread(ReleaseDetailEvent detailEvent) {
		// Cancelled before the result check so the loading dialog also closes when the request
		// fails.
		loadingDialog.cancel();
		if (detailEvent == null || 200 != detailEvent.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		TeacherViewReleaseDetailInfoBean releaseDetail = detailEvent.getReleaseDetail();
		try {
			// Fields are copied into the existing courseDetail rather than replacing it, which
			// keeps the object handed to the adapter in onCreate. An exception during copying is
			// ignored, and bindDetail still runs with whatever was copied.
			BaseReqBean.cpoyObjAttr(releaseDetail,
					courseDetail,
					TeacherViewReleaseDetailInfoBean.class);
		} catch (Exception e) {
		}
		courseAdapter.bindDetail();
		// Stored for showWindow, which offers stop for "0" or an empty status and republish for
		// "1".
		courseStatus = courseDetail.getCourse_status();
	}

	/**
	 * On event main thread.
	 * 
	 * @param evaluationEvent
	 *            the evaluation event
	 */
	public void onEventMainThread(ReleaseEvaluationListEvent evaluationEvent) {
		// Replies are handled only when equalsDescription("") holds for them; any other reply
		// leaves the refresh indicators and the list untouched.
		if (!(evaluationEvent.equalsDescription(""))) {
			return;
		}
		pullRefreshView.onPullDownRefreshComplete();
		pullRefreshView.onPullUpRefreshComplete();
		if (evaluationEvent == null || 200 != evaluationEvent.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		if (evaluationEvent.getEvaluations() != null) {
			// For example, 7 rows at offset 0 give offset 7 and count 7.
			evaluationEvent.setOffset(pageOffset
					+ evaluationEvent.getEvaluations().size());
			evaluationEvent.setCount((long) evaluationEvent.getEvaluations()
					.size());
		}
		if (evaluationEvent.getCount() < pageSize) {
			// Fewer than 10 rows ends scroll loading for this list.
			pullRefreshView.setHasMoreData(false);
		}
		// A reply for the first page replaces the list; an empty reply leaves the offset and
		// the list as they were.
		if (pageOffset != evaluationEvent.getOffset()) {
			pageOffset = evaluationEvent.getOffset();
			// A short first page, for example 7 rows giving offset 7, falls below pageSize and
			// replaces the list.
			if (pageOffset < pageSize) {
				evaluations.clear();
			}
			// A full first page gives offset exactly 10 with count 10 and is cleared here; a
			// second page moves the offset from 10 to 20 and is appended.
			if (pageOffset == 10 && evaluationEvent.getCount() == 10) {
				evaluations.clear();
			}
			evaluations.addAll(evaluationEvent.getEvaluations());
			courseAdapter.refreshEvaluations();
		}
	}

	/**
	 * On resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 招聘处理窗口弹出
	 * @param v
	 */
	public void showWindow(final View v) {
		// 一个自定义的布局，作为显示的内容
		popupLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.mypinner_dropdown3, null);
		// 类型和状态弹出框按钮  
		final TextView alertButton = (TextView) popupLayout
				.findViewById(R.id.alert_release);//招聘处理
		final TextView stopButton = (TextView) popupLayout
				.findViewById(R.id.stop_release);
		//默认都可以编辑课程
		alertButton.setText("编辑课程");
  
		// An empty or null status offers stop, "0" attaches stop and "1" attaches republish; any
		// other value leaves the stop button without a listener set here.
		if (!CommonUtils.isEmpty(courseStatus)) {
			// 当状态为0时，可以终止课程招聘
			if ("0".equals(courseStatus)) {
				stopButton.setText("终止课程");
				stopButton.setOnClickListener(stopListener);
			}
			// 当状态为1时，可以重新发布课程
			if ("1".equals(courseStatus)) {
				stopButton.setText("重新发布");
				stopButton.setOnClickListener(republishListener);
			}
		} else {
			stopButton.setText("终止课程");
			stopButton.setOnClickListener(stopListener);
		}
		// 创建一个PopupWindow
		popupWindow = new PopupWindow(v); 
        
		// 设置高度和宽度
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow
				.setBackgroundDrawable(new BitmapDrawable());// 要为popWindow设置一个背景才有效
		// 外部可以点击
		popupWindow.setOutsideTouchable(true);
		// 获得听取焦点
		popupWindow.setFocusable(true);
		// 设置显示的内容
		popupWindow.setContentView(popupLayout);
		// 设置显示的位置
		popupWindow.showAsDropDown(v, 0, 0);
		// 编辑课程--处理课程
		alertButton.setOnClickListener(editListener);
	}


}
