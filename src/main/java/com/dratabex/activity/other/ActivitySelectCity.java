/*
 * City picker listing dictionary cities of type 1001, sorted by the first letter of their pinyin,
 * with the current located city passed to the adapter separately. onCreate registers on the event
 * bus and starts location, and location events then refresh the current-city row. A side letter
 * bar jumps through the list, and taps go to CityItemClickListener.
 */
package com.dratabex.activity.other;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.adapter.list.CityListAdapter;
import com.dratabex.common.pinyin.PinYinHelper;
import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.eventbus.event.location.LocationInfoEvent;
import com.dratabex.rbean.location.PinYinBean;
import com.dratabex.view.table.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 选择城市界面
 *
 */
public class ActivitySelectCity extends Activity {
	/**
	 * Fields without private are read directly by the listeners in this package.
	 */
	ListView listView ;
	private TextView dialogText;
	DictionaryDao dictionaryDao;
	List<PinYinBean> cityList;
	private SideBar sideBar;
	private PinYinHelper pinYinHelper;
	CityListAdapter adapter;
	String currentCity;
	/**
	 * Set from the "init" extra; when true, back ends the process and choosing a city opens the
	 * main screen.
	 */
	boolean isInit;
	
	/**
	 * Appends one bean per dictionary entry to cityList and returns that same list. The sort
	 * letter is the upper-cased first pinyin character, or "#" when it is not A–Z, so "beijing"
	 * gives "B".
	 */
	private List<PinYinBean> buildCityBeans(List<DictionarySerializableBean> sourceList) {
		PinYinBean city;
		for (int i = 0; i < sourceList.size(); i++) {
			city = new PinYinBean();
			city.setName(sourceList.get(i).getContent());
			String pinyin = pinYinHelper.toPinYin(sourceList.get(i).getContent());
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				city.setSortLetters(sortString.toUpperCase());
			} else {
				city.setSortLetters("#");
			}
			cityList.add(city);

		}
		return cityList;
	}
	/**
	 * 封装当前城市数据
	 * @return
	 */
	private PinYinBean createCurrentCityBean(){
		String pinyin;
		PinYinBean city = new PinYinBean();
		city.setName(currentCity);
		// Unlike the list entries, a null or empty pinyin is accepted here and filed under "#".
		pinyin = pinYinHelper.toPinYin(currentCity);
		if(pinyin != null &&!pinyin.equals("")){
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				city.setSortLetters(sortString.toUpperCase());
			} else {
				city.setSortLetters("#");
			}
		}else{
			 city.setSortLetters("#");
		}
		return city;
	}
	/**
	 * 返回按钮
	 * @param v
	 */
	public void back(View v) {
		this.finish();
		// When opened with init, back ends the whole process instead of only closing this screen.
		if(isInit){
			System.exit(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);
		// Registered before location is started so a location result posted afterwards reaches
		// onEventMainThread; it is unregistered in onDestroy.
		EventBus.getDefault().register(this);
		EduParentsApplication eduParentsApplication = (EduParentsApplication) getApplication();
		eduParentsApplication.startLocation();
		// Last known city, shown until a location event replaces it.
		currentCity = DataCener.getInstance().getCurrentLocation().getCity();
		isInit = getIntent().getBooleanExtra("init", false);
		dictionaryDao = DictionaryDao.getInstance(this);
		cityList  = new ArrayList<PinYinBean>();
		// 实例化汉字转拼音类
		pinYinHelper = PinYinHelper.getInstance();
		
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialogText = (TextView) findViewById(R.id.dialog);
		listView = (ListView) findViewById(R.id.country_lvcountry);

		sideBar.setTextView(dialogText);
		// 设置右侧触摸监听
		sideBar.setOnLetterSelectListener(new LetterSelectListener(this));
		listView.setOnItemClickListener(new CityItemClickListener(this));
		// A failed dictionary read is only logged; the list stays empty but the screen still
		// opens.
		try {
			buildCityBeans(dictionaryDao.listByTypeId(1001L));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 根据a-z进行排序源数据
		Collections.sort(cityList, new PinYinComparator(this));
		adapter = new CityListAdapter(this, createCurrentCityBean(),
				cityList);
		
		listView.setAdapter(adapter);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	/**
	 * Runs on the main thread for each location event. It ignores events without location info,
	 * rebuilds the current-city row, and stores the new location globally.
	 */
	public void onEventMainThread(LocationInfoEvent locationInfo) {
		if(locationInfo != null && locationInfo.getLocationInfo() != null){
			currentCity = locationInfo.getLocationInfo().getCity();
			adapter.setCurrentCity(createCurrentCityBean());
			DataCener.getInstance().setCurrentLocation(locationInfo.getLocationInfo());
		}
	}
}
