/*
 * Draws a scanning viewfinder over whatever lies beneath it. onDraw computes the centred square
 * frame, dims the four strips around it, outlines it with thick corners and paints the scan line.
 * Each draw moves the scan line down and schedules another redraw of the frame area, so the
 * animation keeps itself going while the view is drawn. drawViewfinder sends the line back to the
 * top. Sizes are in dp, scaled by the screen density.
 */
package com.dratabex.view.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：盖在相机预览上，框外变暗，框的四角加粗，框内有一条上下移动的扫描线。
 * 框是居中的正方形，边长取宽高中较小者的5/8。
 */
public class ViewfinderView extends View {

	/** 扫描线两帧之间的间隔（ms） */
	private static final long ANIMATION_DELAY = 20L;
	/** 每帧扫描线移动的距离（dp） */
	private static final int SCAN_STEP_DP = 3;

	/**
	 * ARGB colours; the mask's alpha is below 0xFF, so the layer underneath shows through dimmed.
	 */
	private static final int MASK_COLOR = 0x60000000;
	private static final int FRAME_COLOR = 0xFFFFFFFF;
	private static final int CORNER_COLOR = 0xFF00CC66;
	private static final int LASER_COLOR = 0xFF00CC66;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Rect frame = new Rect();
	/**
	 * Turns the dp sizes into px; read once when the view is constructed.
	 */
	private final float density;
	/** 扫描线相对框顶部的位置（px） */
	private int scanOffset = 0;

	public ViewfinderView(Context context) {
		this(context, null);
	}

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
	}

	/**
	 * 重新开始绘制取景框，扫描线回到顶部
	 */
	public final void drawViewfinder() {
		scanOffset = 0;
		invalidate();
	}

	/**
	 * The scan frame in view coordinates, for the given view size.
	 */
	private Rect computeFrame(int width, int height) {
		// Integer math truncates; e.g. 1080×1920 gives side 675, left 202 and top 622.
		int side = Math.min(width, height) * 5 / 8;
		int left = (width - side) / 2;
		int top = (height - side) / 2;
		frame.set(left, top, left + side, top + side);
		return frame;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		// No redraw is posted here, so the scan animation starts with the first draw after the
		// view has a size.
		if (width == 0 || height == 0) {
			return;
		}
		Rect box = computeFrame(width, height);

		// Darkens everything outside the frame.
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(MASK_COLOR);
		// The top and bottom strips span the full width, the side strips only the frame's height,
		// so no area is darkened twice.
		canvas.drawRect(0, 0, width, box.top, paint);
		canvas.drawRect(0, box.top, box.left, box.bottom, paint);
		canvas.drawRect(box.right, box.top, width, box.bottom, paint);
		canvas.drawRect(0, box.bottom, width, height, paint);

		// A thin border with thick corners.
		float line = Math.max(1f, density);
		paint.setColor(FRAME_COLOR);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(line);
		canvas.drawRect(box, paint);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(CORNER_COLOR);
		// Each corner is two bars, 16dp long and 4dp thick, drawn over the thin border.
		float cornerLength = 16 * density;
		float cornerWidth = 4 * density;
		drawCorner(canvas, box.left, box.top, cornerLength, cornerWidth, 1, 1);
		drawCorner(canvas, box.right, box.top, cornerLength, cornerWidth, -1, 1);
		drawCorner(canvas, box.left, box.bottom, cornerLength, cornerWidth, 1, -1);
		drawCorner(canvas, box.right, box.bottom, cornerLength, cornerWidth, -1, -1);

		// The scan line moves down a step a frame and starts again at the top.
		paint.setColor(LASER_COLOR);
		float laserTop = box.top + scanOffset;
		// The line is inset by the corner thickness so it does not cover the corner bars, and it
		// is two border widths tall.
		canvas.drawRect(box.left + cornerWidth, laserTop, box.right - cornerWidth, laserTop + 2 * line, paint);
		// The cast truncates: density 3 gives 9px a frame, so a 675px frame wraps after 75 frames,
		// about 1.5s at 20ms each.
		scanOffset += (int) (SCAN_STEP_DP * density);
		if (scanOffset >= box.height()) {
			scanOffset = 0;
		}
		// Only the frame rectangle is asked to redraw, since the mask and border around it do not
		// change between steps.
		postInvalidateDelayed(ANIMATION_DELAY, box.left, box.top, box.right, box.bottom);
	}

	/**
	 * Draws an L at (x, y) whose arms run in the directions dx and dy (1 or -1).
	 */
	private void drawCorner(Canvas canvas, float x, float y, float length, float width, int dx, int dy) {
		// Horizontal arm: length along x and thickness along y. min and max order the edges, so a
		// −1 direction grows left or up from the corner point.
		canvas.drawRect(Math.min(x, x + dx * length), Math.min(y, y + dy * width),
				Math.max(x, x + dx * length), Math.max(y, y + dy * width), paint);
		// Vertical arm: thickness along x and length along y, ordered the same way.
		canvas.drawRect(Math.min(x, x + dx * width), Math.min(y, y + dy * length),
				Math.max(x, x + dx * width), Math.max(y, y + dy * length), paint);
	}
}
