/*
 * Runs the launch screen: it starts Baidu push, initialises the shared DataCener, asks the server
 * for its configuration and, when no usable location is known, starts locating. Replies arrive as
 * EventBus events delivered on the main thread. The server-config handler compares the stored city
 * and subject dictionary versions with the server's, requests only the ones that differ, and sets
 * a pending flag for each. Each dictionary reply rewrites its rows through DictionaryDao, clears
 * its flag and posts SyncFinishedEvent. Once both flags are clear, navigateNext picks the next
 * screen and queues a message for SplashHandler, which reads selectedCity and preferences from
 * this activity.
 */
package com.dratabex.activity.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import de.greenrobot.event.EventBus;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.AppConfig;
import com.dratabex.common.UpdateManager;
import com.dratabex.common.util.MetaDataReader;
import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.dratabex.eventbus.event.SyncFinishedEvent;
import com.dratabex.eventbus.event.location.LocationInfoEvent;
import com.dratabex.eventbus.event.location.OpenCitiesEvent;
import com.dratabex.eventbus.event.location.OpenCitiesWithCodeEvent;
import com.dratabex.rbean.location.OpenCityBean;
import com.dratabex.rbean.main.ServerConfigBean;

import java.util.List;

/**
 * 欢迎画面
 */
public class ActivitySplash extends BaseActivity {


    /**
     * Read from the isFirstIn preference in navigateNext, where it defaults to true, so a fresh
     * install goes to the guide.
     */
    private boolean firstIn = false;
    private boolean isParents = true;

    /**
     * 记录当前版本号
     */
    private String currentVersion = null;

    //默认城市
    String selectedCity = null;

    /**
     * These codes must match the literal case labels 1000 to 1003 in SplashHandler.handleMessage.
     */
    private final int MSG_CHECK_CITY = 1000;
    private final int MSG_GUIDE = 1001;
    private final int MSG_VERSION_GUIDE = 1002;
    private final int MSG_MAIN = 1003;
    /**
     * Even with zero delay the message goes through the queue, so the screen change runs after the
     * current event handler has returned.
     */
    private final long delayMillis = 0;

    /**
     * Created while the activity is constructed on the main thread, so the handler processes
     * messages on that thread's looper.
     */
    private Handler handler = new SplashHandler(this);

    SharedPreferences preferences;
    /**
     * True while a dictionary fetch is outstanding or after it failed. The server-config handler
     * sets these flags, and only a successful rewrite clears them. Both must be false before
     * SyncFinishedEvent leads to navigation.
     */
    private boolean subjectSyncFailed = false;
    private boolean cityListSyncFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // 0：以 api_key 方式登录推送服务
        PushManager.startWork(this.getApplicationContext(),
                0,
                MetaDataReader.getMetaValue(this, "api_key"));

        dataCenter = DataCener.getInstance();

        if (dataCenter != null) {

            dataCenter.initialize();
        }
        // 公钥不在本地保存，每次启动都向服务器取配置；在注册事件之后发出，回复才送得到这里
        netClient.fetchServerConfig();

