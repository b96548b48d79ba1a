/*
 * Compound LinearLayout that inflates layout_template_1 into itself, then looks up a title, a
 * "more" text and four item views. The fourth slot reuses the TemplateItem3 class. The
 * constructor's context is stored so that the click listener can start an activity from it.
 */
package com.dratabex.view.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class TemplateLayout1 extends LinearLayout
{
  /**
   * Package-visible so TemplateLayoutClickListener can read it; it holds the context given to
   * whichever constructor ran.
   */
  Context context;
  /**
   * One listener per layout, holding a reference back to this instance so its clicks can use the
   * stored context.
   */
  private View.OnClickListener itemClickListener = new TemplateLayoutClickListener(this);
  private TextView more;
  private TextView title;
  private TemplateItem1 template1;
  private TemplateItem2 template2;
  private TemplateItem3 template3;
  private TemplateItem3 template4;

  public TemplateLayout1(Context context)
  {
    super(context);
    this.context = context;
    LayoutInflater.from(context).inflate(R.layout.layout_template_1, this);
    initViews();
  }

  public TemplateLayout1(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
    LayoutInflater.from(context).inflate(R.layout.layout_template_1, this);
    initViews();
  }

  public TemplateLayout1(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs);
    this.context = context;
    LayoutInflater.from(context).inflate(R.layout.layout_template_1, this);
    initViews();
  }

  private void initViews()
  {
    this.title = ((TextView)findViewById(R.id.layout_template_1_title));
    this.more = ((TextView)findViewById(R.id.layout_template_1_more));
    this.template1 = ((TemplateItem1)findViewById(R.id.layout_template_1_template1));
    this.template2 = ((TemplateItem2)findViewById(R.id.layout_template_1_template2));
    this.template3 = ((TemplateItem3)findViewById(R.id.layout_template_1_template3));
    this.template4 = ((TemplateItem3)findViewById(R.id.layout_template_1_template4));
  }
}
