/*
 * BaseActivity gives activities shared setup and helpers. On creation it takes the DataCener
 * singleton, initializing it when it has no net client yet, copies its net client and the image
 * cache singletons into public fields, pushes itself onto ActivityStack and registers with the
 * default EventBus. onDestroy undoes both and closes any update dialog that an UpdateEvent with
 * code 200 opened. Subclasses use the helpers to show MyDialog prompts, hide the keyboard and
 * start or stop the LoadingView that setContentView finds.
 */
package com.dratabex.activity;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.common.ActivityStack;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.UpdateEvent;
import com.dratabex.net.NetClient;
import com.dratabex.view.LoadingView;
import com.dratabex.view.dialog.MyDialog;

public class BaseActivity extends Activity {

	String updateUrl = null;
	private AlertDialog updateDialog = null;
	public Context context = null;

	public DataCener dataCenter = null;
	public NetClient netClient = null;
	public DiskCache imageCache = null;
	public ImageCacheManager imageCacheManager = null;
	private boolean pending = false;

	private LoadingView loadingView;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		//添加动画层
		loadingView = (LoadingView) findViewById(R.id.loading);
	}

	/**
	 * Static, so any code can close the activities tracked by ActivityStack without holding an
	 * activity.
	 */
	public static void clearCommonState() {
		ActivityStack.finishAll();
	}

	/**
	 * 显示提示信息框
	 *
	 * @param text
	 */
	public final MyDialog showDialog(String text) {
		// With a null submit listener and the cancel button hidden, this dialog has only one
		// button; it is returned so the caller can keep a reference to it.
		MyDialog dialog = new MyDialog(this, (byte) 0);
		dialog.setContentText(text);
		dialog.setSubmitListener(null);
		dialog.hideCancel();
		dialog.show();
		return dialog;
	}

	/**
	 * 显示提示信息框
	 *
	 * @param text
	 */
	public final MyDialog showTitledDialog(String text, final String submitText) {
		// Same as showDialog, but with a fixed title and the caller's label on the submit button.
		MyDialog dialog = new MyDialog(this, (byte) 0);
		dialog.setTitleText("温馨提示");
		dialog.setContentText(text);
		dialog.setSubmitListener(null);
		dialog.setSubmitText(submitText);
		dialog.hideCancel();
		dialog.show();
		return dialog;
	}

	/**
	 * 显示提示信息框
	 *
	 * @param text
	 */
	public final MyDialog showDialogWithButtons(String text, String submitText, String cancelText) {
		// Unlike the other dialog helpers this keeps the cancel button, labelled cancelText, while
		// submitText labels the submit button.
		MyDialog dialog = new MyDialog(this, (byte) 0);
		dialog.setTitleText("温馨提示");
		dialog.setContentText(text);
		dialog.setSubmitListener(null);
		dialog.setSubmitText(submitText);
		dialog.setCancelText(cancelText);
		dialog.show();
		return dialog;
	}

	/**
	 * 隐藏键盘
	 */
	public final void hideKeyboard() {
		// 隐藏键盘
		View v = getWindow().peekDecorView();
		// peekDecorView returns null when the window's decor view has not been created yet; in
		// that case there is no window token and the keyboard is left alone.
		if (v != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * 返回上一个Activity
	 *
	 * @param view
	 */
	public void back(View view) {
		finish();
	}

	/**
	 * 网络返回错误的时候
	 *
	 * @return
	 */
	protected final MyDialog showNetworkErrorDialog() {
		// Fixed title, message and button text; only the submit button is shown.
		MyDialog dialog = new MyDialog(this, (byte) 0);
		dialog.setTitleText("温馨提示");
		dialog.setContentText("很抱歉，请重试，或检查网络看看。");
		dialog.setSubmitListener(null);
		dialog.setSubmitText("好的");
		dialog.hideCancel();
		dialog.show();

		return dialog;
	}

	public final void showLoading() {
		if (loadingView != null)
			loadingView.start2();
	}

	public final void hideLoading() {
		if (loadingView != null)
			loadingView.stop2();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// context must be set before the ImageCacheManager lookups below, which receive it.
		context = this;
		dataCenter = DataCener.getInstance();
		// A null net client is taken to mean the data center has not been initialized yet, so
		// initialize runs only then; netClient below relies on it.
		if (null == DataCener.getInstance().getNetClient())
			dataCenter.initialize();

		netClient = dataCenter.getNetClient();

		imageCacheManager = ImageCacheManager.getInstance(context);
		imageCache = ImageCacheManager.getInstance(context).getDiskCache();

		// Paired with removeActivity and unregister in onDestroy; without them the bus would go on
		// delivering events to a destroyed activity.
		ActivityStack.pushActivity(this);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.removeActivity(this);
		EventBus.getDefault().unregister(this);
		// A dialog still showing when its activity is destroyed would leak its window, so it is
		// dismissed here.
		if (updateDialog != null && updateDialog.isShowing())
			updateDialog.dismiss();
	}

	public void onEventMainThread(UpdateEvent event) {
		// Only code 200 opens the dialog; any other code is ignored. The URL is kept in updateUrl
		// before the dialog is built.
		if (event.getCode() == 200) {
			updateUrl = event.getUrl();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.update);
			builder.setMessage(R.string.update_content);
			builder.setPositiveButton(getString(R.string.update), new UpdateDialogListener(this));
			builder.setNegativeButton(getString(R.string.cancel), new DismissDialogListener(this));
			updateDialog = builder.create();
			updateDialog.show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// The image cache manager is closed on every pause; the null check covers a pause before
		// onCreate set it.
		if (imageCacheManager != null)
			imageCacheManager.close2();

		// Hides the keyboard of the focused view; HIDE_NOT_ALWAYS leaves it open if it was shown
		// with SHOW_FORCED.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = getCurrentFocus();
		if (v != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		getSystemService(Context.TELEPHONY_SERVICE);

		boolean noNetwork;
		// There is no network when there is no active network or background data is off; the toast
		// then appears on every resume.
		if ((connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getBackgroundDataSetting()))
			noNetwork = false;
		else
			noNetwork = true;

		if (noNetwork)
			Toast.makeText(this, "温馨提示 当前无网络", 300).show();

	}
}
