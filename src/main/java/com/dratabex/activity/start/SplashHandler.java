/*
 * Carries out the screen change that ActivitySplash.navigateNext queues, on the splash's looper.
 * Codes 1000 and 1003 take the same steps: resolve the city, save its name and code to the
 * splash's preferences, then open MainActivity. If no city was saved and the located city is not
 * among the open cities (dictionary type 1001), the city picker opens instead. Codes 1001 and 1002
 * open the guide and the version guide, and every path that opens a screen also finishes the
 * splash.
 */
package com.dratabex.activity.start;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.other.ActivitySelectCity;
import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;
import com.dratabex.edututors.DataCener;

import java.util.List;

final class SplashHandler
        extends Handler {
    SplashHandler(ActivitySplash activity) {
        super();
        this.splash = activity;
    }

    /**
     * The handler reads and writes the splash's preferences and selectedCity fields directly
     * through this reference.
     */
    private final ActivitySplash splash;

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Same value as MSG_CHECK_CITY in ActivitySplash.
            case 1000: {

                Intent intent = null;

                //重新选择城市
                if (splash.selectedCity == null) {

                    // With no saved city, the current location's city name becomes the candidate
                    // and stays in splash.selectedCity, which selectCity also passes on.
                    splash.selectedCity = DataCener.getInstance().getCurrentLocation().getCity();

                    DictionaryDao dictionaryDao = DictionaryDao.getInstance(splash);

                    String selectedCityCode = "";

                    //校验城市是否在合法列表中（1001 为开通城市的字典类型）
                    try {
                        List<DictionarySerializableBean> openCitiesList = dictionaryDao.listByTypeId(1001L);
                        boolean citySeleted = false;
                        // The loop does not stop at a match, so with duplicate names the last
                        // matching row supplies the code; an empty list counts as no match.
                        for (DictionarySerializableBean bean : openCitiesList) {
                            if (bean.getContent().equals(splash.selectedCity)) {
                                citySeleted = true;
                                selectedCityCode = bean.getCode();
                            }
                        }

                        if (!citySeleted) {
                            selectCity();
                            // A break inside the try leaves the whole switch, which skips the save
                            // and the MainActivity start; super.handleMessage still runs
                            // afterwards.
                            break;
                        }
                    } catch (Exception e) {
                        selectCity();
                        break;
                    }

                    // Not reached when the lookup throws; the city is saved only after a match.
                    SharedPreferences.Editor editor = splash.preferences.edit();
                    editor.putString("selectCity", splash.selectedCity);
                    editor.putString("selectCityCode", selectedCityCode);
                    editor.commit();
                } else {//加载城市编码
                    DictionaryDao dictionaryDao = DictionaryDao.getInstance(splash);

                    try {
                        //根据城市名称查找code
                        DictionarySerializableBean city = dictionaryDao.findByContentAndTypeId(splash.selectedCity, 1001L);
                        SharedPreferences.Editor editor = splash.preferences.edit();
                        editor.putString("selectCityCode", city.getCode());
                        editor.commit();
                    } catch (Exception e) {

                    }

                }

                intent = new Intent(splash, MainActivity.class);
                // Each forward intent in this switch adds NEW_TASK; the city picker's intent in
                // selectCity does not.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splash.startActivity(intent);
                splash.finish();
                break;
            }
            // Same value as MSG_GUIDE in ActivitySplash.
            case 1001: {

                //跳转到引导页面
                Intent intent = new Intent(splash, ActivityGuide.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splash.startActivity(intent);
                splash.finish();
                break;
            }
            // Same value as MSG_VERSION_GUIDE in ActivitySplash.
            case 1002: {
                //跳转一张图片新版本引导页面
                Intent intent = new Intent(splash, com.dratabex.activity.start.ActivityVersionGuide.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splash.startActivity(intent);
                splash.finish();
                break;
            }
            // Same value as MSG_MAIN; the steps below repeat those of code 1000 line for line.
            case 1003: {

                Intent intent = null;

                //重新选择城市
                if (splash.selectedCity == null) {

                    splash.selectedCity = DataCener.getInstance().getCurrentLocation().getCity();

                    DictionaryDao dictionaryDao = DictionaryDao.getInstance(splash);

                    String selectedCityCode = "";

                    //校验城市是否在合法列表中（1001 为开通城市的字典类型）
                    try {
                        List<DictionarySerializableBean> openCitiesList = dictionaryDao.listByTypeId(1001L);
                        boolean citySeleted = false;
                        for (DictionarySerializableBean bean : openCitiesList) {
                            if (bean.getContent().equals(splash.selectedCity)) {
                                citySeleted = true;
                                selectedCityCode = bean.getCode();
                            }
                        }

                        if (!citySeleted) {
                            selectCity();
                            break;
                        }
                    } catch (Exception e) {
                        selectCity();
                        break;
                    }

                    SharedPreferences.Editor editor = splash.preferences.edit();
                    editor.putString("selectCity", splash.selectedCity);
                    editor.putString("selectCityCode", selectedCityCode);
                    editor.commit();
                } else {//加载城市编码
                    DictionaryDao dictionaryDao = DictionaryDao.getInstance(splash);

                    try {
                        //根据城市名称查找code
                        DictionarySerializableBean city = dictionaryDao.findByContentAndTypeId(splash.selectedCity, 1001L);
                        SharedPreferences.Editor editor = splash.preferences.edit();
                        editor.putString("selectCityCode", city.getCode());
                        editor.commit();
                    } catch (Exception e) {

                    }

                }

                intent = new Intent(splash, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                splash.startActivity(intent);
                splash.finish();
                break;
            }
            default:
                break;
        }
        super.handleMessage(msg);
    }

    /** Opens the city selection for the located city and closes the splash. */
    private void selectCity() {
        // The located city name is sent in the city extra even though it did not match any open
        // city, and init is set to true.
        Intent intent = new Intent(splash, ActivitySelectCity.class);
        intent.putExtra("city", splash.selectedCity);
        intent.putExtra("init", true);

        splash.startActivity(intent);
        splash.finish();
    }
}
