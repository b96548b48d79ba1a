/*
 * Shows one tutor's profile page and handles the responses to the network calls it triggers.
 * onCreate reads the "tutorid" extra; with a valid id it binds every view, shows the loading
 * dialog and asks the net client for the store detail. The onEventMainThread overloads, chosen by
 * event type, then run the page: StoreDetailEvent fills the views and builds the product rows, and
 * ImageFileEvent redraws the avatar and product images once a file is ready. ChatReadEvent and
 * ChatTypingEvent switch the collected star off and on, and ChatDecryptEvent opens a contact
 * dialog with a phone number. The views, loadingDialog and tutorDetail are assigned only inside
 * the valid-id branch, and the other methods rely on that branch having run.
 */
package com.dratabex.activity.tutor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.chat.ChatDecryptEvent;
import com.dratabex.eventbus.event.chat.ChatReadEvent;
import com.dratabex.eventbus.event.chat.ChatTypingEvent;
import com.dratabex.eventbus.event.tutorinfo.StoreDetailEvent;
import com.dratabex.eventbus.event.weather.WeatherEvent;
import com.dratabex.rbean.main.tutor.HomePageClassItem;
import com.dratabex.rbean.main.tutor.TStoreDetailBean;
import com.dratabex.rbean.main.tutor.TStoreDetailProductListBean;
import com.dratabex.view.bar.StarBar;
import com.dratabex.view.dialog.ContactDialog;

import java.util.List;

public class ActivityTutorHomePage extends BaseActivity {

    /**
     * Index 0 is the "no grade" image and indexes 1 to 5 are the grade icons; the handler picks
     * one with the tutor grade modulo the length, 6, so grade 3 gives v3 and grade 7 wraps to v1.
     */
    private final int[] gradeIcons = new int[]{R.drawable.image_none,
            R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4, R.drawable.v5};
    private Dialog loadingDialog;
    private ImageView avatarView;
    private TextView nameView;
    private TextView gradeView;
    private TextView sexView;
    private TextView ageView;
    private TextView placeView;
    private TextView schoolView;
    private TextView classView;
    private TextView typeView;
    private TextView remarkView;
    private LinearLayout productLayout;
    private ImageView chatView;
    private TextView collectView;
    private StarBar teachStarBar;
    private StarBar serveStarBar;
    private StarBar dayStarBar;
    private TutorTypeUtils typeUtils;
    private HomePageClassItem[] productItems;
    /**
     * Follows the last successful collect or uncollect reply: true after ChatTypingEvent, false
     * after ChatReadEvent.
     */
    private boolean collected = false;

    /**
     * Both listeners are built at field initialisation around this activity. The collect listener
     * is attached in onResume, and the product listener is shared by every product row.
     */
    private View.OnClickListener collectClickListener = new HomePageLoginClickListener(this);
    private View.OnClickListener productClickListener = new HomePageBackClickListener(this);

    private Long tutorId = null;

