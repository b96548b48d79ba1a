/*
 * Shows the details of one order, named by the "ordersnumber" extra. onCreate binds the views and
 * shows a loading dialog. It either logs in first with stored credentials or requests the detail
 * at once, and a LoginEvent with code 200 then triggers that request. OrderDetailEvent closes the
 * dialog and fills the name, address, subject, teaching method, price and status texts from the
 * returned bean. TutorSortEvent reloads the detail after a successful agree-to-cancel. The two
 * image events set bitmaps, taken from the memory or disk cache, on views under parentView whose
 * tag equals the image URL.
 */
package com.dratabex.activity.parent.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.activity.other.ActivityBookingHelp;
import com.dratabex.activity.tutor.mine.ActivityCourseDetail;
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
import com.dratabex.eventbus.event.tutorinfo.OrderDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSortEvent;
import com.dratabex.rbean.main.tutor.TOrdersDetailInfoBean;
import com.dratabex.view.table.WeekPlanTable;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 订单详情
 *
 */
public class OrderDetailActivity extends BaseActivity {
    private TextView statusText;
    private TextView subjectText;
    private TextView priceText;
    private TextView nameText;
    private TextView gradeText;
    private TextView typeText;
    private TextView salaryText;
    private TextView salaryTotalText;
    private TextView addressText;
    private WeekPlanTable weekPlanTable;

    /**
     * Key for every detail request; it is also passed to the course detail screen.
     */
    String ordersNumber;
    /**
     * Null until an OrderDetailEvent with code 200 arrives; classdetail adds it as an extra only
     * once it is set.
     */
    private TOrdersDetailInfoBean orderDetail;
    /**
     * Shown at the end of onCreate and dismissed by the next OrderDetailEvent, whatever its code.
     */
    Dialog loadingDialog;
    /**
     * Maps null and "" to "" and returns any other string unchanged; callers then compare with ""
     * to skip setText and keep the layout's text.
     */
    private static String nullToEmpty(String s) {
        return s == null || "".equals(s) ? "" : s;
    }

    /**
     * The result comes back as an OrderDetailEvent. It is called from onCreate, after a successful
     * login and after a successful TutorSortEvent.
     */
    private void requestOrderDetail() {
        dataCenter.getNetClient().fetchOrdersDetail(ordersNumber);
    }


    /**
     * Indexed by the first digit of the order status: "0" gives 未付款, "5" gives 付款确认中. Any other
     * first character throws inside the try of the OrderDetailEvent handler, and the status text
     * is left unchanged.
     */
    private final String[] statusNames = new String[]{"未付款", "上课中", "订单完结", "家长取消订单",
            "老师同意取消订单", "付款确认中"};

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Unlike classDetailListener, this also passes the loaded detail bean when one is available.
     */
    public void classdetail(View view) {
        Intent intent = new Intent(this, ActivityCourseDetail.class);
        intent.putExtra("ordersnumber", ordersNumber);
        if (orderDetail != null) {
            intent.putExtra("ordersdetail", orderDetail);
        }
        startActivity(intent);
    }

    public void help(View view) {
        startActivity(new Intent(this, ActivityBookingHelp.class));
    }

    private boolean fromOrder = false;

