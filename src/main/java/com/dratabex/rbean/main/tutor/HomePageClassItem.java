/*
 * Renders one course card on the home page. Each constructor inflates the item layout into this
 * RelativeLayout and then looks up its child views, after which set(bean) fills in the image,
 * subject, sold hours, rating, price and review count from a product bean. The image URL is kept
 * as the image view's tag, and set(url) reloads the picture only while it still matches that tag,
 * so an image meant for an earlier binding does not replace the current one. Inflation has to
 * happen before init, because init finds the children by id.
 */
package com.dratabex.rbean.main.tutor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.rbean.main.person.info.TutorBasicInfoBean;
import com.dratabex.view.bar.StarBar;

public class HomePageClassItem extends RelativeLayout {
	
	private Context mContext;
	private ImageCacheManager mImageCacheManager = null;
	private ImageView mImg = null;
	private TextView mSubject = null;
	private TextView mHours = null;
	private TextView mSalary = null;
	private TextView mEvaluation = null;
	private StarBar mStar = null;
	private TutorBasicInfoBean mBean = null;
	/**
	 * Turns the bean's teaching-subject value into the text shown; built once in init and reused
	 * for every bind.
	 */
	private TutorTypeUtils mUtils = null;

	/**
	 * All three constructors do the same work: they inflate homepage_class_item with this view as
	 * the parent so its children are found by findViewById, then call init.
	 */
	public HomePageClassItem(Context context) {
		super(context);
		
		this.mContext = context;
		LayoutInflater.from(context).inflate(R.layout.homepage_class_item, this);
		init();
	}
	
	public HomePageClassItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		LayoutInflater.from(context).inflate(R.layout.homepage_class_item, this);
		init();
	}
	
	public HomePageClassItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		LayoutInflater.from(context).inflate(R.layout.homepage_class_item, this);
		init();
	}

	/**
	 * Runs after inflation; findViewById returns null for an id not in the inflated layout, so set
	 * depends on the layout having all six ids.
	 */
	private void init() {
		mImageCacheManager  = mImageCacheManager.getInstance(mContext);
		mImg = (ImageView)findViewById(R.id.homepage_class_item_img);
		mSubject = (TextView)findViewById(R.id.homepage_class_item_subject);
		mHours = (TextView)findViewById(R.id.homepage_class_item_hours);
		mSalary = (TextView)findViewById(R.id.homepage_class_item_salary);
		mEvaluation = (TextView)findViewById(R.id.homepage_class_item_evaluation);
		mStar = (StarBar)findViewById(R.id.homepage_class_item_star);
		mUtils = new TutorTypeUtils(mContext);
	}
	
	/**
	 * A null subject, score or review count leaves that view as it was from the previous bind,
	 * while the hours and price text are rewritten on every call.
	 */
	public void set(TStoreDetailProductListBean bean) {
		
		// The tag records which URL this item is bound to; set(String) compares against it.
		mImg.setTag(bean.getCoursesmallhead());
		
		ImageLoader imageLoader = new ImageLoader();
		// If the loader returns null, the failed_to_load drawable is shown instead.
		Bitmap bitmap = imageLoader.loadBitmap(mContext, bean.getCoursesmallhead());
		if(null == bitmap)
			bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.failed_to_load);
		mImg.setImageBitmap(bitmap);
		
		String subject = mUtils.getFirstName(bean.getTeachingsubject());
		if(null != subject)
			mSubject.setText(subject);
		
		Long soldClassHours = bean.getSoldclasshour();
		// Zero and null both count as no sales: 12 gives "已售12课时", while 0 or null gives "无售出课时".
		if(null != soldClassHours && 0 != soldClassHours)
			mHours.setText("已售" + soldClassHours + "课时");
		else
			mHours.setText("无售出课时");
		
		Double star = bean.getCoursescore();
		// The double score is narrowed to float for the star bar; null keeps the previous rating.
		if(null != star)
			mStar.setRating(star.floatValue());
		
		Long salary = bean.getSalary();
		// Same rule as the hours: salary 80 gives "￥80元/课时", and 0 or null shows "价格面议".
		if(null != salary && 0 != salary)
			mSalary.setText("￥" + salary + "元/课时");
		else
			mSalary.setText("价格面议");
		
		Long evaluationCount = bean.getEvaluationnumber();
		// For example, 3 gives "评价（3）".
		if(null != evaluationCount)
			mEvaluation.setText("评价（" + evaluationCount + "）");
	}
	
	/**
	 * Does nothing unless url equals the tag stored by the last set(bean), and a null tag never
	 * matches. url must be non-null, because equals is called on it.
	 */
	public void set(String url) {
		String tag = (String) mImg.getTag();
		if(url.equals(tag)) {
			ImageLoader imageLoader = new ImageLoader();
			Bitmap bitmap = imageLoader.loadBitmap(mContext, url);
			
			if(null == bitmap)
				bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.mini_avatar_shadow);
			
			mImg.setImageBitmap(bitmap);
		}
	}
}
