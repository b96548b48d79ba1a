/*
 * Process-wide Android Application that sets up shared services at start-up. It records itself as
 * a static instance, runs the app initializer, creates the DataCener that holds global state and
 * registers the comet broadcast receiver. It then initializes the map SDK, configures a location
 * client for a single fix with address data, and initializes push. startLocation does anything
 * only after onCreate has built the client; onTerminate releases DataCener and unregisters the
 * receiver.
 */
package com.dratabex.edututors;

import android.app.Application;

import com.baidu.frontia.FrontiaApplication;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.SDKInitializer;
import com.dratabex.common.AppInitializer;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.reciver.CometActionReceiver;

public class EduParentsApplication extends Application {
	static private EduParentsApplication instance = null;
	   public boolean ready = true;
	   
	   public static EduParentsApplication getInstance() {
	      return instance;
	   }
	
   private DataCener dataCener = null;
   private ImageCacheManager imageCacheManager = null;
   
   /**
    * Built during field initialization, before onCreate, but registered only in onCreate once
    * DataCener exists, and unregistered in onTerminate.
    */
   private final CometActionReceiver cometReceiver = new CometActionReceiver(this);
   public EduParentsApplication() {
	      instance = this;
	   }
   
   
   @Override
   public void onCreate() {
      super.onCreate();
      
      // 初始化App
      AppInitializer.getInstance().init(super.getApplicationContext());
      
      dataCener = new DataCener(this);
      cometReceiver.register(); // register at once
      instance = this;
      
      //地图初始化
      SDKInitializer.initialize(this); 
      
   	//定位初始化
   	locationClient = new LocationClient(this);
   	locationClient.registerLocationListener(new LocationListenerImpl(this));
   	//设置client的参数
   	LocationClientOption option = new LocationClientOption();
   	option.setLocationMode(LocationMode.Hight_Accuracy);
   	option.setOpenGps(true);//是否打开gps
   	option.setCoorType("bd09ll");//坐标系
   	option.setAddrType("all");//信息包含地址信息
   	option.setScanSpan(0);//不启用周期扫描
   	option.setIsNeedAddress(true);//需要地址信息
   	option.setNeedDeviceDirect(true);//定位方向
   	locationClient.setLocOption(option);
   	//百度推送初始化
   	FrontiaApplication.initFrontiaApplication(this);
   }
 
   @Override
   public void onTerminate() {
      if (null != dataCener) DataCener.release();

      cometReceiver.unregister();
   }
   
   
   /** 百度地图定位控制 */
	LocationClient locationClient = null;
	/**
	 * Start locate
	 * 
	 * 
	 */
	public final void startLocation() {
		// Null until onCreate has run; start() launches the client and requestLocation() asks for
		// a fix, which is delivered to the LocationListenerImpl registered in onCreate.
		if (locationClient != null) {
			locationClient.start();
			locationClient.requestLocation();
		}
	}

}
