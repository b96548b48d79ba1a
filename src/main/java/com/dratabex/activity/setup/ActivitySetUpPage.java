/*
 * Settings screen that opens the feedback, about-us, help and disclaimer pages, checks for a new
 * version and logs out. The version check shows a loading dialog and asks netClient for the server
 * config. The ServerConfigEvent handler closes the dialog and either shows the update dialog or a
 * "no new version" toast. The exit button asks netClient to close the network, and the
 * LoginOutEvent handler clears the token, password and session, opens the login screen and
 * finishes this one.
 */
package com.dratabex.activity.setup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.UpdateManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginOutEvent;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.dratabex.rbean.main.ServerConfigBean;

public class ActivitySetUpPage extends BaseActivity
{
  private TextView updateDot;
	private TextView versionText;
	private Dialog progressDialog = null;
  private LinearLayout exitLayout;
  private TextView exitButton;
  private Animation slideInAnimation;
  private Animation slideOutAnimation;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
   
    setContentView(R.layout.activity_setup);
    // context is this activity. It serves as the Context for the loading dialog, intents, toasts
    // and the update manager.
    context = this;
    // The loading dialog is created once here and reused: shown when a version check starts and
    // cancelled when the config arrives or the request throws.
    progressDialog = this.dataCenter.showLoading(context);
    
    // The data center singleton also supplies netClient just below.
    this.dataCenter = DataCener.getInstance();
    this.versionText = (TextView)findViewById(R.id.main_mine_updatestring);
    try
    {
      // versionName of this app's own package fills the label.
      String str = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
      this.versionText.setText("当前版本" + str);
    }
    catch (Exception e)
    {
      // the version label stays empty when package info is unavailable
    }
    if (!CommonUtils.isNull(this.dataCenter))
      this.netClient = this.dataCenter.getNetClient();
    this.slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
    this.slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
    this.exitLayout = (LinearLayout)findViewById(R.id.exit_layout);
    this.updateDot = (TextView)findViewById(R.id.main_mine_orderdot);
    
  }
  
  // 登出消息收听
  public void onEventMainThread(LoginOutEvent event) {
		// Only code 200 logs out locally; any other code shows the failure dialog and leaves the
		// session in place.
		if(event.getCode() == 200){
			 this.dataCenter.setToken(null);
			 this.dataCenter.setLoginPassword((String)null);
			 exitLayout.setVisibility(View.GONE);
			 exitLayout.startAnimation(slideOutAnimation);
			 this.dataCenter.clearSession();
			 Intent intent = new Intent(context, ActivityLogin.class);
			 startActivity(intent);
			 finish();
			 // The global loggedIn flag is cleared only after the login screen has been started
			 // and this activity finished.
			 AppConfig.loggedIn = false;
		}else{
			showDialog("退出登入失败!");
		}
	}

  
  //服务器信息消息收听
	
	public void onEventMainThread(ServerConfigEvent event) {
		// The dialog is cancelled before the null check, so the spinner also closes when the event
		// carries nothing.
		progressDialog.cancel();
		if (event != null) {
			ServerConfigBean bean = event.getServerConfig();
			// A null or 0 upgrade level means no update, for example level 0 shows the toast.
			if (bean != null && bean.getUpgradelevel() != null
					&& 0 != bean.getUpgradelevel()) {
				UpdateManager updateManager = new UpdateManager(this.context);
				// The APK address is set on UpdateManager statically, before the dialog that may
				// download from it is shown.
				UpdateManager.setApkUrl(bean.getLatestversionurl());
				updateManager.showUpdateDialog(bean.getUpgradelevel(),bean.getUpgradecontent());
				// The dot next to the version entry appears only after an update was found.
				updateDot.setVisibility(View.VISIBLE);
			}else{
				Toast.makeText(this.context, "无新版本更新", Toast.LENGTH_SHORT).show();
			}
		}
	}
  

  @Override
protected void onResume()
  {
    // The exit button is looked up again on every resume, so its slide-in animation replays each
    // time the screen returns.
    this.exitButton = (TextView)findViewById(R.id.exit_btn);
    this.exitButton.startAnimation(this.slideInAnimation);
    super.onResume();
  }

  /**
   * Each click is routed by view id; ids not listed do nothing.
   */
  public void setoptions(View v){
	  switch (v.getId()) {
		case R.id.setup_option3:
			//我要反馈
			Intent feedback = new Intent(this,ActivityFeedBack.class);
			startActivity(feedback);
			break;
		case R.id.setup_option2:
			//版本升级
			progressDialog.show();
			// If the request throws, the spinner is cancelled here, because no ServerConfigEvent
			// would arrive to close it.
			try {
				DataCener.getInstance().getNetClient().fetchServerConfig();
			} catch (Exception e) {
				progressDialog.cancel();
			}
			break;
		case R.id.setup_option4:
			//关于我们
			Intent about = new Intent(this,ActivityMainAboutUs.class);
			startActivity(about);
			break;
		case R.id.setup_option5:
			//帮助中心
			Intent help = new Intent(this,ActivityMainMoreHelp.class);
			startActivity(help);
			break;
		case R.id.setup_option6:
			//免责声明
			Intent noduty = new Intent(this,ActivityMainNoDuty.class);
			startActivity(noduty);
			break;
		case R.id.exit_btn:
			//退出
			this.netClient.closeNetwork();
			break;
		default:
			break;
		}
  }
 
}
