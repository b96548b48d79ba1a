/*
 * Builds a profile header in which every size comes from one unit, the screen width divided by 11.
 * It holds two background bands, a pointy-top avatar hexagon centred in a hollow ring (a larger
 * outer ring stays hidden), a name label, and a strip of hollow hexagons overlaid by four tab
 * frames. Each constructor inflates the layout, computes the unit and runs initViews once;
 * initViews sizes the inflated children, adds the generated ones and selects tab 2.
 * TabClickListener sends clicks to selectTab and then to listener. The context must be an
 * Activity.
 */
package com.dratabex.view.title;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.view.hexagon.HexagonTextView;
import com.dratabex.view.hexagon.HexagonView;
import com.dratabex.view.hexagon.HollowHexagonTextView;

public class MineTitleView extends RelativeLayout {
	//屏幕宽度的十一分之一，作为布局的基本单位
	private final float unitWidth ;
	//六边形控件的容器
	private   RelativeLayout hexContainer ;
	/**
	 *  头像所在的布局
	 */
	private  RelativeLayout imageLayout  ;
	
	//头像外圈六边形的颜色
	private int  innerColor ;
	private int  outerColor ;
	//外圈六边形的描边宽度
	private int  innerStroke ;
	private int  outerStroke ;
	//头像六边形的描边宽度
	private int  imageOffset ;
	//内外圈的偏移宽度
	private int  innerOffset ;
	private int outerOffset ;
	 //外圈六边形的半径
	private int  innerRadius ;
	private int outerRadius ;
	private int defaultStyle;
	//屏幕宽度被等分的份数
	private final int segmentCount=11; 
	private int  unit ;
	private int margin ;
	/**
	 * 动态创建的tab布局和控件
	 */
	private RelativeLayout[] tabLayouts ;
	/**
	 * Only slot 2 is filled in initViews; slots 0, 1 and 3 stay null because those tabs are plain
	 * hexagons.
	 */
	private TextView[] tabViews;
	private  int darkOrange ;
	private TextView backgroundView ;
	private TextView secondaryBackgroundView ;
	private TextView nameView ;
	private HollowHexagonTextView hollowHexagonOne ;
	private HollowHexagonTextView hollowHexagonTwo ;
	private HexagonView hexagonImage ;
	
