/*
 * Shows one published course's details, opened with a "publishid" Long extra, and lets the user
 * collect or uncollect it or fetch a contact number. onCreate binds the views, starts the detail
 * and evaluation requests and shows a loading dialog. Results arrive later through the event
 * handlers, which fill the views, close the dialog or show a network error. The fields
 * productInfo, teacherInfo, voicePath and the preferences editor are shared between onCreate and
 * those handlers. Image results come back as events whose source string must equal the one passed
 * to displayThumbnail, and are matched to views by their tag.
 */
package com.dratabex.activity.tutor;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.util.DistanceUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.chat.ChatDecryptEvent;
import com.dratabex.eventbus.event.chat.ChatReadEvent;
import com.dratabex.eventbus.event.chat.ChatTitleEvent;
import com.dratabex.eventbus.event.chat.ChatTypingEvent;
import com.dratabex.eventbus.event.tutorinfo.ProductEvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.PublishTeachInfoDetailEvent;
import com.dratabex.eventbus.event.weather.WeatherEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TProductEvaluationBean;
import com.dratabex.rbean.main.tutor.TPublishTeachInfoDetailInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.view.bar.StarBar;
import com.dratabex.view.dialog.ContactDialog;
import com.dratabex.view.table.PlanTable;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * 课程详情查看.
 */
public class ActivityTProductDetail extends BaseActivity {

    /**
     * Default shared preferences; holds entries written by the ChatTitleEvent handler and read by
     * the detail handler to find an already downloaded voice file.
     */
    private SharedPreferences prefs = null;

    /**
     * Network client taken from dataCenter; used for the detail request and for fetching the voice
     * record.
     */
    private NetClient requester = null;

    private SharedPreferences.Editor prefsEditor = null;



    /**
     * Turns the subject string into the display name set on subjectView.
     */
    private TutorTypeUtils typeUtils;

    private ImageView productImage;
    private TextView voiceBriefView;
    private TextView nameView;
    private TextView iconView;
    private TextView subjectView;
    private TextView salaryView;
    private TextView typeView;
    private TextView hoursView;
    private TextView lengthView;
    private TextView evaluationMoreView;
    private TextView collectView;
    private TextView bakView;

    private StarBar teachStar;
    private StarBar serveStar;
    private StarBar dayStar;

    private PlanTable planTable;

    private LinearLayout evaluationLayout;
    private ImageView chatView;

    private Dialog loadingDialog;

    /**
     * Set to true after a successful ChatTypingEvent and to false after a successful
     * ChatReadEvent, together with collectView's star background.
     */
    private boolean collected = false;

    /**
     * 语音介绍的本地文件路径.
     */
    String voicePath = null;

    //教研详情.
    TPublishTeachInfoDetailInfoBean productInfo;
    //评价列表.
    List<TProductEvaluationBean> evaluations;
    //老师详情.
    TeacherBasicInfoBean teacherInfo;

    /**
     * Read from the "publishid" extra with -1 as the default, so -1 means no id was passed.
     */
    Long publishId;

    /**
     * Returns "" for null and the string itself otherwise, so callers can compare the result
     * against "" without a null check.
     */
    private static String emptyIfNull(String data) {
        return data == null || "".equals(data) ? "" : data;
    }

    private final int[] ratingDrawables = {
            R.drawable.image_none,
            R.drawable.v1,
            R.drawable.v2,
            R.drawable.v3,
            R.drawable.v4,
            R.drawable.v5};


    /**
     * Root view searched by tag when image events arrive.
     */
    private View parentView = null;

    private View.OnClickListener diaryEvaluationClickListener = new ProductDiaryEvaluationClickListener(this);

    private View.OnClickListener loginClickListener = new ProductLoginClickListener(this);


    @Override
    public void back(View v) {
        finish();
    }

    public void callme(View v) {
    }

    public void click(View v) {
    }

    public void teach(View v) {

    }


