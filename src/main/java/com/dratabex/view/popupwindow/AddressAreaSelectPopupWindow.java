/*
 * Builds a three-level province, city and district picker in a popup. All address data is loaded
 * from AddressCodeUtil once, at construction, into parallel jagged arrays: cities[i] belongs to
 * provinces[i], and districts[i][j] belongs to cities[i][j]. initWindow fills these arrays, shows
 * the first entry of each level on the wheels, and then attaches the wheel and button listeners,
 * each of which is given this window. check preselects a stored address by its text.
 * setSelectListener stores the callback in a package-visible field.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.jdbc.AddressCodeUtil;
import com.dratabex.database.AddressCodeSerializableBean;
import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.WheelVerticalView;
import com.dratabex.view.wheel.adapter.StringArrayWheelAdapter;

import java.util.List;

public class AddressAreaSelectPopupWindow extends SelectPopupWindow {

	/**
	 * The wheels, the data arrays and selectListener are package-private, so same-package classes
	 * such as the listeners built with this window can reach them.
	 */
	WheelVerticalView provinceWheel;//省
	WheelVerticalView cityWheel;//市
	WheelVerticalView districtWheel;//区县
	
	private TextView submitButton;//提交按钮
	private TextView cancelButton;//取消按钮
	
	String[] provinces;//省列表
	String[][] cities;//市列表
	String[][][] districts;//区县列表
	
	private AddressCodeUtil addressCodeUtil;//地址数据库
	
	/**
	 * Field initializers run before the constructor body, so these listeners already exist when
	 * initWindow attaches them.
	 */
	private OnWheelChangedListener provinceListener = new AddressAreaWheelListener(this);
	
	private OnWheelChangedListener cityListener = new AddressAreaWheelListener2(this);
	
	private OnWheelChangedListener districtListener = new EmptyAddressAreaWheelListener(this);
	
	//选中后执行的回调
	AddressTripleSubmitListener selectListener = null;
	
	//所在上下文
	Context context;
	
	private View contentView;//整个弹窗所在view
	
	/**
	 * context must be assigned before initWindow runs, because initWindow inflates the layout and
	 * opens AddressCodeUtil with it.
	 */
	public AddressAreaSelectPopupWindow(Context context) {
		super(context);
		this.context = context;
		initWindow();
	}

	public AddressAreaSelectPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWindow();
	}

	//用于初始化整个弹窗中所有控件
	private void initWindow(){
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate( R.layout.popup_window_select_address_area, null);
		submitButton = (TextView) contentView.findViewById(R.id.select_submit);
		cancelButton = (TextView) contentView.findViewById(R.id.select_cancel);
		provinceWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel );
		cityWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel2 );
		districtWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel3 );
		
		//初始化地址数据库连接
		addressCodeUtil = new AddressCodeUtil(context);
		
		//装载弹窗view
		setContentView(contentView);
		
		//装填省列表
		List<AddressCodeSerializableBean> provinceList = addressCodeUtil.getProvinces();
		provinces = new String[provinceList.size()];
		// Only the outer dimension is allocated here. The loop below gives every row a non-null
		// array with at least one entry, so cities[i][0] and districts[i][j][0] can always be
		// read.
		cities = new String[provinceList.size()][];
		districts = new String[provinceList.size()][][];
		
		for( int i = 0;i < provinces.length;i++ ){
			provinces[i] = provinceList.get(i).getArea();
			
			//使用getSubAreas获取第二级列表
			List<AddressCodeSerializableBean> cityList = addressCodeUtil.getSubAreas( provinceList.get(i) );
			
			//有地址列表的情况
			if( cityList != null && cityList.size() != 0 ){
				cities[i] = new String[cityList.size()];
				districts[i] = new String[cityList.size()][];
				
				for( int j = 0;j < cities[i].length;j++ ){
					cities[i][j] = cityList.get(j).getArea();
					
					//使用getCounties获取第三级列表
					List<AddressCodeSerializableBean> districtList = addressCodeUtil.getCounties(cityList.get(j));
					
					if( districtList != null && districtList.size() != 0 ){
						districts[i][j] = new String[districtList.size()];
						
						for( int k = 0;k < districts[i][j].length;k++ ){
							districts[i][j][k] = districtList.get(k).getArea();
						}
					}else{
						// A city with no districts gets a single empty string, so the district
						// wheel still has one item to show.
						districts[i][j] = new String[]{""};
					}
					
				}
				
			}else{//没有地址列表的情况
				List<AddressCodeSerializableBean> fallbackCities = addressCodeUtil.getCities(provinceList.get(i));
				
				if( fallbackCities != null && fallbackCities.size() !=0 ){
					cities[i] = new String[fallbackCities.size()];
					// Writing [n][1] allocates the inner arrays, so districts[i][j][0] can be
					// assigned directly below. With [n][] those inner arrays would be null.
					districts[i] = new String[fallbackCities.size()][1];//必须声明第二维的长度
					
					for( int j = 0;j < cities[i].length;j++ ){
						cities[i][j] = fallbackCities.get(j).getArea();
						districts[i][j][0] = "";
					}
				}else{//否则直接将其下两级设置为空
					// Neither lookup produced cities, so the province ends up with cities[i] =
					// {""} and districts[i] = {{""}}.
					cities[i] = new String[]{""};
					districts[i] = new String[1][1];
					districts[i][0][0] = "";
				}

			}//if
			
		}
		
		//使用StringArrayWheelAdapter类可以将字符串数组显示到控件内
		StringArrayWheelAdapter wheelAdapter = new StringArrayWheelAdapter( context, provinces);
		provinceWheel.setViewAdapter( wheelAdapter );
		provinceWheel.refresh();
		// At least one province is required, because cities[0] and districts[0][0] are read
		// unconditionally. The wheels open on province 0, its city 0, and that city's districts,
		// which matches the setCurrentItem(0) calls below.
		wheelAdapter = new StringArrayWheelAdapter( context, cities[0]);
		cityWheel.setViewAdapter( wheelAdapter );
		cityWheel.refresh();
		wheelAdapter = new StringArrayWheelAdapter( context, districts[0][0]);
		districtWheel.setViewAdapter( wheelAdapter );
		districtWheel.refresh();
		
		//设置联动
		provinceWheel.addChangingListener( provinceListener );
		cityWheel.addChangingListener( cityListener );
		districtWheel.addChangingListener( districtListener );
		
		// The listeners are attached before these calls, so any change notification from them
		// reaches the listeners.
		provinceWheel.setCurrentItem(0);
		cityWheel.setCurrentItem(0);
		districtWheel.setCurrentItem(0);
		
		cancelButton.setOnClickListener( new AddressAreaCancelListener(this) );
		
		submitButton.setOnClickListener( new AddressAreaSubmitListener(this) );
		
	}
	
	/**
	 *设置选中后执行的事务回调
	 */
	public final void setSelectListener(AddressTripleSubmitListener selectListener) {
		this.selectListener = selectListener;
	}
	
	//检查方法
	public void check( String province, String city, String district ){
		// Matching is by exact text. It stops at the first matching province, and then at the
		// first matching city. A city match without a district match leaves the district wheel
		// untouched. If no province matches, no wheel is called at all.
		for( int i = 0;i < provinces.length;i++ ){
			// equals is called on the stored text, so a null argument simply fails to match.
			if( provinces[i].equals(province) ){
				provinceWheel.setCurrentItem(i);
				for( int j = 0;j < cities[i].length;j++ ){
					if( cities[i][j].equals(city) ){
						cityWheel.setCurrentItem(j);
						for( int k = 0;k < districts[i][j].length;k++ ){
							if( districts[i][j][k].equals(district) ){
								districtWheel.setCurrentItem(k);
								return;
							}
						}
						return;
					}
				}
				return;
			}
		}
	}
	
}
