/*
 * Shows one booking's details for the id passed as the "reserveid" extra, and lets the user reject
 * the booking or open a chat with the person who made it. onCreate either logs in first, in which
 * case the LoginEvent handler calls loadDetail, or calls loadDetail directly. The reply arrives as
 * a ReserveDetailEvent, which stores the bean and calls bindDetail to fill the views. cancel sends
 * result "2", and a successful RejectEvent sets the local status to "2" and binds again. The
 * loading dialog created in onCreate is shown before each request and dismissed by the reply
 * handlers.
 */
package com.dratabex.activity.tutor.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PushLoginHandler;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.tutorinfo.RejectEvent;
import com.dratabex.eventbus.event.tutorinfo.ReserveDetailEvent;
import com.dratabex.rbean.main.tutor.TReserveDetailQueryInfoBean;
import com.dratabex.view.table.PlanTable;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityBookingDetail extends com.dratabex.activity.BaseActivity {
    private ImageView bookingImage;
    private PlanTable planTable;
    private TextView nameView;
    private TextView hourView;
    private TextView timeView;
    private TextView subjectView;
    private TextView typeView;
    private TextView priceView;
    private TextView addressView;
    private TextView statusView;
    private LinearLayout detailLayout;

    private Long reserveId;
    private TReserveDetailQueryInfoBean reserveDetail;
    private Dialog loadingDialog;
    /**
     * Indexed by the status digit from the detail bean, so status "0" maps to the first label and
     * "3" to the last.
     */
    private final String[] statusLabels = {"未处理", "已处理", "已拒绝", "预订已过期"};
    /**
     * Root view used to find the avatar ImageView by its URL tag when image events arrive; it is
     * set only in onCreate, and only when a valid id is present.
     */
    private View parentView = null;

    /**
     * Treats null and "" the same and returns "" for both, so callers can set text without a null
     * check.
     */
    private static String emptyIfNull(String value) {
        if (value == null || "".equals(value)) {
            value = "";
        }
        return value;
    }

    /**
     * Shows the loading dialog and requests the detail; the answer comes back later as a
     * ReserveDetailEvent, whose handler dismisses the dialog.
     */
    private void loadDetail() {
        loadingDialog.show();
        dataCenter.getNetClient().fetchReserveDetail(reserveId);
    }

    /**
     * Does nothing until a detail has been received. Hour, time, type, price and status are set
     * only when present, so a missing value leaves the view's earlier text; name, subject and
     * address fall back to "".
     */
    private void bindDetail() {
        if (reserveDetail != null) {
            // The failure placeholder is shown first and replaced when the thumbnail arrives; the
            // tag is the URL that the image event handlers look up in parentView.
            bookingImage.setImageResource(R.drawable.failed_to_load);
            if (reserveDetail.getPersonsmallhead() != null) {
                bookingImage.setTag(reserveDetail.getPersonsmallhead());
                // The source string equals this class's simple name, which is how the image event
                // handlers below recognise events meant for this screen.
                imageCacheManager.displayThumbnail(bookingImage, reserveDetail.getPersonsmallhead(),
                        "ActivityBookingDetail", "?imageMogr2/thumbnail/20000@");
            }
            nameView.setText(emptyIfNull(reserveDetail.getPersonnickname()));
            Long hour = reserveDetail.getReserveclasshour();
            Long price = reserveDetail.getCourseunitprice();
            // Both values are needed, so hour 4 and price 100 produce "4课时(￥100/课时)".
            if (price != null && hour != null) {
                hourView.setText(hour + "课时(￥" + price + "/课时)");
            }
            Long time = reserveDetail.getCreatetime();
            if (time != null) {
                // The create time is epoch milliseconds, shown as month-day hour:minute in the
                // default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
                timeView.setText(dateFormat.format(new Date(time)));
            }
            TutorTypeUtils tutorTypeUtils = new TutorTypeUtils(this);
            String subjectName = emptyIfNull(reserveDetail.getTeachingsubject());
            subjectName = tutorTypeUtils.getFirstName(subjectName);
            subjectView.setText(subjectName);
            String teachingMethod = emptyIfNull(reserveDetail.getTeachingmethod());
            // Codes "0" and "1" each get their own label; any other non-empty code gets the third
            // label.
            if (!"".equals(teachingMethod)) {
                String typeName;
                if ("0".equals(teachingMethod)) {
                    typeName = "老师上门";
                } else if ("1".equals(teachingMethod)) {
                    typeName = "学生上门";
                } else {
                    typeName = "协商地点";
                }
                typeView.setText(typeName);
            }

            Double total = reserveDetail.getReservetotalprice();
            if (total != null) {
                // Concatenating a Double keeps the decimal point, so 200.0 displays as "200.0元".
                priceView.setText(total + "元");
            }
            addressView.setText(emptyIfNull(reserveDetail.getTeachingaddress()));
            String timePlan = emptyIfNull(reserveDetail.getTeachingtime());
            // When no teaching time is present, the plan table receives "" rather than null.
            planTable.setSelection(timePlan, false);

            String status = emptyIfNull(reserveDetail.getReservestatus());
            if (!"".equals(status)) {
                // the first character is the status digit
                int index = status.charAt(0) - 48;
                statusView.setText("预订状态：" + statusLabels[index]);
                // The action layout shows only for status 0.
                if (index != 0) {
                    detailLayout.setVisibility(View.GONE);
                } else {
                    detailLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void back(android.view.View view) {
        finish();
    }

    /**
     * Sends result "2" for this booking; on success the RejectEvent handler dismisses the dialog
     * and binds the views again.
     */
    public void cancel(View view) {
        loadingDialog.show();
        dataCenter.getNetClient().feedbackReserveResult(reserveId, "2");
    }

    public void message(View view) {
        // The chat opens only when checkAuthPending returns false and a detail has loaded; it
        // passes the booker's push id, avatar and nickname as extras.
        if (!dataCenter.checkAuthPending(context)) {
            if (reserveDetail != null) {
                Intent intent = new Intent(this, ActivityStudentChat.class);
                intent.putExtra("pushuserid", reserveDetail.getPushuserid());
                intent.putExtra("smallhead", reserveDetail.getPersonsmallhead());
                intent.putExtra("nickname", reserveDetail.getPersonnickname());
                startActivity(intent);
            } else {
                android.widget.Toast.makeText(this, "失败", 300).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_detail);
        // The loading dialog is created before any request, because loadDetail and cancel both
        // show it.
        loadingDialog = dataCenter.showLoading(this);
        Intent intent = getIntent();
        // -1 is the default when the extra is absent; in that case the id is set to null and the
        // activity finishes without finding any views.
        reserveId = Long.valueOf(intent.getLongExtra("reserveid", -1L));
        if (-1 == reserveId.longValue()) {
            reserveId = null;
            finish();
        } else {
            parentView = findViewById(R.id.view_parent);
            bookingImage = (ImageView)findViewById(R.id.booking_detail_img);
            planTable = (PlanTable)findViewById(R.id.booking_detail_plan);
            nameView = (TextView)findViewById(R.id.booking_detail_name);
            hourView = (TextView)findViewById(R.id.booking_detail_hour);
            timeView = (TextView)findViewById(R.id.booking_detail_time);
            subjectView = (TextView)findViewById(R.id.booking_detail_subject);
            typeView = (TextView)findViewById(R.id.booking_detail_type);
            priceView = (TextView)findViewById(R.id.booking_detail_price);
            addressView = (TextView)findViewById(R.id.booking_detail_address);
            statusView = (TextView)findViewById(R.id.booking_detail_status);
            detailLayout = (LinearLayout)findViewById(R.id.booking_detail_layout);

            // With a stored account and password but no session, it logs in and the LoginEvent
            // handler loads the detail. In every other case the detail loads at once.
            if (!dataCenter.isLoggedIn() && DataCener.getInstance().getLoginUsername() != null &&
                    DataCener.getInstance().getLoginPassword() != null) {
                dataCenter.login(ActivityBookingDetail.class.getSimpleName(),
                        DataCener.getInstance().getLoginPassword(), CommonUtils.getString(context, "userid"));
            } else {
                loadDetail();
            }
        }
    }

    /**
     * Handles thumbnails loaded into the memory cache. Events from other sources are ignored; the
     * bitmap stored under the URL's cache key is put into the ImageView tagged with that URL.
     */
    public void onEventMainThread(ImageLoadedEvent event) {
        if (event != null && event.getSource() != null
                && ActivityBookingDetail.class.getSimpleName().equals(event.getSource())) {
            String url = event.getUrl();
            BitmapCache cache = BitmapCache.getInstance(context);
            // When no view carries this URL as its tag, image is null and nothing changes.
            ImageView image = ((ImageView) parentView.findViewWithTag(url));
            if (!CommonUtils.isEmpty(url)) {
                String key = CommonUtils.toCacheKey(url);
                Bitmap bmp = cache.get(key);
                if (image != null) {
                    image.setImageBitmap(bmp);
                }
            }
        }
    }

    /**
     * Handles images stored on disk. It reads the cache entry for the event's key, decodes it
     * through the entry's file descriptor and shows it in the view tagged with the URL.
     */
    public void onEventMainThread(ImageFileEvent event) {
        if (event != null && event.getSource() != null &&
                ActivityBookingDetail.class.getSimpleName().equals(event.getSource())) {
            String url = event.getUrl();
            String key = event.getCacheKey();
            ImageView image = ((ImageView) parentView.findViewWithTag(url));
            ImageCacheManager cacheManager = ImageCacheManager.getInstance(context);
            DiskCache diskCache = cacheManager.getDiskCache();
            FileInputStream is = null;
            try {
                CacheEntry entry = diskCache.get(key);
                FileDescriptor fd = null;
                // A missing entry leaves fd null, so no decoding happens and the view keeps its
                // current image.
                if (entry != null) {
                    is = (FileInputStream) entry.getInputStream();
                    fd = is.getFD();
                }
                Bitmap bmp = null;
                if (fd != null) {
                    bmp = BitmapFactory.decodeFileDescriptor(fd);
                }
                if (image != null && bmp != null) {
                    image.setImageBitmap(bmp);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether decoding succeeds, throws or never starts.
                CommonUtils.closeQuietly(is);
            }
        }
    }

    /**
     * A null event is treated as a network error. On code 200 the app state is reset and the push
     * user is checked, and only then is the detail requested.
     */
    public void onEventMainThread(LoginEvent event) {
        if (event == null) {
            DataCener.showToast(context, "网络错误！");
        } else {
            dataCenter.handleLogin(event);
            if (event.getCode() == 200) {
                CommonUtils.resetAppState(this);
                PushLoginHandler handler = new PushLoginHandler(context, dataCenter, event);
                handler.checkPushUser();
                loadDetail();
            }
        }
    }

    /**
     * A null event or a non-200 code shows the network error dialog and leaves the previous detail
     * and views unchanged.
     */
    public void onEventMainThread(ReserveDetailEvent event) {
        loadingDialog.dismiss();
        if (event != null && 200 == event.getCode()) {
            reserveDetail = (TReserveDetailQueryInfoBean) event.getData();
            bindDetail();
        } else {
            showNetworkErrorDialog();
        }
    }

    public void onEventMainThread(RejectEvent event) {
        loadingDialog.dismiss();
        // On success the local bean's status is set to "2" without fetching again; binding then
        // hides the action layout because the index is no longer 0.
        if (event != null && 200 == event.getCode()) {
            showDialog("拒绝成功");
            reserveDetail.setReservestatus("2");
            bindDetail();
        } else {
            showNetworkErrorDialog();
        }
    }

    @Override
    protected void onPause() {
        // Pause and resume are forwarded to the matching calls of the statistics service.
        super.onPause();
        com.baidu.mobstat.StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.baidu.mobstat.StatService.onResume(this);
    }
}