	private   int[] iconResIds  = new int[]{R.drawable.mine_calendar,R.drawable.mine_bill,R.drawable.mine_info };
	//六边形块之间的空隙
	private final int  gapPixels=6 ;
	private final float heightUnits=4.0f;
	/**
	 * One flag per tab frame, four in all; selectTab clears every set flag and then sets the one
	 * for the chosen index.
	 */
	private boolean[] selectedFlags={true,false,false,false} ;
	OnTabClickListener listener = null ;
	private Context context ;
	private View.OnClickListener tabClickListener = new TabClickListener(MineTitleView.this);
	public MineTitleView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.mine_title_view, this);
		this.context=context; 
		// getWidth() and segmentCount are both int, so the division truncates before widening to
		// float: a 1080-pixel-wide screen gives 98.0, not 98.18.
		unitWidth=((Activity)context).getWindowManager().getDefaultDisplay().getWidth()/segmentCount ;
		initViews();
	}
	
	public MineTitleView(Context context, AttributeSet attrs) {
		super(context, attrs); 
		LayoutInflater.from(context).inflate(R.layout.mine_title_view, this);
		this.context=context;
		unitWidth=((Activity)context).getWindowManager().getDefaultDisplay().getWidth()/segmentCount ;
		initViews();
	}

	public MineTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater.from(context).inflate(R.layout.mine_title_view, this);
		this.context=context;
		unitWidth=((Activity)context).getWindowManager().getDefaultDisplay().getWidth()/segmentCount ;
		initViews();
	}
	
	private void initViews(){
		//初始化颜色和尺寸
		innerColor=Color.parseColor("#ffddaa");
		outerColor=Color.parseColor("#88ffcc33");
		darkOrange= getResources().getColor(R.color.dark_orange);
		innerStroke=8;
		outerStroke=8;
		imageOffset=0;
		defaultStyle=3;
		innerOffset=innerStroke-2;
		outerOffset=outerStroke-2;
		// innerRadius is still 0 here, so this is 2*unit plus twice innerOffset: with unit 98 that
		// is 196 + 12 = 208.
		innerRadius+=(int)(2*unitWidth)+innerOffset*2+innerRadius*2;
		// This must run after the line above because it reads the finished innerRadius;
		// outerRadius starts at 0, so with unit 98 it is 196 + 12 + 416 + 12 = 636.
		outerRadius+=(int)(2*unitWidth)+innerOffset*2+innerRadius*2+outerOffset*2+outerRadius*2;
		margin=(int)(2*unitWidth);
		unit=(int)unitWidth;
		
		backgroundView = (TextView) findViewById(R.id.title_view_background);
		secondaryBackgroundView = (TextView) findViewById(R.id.title_view_background2);
		
		nameView = (TextView) findViewById(R.id.title_view_name);
		hollowHexagonOne = (HollowHexagonTextView)findViewById(R.id.title_view_hollow1);
	
		hollowHexagonTwo = (HollowHexagonTextView)findViewById(R.id.title_view_hollow2);

		hexagonImage = (HexagonView)findViewById(R.id.title_view_image);

		hexContainer = (RelativeLayout)findViewById(R.id.title_view_layout);
		imageLayout = (RelativeLayout)findViewById(R.id.title_view_iamgelayout);

		//设置整个控件的高度
			float titleHeightPx=unitWidth*heightUnits+gapPixels+unitWidth*3;
		// Total height is four units for the header, plus the gap, plus three units for the
		// hexagon strip: unit 98 gives 392 + 6 + 294 = 692 pixels.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int)titleHeightPx);
		this.setLayoutParams(params);

	
		//六边形宽度计算用的尺寸
		float hexagonSquare=(float)Math.sqrt((unitWidth/2)*3*(unitWidth/2));
		
		//顶部背景
		RelativeLayout.LayoutParams topBackgroundParams =new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(2*unitWidth*2));
		backgroundView.setLayoutParams(topBackgroundParams);		
		
		//第二层背景
		RelativeLayout.LayoutParams secondLayoutParams=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)unitWidth);
		// Starting at 3*unit + gap puts this one-unit band over the bottom unit of the four-unit
		// top band, shifted down by the gap: unit 98 gives a top margin of 300.
		secondLayoutParams.topMargin=(int)(2*unitWidth*2-unitWidth+gapPixels);;
		secondaryBackgroundView.setLayoutParams(secondLayoutParams);
		
		//imagelayout容器
		RelativeLayout.LayoutParams imageLayoutParams =new RelativeLayout.LayoutParams(((int)(3*2*unitWidth)),((int)(2*2.9*unitWidth)));
		imageLayout.setLayoutParams(imageLayoutParams);
		
		/**
		 * 头像六边形
		 */
		RelativeLayout.LayoutParams imageParams=new RelativeLayout.LayoutParams(((int)(hexagonSquare*4)),((int)(2*2*unitWidth)));
		// hexagonSquare is sqrt(3)*unit/2, the width of a pointy-top hexagon of radius unit/2.
		// Four of them give the width of one with radius 2*unit, whose height is 4*unit: unit 98
		// gives about 339 by 392.
		imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		hexagonImage.setStrokeWidth(imageOffset);
		hexagonImage.setSize((int)(2*2*unitWidth));
		hexagonImage.setLayoutParams(imageParams);
		hexagonImage.setPointyTop();
		
		//内圈的六边形
		RelativeLayout.LayoutParams innerHexagonParams=new RelativeLayout.LayoutParams(innerRadius*2,innerRadius*2);
		 
		innerHexagonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		hollowHexagonOne.setStrokeColor(innerColor);
		hollowHexagonOne.setRadius(innerRadius);
		hollowHexagonOne.setStrokeWidth(innerStroke);
		hollowHexagonOne.setLayoutParams(innerHexagonParams);
		hollowHexagonOne.setPointyTop();
		
		// This is the width of a pointy-top hexagon with radius outerRadius, which is
		// outerRadius*sqrt(3): 636 gives 1101 pixels, against a height of 1272.
		int outerHexagonWidth=(int)(float)Math.sqrt((outerRadius*2/2f)*3*(outerRadius*2/2f));

		//外圈的六边形容器
		RelativeLayout.LayoutParams outerHexagonParams=new RelativeLayout.LayoutParams(outerHexagonWidth,outerRadius*2);
		outerHexagonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		hollowHexagonTwo.setStrokeColor(outerColor);
		hollowHexagonTwo.setRadius(outerRadius);
		hollowHexagonTwo.setStrokeWidth(outerStroke);
		hollowHexagonTwo.setLayoutParams(outerHexagonParams);
		hollowHexagonTwo.setPointyTop(); 
		//默认隐藏外圈六边形
		hollowHexagonTwo.setVisibility(View.GONE);

		//名字文本
		RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		nameParams.topMargin=(int)(2*unitWidth*2/2);
		nameParams.leftMargin=(int)(2.55*2*unitWidth);
		nameView.setTextColor(Color.WHITE);
		nameView.setText("张三");
		nameView.setTextSize(30);
		nameView.setLayoutParams(nameParams);
		 
		
		//六边形的容器
		RelativeLayout.LayoutParams containerParams=new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(3*unitWidth));
		// The strip starts right under the four-unit top band plus the gap and is three units
		// tall, so with the header it fills the height set above.
		containerParams.topMargin=(int)(2*unitWidth*2+gapPixels);
		hexContainer.setLayoutParams(containerParams); 
		
			for(int i=0;i<5;i++){
				HollowHexagonTextView hexagonView = new HollowHexagonTextView(context);
				hexagonView.setRadius((int)(unitWidth));
				hexagonView.setStrokeColor(getResources().getColor(R.color.dark_orange));
				hexagonView.setStrokeWidth(3);
				RelativeLayout.LayoutParams hexagonParams = new RelativeLayout.LayoutParams((int)(unitWidth)*2,(int)(unitWidth)*2);
				// The negative top margin lifts each hexagon 1.3 units above the top of the strip,
				// into the header area.
				hexagonParams.topMargin=-(int)(unitWidth*1.3);
				if(i==0){
					hexagonParams.leftMargin=(int)(unitWidth-unitWidth);
				}else if(4==i){
					// The last hexagon is right-aligned with a negative right margin, so it
					// extends past the right edge by hexagonSquare pixels.
					hexagonParams.leftMargin=(int)(unitWidth*3+i*unitWidth*2-unitWidth);
					hexagonParams.rightMargin=-(int)hexagonSquare; 
					hexagonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				}
				else{
					// This is 2*unit + i*2*unit, so hexagons 1 to 3 start at 4, 6 and 8 units; the
					// two-unit step equals their width, so they sit edge to edge.
					hexagonParams.leftMargin=(int)(unitWidth*3+i*unitWidth*2-unitWidth);
				}
				
				hexagonView.setLayoutParams(hexagonParams);
				hexagonView.setPointyTop();
				hexContainer.addView(hexagonView);
			}
		 
			
			//第二排的两个六边形
			for(int i=0;i<2;i++){
				HollowHexagonTextView hexagonView = new HollowHexagonTextView(context);
				hexagonView.setRadius((int)(unitWidth));
				hexagonView.setStrokeColor(getResources().getColor(R.color.dark_orange));
				hexagonView.setStrokeWidth(3);
				
				hexagonView.setPointyTop();
				RelativeLayout.LayoutParams hexagonParams = new RelativeLayout.LayoutParams((int)(unitWidth)*2,(int)(unitWidth)*2);
				hexagonParams.topMargin=(int)(unitWidth*1/4);
				// The first hexagon starts at minus one unit, so half of it is cut off at the left
				// edge; the second starts at one unit.
				hexagonParams.leftMargin=(int)(i*unitWidth*2-unitWidth);
				hexagonView.setLayoutParams(hexagonParams);
				 
				hexContainer.addView(hexagonView);
			}
			
			//tab层的控件
			tabLayouts = new RelativeLayout[4];
			tabViews = new TextView[4];
			for(int i=0;i<tabViews.length;i++){
				RelativeLayout tabLayout = new RelativeLayout(context);
				RelativeLayout.LayoutParams tabParams =new RelativeLayout.LayoutParams((int)(2*unitWidth+unitWidth/4),(int)(2*unitWidth+unitWidth/4));
				tabParams.topMargin=(int)(unitWidth/4-unitWidth/8);
				// The left edge is 3*unit - unit/8 + i*2*unit, which centres each 2.25-unit frame
				// over a two-unit slot starting at 3*unit + i*2*unit: with unit 98, frame 0 starts
				// at 281 and frame 1 at 477.
				tabParams.leftMargin=(int)(unitWidth*4+i*unitWidth*2-unitWidth-unitWidth/8);
				tabLayout.setLayoutParams(tabParams);
				
				RelativeLayout.LayoutParams childParams ;
				if(i==0){
					childParams = new RelativeLayout.LayoutParams((int)(2*unitWidth+unitWidth/4),(int)(2*unitWidth+unitWidth/4));
				}
				else{
					childParams = new RelativeLayout.LayoutParams((int)(2*unitWidth),(int)(2*unitWidth));
				}
				childParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				
				// Only tab 2 becomes an icon that is tagged, given the click listener and stored
				// in tabViews; the other tabs get a hexagon with no click listener.
				if(2==i){
					TextView textView = new TextView(context);
					textView.setBackgroundResource(iconResIds[i%iconResIds.length]);
					textView.setLayoutParams(childParams);
					textView.setTag(i);
					textView.setOnClickListener(tabClickListener);
					tabLayout.addView(textView);
					tabViews[i]=textView;
				}	
				else{
					HexagonTextView hexagonTextView = new HexagonTextView(context);
				
					hexagonTextView.setRadius((int)unitWidth);

					hexagonTextView.setPointTop();
					hexagonTextView.setLayoutParams(childParams);
					tabLayout.addView(hexagonTextView);
				}

				tabLayouts[i]=tabLayout;
				hexContainer.addView(tabLayout);
			}
			

		
			
			//默认选中的tab
		  selectTab(2);
		 
		
		
	}
	/**
	 * Package-private so TabClickListener can call it. tabViews[index] must be non-null, and
	 * initViews makes that true only for index 2.
	 */
	final void selectTab(int index){
		float square=(float)Math.sqrt((unitWidth/2*3*(unitWidth/2)));
		boolean[] temp =selectedFlags ;
		for(int i=0;i<temp.length;i++){
			if(temp[i]){
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(2*unitWidth),(int)(2*unitWidth));
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
			
					selectedFlags[i]=false ;
				
			}
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(2*unitWidth+unitWidth/4),(int)(2*unitWidth+unitWidth/4));
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		tabViews[index].setLayoutParams(params);
		selectedFlags[index]=true ;
		
		
	}
}