    /**
     * Returns right after setContentView when the id is missing; in that case no views are bound,
     * no requests start and every field assigned below stays null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_product_detail);

        // Needed before the detail handler calls displayThumbnail on productImage.
        imageCacheManager = ImageCacheManager.getInstance(this);

        Intent intent = getIntent();
        publishId = intent.getLongExtra("publishid", -1);

        // getLongExtra returns a primitive that is boxed here, so in practice only the -1 default
        // triggers the return.
        if (publishId == null || -1 == publishId) {
            return;
        }

        // Placeholder so productInfo is non-null before the detail event replaces it; the
        // ChatDecryptEvent handler checks it.
        productInfo = new TPublishTeachInfoDetailInfoBean();

        parentView = findViewById(R.id.view_parent);

        productImage = (ImageView) findViewById(R.id.tutor_product_detail_img);
        voiceBriefView = (TextView) findViewById(R.id.the_voice_brief);
        nameView = (TextView) findViewById(R.id.tutor_product_detail_name);
        iconView = (TextView) findViewById(R.id.tutor_product_detail_icon);
        subjectView = (TextView) findViewById(R.id.tutor_product_detail_subject);
        salaryView = (TextView) findViewById(R.id.tutor_product_detail_salary);
        typeView = (TextView) findViewById(R.id.tutor_product_detail_type);
        hoursView = (TextView) findViewById(R.id.tutor_product_detail_hours);
        lengthView = (TextView) findViewById(R.id.tutor_product_detail_length);
        bakView = (TextView) findViewById(R.id.tutor_product_detail_bak);
        chatView = (ImageView) findViewById(R.id.tutor_product_detail_chat);
        planTable = (PlanTable) findViewById(R.id.tutor_product_detail_plan);

        evaluationLayout = (LinearLayout) findViewById(R.id.tutor_product_detail_evaluationlayout);
        evaluationMoreView = (TextView) findViewById(R.id.tutor_product_detail_evaluationmore);
        teachStar = (StarBar) findViewById(R.id.tutor_product_detail_teachstar);
        serveStar = (StarBar) findViewById(R.id.tutor_product_detail_servestar);
        dayStar = (StarBar) findViewById(R.id.tutor_product_detail_daystar);
        collectView = (TextView) findViewById(R.id.tutor_product_detail_collect);

        typeUtils = new TutorTypeUtils(this);

        evaluationMoreView.setOnClickListener(new ProductEvaluationListClickListener(this));

        // teacherInfo comes from the logged-in user's login response, not from the course; the
        // name and pictures shown later are taken from it.
        if (dataCenter.getLoginResponse() != null) {
            teacherInfo = dataCenter.getLoginResponse().getInfobean();
        }

        if (dataCenter != null) {
            requester = dataCenter.getNetClient();
        }

        // Starts the detail request; its PublishTeachInfoDetailEvent fills the views and cancels
        // the loading dialog.
        requester.fetchPublishTeachInfoDetail(publishId);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        // Requests the evaluation list with the fixed arguments 0 and 3; the result only lands in
        // the evaluations field.
        dataCenter.getNetClient().queryProductEvaluationList(publishId, Long.valueOf(0), Long.valueOf(3));
        // Stays up until a detail, collect, uncollect or contact event dismisses or cancels it.
        loadingDialog = dataCenter.showLoading(this);
        loadingDialog.show();

    }

    /**
     * 语音文件下载完成，记录本地路径.
     *
     * @param event
     */
    public void onEvent(ChatTitleEvent event) {
        // Only code 200 counts as success; other codes leave voicePath and the preferences
        // unchanged.
        int code = event.getCode();
        if (code == 200) {
            String title = event.getTitle();
            // For title "abc" the path is AppConfig.VOICE_DIR followed by "abc.amr".
            voicePath = AppConfig.VOICE_DIR + title + ".amr";

            // commit writes synchronously, so the entry is stored before a later detail event
            // reads prefs.
            prefsEditor.putString(title, voicePath);
            prefsEditor.commit();
        }
    }

    /**
     * Uncollect result: success clears collected and shows the gray star; a null event or any code
     * but 200 shows the network error dialog instead.
     */
    public void onEventMainThread(ChatReadEvent event) {
        loadingDialog.dismiss();
        if (event == null || !(200 == event.getCode())) {
            showNetworkErrorDialog();
        } else {
            showDialog("取消成功");
            collected = false;
            collectView.setBackgroundResource(R.drawable.collect_star_gray);
        }
    }

    /**
     * Collect result, the mirror of the handler above: success sets collected and shows the yellow
     * star.
     */
    public void onEventMainThread(ChatTypingEvent event) {

        loadingDialog.dismiss();
        if (event == null || !(200 == event.getCode())) {
            showNetworkErrorDialog();
        } else {
            showDialog("收藏成功");
            collected = true;
            collectView.setBackgroundResource(R.drawable.collect_star_yellow);
        }
    }

