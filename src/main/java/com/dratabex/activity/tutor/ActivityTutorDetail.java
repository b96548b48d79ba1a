/*
 * Shows a tutor's profile for the "teachid" extra. onCreate builds the default hexagon avatar and
 * its two rings, wires the four tab labels and the chat and order buttons, then requests the
 * teaching detail and the weather and shows a loading dialog. The TutorDetailEvent handler copies
 * the result into detailInfo, reveals the order button and fills the labels, while the weather and
 * image handlers update their own views independently. detailInfo is shared state: the image
 * handler compares each event source with its small head URL to decide between refreshing the
 * avatar and feeding the album popup.
 */
package com.dratabex.activity.tutor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.person.TutorDetailEvent;
import com.dratabex.eventbus.event.weather.WeatherEvent;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;
import com.dratabex.rbean.weather.WeatherBean;
import com.dratabex.view.hexagon.HexagonView;
import com.dratabex.view.hexagon.HollowHexagonTextView;
import com.dratabex.view.popupwindow.AlbumShowPopupWindow;

public class ActivityTutorDetail extends BaseActivity {

    /**
     * 老师.
     */
    TutorDetailInfoBean detailInfo;

    /**
     * 老师.
     */
    private Long tutorId;

    /**
     * From the "teachid" extra, -1 when missing; the detail request is made with it.
     */
    private Long teachId;

    private TextView weatherCityView;
    private TextView weatherTempView;

    private TextView nameView;
    private TextView nameView2;
    private TextView buyView;
    private TextView groupItem1;
    private TextView groupItem2;
    private TextView groupItem3;
    private TextView groupItem4;

    private Button topRightButton;

    private HexagonView avatarHexagon;
    private HollowHexagonTextView avatarBgOne;
    private HollowHexagonTextView avatarBgTwo;

    private TextView childNameView;
    private TextView childSchoolView;
    private TextView childObjectView;
    private TextView childRangeView;
    private TextView childTypeView;
    private TextView childSalaryView;
    private TextView childScoreView;
    private TextView childScore1;
    private TextView childScore2;
    private TextView childScore3;

    private TutorTypeUtils typeUtils;

    private Dialog loadingDialog;

    /**
     * Returns "" for null and the input otherwise.
     */
    private static String emptyIfNull(String data) {
        return data == null || "".equals(data) ? "" : data;
    }

    /**
     * Labels for the four group items, in that order.
     */
    private final String[] tabTitles = {
            "更多详情",
            "相片展示",
            "老师历史",
            "课程安排"};