    /**
     * 用于存放从网络上获取的值
     */
    TStoreDetailBean tutorDetail = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_homepage);

        // A missing extra yields -1, which skips the whole setup branch, so no view is bound and
        // no request is sent.
        tutorId = getIntent().getLongExtra("tutorid", -1);
        if (null != tutorId && -1 != tutorId) {
            // An empty placeholder keeps tutorDetail non-null, so the image handler can call
            // getBgpicture before the real detail arrives.
            tutorDetail = new TStoreDetailBean();

            avatarView = (ImageView) findViewById(R.id.tutor_homepage_img);
            nameView = (TextView) findViewById(R.id.tutor_homepage_name);
            gradeView = (TextView) findViewById(R.id.tutor_homepage_icon);
            sexView = (TextView) findViewById(R.id.tutor_homepage_sex);
            ageView = (TextView) findViewById(R.id.tutor_homepage_age);
            placeView = (TextView) findViewById(R.id.tutor_homepage_place);
            schoolView = (TextView) findViewById(R.id.tutor_homepage_school);
            classView = (TextView) findViewById(R.id.tutor_homepage_class);
            typeView = (TextView) findViewById(R.id.tutor_homepage_type);
            remarkView = (TextView) findViewById(R.id.tutor_homepage_bak);
            productLayout = ((LinearLayout) findViewById(R.id.tutor_homepage_productlayout));
            chatView = (ImageView) findViewById(R.id.tutor_homepage_chat);
            collectView = (TextView) findViewById(R.id.tutor_homepage_collect);
            teachStarBar = (StarBar) findViewById(R.id.tutor_homepage_teachstar);
            serveStarBar = (StarBar) findViewById(R.id.tutor_homepage_servestar);
            dayStarBar = (StarBar) findViewById(R.id.tutor_homepage_daystar);

            typeUtils = new TutorTypeUtils(this);

            // 设置聊天图标点击事件监听
            chatView.setOnClickListener(new HomePageChatClickListener(this));

            // The dialog stays up until one of the response handlers dismisses or cancels it.
            loadingDialog = dataCenter.showLoading(this);
            loadingDialog.show();
            dataCenter.getNetClient().viewStoreDetail(tutorId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        // Attached again on every resume, not once in onCreate.
        collectView.setOnClickListener(collectClickListener);
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Reply to removing the tutor from the collection: code 200 turns the star gray and clears
     * collected; a null event or any other code shows the network error dialog.
     */
    public void onEventMainThread(ChatReadEvent event) {
        loadingDialog.dismiss();
        if (event != null && 200 == event.getCode()) {
            showDialog("取消成功");
            collected = false;
            collectView.setBackgroundResource(R.drawable.collect_star_gray);
        } else {
            showNetworkErrorDialog();
        }
    }

    /**
     * Reply to adding the tutor to the collection: code 200 turns the star yellow and sets
     * collected.
     */
    public void onEventMainThread(ChatTypingEvent event) {
        loadingDialog.dismiss();
        if (event != null && 200 == event.getCode()) {
            showDialog("收藏成功");
            collected = true;
            collectView.setBackgroundResource(R.drawable.collect_star_yellow);
        } else {
            showNetworkErrorDialog();
        }
    }

    /**
     * On code 200 the event message carries the phone number. Name, phone and avatar are filled in
     * only when tutorDetail is non-null; otherwise the dialog is shown without them.
     */
    public void onEventMainThread(ChatDecryptEvent event) {
        loadingDialog.dismiss();
        if (event != null && 200 == event.getCode()) {
            String phone = event.getMessage();
            ContactDialog dialog = new ContactDialog(this, (byte) 0);
            if (null != tutorDetail) {
                dialog.setName(tutorDetail.getNickname());
                dialog.setPhone(phone);
                ImageLoader imageLoader = new ImageLoader();
                Bitmap avatar = imageLoader.loadBitmap(this, tutorDetail.getBgpicture());
                if (null == avatar) {
                    // loadBitmap returns null while the image is not yet available locally, so a
                    // bundled drawable stands in.
                    avatar = BitmapFactory.decodeResource(this.getResources(), R.drawable.test);
                }
                dialog.setAvatar(avatar);
            }
            dialog.show();

        } else {
            showNetworkErrorDialog();
        }
    }

    /**
     * WeatherEvent is received here and ignored.
     */
    public void onEventMainThread(WeatherEvent event) {

    }

    /**
     * The event source is the path of an image that has just become available. The avatar is
     * redrawn only when that path equals the tutor's bgpicture, while every product row is handed
     * the path so each can match its own image.
     */
    public void onEventMainThread(ImageFileEvent event) {
        if (event != null) {
            // 设置教师主页的头像
            if (event.getSource().equals(tutorDetail.getBgpicture())) {
                ImageLoader imageLoader = new ImageLoader();
                Bitmap avatar = imageLoader.loadBitmap(this, tutorDetail.getBgpicture());
                if (null == avatar) {
                    avatar = BitmapFactory.decodeResource(
                            this.getResources(),
                            R.drawable.test);
                }
                avatarView.setImageBitmap(avatar);
            }

            // 更新课程项的图片
            if (null != productItems) {
                for (int i = 0; i < productItems.length; i++) {
                    productItems[i].set((String) event.getSource());
                }
            }
        }
    }

    /**
     * cancel runs before the code check, so the dialog closes on failure too. On code 200 with a
     * non-null detail, each text view is set only when its value is non-empty; otherwise it keeps
     * the layout's default text.
     */
    public void onEventMainThread(StoreDetailEvent event) {
        loadingDialog.cancel();
        if (event != null && 200 == event.getCode()) {
            tutorDetail = event.getStoreDetail();
            if (null != tutorDetail) {
                // Loading store avatar from ImageLoader
                avatarView.setTag(tutorDetail.getBgpicture());
                ImageLoader imageLoader = new ImageLoader();
                Bitmap avatar = imageLoader.loadBitmap(this, tutorDetail.getBgpicture());
                if (null == avatar) {
                    // Unlike the other fallbacks in this class, the avatar here uses the shadow
                    // placeholder drawable.
                    avatar = BitmapFactory.decodeResource(this.getResources(), R.drawable.mini_avatar_shadow);
                }
                avatarView.setImageBitmap(avatar);

                // Setting nick
                String nickVal = emptyIfNull(tutorDetail.getNickname());
                if (!"".equals(nickVal))
                    nameView.setText(nickVal);

                // Set grade
                Long level = tutorDetail.getTutorgrade();
                if (null != level) {
                    // Grade 0 still sets the index 0 background but is then hidden, and a null
                    // grade is hidden as well.
                    gradeView.setBackgroundResource(gradeIcons[(int) (level % gradeIcons.length)]);
                    if (0 == level) {
                        gradeView.setVisibility(View.GONE);
                    }
                } else {
                    gradeView.setVisibility(View.GONE);
                }

                // Set sex
                String sexVal = emptyIfNull(tutorDetail.getSex());
                if (!"".equals(sexVal))
                    sexView.setText("0".equals(sexVal) ? "男" : "女");

                // Set age
                String ageVal = emptyIfNull(tutorDetail.getAge());
                // The test uses the raw age rather than ageVal, so a null age still enters the
                // parse: "" throws NumberFormatException and the catch shows 保密. "25" shows 年龄：25,
                // while "0" and "abc" both show 保密.
                if (!"".equals(tutorDetail.getAge())) {
                    try {
                        int ageInt = Integer.valueOf(ageVal);
                        if (ageInt == 0) {
                            ageView.setText("年龄：保密");
                        } else {
                            ageView.setText("年龄：" + ageInt);
                        }
                    } catch (Exception e) {
                        ageView.setText("年龄：保密");
                    }
                } else {
                    ageView.setText("年龄：保密");
                }

                // Set micileoforigin
                String micileoforigin = emptyIfNull(tutorDetail.getMicileoforigin());
                if (!"".equals(micileoforigin))
                    placeView.setText("\u7c4d\u8d2f\uff1a" + micileoforigin);

                // Set universityname
                String universityname = emptyIfNull(tutorDetail.getUniversityname());
                if (!"".equals(universityname))
                    schoolView.setText(universityname);

                // Set byscience
                String byscience = emptyIfNull(tutorDetail.getByscience());
                if (!"".equals(byscience))
                    classView.setText(byscience);

                //设置教学方式
                String method = emptyIfNull(tutorDetail.getTeachingmethod());
                // "0" gives 老师上门 and "1" 学员上门; every other value, including empty, shows 协商地点.
                if (!"".equals(method)) {
                    typeView.setText("0".equals(method) ? "老师上门" : "1".equals(method) ? "学员上门" : "协商地点");
                } else {
                    typeView.setText("协商地点");
                }

                // Set selfintroduction
                String selfintroduction = emptyIfNull(tutorDetail.getSelfintroduction());
                if (!"".equals(selfintroduction))
                    remarkView.setText(selfintroduction);

                // Set Stars
                Double teachingqualityscore = tutorDetail.getTeachingqualityscore();
                Double teachingattitudescore = tutorDetail.getTeachingattitudescore();
                Double dailyattendancescore = tutorDetail.getDailyattendancescore();
                // Each star bar is set only when its score is non-null; otherwise it keeps its
                // default rating.
                if (null != teachingqualityscore)
                    teachStarBar.setRatingValue(teachingqualityscore);
                if (null != teachingattitudescore)
                    serveStarBar.setRatingValue(teachingattitudescore);
                if (null != dailyattendancescore)
                    dayStarBar.setRatingValue(dailyattendancescore);

                // Set products
                List<TStoreDetailProductListBean> productDatas = tutorDetail.getProducts();
                // Builds one row per product, tags it with the product's publishteachid for the
                // shared click listener, and appends it to productLayout. Each row is also kept in
                // productItems so that later image events can reach it.
                if (null != productDatas && productDatas.size() > 0) {
                    productItems = new HomePageClassItem[productDatas.size()];
                    HomePageClassItem itemView;
                    for (int i = 0; i < productDatas.size(); i++) {
                        itemView = new HomePageClassItem(this);
                        itemView.set(productDatas.get(i));
                        itemView.setTag(productDatas.get(i).getPublishteachid());
                        // 设置课程项的点击事件监听
                        itemView.setOnClickListener(productClickListener);
                        productItems[i] = itemView;
                        productLayout.addView(itemView);
                    }
                }
            }
        }
    }

    /**
     * Turns null into "" and returns any other string unchanged, so callers only need one empty
     * check.
     */
    private static String emptyIfNull(String s) {
        return (s == null || "".equals(s)) ? "" : s;
    }

    /**
     * Only shows the loading dialog that onCreate created again.
     */
    public void callme(View view) {
        loadingDialog.show();
    }

}