    public void onEventMainThread(WeatherEvent event) {

    }

    /**
     * On success the event message is taken as the phone number and shown in a ContactDialog with
     * the login user's nickname and background picture, falling back to a bundled drawable when
     * the picture can't be loaded.
     */
    public void onEventMainThread(ChatDecryptEvent event) {

        loadingDialog.dismiss();
        if (event != null && 200 == event.getCode()) {
            String teacherTelNumber = event.getMessage();

            Bitmap bitmap = null;
            final ContactDialog contactDialog = new ContactDialog(this, (byte) 0);
            if (productInfo != null) {
                contactDialog.setName(teacherInfo != null ? teacherInfo.getNickname() : "");
                contactDialog.setPhone(teacherTelNumber);
                ImageLoader loader = new ImageLoader();
                if (teacherInfo != null) {
                    bitmap = ImageLoader.loadBitmap(this, teacherInfo.getBgpicture());
                }
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.test);
                }
                contactDialog.setAvatar(bitmap);
            }
            contactDialog.show();

        } else {
            showNetworkErrorDialog();
        }
    }

    /**
     * 获取图片完成回调
     *
     * @param event
     */
    public void onEventMainThread(ImageLoadedEvent event) {
        // Events from other screens share this type, so anything without a source, or with another
        // source, is ignored.
        if (event == null || event.getSource() == null) {
            return;
        }

        // Must match the source string passed to displayThumbnail in the detail handler.
        if ("ActivityTProductDetail".equals(event.getSource())) {
            String tag = event.getUrl();
            BitmapCache bitmapCache = BitmapCache.getInstance(context);
            // productImage carries the picture URL as its tag, so the event URL finds it;
            // findViewWithTag returns null when no view has that tag.
            ImageView imageView = (ImageView) parentView.findViewWithTag(tag);
            if (!CommonUtils.isEmpty((Object) tag)) {
                // The bitmap cache is keyed by CommonUtils.toCacheKey of the URL, not by the raw
                // URL.
                Bitmap bitmap = bitmapCache.get(CommonUtils.toCacheKey(tag));
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    public void onEventMainThread(ImageFileEvent event) {
        if (event == null || event.getSource() == null) {
            return;
        }

        // Same source filter as above, but here the bitmap is read from the disk cache instead of
        // the memory cache.
        if ("ActivityTProductDetail".equals(event.getSource())) {
            String tag = event.getUrl();
            // getCacheKey gives the disk cache key, while getUrl gives the view tag.
            String url = event.getCacheKey();

            ImageView imageView = (ImageView) parentView.findViewWithTag(tag);
            DiskCache diskCache = ImageCacheManager.getInstance(this).getDiskCache();

            try {
                CacheEntry cacheEntry = diskCache.get(url);
                FileDescriptor fd = null;
                FileInputStream fis = null;
                if (cacheEntry != null) {
                    // The entry's stream is cast to FileInputStream to reach the file descriptor
                    // that decodeFileDescriptor needs.
                    fis = (FileInputStream) cacheEntry.getInputStream();
                    fd = fis.getFD();
                }

                Bitmap bitmap = null;
                if (fd != null) {
                    bitmap = BitmapFactory.decodeFileDescriptor(fd);
                }
                // A missing view or an undecodable file leaves the current image in place.
                if (imageView != null && bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                // An IOException from the cache or the descriptor is printed and the image stays
                // unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * 评价列表数据加载完成.
     *
     * @param event
     */
    public void onEventMainThread(ProductEvaluationListEvent event) {
        // On success the list is kept in evaluations; a failure shows the network error dialog but
        // does not touch the loading dialog.
        if (event != null && 200 == event.getCode()) {
            evaluations = event.getEvaluations();

        } else {
            showNetworkErrorDialog();
        }
    }

    /**
     * 教研详情数据成功加载.
     *
     * @param event
     */
    public void onEventMainThread(PublishTeachInfoDetailEvent event) {

        // Closes the loading dialog whether the request succeeded or not.
        loadingDialog.cancel();

        if (event != null && 200 == event.getCode()) {
            // Replaces the placeholder created in onCreate.
            productInfo = (TPublishTeachInfoDetailInfoBean) event.getData();

            // A non-empty voice key is first looked up in prefs; only when no path is stored is
            // the voice file fetched, and its ChatTitleEvent later stores the path.
            if (productInfo.getVoiceintroduction() != null && !"".equals(productInfo.getVoiceintroduction())) {
                voicePath = prefs.getString(productInfo.getVoiceintroduction(), null);
                if (voicePath == null) {
                    requester.fetchVoiceRecord(productInfo.getVoiceintroduction(), "voice");
                }
            }

            voiceBriefView.setOnClickListener(new ProductSharePopupClickListener(this));

            if (productInfo != null) {
                // The failure drawable stays if there is no teacher picture or the thumbnail never
                // arrives.
                productImage.setImageResource(R.drawable.failed_to_load);
                if (teacherInfo != null && teacherInfo.getBgpicture() != null) {

                    // The tag lets both image event handlers find this view by URL.
                    productImage.setTag(teacherInfo.getBgpicture());
                    imageCacheManager.displayThumbnail(productImage,
                            teacherInfo.getBgpicture(),
                            "ActivityTProductDetail",
                            "?imageMogr2/thumbnail/40000@");
                }

                String nickname = emptyIfNull(teacherInfo != null ? teacherInfo.getNickname() : null);
                nameView.setText(nickname);

                String grade = productInfo.getGrade();
                String subject = emptyIfNull(productInfo.getTeachingsubject());
                subject = typeUtils.getFirstName(subject);
                subjectView.setText(subject);

                Long salary = productInfo.getSalary();
                // Null or 0 shows the negotiable-price text; a salary of 120 shows "￥120元/课时".
                if (salary == null || 0 == salary) {
                    salaryView.setText("价格面议");
                } else {
                    salaryView.setText("￥" + salary + "元/课时");
                }

                String teachingMethod = emptyIfNull(productInfo.getTeachingmethod());
                // "" and "0" both show the teacher-visits text, "1" shows the student-visits text,
                // and any other value shows the negotiated-place text.
                if ("".equals(teachingMethod)) {
                    typeView.setText("老师上门");
                } else if ("0".equals(teachingMethod)) {
                    typeView.setText("老师上门");
                } else if ("1".equals(teachingMethod)) {
                    typeView.setText("学员上门");
                } else
                    typeView.setText("协商地点");

                LocationInfoBean locationInfoBean = dataCenter.getCurrentLocation();
                LocationBean homeBean = productInfo.getHomebean();

                // Defaults to 10 when either location is missing, so the view then shows
                // "距离10.0公里".
                Double distanceDouble = Double.valueOf(10);
                if (homeBean != null && locationInfoBean != null) {
                    double lat1 = locationInfoBean.getLat();
                    double lat2 = homeBean.getLatitude();
                    double lon1 = locationInfoBean.getLon();
                    double lon2 = homeBean.getLongitude();

                    distanceDouble = DistanceUtils.getDistance(lat1, lat2, lon1, lon2);
                }
                // 保留小数点后1位.
                distanceDouble = (double) ((int) (distanceDouble * 10)) / 10;

                // The step above truncates rather than rounds: 3.47 becomes 34.7, then 34, then
                // 3.4, shown as "距离3.4公里".
                lengthView.setText("距离" + distanceDouble + "公里");

                bakView.setText(emptyIfNull(productInfo.getCourseadvantage()));

                String timeString = productInfo.getTeachingtime();
                // A null time is not equal to "", so it takes the first branch and is passed to
                // setSelection unchanged.
                if (!"".equals(timeString)) {
                    planTable.setSelection(timeString, false);
                } else {
                    planTable.setSelection("", false);
                }

                Double teachingqualityscore = productInfo.getTeachingqualityscore();
                Double teachingattitudescore = productInfo.getTeachingattitudescore();
                Double dailyattendancescore = productInfo.getDailyattendancescore();

                // Each score is applied only when present; a missing score leaves that star bar as
                // it was.
                if (null != teachingqualityscore) {
                    teachStar.setRatingValue(teachingqualityscore);
                }

                if (null != teachingattitudescore) {
                    serveStar.setRatingValue(teachingattitudescore);
                }

                if (null != dailyattendancescore) {
                    dayStar.setRatingValue(dailyattendancescore);
                }
            }

        } else {
            showNetworkErrorDialog();
        }
    }

    /**
     * Reports the pause to StatService; it is paired with the onResume call below.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    /**
     * Reports the resume to StatService, matching the onPause call above.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

}
