/*
 * Four tappable options filter reviews into all, good, neutral and bad, each labelled with a count
 * from setCounts(). A click resets all four backgrounds to the switch color, paints the tapped one
 * white and reports its index, 0 to 3, to the OffsetListener if one is set. The class is the click
 * listener of all four option layouts, so onClick() tells them apart by view id.
 */
package com.dratabex.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class EvaluationSwitch extends LinearLayout implements View.OnClickListener {
	/**
	 * Stays null until setOnOptionSelectListener(); clicks then still move the highlight but
	 * report nothing.
	 */
	private OffsetListener listener = null;

	private LinearLayout option1Layout;
	private LinearLayout option2Layout;
	private LinearLayout option3Layout;
	private LinearLayout option4Layout;
	private TextView option1Text;
	private TextView option2Text;
	private TextView option3Text;
	private TextView option4Text;
	private Context context;

	public EvaluationSwitch(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_evaluation_switch,
				this);
		this.context = context;
		initViews();
	}

	public EvaluationSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_evaluation_switch,
				this);
		this.context = context;
		initViews();
	}

	public EvaluationSwitch(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_evaluation_switch,
				this);
		this.context = context;
		initViews();
	}

	private void initViews() {

		this.option1Layout = (LinearLayout) findViewById(R.id.switch_option1);
		this.option2Layout = (LinearLayout) findViewById(R.id.switch_option2);
		this.option3Layout = (LinearLayout) findViewById(R.id.switch_option3);
		this.option4Layout = (LinearLayout) findViewById(R.id.switch_option4);

		this.option1Text = (TextView) findViewById(R.id.switch_option_text1);
		this.option2Text = (TextView) findViewById(R.id.switch_option_text2);
		this.option3Text = (TextView) findViewById(R.id.switch_option_text3);
		this.option4Text = (TextView) findViewById(R.id.switch_option_text4);

		option1Layout.setOnClickListener(this);
		option2Layout.setOnClickListener(this);
		option3Layout.setOnClickListener(this);
		option4Layout.setOnClickListener(this);
	}

	/**
	 * Called before each highlight so that only the tapped option ends up white.
	 */
	private void resetBackgrounds() {
		option1Layout.setBackgroundColor(getResources().getColor(
				R.color.color_evaluation_switch));
		option2Layout.setBackgroundColor(getResources().getColor(
				R.color.color_evaluation_switch));
		option3Layout.setBackgroundColor(getResources().getColor(
				R.color.color_evaluation_switch));
		option4Layout.setBackgroundColor(getResources().getColor(
				R.color.color_evaluation_switch));
	}

	public final void setOnOptionSelectListener(OffsetListener listener) {
		this.listener = listener;
	}

	/**
	 * Each count is joined into its label by string concatenation, so setCounts(10L, 7L, 2L, 1L)
	 * shows 全部(10), 好评(7), 中评(2) and 差评(1), and a null count appears as the text null.
	 */
	public final void setCounts(Long totalCount, Long goodCount, Long neutralCount,
			Long badCount) {
		option1Text.setText("全部(" + totalCount + ")");
		option2Text.setText("好评(" + goodCount + ")");
		option3Text.setText("中评(" + neutralCount + ")");
		option4Text.setText("差评(" + badCount + ")");
	}

	@Override
	public void onClick(View v) {
		// -1 remains only for a view whose id matches none of the four options, and it is still
		// passed to the listener.
		int pos = -1;
		switch (v.getId()) {
		case R.id.switch_option1:
			resetBackgrounds();
			option1Layout.setBackgroundColor(getResources().getColor(
					R.color.white));
			pos = 0;
			break;

		case R.id.switch_option2:
			resetBackgrounds();
			option2Layout.setBackgroundColor(getResources().getColor(
					R.color.white));
			pos = 1;
			break;

		case R.id.switch_option3:
			resetBackgrounds();
			option3Layout.setBackgroundColor(getResources().getColor(
					R.color.white));
			pos = 2;
			break;

		case R.id.switch_option4:
			resetBackgrounds();
			option4Layout.setBackgroundColor(getResources().getColor(
					R.color.white));
			pos = 3;
			break;

		default:
			break;
		}
		// The listener runs after the new highlight is set, so it sees the switch already updated.
		if (listener != null) {
			listener.onOffsetChanged(pos);
		}
	}
}
