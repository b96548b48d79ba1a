/*
 * Adds pinch zoom, drag, double-tap zoom and tap callbacks to an ImageView by switching it to
 * matrix scaling and driving its image matrix itself. onTouch passes every event to a
 * ScaleGestureDetector and a GestureDetector, whose listeners call back into scaleBy, dragBy,
 * zoomStep and tapAt. Each change edits only the user matrix and ends in applyMatrix, which
 * corrects the bounds, gives base times user to the view and reports the shown rectangle. update,
 * or a layout with a new view size, rebuilds the base matrix and drops the user's zoom.
 */
package com.dratabex.view.picture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * 给ImageView加上双指缩放、拖动、双击缩放和单击回调。
 * 图片先按比例居中显示在ImageView里（基础矩阵），用户的缩放和拖动记在另一个矩阵里，
 * 两者相乘就是ImageView的显示矩阵。拖动时图片不会离开可见区域，比ImageView小的一边保持居中。
 * 不再使用时调用cleanup。
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

	/**
	 * Limits on the user matrix's scale, where 1 is the fitted picture; zoomStep goes from MIN to
	 * MID to MAX and back to MIN.
	 */
	static final float MIN_SCALE = 1.0f;
	static final float MID_SCALE = 1.75f;
	static final float MAX_SCALE = 3.0f;

	private ImageView imageView;
	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;

	/**
	 * baseMatrix fits the drawable to the view, suppMatrix holds only the user's zoom and drag,
	 * and drawMatrix is scratch space that getDrawMatrix rebuilds from the two each time.
	 */
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix drawMatrix = new Matrix();
	/**
	 * Shared by every getDisplayRect call, so a rectangle it returns is overwritten by the next
	 * call; matrixValues is scratch space for getScale.
	 */
	private final RectF displayRect = new RectF();
	private final float[] matrixValues = new float[9];

	private PhotoMatrixListener matrixListener;
	private PhotoTapListener tapListener;

	/** 上次布局时ImageView的大小，大小变了才重算基础矩阵 */
	private int lastWidth;
	private int lastHeight;

	public PhotoViewAttacher(ImageView imageView) {
		this.imageView = imageView;
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setOnTouchListener(this);
		imageView.getViewTreeObserver().addOnGlobalLayoutListener(this);

		gestureDetector = new GestureDetector(imageView.getContext(), new PhotoGestureListener(this));
		scaleDetector = new ScaleGestureDetector(imageView.getContext(), new PhotoScaleListener(this));
		// If the view has no size yet, the base matrix stays identity until onGlobalLayout sees
		// the size change from the initial 0×0.
		update();
	}

	public final void setOnMatrixChangeListener(PhotoMatrixListener listener) {
		this.matrixListener = listener;
	}

	public final void setOnPhotoTapListener(PhotoTapListener listener) {
		this.tapListener = listener;
	}

	/**
	 * 图片换了以后调用：按新图片重新居中显示，取消缩放
	 */
	public final void update() {
		if (imageView == null) {
			return;
		}
		updateBaseMatrix(imageView.getDrawable());
	}

	/**
	 * 解除和ImageView的关联，之后这个对象不再有用
	 */
	public final void cleanup() {
		if (imageView == null) {
			return;
		}
		imageView.setOnTouchListener(null);
		ViewTreeObserver observer = imageView.getViewTreeObserver();
		if (observer != null && observer.isAlive()) {
			observer.removeOnGlobalLayoutListener(this);
		}
		matrixListener = null;
		tapListener = null;
		imageView = null;
	}

	@Override
	public final void onGlobalLayout() {
		if (imageView == null) {
			return;
		}
		int width = imageView.getWidth();
		int height = imageView.getHeight();
		// Rebuilding also resets the user's zoom and drag, so it happens only when the size really
		// changes, not on every layout pass.
		if (width != lastWidth || height != lastHeight) {
			lastWidth = width;
			lastHeight = height;
			updateBaseMatrix(imageView.getDrawable());
		}
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (imageView == null || imageView.getDrawable() == null) {
			return false;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// While zoomed, a drag moves the picture rather than a scrolling parent.
			ViewParent parent = v.getParent();
			if (parent != null) {
				// Evaluated once per gesture, at the down event: at scale 1 the parent may still
				// take the drag and scroll.
				parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
			}
		}
		// Both detectors see every event; the gesture listener drops drags while the scale
		// detector reports a pinch in progress.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	final boolean isScaling() {
		return scaleDetector.isInProgress();
	}

	/**
	 * 当前缩放倍数，1是刚好居中显示完整图片
	 */
	final float getScale() {
		suppMatrix.getValues(matrixValues);
		// suppMatrix only ever gets uniform postScale and postTranslate, so its X scale entry is
		// the whole zoom factor.
		return matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Scales by factor around (focusX, focusY) in view coordinates, kept between the minimum and
	 * maximum scale.
	 */
	final void scaleBy(float factor, float focusX, float focusY) {
		float scale = getScale();
		// Example: at scale 2.8 with factor 1.2, 3.36 is clamped to 3.0 and the matrix is scaled
		// by 3.0/2.8 ≈ 1.07; at a limit, target equals scale and nothing changes.
		float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
		if (target != scale) {
			// The focus is shifted by the padding because the matrices map into the padded content
			// area, not the whole view.
			suppMatrix.postScale(target / scale, target / scale,
					focusX - imageView.getPaddingLeft(), focusY - imageView.getPaddingTop());
			applyMatrix();
		}
	}

	final void dragBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		applyMatrix();
	}

	/**
	 * 双击：1倍放大到中等，中等放大到最大，最大还原
	 */
	final void zoomStep(float focusX, float focusY) {
		float scale = getScale();
		float target;
		if (scale < MID_SCALE) {
			target = MID_SCALE;
		} else if (scale < MAX_SCALE) {
			target = MAX_SCALE;
		} else {
			target = MIN_SCALE;
		}
		// Passed as a ratio to scaleBy: at 1.0 the factor is 1.75, at 2.0 it is 1.5 to reach 3.0,
		// and at 3.0 it is 1/3 to return to 1.0.
		scaleBy(target / scale, focusX, focusY);
	}

	/**
	 * Reports a tap inside the shown picture as fractions of its shown size. x and y are in view
	 * coordinates, the shown rectangle in content coordinates inside the padding.
	 */
	final boolean tapAt(float viewX, float viewY) {
		RectF rect = getDisplayRect();
		float x = viewX - imageView.getPaddingLeft();
		float y = viewY - imageView.getPaddingTop();
		// A tap on the empty area around a picture smaller than the view is not reported, and the
		// tap is left unhandled.
		if (tapListener == null || rect == null || !rect.contains(x, y)) {
			return false;
		}
		// Example: shown rect left 100 and width 400, tap at content x 300 gives (300 − 100) / 400
		// = 0.5.
		tapListener.onPhotoTap((x - rect.left) / rect.width(), (y - rect.top) / rect.height());
		return true;
	}

	/**
	 * The base matrix fits the whole drawable inside the padded view, centred, keeping its
	 * aspect ratio. The user's zoom and drag are dropped.
	 */
	private void updateBaseMatrix(Drawable drawable) {
		baseMatrix.reset();
		suppMatrix.reset();
		// The drawable is fitted into the area inside the padding; zero or negative sizes leave
		// the base matrix as identity.
		int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
		int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
		if (drawable != null && viewWidth > 0 && viewHeight > 0
				&& drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
			RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			RectF target = new RectF(0, 0, viewWidth, viewHeight);
			// CENTER scales uniformly to fit and centres; e.g. an 800×400 drawable in a 400×400
			// area is scaled by 0.5 and shifted down 100.
			baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
		}
		applyMatrix();
	}

	private Matrix getDrawMatrix() {
		drawMatrix.set(baseMatrix);
		// postConcat applies the user matrix after the base one, so zoom foci and drags are in
		// content coordinates, not drawable pixels.
		drawMatrix.postConcat(suppMatrix);
		return drawMatrix;
	}

	/**
	 * Where the drawable is shown now, in the view's content coordinates; null without a drawable.
	 */
	private RectF getDisplayRect() {
		Drawable drawable = imageView == null ? null : imageView.getDrawable();
		if (drawable == null) {
			return null;
		}
		displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		getDrawMatrix().mapRect(displayRect);
		return displayRect;
	}

	/**
	 * Keeps the picture on screen: a side smaller than the view is centred, and a larger side
	 * leaves no gap at its edges.
	 */
	private void checkBounds() {
		RectF rect = getDisplayRect();
		if (rect == null) {
			return;
		}
		int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
		int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
		// The correction goes into suppMatrix, so it persists with the user's transform.
		suppMatrix.postTranslate(boundsShift(rect.left, rect.right, viewWidth),
				boundsShift(rect.top, rect.bottom, viewHeight));
	}

	/**
	 * Examples with viewSize 400: size 200 at start 50 returns (400 − 200)/2 − 50 = 50, centring
	 * it; size 800 at start 20 returns −20; size 800 ending at 350 returns 50.
	 */
	private static float boundsShift(float start, float end, int viewSize) {
		float size = end - start;
		if (size <= viewSize) {
			return (viewSize - size) / 2 - start;
		}
		if (start > 0) {
			return -start;
		}
		if (end < viewSize) {
			return viewSize - end;
		}
		return 0;
	}

	private void applyMatrix() {
		// checkBounds edits suppMatrix, so it must run before getDrawMatrix builds the matrix
		// handed to the view.
		checkBounds();
		imageView.setImageMatrix(getDrawMatrix());
		if (matrixListener != null) {
			RectF rect = getDisplayRect();
			if (rect != null) {
				matrixListener.onMatrixChanged(rect);
			}
		}
	}
}