        // A location counts as unusable when it is absent, when its latitude is -1 (checked both
        // as a number and against the boxed -1.0), or when its address equals the fixed string. In
        // that case the application starts locating; otherwise the stored location is kept.
        if (dataCenter.getCurrentLocation() == null || dataCenter.getCurrentLocation().getLat() == -1 ||
                dataCenter.getCurrentLocation().getLat().equals(-1.0) || "浙江省杭州市".equals(dataCenter.getCurrentLocation().getAddress())) {//浙江省杭州市

            EduParentsApplication eduParentsApplication = (EduParentsApplication) this.getApplication();

            eduParentsApplication.startLocation();
        } else {
            try {
                dataCenter.disconnectComet();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores the new fix as both the selected and the current location; an event without location
     * info is ignored.
     */
    public void onEventMainThread(LocationInfoEvent event) {

        if (event != null && event.getLocationInfo() != null) {

            dataCenter.setSelectedLocation(event.getLocationInfo());
            dataCenter.setCurrentLocation(event.getLocationInfo());
            dataCenter.disconnectComet();
        }
    }

    /**
     * Handles the open-city list reply. Only a 200 result replaces the table, and the value saved
     * to cith_key is what the next server-config check compares against.
     */
    public void onEventMainThread(OpenCitiesWithCodeEvent event) {

        if (event != null && 200 == event.getResultCode()) {

            DictionaryDao dictionaryDao = DictionaryDao.getInstance(this);

            try {
                //先删除数据表中的数据，再插入新的数据（1001 为开通城市的字典类型）
                List<DictionarySerializableBean> openCitiesList = dictionaryDao.listByTypeId(1001L);
                // If a delete or insert throws, the catch sets cityListSyncFailed and cith_key
                // keeps its old value, so the versions still differ on the next launch and the
                // list is fetched again.
                for (DictionarySerializableBean bean : openCitiesList) {
                    dictionaryDao.delete(bean);
                }

                openCitiesList.clear();

                for (OpenCityBean bean : event.getOpenCities()) {

                    DictionarySerializableBean city = new DictionarySerializableBean();
                    city.setTypeid(1001L);
                    city.setContent(bean.getName());
                    city.setCode(bean.getCode());
                    dictionaryDao.insert(city);
                }
                cityListSyncFailed = false;
                //记录最新更新的时间
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong("cith_key", event.getCityCode());
                editor.commit();

            } catch (Exception e) {
                cityListSyncFailed = true;
                e.printStackTrace();
            }

            // Posted whether or not the rewrite succeeded; the SyncFinishedEvent handler decides
            // from the flags alone.
            SyncFinishedEvent syncFinishedEvent = new SyncFinishedEvent();
            syncFinishedEvent.setSuccess();
            EventBus.getDefault().post(syncFinishedEvent);
        }
    }

    /**
     * Handles the subject and grade dictionary reply, which arrives as OpenCitiesEvent after
     * fetchClientStatus. Types 60 and 80 are both cleared before any new row goes in.
     */
    public void onEventMainThread(OpenCitiesEvent event) {

        if (event != null && 200 == event.getResultCode()) {

            DictionaryDao dictionaryDao = DictionaryDao.getInstance(this);

            try {
                //获取并删除已有数据（60 为科目、80 为年级的字典类型）
                List<DictionarySerializableBean> subjectlist = dictionaryDao.listByTypeId(60L);
                for (DictionarySerializableBean bean : subjectlist
                        ) {
                    dictionaryDao.delete(bean);

                }
                subjectlist.clear();

                List<DictionarySerializableBean> gradelist = dictionaryDao.listByTypeId(80L);
                for (DictionarySerializableBean bean : gradelist
                        ) {
                    dictionaryDao.delete(bean);

                }
                gradelist.clear();
                for (OpenCityBean bean : event.getOpenCities()) {

                    String id = bean.getCode();
                    DictionarySerializableBean city = new DictionarySerializableBean();
                    // The type id is the first two characters of the code read as a number: for
                    // example, code 6012 gives type 60. A code shorter than two characters or not
                    // numeric throws, which lands in the catch and leaves subjectSyncFailed true.
                    city.setTypeid(Long.valueOf(id.substring(0, 2)));
                    // An entry with a parent code stores that parent as its type and keeps its own
                    // code; a top-level entry stores its own code as its type and an empty code.
                    if (bean.getSuper_code() != null && !"".equals(bean.getSuper_code())) {
                        city.setType(bean.getSuper_code());
                        city.setCode(id);
                    } else {
                        city.setType(bean.getCode());
                        city.setCode("");
                    }

                    city.setContent(bean.getName());
                    dictionaryDao.insert(city);
                }

                subjectSyncFailed = false;
                //记录最新更新的时间
                SharedPreferences.Editor editor = preferences.edit();
                // getCityCode supplies the version saved under subject_key, which the next launch
                // compares with the server's subject version.
                editor.putLong("subject_key", event.getCityCode());
                editor.commit();

                dictionaryDao.listByTypeId(60L);
                dictionaryDao.listByTypeId(80L);

            } catch (Exception e) {
                subjectSyncFailed = true;
                e.printStackTrace();
            }

            SyncFinishedEvent syncFinishedEvent = new SyncFinishedEvent();
            syncFinishedEvent.setSuccess();
            EventBus.getDefault().post(syncFinishedEvent);

        }
    }

    /**
     * Both branches apply the same test, so navigation depends only on the two flags. While a
     * fetch is still outstanding this returns without navigating, and the last successful
     * dictionary reply triggers navigation instead.
     */
    public void onEventMainThread(SyncFinishedEvent event) {
        if (200 == event.getCode()) {

            if (!cityListSyncFailed && !subjectSyncFailed) {
                navigateNext();
                return;
            }
        } else {
            if (!cityListSyncFailed && !subjectSyncFailed) {
                navigateNext();
                return;
            }
        }

    }

    /**
     * A login reply is passed to DataCener and then navigates at once, without checking the sync
     * flags.
     */
    public void onEventMainThread(LoginEvent event) {
        dataCenter.handleLogin(event);
        navigateNext();
    }

    /**
     * Example: if cith_key was never saved it reads -1; when the server reports city version 7 the
     * two differ, so the flag is set and the list for version 7 is fetched. A null server version
     * also counts as different, since Long.equals(null) is false.
     */
    public void onEventMainThread(ServerConfigEvent event) {

        dataCenter.handleServerConfig(event);

        ServerConfigBean bean = event != null ? event.getServerConfig() : null;
        if (bean != null) {
            Long cityVersion = bean.getOpen_city_last_updatever();
            Long subjectVersion = bean.getSubject_last_updatever();

            Long cityKey = preferences.getLong("cith_key", -1);
            Long subjectKey = preferences.getLong("subject_key", -1);
            if (!cityKey.equals(cityVersion)) {
                cityListSyncFailed = true;
                netClient.fetchOpenCitiesWithCode(cityVersion);
            }
            if (!subjectKey.equals(subjectVersion)) {
                subjectSyncFailed = true;
                netClient.fetchClientStatus(subjectVersion);
            }
        }

        if (event != null) {
            ServerConfigBean configBean = event.getServerConfig();

            // A non-zero upgrade level shows UpdateManager's dialog and posts no SyncFinishedEvent
            // here. Otherwise a success event is posted at once, and it navigates only when
            // neither fetch was started.
            if (configBean != null && configBean.getUpgradelevel() != null && 0l != configBean.getUpgradelevel()) {
                UpdateManager um = new UpdateManager(ActivitySplash.this);
                UpdateManager.setApkUrl(configBean.getLatestversionurl());
                um.showUpdateDialog(configBean.getUpgradelevel(), configBean.getUpgradecontent());
            } else {
                SyncFinishedEvent syncFinishedEvent = new SyncFinishedEvent();
                syncFinishedEvent.setSuccess();
                EventBus.getDefault().post(syncFinishedEvent);
            }

        }
    }

    /**
     * Reads the stored choices and routes the app. A first run goes to the guide, and a stored
     * version different from AppConfig's goes to the one-image version guide. A matching version
     * goes on to the city check or the main screen. Several handlers and onResume can reach this,
     * and each call queues another message.
     */
    private void navigateNext() {
        selectedCity = preferences.getString("selectCity", null);
        firstIn = preferences.getBoolean("isFirstIn", true);

        // The role is always written as not-parent here, to preferences, DataCener and AppConfig
        // alike, before the routing below reads it.
        isParents = false;
        SharedPreferences.Editor ed = preferences.edit();
        ed.putBoolean("isParents", isParents);
        ed.commit();
        DataCener.getInstance().markNotParent();

        // Defaults to 1.0 when no version was saved; VersionGuideClickListener writes the running
        // version name once the version guide is dismissed.
        currentVersion = preferences.getString("CurrentVersion", "1.0");

        AppConfig.setParents(isParents);

        if (!firstIn) {
            if (AppConfig.getVersionName().equals(currentVersion)) {
                if (isParents) {
                    //家长端检查城市信息是否更新；
                    handler.sendEmptyMessageDelayed(MSG_CHECK_CITY, delayMillis);
                } else {
                    //导师端，直接进入主页
                    handler.sendEmptyMessageDelayed(MSG_MAIN, delayMillis);
                }

            } else {
                //非第一次进入，当前版本检查更新；
                handler.sendEmptyMessageDelayed(MSG_VERSION_GUIDE, delayMillis);
            }
        } else {
            //第一次进入，进入引导页面；
            handler.sendEmptyMessageDelayed(MSG_GUIDE, delayMillis);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        // With no active network, or with background data switched off, navigation starts here
        // without waiting for any server reply.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        getSystemService(Context.TELEPHONY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();
        boolean hasDevice = (info == null || !connectivity.getBackgroundDataSetting());
        if (hasDevice) {
            navigateNext();
        }

    }
}
