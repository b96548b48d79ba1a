/*
 * Draws a bitmap cut to a hexagon with an outline on top; onDraw never calls super.onDraw, so
 * TextView text is not painted. Each draw reuses a cached white hexagon mask the size of the view,
 * then paints the image over it with MULTIPLY so only pixels inside the hexagon keep their color.
 * setPointyTop and setImageWithSize resize the view to a size × size square. Without an image, the
 * first draw loads a default drawable.
 */
package com.dratabex.view.hexagon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class HexagonView extends TextView {

	private int strokeWidth = (int) (getResources().getDimension(R.dimen.one_dp) * 1.5);
	/**
	 * Reused on every draw; the image is stretched to fill it, so its aspect ratio is not kept.
	 */
	private final Rect bounds = new Rect();
	private final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(
			0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Paint paint = new Paint();
	/**
	 * Cached mask; setPointyTop sets it to null so the next draw rebuilds it in the new
	 * orientation.
	 */
	private Bitmap mask = null;
	private Bitmap image;
	private final PorterDuffXfermode multiplyMode = new PorterDuffXfermode(
			PorterDuff.Mode.MULTIPLY);

	private int strokeColor = Color.WHITE;
	/**
	 * Side of the square view in pixels. setSize only stores it; it takes effect at the next
	 * setPointyTop, setImageWithSize or image-less draw.
	 */
	private int size = 240;
	private boolean pointyTop = false;

	public HexagonView(Context context) {
		super(context);
	}

	public HexagonView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HexagonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * small is the circumradius (center to vertex) and big the apothem, sqrt(3) × small / 2.
	 * Pointy-top puts vertices above and below the center, flat-top puts them to its left and
	 * right. small 100 gives big ≈ 86.6, so a flat-top hexagon is 200 wide and 173.2 tall.
	 */
	private Path buildHexagonPath(float centerX, float centerY, float small) {
		float big = (float) (Math
				.sqrt(3 * (small / 2) * (small / 2)));
		Path hexagonShape = new Path();
		if (pointyTop) {
			hexagonShape.moveTo(centerX, centerY - small);
			hexagonShape.lineTo(centerX + big, centerY - small / 2);
			hexagonShape.lineTo(centerX + big, centerY + small / 2);
			hexagonShape.lineTo(centerX, centerY + small);
			hexagonShape.lineTo(centerX - big, centerY + small / 2);
			hexagonShape.lineTo(centerX - big, centerY - small / 2);
			hexagonShape.close();
		} else {
			hexagonShape.moveTo(centerX - small / 2, centerY - big);
			hexagonShape.lineTo(centerX + small / 2, centerY - big);
			hexagonShape.lineTo(centerX + small, centerY);
			hexagonShape.lineTo(centerX + small / 2, centerY + big);
			hexagonShape.lineTo(centerX - small / 2, centerY + big);
			hexagonShape.lineTo(centerX - small, centerY);
			hexagonShape.close();
		}
		return hexagonShape;
	}

	public final void setPointyTop() {
		pointyTop = true;
		mask = null;
		double b = Math.sqrt(size * 3 / 4 * size / 4);
		setWidth(size);
		setHeight(size);
		
		invalidate();
	}

	public final void setSize(int size) {
		this.size = size;
	}

	@SuppressLint("NewApi")
	public final void setImage(Bitmap image) {
		this.image = image;
		// android 3.0 no hardware accelerated
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		invalidate();
	}

	@SuppressLint("NewApi")
	public final void setImageWithSize(Bitmap image, int size) {
		this.image = image;
		this.size = size;
		double b = Math.sqrt(size * 3 / 4 * size / 4);
		setWidth(size);
		setHeight(size);
		
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void setStrokeWidth(int strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

	@SuppressLint("NewApi")
	@Override
    protected void onDraw(Canvas canvas) {
    	
		paint.setStyle(Paint.Style.STROKE);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		double b = Math.sqrt(size * 3 / 4 * size / 4);
		
		// The default drawable is decoded only once: storing it in image lets later draws skip
		// decoding and resizing.
		if (this.image == null) {
			Bitmap defaultImage = BitmapFactory.decodeResource(getResources(), R.drawable.test);
			this.image = defaultImage;
		
			setWidth(size);
			setHeight(size);
			// from 3.0 no hardware accelerated
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (this.image != null) {
			// Built from the view size and reused until the size or orientation changes. It is a
			// white hexagon of circumradius width / 2.
			if (mask == null || mask.getWidth() != getWidth() || mask.getHeight() != getHeight()) {
				
				int maskHeight = getHeight();
				Bitmap maskBitmap = Bitmap.createBitmap(getWidth(), maskHeight,
						Bitmap.Config.ARGB_8888);
				Canvas maskCanvas = new Canvas(maskBitmap);
				Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				maskPaint.setColor(Color.parseColor("#ffffffff"));

				// Circumradius is width / 2: on a 240 px square, a flat-top mask spans the full
				// width but only about 208 px of height, leaving transparent bands above and
				// below.
				Path maskPath = buildHexagonPath(maskBitmap.getWidth()/2, maskBitmap.getHeight()/2, maskBitmap.getWidth()/2);
				maskCanvas.drawPath(maskPath, maskPaint);
				this.mask = maskBitmap;
			}
			this.bounds.set(0, 0, getWidth(), getHeight());
			canvas.save();
			canvas.setDrawFilter(this.drawFilter);
			canvas.drawBitmap(this.mask, 0.0F, 0.0F, this.paint);
			this.paint.setXfermode(this.multiplyMode);
			// MULTIPLY yields alpha Sa × Da and color Sc × Dc, with the just-drawn mask in the
			// view's software layer as destination. Where the mask is transparent the image
			// vanishes, and where it is white the image keeps its colors.
			canvas.drawBitmap(this.image, null, this.bounds, this.paint);
			
			// Reset so the mask at the start of the next draw is painted normally rather than
			// multiplied into the empty layer.
			this.paint.setXfermode(null);
			canvas.restore();
			Paint strokePaint=new Paint();
			strokePaint.setColor(strokeColor);
			strokePaint.setAntiAlias(true);
			strokePaint.setStrokeWidth(strokeWidth*2);
			strokePaint.setStyle(Paint.Style.STROKE);
			//draw stroke
			Path strokePath = buildHexagonPath(getWidth()/2, getHeight()/2, (getWidth()/2) - strokeWidth);
			canvas.drawPath(strokePath, strokePaint);	
			

		}
	
    }
}
