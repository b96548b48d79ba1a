/*
 * Runs the More tab: each settings row gets its own listener class, the version text is built from
 * the package version code, and the logout button is shown in onResume only while logged in. The
 * fragment stays registered with EventBus while its view exists and reacts to logout results and
 * server-config replies. The click listeners get this fragment and read its package-visible
 * progressDialog and dataCenter at click time, so onCreateView must have set them first.
 */
package com.dratabex.activity.tutor.click;

import de.greenrobot.event.EventBus;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.common.UpdateManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginOutEvent;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.dratabex.rbean.main.ServerConfigBean;

public class MoreFragment extends Fragment {
	private View rootView;
	private LinearLayout updateLayout; // 版本更新

	private LinearLayout feedbackLayout; // 意见反馈

	private LinearLayout helpLayout; // 帮助层

	private LinearLayout aboutUsLayout; // 关于我们

	private LinearLayout liabilityLayout; // 免责声明

	private TextView updateText;
	private TextView exitButton;
	Dialog progressDialog;
	DataCener dataCenter;

	private Animation slideInAnim;
	private Animation slideOutAnim;

	/**
	 * Created at field initialisation with this fragment; they read its fields only when clicked.
	 */
	private View.OnClickListener updateClickListener = new CheckUpdateListener(this);

	private View.OnClickListener feedbackClickListener = new OpenFeedBackListener(this);

	private View.OnClickListener helpClickListener = new HelpClickListener(this);

	private View.OnClickListener aboutClickListener = new AboutUsClickListener(this);

	private View.OnClickListener liabilityClickListener = new LiabilityClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 初始化Eventbus
		EventBus.getDefault().register(this);
		dataCenter = DataCener.getInstance();

		slideInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_in);
		slideOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_out);
		rootView = inflater.inflate(R.layout.fragment_main_more, null);
		helpLayout = (LinearLayout) rootView.findViewById(R.id.main_more_help); // 帮助层
		feedbackLayout = (LinearLayout) rootView.findViewById(R.id.main_more_feedback); // 意见反馈
		feedbackLayout.setOnClickListener(feedbackClickListener);
		updateLayout = (LinearLayout) rootView.findViewById(R.id.main_more_update);
		updateLayout.setOnClickListener(updateClickListener);
		helpLayout.setOnClickListener(helpClickListener);

		aboutUsLayout = (LinearLayout) rootView.findViewById(R.id.main_more_aboutus);
		aboutUsLayout.setOnClickListener(aboutClickListener);

		liabilityLayout = (LinearLayout) rootView.findViewById(R.id.main_more_liability);
		liabilityLayout.setOnClickListener(liabilityClickListener);
		// One dialog reused across update checks: the update listener shows it and the
		// server-config handler cancels it.
		progressDialog = dataCenter.showLoading(getActivity());

		updateText = (TextView) rootView.findViewById(R.id.main_more_updatetext);
		try {
			PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(),
					0);
			// Thousands digit times 100 plus the last two digits, over 100: versionCode 3012 gives
			// 300 + 12 = 312, shown as 3.12; the hundreds digit is dropped, so 1203 shows 1.03.
			long versionCode = Long.valueOf(packageInfo.versionCode);
			Long bigVersion = (versionCode / 1000) * 100;
			Long smallVersion = (versionCode % 100);
			bigVersion+=smallVersion;
			updateText.setText("当前版本"+ new Double(bigVersion/(double)100));
		} catch (Exception e) {
			// Any failure reading the package info shows the up-to-date text instead of a version.
			updateText.setText("已是最新版本");
		}
		exitButton = (TextView) rootView.findViewById(R.id.main_more_exit);

		exitButton.setOnClickListener(new LogoutListener(this));
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// 注销EventsBus
		EventBus.getDefault().unregister(this);
	}


	/**
	 * 登出
	 * @param event 登出事件
	 */
	public void onEventMainThread(LoginOutEvent event) {
		// Code 200 clears the stored token and password and slides the exit button out; any other
		// code shows a logout-failed toast. The event must be non-null.
		if (event.getCode() == 200){
			//清除密码
			dataCenter.setToken(null);
			dataCenter.setLoginPassword((String)null);
			exitButton.setVisibility(View.GONE);
			exitButton.startAnimation(slideOutAnim);
		}else{
			Toast.makeText(getActivity(), "退出登录失败", Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * 从服务器获取最新版本信息
	 */
	public void onEventMainThread(ServerConfigEvent event) {
		// Cancels the loading dialog first, even for a null event. A non-null, non-zero upgrade
		// level shows the update dialog with that level and content; null or zero shows a
		// no-update toast.
		progressDialog.cancel();

		if (event != null) {
			ServerConfigBean configBean = event.getServerConfig();
			if ((configBean != null) && configBean.getUpgradelevel() != null && (0 != configBean.getUpgradelevel())) {
				final UpdateManager updateManager = new UpdateManager(getActivity());
				// The APK URL goes into a static field before the dialog is shown.
				UpdateManager.setApkUrl(configBean.getLatestversionurl());
				updateManager.showUpdateDialog(configBean.getUpgradelevel(), configBean.getUpgradecontent());
			} else {
				Toast toast = Toast.makeText(getActivity(), "无新版本更新", Toast.LENGTH_SHORT);
				toast.show();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// 查询登录状态
		if (DataCener.getInstance().isLoggedIn()) {
			exitButton.setVisibility(View.VISIBLE);
			exitButton.startAnimation(slideInAnim);
		} else {
			exitButton.setVisibility(View.GONE);
		}
	}
}
