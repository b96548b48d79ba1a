/*
 * Builds a compound view for one evaluation entry. Each constructor inflates a fixed layout into
 * this RelativeLayout and then looks up the avatar and four text views. Nothing shown here writes
 * to those views; they are only bound.
 */
package com.dratabex.eventbus.event.tutorinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.view.head.CircleView;

public class ProductDetailEvaluationItem extends RelativeLayout {
    private CircleView avatarView;
    private TextView nameView;
    private TextView contentView;
    private TextView timeView;
    private TextView evaluationView;
    private Context context;

    public ProductDetailEvaluationItem(Context context) {
        super(context);
        // The context is also kept in a field, alongside the one the View itself holds.
        this.context = context;
        // Inflating with this as the root attaches the layout's views as children of this view.
        // That step has to run before initViews, or every findViewById there returns null.
        LayoutInflater.from(context).inflate(R.layout.product_detail_evaluation_item, this);
        initViews();
    }

    public ProductDetailEvaluationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.product_detail_evaluation_item, this);
        initViews();
    }

    /**
     * All three constructors follow the same steps, so the view builds the same way from code or
     * from XML, with or without a default style.
     */
    public ProductDetailEvaluationItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.product_detail_evaluation_item, this);
        initViews();
    }

    /**
     * Each lookup assumes the inflated layout contains a view with that id and of that type. A
     * view of another type throws ClassCastException, and a missing id leaves the field null.
     */
    private void initViews() {
        avatarView = (CircleView) findViewById(R.id.product_detail_evaluation_item_img);
        nameView = (TextView) findViewById(R.id.product_detail_evaluation_item_name);
        contentView = (TextView) findViewById(R.id.product_detail_evaluation_item_content);
        timeView = (TextView) findViewById(R.id.product_detail_evaluation_item_time);
        evaluationView = (TextView) findViewById(R.id.product_detail_evaluation_item_evaluation);
    }
}
