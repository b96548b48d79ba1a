/*
 * Builds a two-level province and city picker in a popup. initWindow loads every province from
 * AddressCodeUtil, plus each province's cities as cities[i] aligned with provinces[i]. It then
 * shows province 0 and its cities on the two wheels and attaches one province-wheel listener and
 * two button listeners, each of which is given this window. check preselects an address by its
 * text, and setSelectListener stores the callback for same-package classes.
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
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

import java.util.List;

public class AddressSelectPopupWindow extends SelectPopupWindow {

	/**
	 * These fields are package-private, so the listeners constructed with this window can reach
	 * the wheels, arrays and callback.
	 */
	WheelVerticalView provinceWheel;//省
	WheelVerticalView cityWheel;//市
	
	private TextView submitButton;//提交按钮
	private TextView cancelButton;//取消按钮
	
	String[] provinces;//省列表
	String[][] cities;//市列表
	
	private AddressCodeUtil addressCodeUtil;//地址数据库
	
	/**
	 * Only the province wheel gets a change listener. The city wheel has none attached here.
	 */
	private OnWheelChangedListener provinceListener = new AddressCityWheelListener(this);
	
	//选中后执行的回调
	AddressPairSubmitListener selectListener = null;
	
	//所在上下文
	Context context;
	
	private View contentView;//整个弹窗所在view
	
	public AddressSelectPopupWindow(Context context) {
		super(context);
		this.context = context;
		initWindow();
	}

	public AddressSelectPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWindow();
	}

	//用于初始化整个弹窗中所有控件
	private void initWindow(){
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate( R.layout.popup_window_select_address, null);
		submitButton = (TextView) contentView.findViewById(R.id.select_submit);
		cancelButton = (TextView) contentView.findViewById(R.id.select_cancel);
		provinceWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel );
		cityWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel2 );
		
		//初始化地址数据库连接
		addressCodeUtil = new AddressCodeUtil(context);
		
		//装载弹窗view
		setContentView(contentView);
		
		//装填省列表
		List<AddressCodeSerializableBean> provinceList = addressCodeUtil.getProvinces();
		provinces = new String[provinceList.size()];
		// Each row is filled in the loop below and always ends up non-null with at least one
		// entry.
		cities = new String[provinceList.size()][];
		
		for( int i = 0;i < provinces.length;i++ ){
			provinces[i] = provinceList.get(i).getArea();
			
			//使用getSubAreas获取第二级列表
			List<AddressCodeSerializableBean> cityList = addressCodeUtil.getSubAreas( provinceList.get(i) );
			
			//有地址列表的情况
			if( cityList != null && cityList.size() != 0 ){
				cities[i] = new String[cityList.size()];
				
				for( int j = 0;j < cities[i].length;j++ ){
					cities[i][j] = cityList.get(j).getArea();
				}
				
			}else{//没有地址列表的情况
				List<AddressCodeSerializableBean> fallbackCities = addressCodeUtil.getCities(provinceList.get(i));
				
				if( fallbackCities != null && fallbackCities.size() !=0 ){
					cities[i] = new String[fallbackCities.size()];
					for( int j = 0;j < cities[i].length;j++ ){
						cities[i][j] = fallbackCities.get(j).getArea();
					}
				}else{
					// When no cities are found, the province gets the single entry "", so the city
					// wheel is never given an empty array.
					cities[i] = new String[]{""};
				}
			}
		}
		
		//使用ArrayWheelAdapter类可以将字符串数组显示到控件内
		ArrayWheelAdapter<String> wheelAdapter = new ArrayWheelAdapter<String>( context, provinces);
		provinceWheel.setViewAdapter( wheelAdapter );
		provinceWheel.refresh();
		// At least one province is required, because cities[0] is read unconditionally.
		wheelAdapter = new ArrayWheelAdapter<String>( context, cities[0]);
		cityWheel.setViewAdapter( wheelAdapter );
		cityWheel.refresh();
		
		//设置联动
		provinceWheel.addChangingListener( provinceListener );
		
		// The province listener is attached before this call, so any change notification it
		// triggers reaches the listener.
		provinceWheel.setCurrentItem(0);
		cityWheel.setCurrentItem(0);
		
		cancelButton.setOnClickListener( new AddressSelectDismissListener(this) );
		
		submitButton.setOnClickListener( new AddressSelectConfirmListener(this) );
		
	}
	
	/**
	 *设置选中后执行的事务回调
	 */
	public final void setSelectListener(AddressPairSubmitListener selectListener) {
		this.selectListener = selectListener;
	}
	
	//检查方法
	public void check( String province, String city ){
		// Matching is by exact text and stops at the first matching province. If none of its cities
		// matches city, the city wheel is left untouched.
		for( int i = 0;i < provinces.length;i++ ){
			// A null province or city argument matches nothing, because equals is called on the
			// stored strings.
			if( provinces[i].equals(province) ){
				provinceWheel.setCurrentItem(i);
				for( int j = 0;j < cities[i].length;j++ ){
					if( cities[i][j].equals(city) ){
						cityWheel.setCurrentItem(j);
						return;
					}
				}
				return;
			}
		}
	}
	
}
