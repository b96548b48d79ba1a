/*
 * A ListView whose header image zooms as the user pulls down on it and whose footer image zooms as
 * the user pulls up on it. setHeaderView() must run first: it attaches header and footer, sets
 * their base sizes and matrices and turns zooming on; setHeaderBitmap() then resizes the header
 * for its bitmap. On touch down onTouchEvent() picks an image by window position and snapshots its
 * matrix and the touch point, each move rescales that image from the snapshot, and release sends
 * message 0 (header) or 1 (footer) to scrollHandler.
 */
package com.dratabex.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hzganggangedu.student.R;

/**
 * 详情页大图列表控件：头部图片下拉放大，底部图片上拉放大。<p>
 * 
 * <pre>
 * 先调用setHeaderView(View)设置头部和底部占位，
 * 头部图片加载完成之后调用setHeaderBitmap(Bitmap)。
 * </pre>
 */
public class ImgListView extends ListView{
	
	private View headerView;//包含id为detail_img的ImageView的顶部视图，下拉放大
	private View footerView;//包含id为detail_img的ImageView的底部视图，上拉放大
	private int screenWidth;//屏幕宽度
	private int screenHeight;//屏幕高度
	/**
	 * These four sizes are the unzoomed sizes; every move scales relative to them, not to the
	 * current zoomed size.
	 */
	float headerHeight;//顶部图片缩放后高度
	float headerWidth;//顶部图片缩放后宽度
	float footerHeight;//底部图片缩放后高度
	float footerWidth;//底部图片缩放后宽度

	/**
	 * The pulled height pullDistance/2 + headerHeight may reach 2.2 times headerHeight; with
	 * headerHeight 540 px that allows a pull of up to 1296 px.
	 */
	private final float headerMaxScale = 2.2f ;//顶部图片最大放大倍数
	/**
	 * Same rule for the footer: with footerHeight 108 px the pull may reach 2 × (2700 − 108) =
	 * 5184 px.
	 */
	private final float footerMaxScale = 25f ;//底部图片最大放大倍数
	
	private int headerLayoutRes;//顶部布局
	private int footerLayoutRes;
	
	/**
	 * When true, a touch down goes straight to ListView without choosing an image to zoom.
	 */
	boolean touchLocked;
    Matrix headerMatrix;// 顶部能改变大小的缩放matrix
    Matrix headerTouchMatrix = new Matrix();// 顶部用于记录放大前的缩放比例的矩阵
    Matrix headerBaseMatrix = new Matrix();// 顶部固定的缩放matrix
    
    Matrix footerMatrix;// 底部能改变大小的缩放matrix
    Matrix footerTouchMatrix = new Matrix();
    Matrix footerBaseMatrix = new Matrix();
    
    /**记录点中时是否点中了图片*/
    private int pullState ;
    /**
     * pullState holds one of these codes while a pull is under way and 0 otherwise.
     */
    private final int headerPullCode = 1;
    private final int footerPullCode = 2;
	
    private PointF touchDownPoint ;
    
    /**是否已经有头部视图*/
    private boolean hasHeader=false;
    
    private Context context ;
    private AttributeSet attrs ;
    
    /**
     * Receives message 0 when a header pull ends and 1 when a footer pull ends.
     */
    Handler scrollHandler = new ImageZoomHandler(this);

	/**
	 * attrs is kept so initDisplay() can read the headerLayout and footerLayout attributes; the
	 * one-argument constructor leaves it null, so no XML values are read.
	 */
	public ImgListView(Context context , AttributeSet attr) {
		super(context, attr);
		touchDownPoint= new PointF();
    	this.context = context ;
    	this.attrs=attr;
    	initDisplay();
	}

	public ImgListView(Context context) {
		super(context);
		touchDownPoint= new PointF();
    	this.context = context ;
    	initDisplay();
	}

