/*
 * Compound LinearLayout that inflates item_template_2 into itself, finds a main text, a number
 * text and an image, and styles the two texts with fixed colours and dp sizes. Each constructor
 * inflates before calling initViews, since the lookups can only find children once inflation has
 * attached them here. The check method can later shrink the main text according to its length,
 * updating the stored size field and the view when it exists.
 */
package com.dratabex.view.template;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class TemplateItem2 extends LinearLayout
{
  private ImageView image;
  private TextView mainText;
  private int mainColor = Color.parseColor("#ff2222");
  /**
   * Initial main size in dp, applied by initViews; check may lower it to a value between 16 and
   * 10.
   */
  private float mainTextSize = 17.0F;
  /**
   * Set only in initViews; check does not touch the number text.
   */
  private float numberTextSize = 8.0F;
  private int numberColor = Color.parseColor("#f9ab17");
  private TextView numberText;

  public TemplateItem2(Context context)
  {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.item_template_2, this);
    initViews();
  }

  public TemplateItem2(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.item_template_2, this);
    initViews();
  }

  public TemplateItem2(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.item_template_2, this);
    initViews();
  }

  // Shrinks the main text size as the text gets longer
  private void check(String text)
  {
    int length = text.length();
    // Lengths under 5 return with the size unchanged, and a null string throws. From 5 characters,
    // each extra character lowers the size by 1dp from 16, e.g. 8 characters give 13dp. 11 or more
    // characters give 10dp.
    if (length >= 5)
    {
      // Tests run from the smallest bound upward and each returns, so only the first passing bound
      // applies, e.g. 10 characters fail every test until length < 11 and get 11dp.
      if (length < 6)
      {
        this.mainTextSize = 16.0F;
        // If the main text view is null, only the stored size is updated.
        if (this.mainText != null)
          this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
        return;
      }
      if (length < 7)
      {
        this.mainTextSize = 15.0F;
        if (this.mainText != null)
          this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
        return;
      }
      if (length < 8)
      {
        this.mainTextSize = 14.0F;
        if (this.mainText != null)
          this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
        return;
      }
      if (length < 9)
      {
        this.mainTextSize = 13.0F;
        if (this.mainText != null)
          this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
        return;
      }
      if (length < 10)
      {
        this.mainTextSize = 12.0F;
        if (this.mainText != null)
          this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
        return;
      }
      if (length < 11)
      {
        this.mainTextSize = 11.0F;
        if (this.mainText != null)
          this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
        return;
      }
      this.mainTextSize = 10.0F;
      if (this.mainText != null)
        this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
      return;
    }
  }

  private void initViews()
  {
    // Each ID must be present in the inflated item_template_2 layout, or findViewById returns null
    // and the styling calls below throw NullPointerException.
    this.mainText = ((TextView)findViewById(R.id.item_template_1_main));
    this.numberText = ((TextView)findViewById(R.id.item_template_1_number));
    this.image = ((ImageView)findViewById(R.id.item_template_1_img));
    // Colours and sizes come from the fields, so their initialisers set the look of every new
    // item.
    this.mainText.setTextColor(this.mainColor);
    this.numberText.setTextColor(this.numberColor);
    // COMPLEX_UNIT_DIP means density-independent pixels, so 8 gives 8dp for the number text on any
    // screen.
    this.mainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.mainTextSize);
    this.numberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.numberTextSize);
  }
}