    //相片浮框
    AlbumShowPopupWindow albumPopup;

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_detail);

        Intent intent = getIntent();
        // Both extras default to -1, but only teachId is checked.
        tutorId = intent.getLongExtra("tutorid", -1);
        teachId = intent.getLongExtra("teachid", -1);

        // The boxed primitive is never null, so only -1 stops setup; then nothing is bound or
        // requested.
        if (teachId == null || -1 == teachId) {
            return;
        }

        ((TextView) this.findViewById(R.id.main_top_title)).setText("老师信息");

        // Non-null target for the attribute copy in the detail handler.
        detailInfo = new TutorDetailInfoBean();

        avatarBgOne = (HollowHexagonTextView) findViewById(R.id.tutor_detail_imgbg1);
        avatarBgTwo = (HollowHexagonTextView) findViewById(R.id.tutor_detail_imgbg2);
        avatarHexagon = (HexagonView) findViewById(R.id.tutor_detail_hexagonview);

        nameView = (TextView) findViewById(R.id.tutor_detail_name);
        nameView2 = (TextView) findViewById(R.id.tutor_detail_name2);
        buyView = (TextView) findViewById(R.id.tutor_detail_buy);
        topRightButton = (Button) findViewById(R.id.main_top_right_btn);

        // The chat button is shown at once, while the order button stays hidden until a detail
        // request succeeds.
        topRightButton.setVisibility(View.VISIBLE);
        buyView.setVisibility(View.GONE);

        weatherCityView = (TextView) findViewById(R.id.tutor_detail_weather1);
        weatherTempView = (TextView) findViewById(R.id.tutor_detail_weather2);

        groupItem1 = (TextView) findViewById(R.id.tutor_detail_group_item1);
        groupItem2 = (TextView) findViewById(R.id.tutor_detail_group_item2);
        groupItem3 = (TextView) findViewById(R.id.tutor_detail_group_item3);
        groupItem4 = (TextView) findViewById(R.id.tutor_detail_group_item4);

        childNameView = (TextView) findViewById(R.id.detail_child_item1_name);
        childSchoolView = (TextView) findViewById(R.id.detail_child_item1_school);
        childObjectView = (TextView) findViewById(R.id.detail_child_item1_object);
        childRangeView = (TextView) findViewById(R.id.detail_child_item1_range);
        childTypeView = (TextView) findViewById(R.id.detail_child_item1_type);
        childSalaryView = (TextView) findViewById(R.id.detail_child_item1_salary);
        childScoreView = (TextView) findViewById(R.id.detail_child_item1_score);
        childScore1 = (TextView) findViewById(R.id.detail_child_item1_score1);
        childScore2 = (TextView) findViewById(R.id.detail_child_item1_score2);
        childScore3 = (TextView) findViewById(R.id.detail_child_item1_score3);

        typeUtils = new TutorTypeUtils(this);

        // 默认头像
        Display display = getWindowManager().getDefaultDisplay();
        // The default avatar is sized to a third of the screen width; a 1080 px screen gives 360
        // px.
        int screenWidth = display.getWidth();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.test);
        avatarHexagon.setImageWithSize(bitmap, screenWidth / 3);

        // One dp in pixels; the ring radii add multiples of it to half the avatar width.
        int one_dp = (int) getResources().getDimension(R.dimen.one_dp);
        // +5dp
        avatarBgOne.setRadius(screenWidth / 3 / 2 + one_dp * 5);
        // +1.8dp
        avatarBgOne.setStrokeWidth((int) (one_dp * 1.8));

        // Outer ring: half the avatar width plus 14 dp; with width 1080 and one_dp 3 that is 180 +
        // 42 = 222, against 180 + 15 = 195 for the inner ring, whose 1.8 dp stroke truncates 5.4
        // to 5.
        avatarBgTwo.setRadius(screenWidth / 3 / 2 + one_dp * 14);

        // +3dp
        avatarBgTwo.setStrokeWidth(one_dp * 3);

        // The order and chat listeners take this activity; each tab label gets its own listener
        // below.
        buyView.setOnClickListener(new TutorOrderClickListener(this));
        topRightButton.setOnClickListener(new TutorChatClickListener(this));

        groupItem1.setText(tabTitles[0]);
        groupItem2.setText(tabTitles[1]);
        groupItem3.setText(tabTitles[2]);
        groupItem4.setText(tabTitles[3]);

        // Created before the tab listeners and kept for the image handler, which loads album
        // pictures into it.
        albumPopup = new AlbumShowPopupWindow(this);
        groupItem1.setOnClickListener(new TutorDetailPopupClickListener(this));
        groupItem2.setOnClickListener(new TutorPopupClickListener(this));
        groupItem3.setOnClickListener(new TutorHistoryPopupClickListener(this));
        groupItem4.setOnClickListener(new ClassRankPopupClickListener(this));


        // Its TutorDetailEvent cancels the loading dialog; fetchWeather answers with a
        // WeatherEvent.
        DataCener.getInstance().getNetClient().fetchTeachingDetail(teachId.longValue());

        DataCener.getInstance().getNetClient().fetchWeather();

        loadingDialog = DataCener.getInstance().showLoading(this);
        loadingDialog.show();

    }

    public void onEventMainThread(TutorDetailEvent event) {
        // Cancelled on both success and failure.
        loadingDialog.cancel();
        if (event != null && 200 == event.getCode()) {
            TutorDetailInfoBean eventTeacher = event.getTutorDetail();

            try {
                // Copies the event bean's attributes into detailInfo; any exception is swallowed,
                // leaving whatever the copy had filled by then.
                BaseReqBean.cpoyObjAttr(eventTeacher, detailInfo, TutorDetailInfoBean.class);
            } catch (Exception e) {
            }

            // Ordering becomes available only after a successful detail request.
            buyView.setVisibility(View.VISIBLE);

            //老师头像
            ImageLoader loader = new ImageLoader();
            // The avatar comes straight from the event bean; when its bitmap can't be loaded a
            // bundled drawable is used.
            Bitmap bitmap = ImageLoader.loadBitmap(this, eventTeacher.getSmallhead());
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.test);
            }
            avatarHexagon.setImage(
                    bitmap);

            String name = detailInfo.getNickname();
            nameView.setText(name);

            if (detailInfo != null) {
                String nameString = emptyIfNull(detailInfo.getNickname());

                // Only "0" maps to the male label; "1", an empty value or a missing value all give
                // the female label.
                String gender = emptyIfNull(detailInfo.getSex()).equals("0") ? "男" : "女";
                String age = emptyIfNull(detailInfo.getAge());

                // Gender and age are separated by tabs, for example "\t男\t\t\t\t25".
                childNameView.setText("\t" + gender + "\t\t\t\t" + age);

                String school = emptyIfNull(detailInfo.getUniversityname());
                childSchoolView.setText(school);

                // The teaching object code is looked up in gradeCodes, and the view is left
                // unchanged when there is no entry.
                String grade = TutorFilterOptions.gradeCodes.get(emptyIfNull(detailInfo.getTeachingobject()));
                if (grade != null && !"".equals(grade)) {
                    childObjectView.setText(grade);
                }

                String subject = emptyIfNull(detailInfo.getTeachingsubject());
                // Joins the subject names with commas.
                String range = typeUtils.joinNames(subject, ",");
                childRangeView.setText(range);

                String teachingMethod = emptyIfNull(detailInfo.getTeachingmethod());
                // "1" shows the student-visits text; "", "0" and any other value show the
                // negotiated-place text.
                if (!"".equals(teachingMethod) && !"0".equals(teachingMethod)) {
                    childTypeView.setText("0".equals(teachingMethod) ? "老师上门" : ("1".equals(teachingMethod) ? "学员上门" : "协商地点"));
                } else
                    childTypeView.setText("协商地点");


                Long salary = detailInfo.getSalary();
                // Null or 0 shows "面议"; a salary of 150 shows "150元".
                if (salary == null || 0 == salary) {
                    childSalaryView.setText("面议");
                } else {
                    childSalaryView.setText(salary + "元");
                }

                final Double totalscore = detailInfo.getTotalscore();
                final Double dailyattendancescore = detailInfo.getDailyattendancescore();
                final Double teachingattitudescore = detailInfo.getTeachingattitudescore();
                final Double teachingqualityscore = detailInfo.getTeachingqualityscore();

                // A null or 0 score shows "5.0分" and 4.5 shows "4.5分"; the three subscores below
                // follow the same rule.
                if (totalscore == null || 0 == totalscore) {
                    childScoreView.setText("5.0" + "分");
                } else {
                    childScoreView.setText(totalscore + "分");
                }

                if (dailyattendancescore == null || 0 == dailyattendancescore) {
                    childScore1.setText("5.0" + "分");
                } else {
                    childScore1.setText(dailyattendancescore + "分");
                }

                if (teachingattitudescore == null || 0 == teachingattitudescore) {
                    childScore2.setText("5.0" + "分");
                } else {
                    childScore2.setText(teachingattitudescore + "分");
                }

                if (teachingqualityscore == null || 0 == teachingqualityscore) {
                    childScore3.setText("5.0" + "分");
                } else {
                    childScore3.setText(teachingqualityscore + "分");
                }

            }


        } else {
            showNetworkErrorDialog();
        }
    }

    //天气
    public void onEventMainThread(WeatherEvent event) {
        // Only a null event is filtered; the range is shown as temp2 "~" temp1, for example
        // "5~12".
        if (event != null) {
            WeatherBean weatherBean = event.getWeather();
            weatherCityView.setText(weatherBean.getCity());
            weatherTempView.setText(weatherBean.getTemp2() + "~" + weatherBean.getTemp1());
        }
    }

    /**
     * 图片加载.
     *
     * @param event
     */
    public void onEventMainThread(ImageFileEvent event) {
        if (event == null) {
            return;
        }

        // A source equal to the tutor's small head URL refreshes the avatar; every other source is
        // passed to the album popup as an image key.
        if (event.getSource().equals(detailInfo.getSmallhead())) {
            ImageLoader loader = new ImageLoader();
            Bitmap backgroundBitmap = ImageLoader.loadBitmap(this, detailInfo.getSmallhead());
            if (backgroundBitmap == null) {
                backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.test);
            }
            avatarHexagon.setImage(backgroundBitmap);
        }
        else {
            albumPopup.loadImage((String) event.getSource());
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