	public ImgListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchDownPoint= new PointF();
    	this.context = context ;
    	this.attrs=attrs;
    	initDisplay();
	}

	/**初始化屏幕尺寸信息*/
	private void initDisplay() {
		DisplayMetrics metric = new DisplayMetrics();
		// The screen size is read once here; width sets the image widths and height is used to
		// test whether the footer was touched.
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels;
		screenHeight = metric.heightPixels;
		
		// 第0项为顶部布局，第1项为底部布局
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImgListView);
		// Whichever layout is used must contain an ImageView with id detail_img.
		headerLayoutRes = a.getResourceId(R.styleable.ImgListView_headerLayout	,R.layout.default_imalistview);
		footerLayoutRes = a.getResourceId(R.styleable.ImgListView_footerLayout	,R.layout.default_imalistview);
		a.recycle();
	}

	/**
	 * 显示初始化的时候调用
	 * @param bitmap
	 */
	@SuppressWarnings("deprecation")
	public final void setHeaderBitmap(Bitmap bitmap){
		// Needs setHeaderView() to have set headerImage first. The header height is fixed at 180
		// times the one_dp dimension.
		float standardHeight = 180 * getResources().getDimension(R.dimen.one_dp);
		
		/**根据屏幕宽度，把图片缩放到屏幕宽度。*/
		float scaledWidth = screenWidth ;
		// E.g. a 1000 × 800 bitmap on a 1080 px screen gives 800 × 1080 / 1000 = 864.
		float scaledHeight = bitmap.getHeight() * screenWidth/bitmap.getWidth();//缩放后的高度，按整数计算
		
		/**如果顶部图片化为标准宽度后的高度超过设计的标准高度，则切底部，显示顶部*/
		if (scaledHeight > standardHeight) {
			// This equals screen width over bitmap width (864 / 800 = 1.08), so the image fills
			// the width and the shorter view shows its top part.
			float scale = scaledHeight/bitmap.getHeight();
			headerMatrix = new Matrix();
	    	headerMatrix.postScale(scale, scale,0,0);// 缩放到截取一部分
	    	headerImage.setImageMatrix(headerMatrix);// 过渡过程只需要记录基本部分就行
	    	
	    	headerBaseMatrix.set(headerMatrix);
	        headerHeight = standardHeight;
	        headerWidth = scaledWidth ;
	        
	    	// RelativeLayout params only suit an ImageView whose parent is a RelativeLayout.
	    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)headerWidth,(int)headerHeight);
	    	headerImage.setLayoutParams(params);
	    	
		/**如果顶部图片化为标准宽度后的高度低于设置的标准高度，则切中部，居中显示*/
		}else{
			// The widths cancel, leaving standardHeight over bitmap height: a 1000 × 300 bitmap
			// with standardHeight 540 gets scale 1.8 and becomes 1800 px wide, scaled from the
			// top-left corner.
			float scale = standardHeight * bitmap.getWidth()/bitmap.getHeight() /bitmap.getWidth();
			footerMatrix = new Matrix();
	    	footerMatrix.postScale(scale, scale,0,0);// 缩放到截取一部分
	    	headerImage.setImageMatrix(footerMatrix);// 过渡过程只需要记录基本部分就行
	    	
	    	// In both branches the base size becomes screen width by standardHeight, and the base
	    	// matrix keeps this unzoomed matrix.
	    	headerBaseMatrix.set(footerMatrix);
	        headerHeight = standardHeight;
	        headerWidth = scaledWidth;
			              
	    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)headerWidth,(int)headerHeight);
	    	headerImage.setLayoutParams(params);
			
		}
	
	}
	
	ImageView headerImage;
	ImageView footerImage = null;
	
	
	
	/**
	 * 为显示在列表中的图片设置占位图片
	 * @param header
	 */
	@SuppressWarnings("deprecation")
	public final void setHeaderView(View header){
		
		// A second call removes the previous header and footer first, so the list never holds two
		// of each.
		if (hasHeader) {
			super.removeHeaderView(headerView);
			super.removeFooterView(footerView);
		}
		headerView = header;
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		if(headerView == null){
			headerView = layoutInflater.inflate(headerLayoutRes, null);
		}
		this.headerImage = (ImageView)headerView.findViewById(R.id.detail_img);
		
		/**原始尺寸，高度为设计好的图片高度，宽度为屏幕宽度*/
		float baseHeight = 200 * getResources().getDimension(R.dimen.one_dp);
		float baseWidth = screenWidth;
		
		/**缩放比例为屏幕宽度/设计中的宽度*/
		float scale = screenWidth/baseWidth ;
		// baseWidth equals screenWidth, so scale is 1 and the header starts at 200dp high and screen
		// width wide.
		float scaledWidth = baseWidth * scale ;
		float scaledHeight = baseHeight * scale ;//缩放以后高度
		
    	headerMatrix= new Matrix();
    	headerMatrix.postScale(scale, scale,0,0);// 缩放
    	headerImage.setImageMatrix(headerMatrix);
		
    	headerBaseMatrix.set(headerMatrix);
        headerHeight = scaledHeight;
        headerWidth = scaledWidth;
        
    	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)headerWidth,(int)headerHeight);
    	headerImage.setLayoutParams(params);
    	this.addHeaderView(headerView);
    	
    	
		/**底部图片初始化*/
		if (footerView == null) {
			footerView = layoutInflater.inflate(footerLayoutRes, null);
		}
		this.footerImage = (ImageView)footerView.findViewById(R.id.detail_img);
		
		/**缩放比例为屏幕宽度/设计中的宽度*/
		float footerBaseWidth = screenWidth;
		float footerScale = screenWidth/footerBaseWidth ;
		float footerScaledWidth = footerBaseWidth * footerScale ;
		float footerScaledHeight = footerScaledWidth / 10 ;//缩放以后高度，为宽度的十分之一
    	footerMatrix= new Matrix();
    	// The footer image is drawn at half size, independent of footerScale.
    	footerMatrix.postScale(0.5f, 0.5f,0,0);// 缩放
    	footerImage.setImageMatrix(footerMatrix);
		
    	footerBaseMatrix.set(footerMatrix);
        // E.g. a 1080 px screen gives a 1080 × 108 px footer.
        footerHeight = footerScaledHeight ;
        footerWidth = footerScaledWidth ;
        
    	RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams((int)footerWidth,(int)footerHeight);
    	footerImage.setLayoutParams(footerParams);
    	this.addFooterView(footerView);
    	
		hasHeader = true;
	}

	@Override
	public void addHeaderView(View v) {
		super.addHeaderView(v);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		/**setHeaderView方法调用之前，不影响正常滚动*/
    	if(!hasHeader){
    		return super.onTouchEvent(event);
    	}
        // Handle touch events.
        switch (event.getAction() & MotionEvent.ACTION_MASK) 
	        {
	            case MotionEvent.ACTION_DOWN:
	            	
	            	if(touchLocked){
	            		return super.onTouchEvent(event);
	            	}
	            	
	            	/** 首先判断是否可以放大头部图片 */
	            	int[] headerLocation=new int[2];  
		            headerImage.getLocationInWindow(headerLocation);//获得在整个窗口中的位置  
		            // A header image whose top is at or below the window top counts as a header
		            // touch, and it is checked before the footer.
		            if (headerLocation[1]>=0) {
		            	/**点中头部图片*/
		            	pullState = headerPullCode ;
		            	headerTouchMatrix.set(headerImage.getImageMatrix());		
				        touchDownPoint.set(event.getX(), event.getY());// 记录下手指点下的点
		            	break ;
					}
		            int[] footerLocation = new int[2];  
		            footerImage.getLocationInWindow(footerLocation);//获得在整个窗口中的位置  
		            // The footer counts as touched when its top lies within five footer heights of
		            // the screen bottom: with footerHeight 108 on a 1920 px screen, at y ≥ 1380.
		            if (footerLocation[1] >= screenHeight-(footerHeight *5)) {
		            	/**点中尾部图片*/
		            	pullState = footerPullCode ;
		            	footerTouchMatrix.set(footerImage.getImageMatrix());
				        touchDownPoint.set(event.getX(), event.getY());// 记录下手指点下的点
					}
	            	
	            	break;
	            
	            case MotionEvent.ACTION_CANCEL:
	            case MotionEvent.ACTION_UP:
	            	// No break: after sending the message, control falls into the pointer-up case,
	            	// which clears pullState.
	            	if (pullState == headerPullCode) {
					    scrollHandler.sendEmptyMessage(0);
					}
	            	if (pullState == footerPullCode) {
					    scrollHandler.sendEmptyMessage(1);
					}
	            	// 继续执行下面的状态复位
	            case MotionEvent.ACTION_POINTER_UP:{ 
	            	// A second finger lifting also ends the pull, without sending a message.
	            	pullState = 0;
	               break;
	            }
	            
	            case MotionEvent.ACTION_MOVE:

	            	/**头部图片移动*/
	            	if (pullState == headerPullCode) {
	            		/**高度差*/
		            	float pullDistance = 0;
		                float scale = 0;
		                
					    float x = event.getX();
					    float d = x - touchDownPoint.x;
		
					    pullDistance = event.getY() - touchDownPoint.y ;
		                // Only half the finger distance counts: headerHeight 540 and a 200 px pull
		                // give (100 + 540) / 540 ≈ 1.19.
		                scale = (pullDistance /2 + headerHeight) / headerHeight;
		
		                /**上拉到一个最高点就不再拉伸，防止过度拉伸。*/
		                if ((pullDistance /2 + headerHeight) <= headerHeight*headerMaxScale) {
		                	/**每次从按下时的矩阵开始缩放，否则拉伸会多次叠加*/
			                headerMatrix.set(headerTouchMatrix);
				            // Moving above the touch-down point changes nothing on screen, so the
				            // image keeps the zoom of the last downward move.
				            if (pullDistance > 0) {
						        this.headerPull = pullDistance;//记录下拉的位移
					            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (headerWidth * scale),(int) (headerHeight * scale));
					            headerImage.setLayoutParams(params);
					            // The pivot is the centre of the top edge, so the image grows
					            // evenly to both sides and downward.
					            headerMatrix.postScale(scale, scale, headerWidth/2.0f, 0);// 缩放到截取一部分
					            headerImage.setImageMatrix(headerMatrix);
							}
		                }
					}
	            	
	            	/**尾部图片移动*/
	            	if (pullState == footerPullCode) {
	            		/**高度差*/
		            	float pullDistance = 0;
		                float scale = 0;
		                
					    float x = event.getX();
					    float d = x - touchDownPoint.x;
		
					    // The sign is reversed against the header: moving the finger up gives a
					    // positive pull.
					    pullDistance = touchDownPoint.y - event.getY() ;
		                // With footerHeight 108, a 300 px upward pull gives (150 + 108) / 108 ≈
		                // 2.39.
		                scale = (pullDistance /2 + footerHeight) / footerHeight;
		
		                /**上拉到一个最高点就不再拉伸，防止过度拉伸。*/
		                if ((pullDistance /2 + footerHeight) <= footerHeight*footerMaxScale) {
		                	/**每次从按下时的矩阵开始缩放，否则拉伸会多次叠加*/
			                footerMatrix.set(footerTouchMatrix);
				            if (pullDistance > 0) {
				            	this.footerPull = pullDistance;//记录上拉的位移
					            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (footerWidth * scale),(int) (footerHeight * scale));
					            footerImage.setLayoutParams(params);
					            footerMatrix.postScale(scale, scale, footerWidth/2.0f, 0);// 缩放到截取一部分
					            footerImage.setImageMatrix(footerMatrix);
							}
		                }
					}
	            	break ;
	        }
        return super.onTouchEvent(event);
	}
    
    /**
     * The last positive pull distances, written on each move and kept after release; nothing in
     * this class resets them.
     */
    float headerPull = 0 ;
    float footerPull = 0 ;
}
