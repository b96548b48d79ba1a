/*
 * Layout that shows one teacher evaluation: body text, nickname, time, avatar and a good, neutral
 * or bad rating with its icon. Each constructor inflates view_course_remark, looks up the child
 * views and fetches the ImageCacheManager instance. bind then copies a TeachersViewEvaluationBean
 * into those views, and hideLine hides the divider, for example on the last item.
 */
package com.dratabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.rbean.main.tutor.TeachersViewEvaluationBean;

public class CourseRemarkView extends LinearLayout{

	public ImageCacheManager imageCacheManager = null;
	private ImageView smallHeadImage, iconImage;
	private TextView nameText, evaluationText, contentText, timeText;
	private View lineView;


	public CourseRemarkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		(LayoutInflater.from(context)).inflate(R.layout.view_course_remark, this);
		initViews();
		imageCacheManager = ImageCacheManager.getInstance(context);
	}
	
	public CourseRemarkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		(LayoutInflater.from(context)).inflate(R.layout.view_course_remark, this);
		initViews();
		imageCacheManager = ImageCacheManager.getInstance(context);
	}
	
	public CourseRemarkView(Context context) {
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.view_course_remark, this);
        initViews();
        imageCacheManager = ImageCacheManager.getInstance(context);
    }

	/**
	 * 将 null 字符串转为空字符串
     */
	private static String orEmpty(String str){
		String returnStr = "";
		if(str == null || "".equals(str)){
			returnStr = "";
		} else {
			returnStr = str;
		}
		return returnStr;
	}

	private void initViews(){
		contentText = (TextView) findViewById(R.id.detail_content);
		timeText = (TextView) findViewById(R.id.detail_time);
		nameText = (TextView)findViewById(R.id.detail_name);
		evaluationText = (TextView)findViewById(R.id.detail_evaluation);
		smallHeadImage = (ImageView)findViewById(R.id.detail_img);
		iconImage = (ImageView)findViewById(R.id.detail_icon);
		lineView = findViewById(R.id.detail_line);
	}
	
	public final void hideLine() {
		lineView.setVisibility(View.GONE);
	}
	
	public final void bind(TeachersViewEvaluationBean teachersViewEvaluationBean){
        // A null bean leaves every view as it was.
        if(teachersViewEvaluationBean != null){
            contentText.setText(orEmpty(teachersViewEvaluationBean.getContent()));
            nameText.setText(orEmpty(teachersViewEvaluationBean.getNickname()));
			Long time = teachersViewEvaluationBean.getCreatetime();
			// A null createtime leaves the time text unchanged.
			if(time != null) {
				timeText.setText(CommonUtils.formatTime(time));
			}
			if(teachersViewEvaluationBean.getSmallhead() != null){
				// The avatar view's tag is set to the URL before the cache manager is asked to
				// load it.
				smallHeadImage.setTag(teachersViewEvaluationBean.getSmallhead());
				imageCacheManager.displayThumbnail(smallHeadImage,
						teachersViewEvaluationBean.getSmallhead(),
						"ActivityTProductDetail",
						"?imageMogr2/thumbnail/20000@");
			} else {
				// Without an avatar URL both the tag and the image are cleared, so a reused view
				// shows no old picture.
				smallHeadImage.setTag(null);
				smallHeadImage.setImageDrawable(null);
			}

			//好中差评
			String praise = orEmpty(teachersViewEvaluationBean.getPraise_degree());
			// Only "0" and "1" choose bad and neutral; any other value, including an empty or
			// missing degree, shows a good rating.
			if("0".equals(praise)){
				iconImage.setImageResource(R.drawable.talk_bad_ico);
				evaluationText.setText("差评");
			}
			else if("1".equals(praise)){
				iconImage.setImageResource(R.drawable.talk_general_ico);
				evaluationText.setText("中评");
			}
			else{
				iconImage.setImageResource(R.drawable.talk_good_ico);
				evaluationText.setText("好评");
			}
		}
	}
}