    /**
     * Root that both image handlers search for image views by tag.
     */
    private View parentView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail2);
        ordersNumber = getIntent().getStringExtra("ordersnumber");
        // A missing or empty order number returns right after setContentView, so no views are
        // bound, no request is sent and no loading dialog is shown.
        if (ordersNumber == null || "".equals(ordersNumber)) {
            return;
        }
        fromOrder = getIntent().getBooleanExtra("order", false);

        parentView = findViewById(R.id.view_parent);

        statusText = (TextView) findViewById(R.id.order_detail_status);
        subjectText = (TextView) findViewById(R.id.order_detail_subject);
        priceText = (TextView) findViewById(R.id.order_detail_price);
        nameText = (TextView) findViewById(R.id.order_detail_name);
        gradeText = (TextView) findViewById(R.id.order_detail_grade);
        typeText = (TextView) findViewById(R.id.order_detail_type);
        salaryText = (TextView) findViewById(R.id.order_detail_saraly);
        salaryTotalText = (TextView) findViewById(R.id.order_detail_saraly2);
        addressText = (TextView) findViewById(R.id.order_detail_address);
        weekPlanTable = (WeekPlanTable) findViewById(R.id.order_detail_plan);

        // Log in first if needed; the order detail is requested once the login event arrives
        if(!dataCenter.isLoggedIn() && DataCener.getInstance().getLoginUsername() != null && DataCener.getInstance().getLoginPassword() != null){
            String userid = CommonUtils.getPreference(context, "userid");
            dataCenter.login(
                    "ActivityDailyDetail",
                    DataCener.getInstance().getLoginPassword(),
                    userid             );
        }
        else {
            requestOrderDetail();
        }
        // In the login branch the detail request, and with it the dismissal of this dialog, waits
        // for a LoginEvent with code 200.
        loadingDialog = dataCenter.showLoading(this);
        loadingDialog.show();
    }


    public void onEventMainThread(ImageLoadedEvent event) {
        // Only events whose source is "OrderDetailActivity" are handled; image loads for other
        // screens are ignored.
        if (event != null && event.getSource() != null && "OrderDetailActivity".equals(event.getSource())) {
            String url = event.getUrl();
            BitmapCache cache = BitmapCache.getInstance(context);
            // Image views are found by tag equal to the URL.
            ImageView iv = (ImageView) parentView.findViewWithTag(url);
            if (!CommonUtils.isEmpty(url)) {
                // The memory cache key is derived from the URL by toCacheKey; a cache miss yields
                // null, which clears the image view.
                Bitmap loadedBitmap = cache.get(CommonUtils.toCacheKey(url));

                if (iv != null) {
                    iv.setImageBitmap(loadedBitmap);
                }
            }
        }
    }

    public void onEventMainThread(ImageFileEvent event) {
        if (event != null && event.getSource() != null && "OrderDetailActivity".equals(event.getSource())) {
            String imageUrl = event.getUrl();
            // Here the disk cache key comes with the event instead of being derived from the URL.
            String cacheKey = event.getCacheKey();
            ImageView iv = (ImageView) parentView.findViewWithTag(imageUrl);
            DiskCache cache = ImageCacheManager.getInstance(context).getDiskCache();
            InputStream in = null;
            try {
                Bitmap loadedBitmap = null;
                CacheEntry entry = cache.get(cacheKey);
                FileDescriptor fd = null;
                if (entry != null) {
                    in = entry.getInputStream();
                    // The entry's stream is cast to FileInputStream to get its file descriptor,
                    // which decodeFileDescriptor reads directly.
                    fd = ((FileInputStream) in).getFD();
                }

                if (fd != null) {
                    loadedBitmap = BitmapFactory.decodeFileDescriptor(fd);
                }
                if (iv != null && loadedBitmap != null) {
                    iv.setImageBitmap(loadedBitmap);
                    // The fade-in runs only when a bitmap was decoded and a matching view exists.
                    iv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shadow_in));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs whether decoding succeeded or threw, so the cache entry's stream is
                // released.
                CommonUtils.closeQuietly(in);
            }
        }
    }

    /**
     * A null event is reported as a network error. Otherwise handleLogin processes the event
     * whatever its code, and only code 200 goes on to the push-user check and the detail request.
     */
    public void onEventMainThread(LoginEvent event) {
        if (event == null) {
            DataCener.showToast(context, "网络错误！");
        } else {
            dataCenter.handleLogin(event);
            if (event.getCode() == 200) {
                CommonUtils.onLoginSuccess(OrderDetailActivity.this);
                PushLoginHandler ph = new PushLoginHandler(context, dataCenter, event);
                ph.checkPushUser();
                requestOrderDetail();

            }
        }
    }

    public void onEventMainThread(TutorSortEvent event){
        if (event != null && 200 == event.getCode()) {
            Toast.makeText(this, "同意退订成功", 300).show();
            // Reloading refreshes the status and the other fields after the cancellation is
            // agreed.
            requestOrderDetail();
        } else {
            Toast.makeText(this, "同意退订失败", 300).show();
        }
    }
    public void onEventMainThread(OrderDetailEvent event) {
        // Dismissed before the code is checked, so a failed response also closes the dialog.
        loadingDialog.dismiss();
        if (event != null && 200 == event.getCode()) {
            orderDetail = (TOrdersDetailInfoBean) event.getData();
            if (orderDetail != null) {
                String nickname = nullToEmpty(orderDetail.getPersonnickname());
                if (!"".equals(nickname)) {
                    nameText.setText(nickname);
                }

                String address = nullToEmpty(orderDetail.getTeachingaddress());
                if (!"".equals(address)) {
                    addressText.setText(address);
                }

                TutorTypeUtils tutorTypeUtils = new TutorTypeUtils(this);

                String subjectCode = nullToEmpty(orderDetail.getTeachingsubject());
                // The subject code is turned into a display name by TutorTypeUtils.getFirstName.
                String subjectName = tutorTypeUtils.getFirstName(subjectCode);
                subjectText.setText(subjectName);


                String type = nullToEmpty(orderDetail.getTeachingmethod());
                // "0" means the teacher visits, "1" means the student visits, and anything else,
                // including empty, shows 其他.
                typeText.setText(type.equals("0") ? "老师上门" : type.equals("1") ? "学员上门" : "其他");

                // Catches anything thrown while the price texts are built; the status step below
                // runs either way.
                try {
                    Double totalprice = orderDetail.getTotalprice();// 总价
                    Long totalHours = orderDetail.getTotalclasshour();//总课时
                    if (totalHours != null && totalprice != null) {

                        // The Long is unboxed into double division; for example 600.0 over 4 gives
                        // 150.0, shown as "150.0元/课时，共4(课时)". Zero hours gives Infinity rather
                        // than an exception.
                        double price = totalprice / totalHours;
                        salaryTotalText.setText("共计" + totalprice + "元");
                        salaryText.setText(price + "元/课时，共" + totalHours+ "(课时)");
                        priceText.setText("￥" + totalprice);

                    }
                } catch (Exception e) {

                }
                String status = nullToEmpty(orderDetail.getOrderstatus());
                if (!"".equals(status)) {

                    try {
                        // Only the first character counts: "3" gives 家长取消订单 and "12" gives 上课中
                        // (index 1); '9' is out of range, is caught, and leaves the text
                        // unchanged.
                        statusText.setText(statusNames[(status.charAt(0) - '0')]);

                    } catch (Exception e) {

                    }
                }
            }

        }
    }


    /**
     * Opens the course detail with only the order number, without the detail bean.
     */
    private View.OnClickListener classDetailListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, ActivityCourseDetail.class);
            intent.putExtra("ordersnumber", ordersNumber);
            startActivity(intent);
        }
    };
    private View.OnClickListener helpListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, ActivityBookingHelp.class);
            startActivity(intent);
        }
    };

}
