/*
 * Shows one comment entry with content, author nickname and creation time, inflated from a fixed
 * item layout into this LinearLayout. It can be filled from either a teaching-diary bean or an
 * evaluation bean; both bind methods copy the same three values into the same text views. A null
 * bean changes nothing. A null creation time leaves whatever time text was already shown.
 */
package com.dratabex.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;
import com.dratabex.rbean.main.tutor.TeachersViewTeachingDiaryBean;

public class ProductRemarkView extends LinearLayout {
    private TextView contentText ;

    private TextView timeText ;

    private TextView nameText ;

    private View divider ;

    public ProductRemarkView(Context context) {
        super(context);
        // Each constructor inflates the layout with this as root before initView, because
        // findViewById only searches children that already exist.
        LayoutInflater.from(context).inflate(R.layout.activity_tutor_product_newdetail_parentstalkitem, this);
        initView() ;
    }

    public ProductRemarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.activity_tutor_product_newdetail_parentstalkitem, this);
        initView() ;
    }

    public ProductRemarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.activity_tutor_product_newdetail_parentstalkitem, this);
        initView() ;
    }

    /**
     * Caches the child views once so the bind methods can use them without repeated lookups.
     */
    private void initView(){
        contentText = (TextView)findViewById(R.id.detail_content) ;
        timeText = (TextView)findViewById(R.id.detail_time) ;
        nameText = (TextView)findViewById(R.id.detail_name) ;
        divider = findViewById(R.id.detail_line) ;
    }

    /**
     * 绑定教学日志
     * @param bean
     */
    public final void bindTeachingDiary(TeachersViewTeachingDiaryBean bean){
        if(bean!=null){
            this.contentText.setText(getText(bean.getContent()));
            this.nameText.setText(getText(bean.getNickname()));
            Long time = bean.getCreatetime() ;
            // When the time is missing, the time field is not cleared, so a view that is bound
            // again can keep a previous entry's time.
            if(time!=null){
                // CommonUtils.formatTime turns the Long timestamp into display text.
                this.timeText.setText(CommonUtils.formatTime(time));
            }
        }
    }

    /**
     * 绑定教学评价
     * @param bean
     */
    public final void bindEvaluation(TeacherViewReleaseEvaluationListInfoBean bean){
        if(bean!=null){
            this.contentText.setText(getText(bean.getContent()));
            this.nameText.setText(getText(bean.getNickname()));
            Long time = bean.getCreatetime() ;
            if(time!=null){
                this.timeText.setText(CommonUtils.formatTime(time));
            }
        }
    }

    /**
     * Turns null into an empty string so setText never receives null; an empty input also returns
     * empty.
     */
    private static String getText(String s){
        return ((s == null || "".equals(s)) ? "" : s);
    }
}
