/*
 * Draws an animated horizontal bar: an outlined box across the top third, filled from the left in
 * proportion to currentSum over maxSum, with the current count at the fill's end and 0 and maxSum
 * labels beneath. setProgress sets the target and restarts the count from zero. Each onDraw then
 * raises currentSum by one and invalidates again until it equals progress, so the fill grows one
 * unit per frame.
 */
package com.dratabex.view.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.hzganggangedu.student.R;

public class FinishProgressBar extends View {
  
  /**
   * ProgressBar色调，默认红色。
   */
  private int pbColor = getResources().getColor(R.color.red);
  
  private int textColor = getResources().getColor(R.color.font_comment);
  
  /**
   * ProgressBar线的宽度
   */
  private float pgWidth = getResources().getDimension(R.dimen.one_dp) * 2;
  
  /**
   * 跳跃最小值
   */
  private int step = 20;
  /**
   * 总量
   */
  private int maxSum = 100;
  /**
   * 最终进度
   */
  private int progress = 99;
  /**
   * 当前数量
   */
  private int currentSum = 0;
  
  private Paint paint;
  
  public FinishProgressBar(Context context) {
    super(context);
    initPaint();
  }
  
  public FinishProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }
  
  public FinishProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }
  
  private void initPaint() {
    paint = new Paint();
  }
  
  /**
   * 设置最终进度
   * @param total 总量
   * @param targetProgress 最终进度
   */
  public final void setProgress(Long total, Long targetProgress) {
    try {
      this.maxSum = total.intValue();
      this.progress = targetProgress.intValue();
    } catch (Exception exception) {
      this.maxSum = 0;
      this.progress = 0;
    }
    
    if (this.progress >= this.maxSum) {
      this.progress = this.maxSum;
    }
    currentSum = 0;
    
    this.invalidate();
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    
    float width = this.getWidth();
    float height = this.getHeight();
    
    // 第一段空白区域
    int startX = (int) (width / 12);
    
    // 进度线
    paint.setColor(pbColor);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    // 线条宽度
    paint.setStrokeWidth(pgWidth);
    
    Rect rectangle = new Rect();
    // 绘制边框
    rectangle.set(startX, (int) pgWidth, (int) (width - pgWidth - startX), (int) height / 3);
    canvas.drawRect(rectangle, paint);
    
    // Example: width 240 gives startX 20; with pgWidth 4, maxSum 100 and currentSum 50 the fill
    // ends at 200*50/100 - 4 + 20 = 116.
    int percentWidth = (int) ((width - startX * 2) * currentSum / maxSum - pgWidth)
        + startX;
    paint.setStyle(Paint.Style.FILL);
    
    rectangle = new Rect();
    rectangle.set(startX, (int) pgWidth, percentWidth, (int) height / 3);
    canvas.drawRect(rectangle, paint);
    
    canvas.translate(0, height * 3 / 4);
    paint.setTextSize((int) height / 3);
    float dY = 0;
    
    // 当前数量文本
    String currentStr = String.valueOf(currentSum);
    
    // Near the end the count is right-aligned so it ends at the fill edge; with progress 100 that
    // starts at 100*49/50 = 98. Targets under 100 keep it centred.
    if (progress >= 100 && currentSum == progress) {
      paint.setTextAlign(Paint.Align.RIGHT);
    } else if (progress >= 100 && currentSum >= progress * 49 / 50) {
      paint.setTextAlign(Paint.Align.RIGHT);
    } else {
      paint.setTextAlign(Paint.Align.CENTER);
    }
    
    canvas.drawText(currentStr, percentWidth, dY, paint);
    
    paint.setColor(textColor);
    paint.setTextAlign(Paint.Align.LEFT);
    canvas.drawText("0", 0, dY, paint);
    
    paint.setTextAlign(Paint.Align.RIGHT);
    canvas.drawText(String.valueOf(maxSum), (int) width, dY, paint);
    
    // 逐帧递增直到达到最终进度
    if (currentSum != progress) {
      if (currentSum < progress) {
        currentSum++;
        
        this.invalidate();
      }
    }
  }
}
