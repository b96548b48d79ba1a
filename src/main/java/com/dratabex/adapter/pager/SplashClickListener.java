/*
 * Handles the tap on the last splash page: it records that the first run is done, settles the
 * selected city, then opens a main screen and finishes the splash activity. The activity comes
 * from the SplashPagerAdapter that created this listener. City lookup uses dictionary entries of
 * type 1001 and stores both the name and its code in the default shared preferences. When the
 * located city has no entry, control passes to ActivitySelectCity instead of a main screen.
 */
package com.dratabex.adapter.pager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.PMainActivity;
import com.dratabex.activity.other.ActivitySelectCity;
import com.dratabex.common.AppConfig;
import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;
import com.dratabex.edututors.DataCener;

import java.util.List;

final class SplashClickListener implements View.OnClickListener {
	final SplashPagerAdapter splashAdapter;

	SplashClickListener(SplashPagerAdapter splashAdapter) {
		this.splashAdapter = splashAdapter;
	}

	@Override
	public void onClick(View v) {
		// Runs before isParents is written, so both the stored flag and the choice of main
		// activity below read the state left by markNotParent.
		DataCener.getInstance().markNotParent();
		
		SharedPreferences.Editor splashEditor = PreferenceManager.getDefaultSharedPreferences(splashAdapter.activity).edit();
		splashEditor.putBoolean("isFirstIn", false);
		splashEditor.putBoolean("isParents", DataCener.getInstance().isParent());
		splashEditor.putString("CurrentVersion", AppConfig.getCurrentVersion());
		// commit writes synchronously, so the flags are saved before any activity is started.
		splashEditor.commit();
		 
		SharedPreferences selectCityPreferences = PreferenceManager.getDefaultSharedPreferences(splashAdapter.activity);
		String selectCity = selectCityPreferences.getString("selectCity", null);
		if (null == selectCity){ // 尚未保存过城市时，使用当前定位所得的城市
			String cityString = DataCener.getInstance().getCurrentLocation().getCity();
			DictionaryDao dictionaryDao = DictionaryDao.getInstance(splashAdapter.activity);
			
			Boolean success = false;
			String selectCityCode = "";
			// 如果定位城市在城市名单内，取得它的code
			try {
				List<DictionarySerializableBean> cities = dictionaryDao.listByTypeId(1001L);
				// The loop does not stop at a match, so with duplicate names the code of the last
				// matching entry wins.
				for (DictionarySerializableBean city : cities){
					if (city.getContent().equals(cityString)){
						success = true;
						selectCityCode = city.getCode();
					}
				}
				
				// 定位城市不在名单内，跳转至选择城市Activity
				if (!success){
					Intent intent = new Intent(splashAdapter.activity, ActivitySelectCity.class);
					intent.putExtra("city", cityString);
					intent.putExtra("init", true);
					splashAdapter.activity.startActivity(intent);
					splashAdapter.activity.finish();
					return;
				}
			} catch (Exception e) {}
			
			// Reached when the located city matched, or when the lookup threw, because the catch
			// is empty; the located name is then stored with whatever code had been found.
			SharedPreferences.Editor editor = selectCityPreferences.edit();
			editor.putString("selectCity", cityString);
			editor.putString("selectCityCode", selectCityCode);
			editor.commit();
		} else {
			DictionaryDao dictionaryDao = DictionaryDao.getInstance(splashAdapter.activity);
			try {
				// If the lookup throws or returns null, the empty catch leaves the previously
				// stored selectCityCode as it was.
				DictionarySerializableBean cityBean = dictionaryDao.findByContentAndTypeId(selectCity, 1001L);
				SharedPreferences.Editor editor = selectCityPreferences.edit();
				editor.putString("selectCityCode", cityBean.getCode());
				editor.commit();
			} catch (Exception e) {}
		}

		// PMainActivity when isParent is true, otherwise MainActivity; finish takes the splash off
		// the back stack so Back does not return to it.
		Class<?> cls = DataCener.getInstance().isParent() ? PMainActivity.class : MainActivity.class;
		Intent intent = new Intent(splashAdapter.activity, cls);
		splashAdapter.activity.startActivity(intent);
		splashAdapter.activity.finish();
	}
}
