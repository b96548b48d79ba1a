/*
 * Shows the review status of the cultural, teacher, specialty and relevant certificates in the
 * tutor profile held by DataCener, and sends that profile for review. Tapping a row opens
 * ActivityAuthfiveUploadPhoto with that certificate's category code and status. That screen writes
 * a new photo URL into the shared teacher info, and onResume then redraws the status labels from
 * it. submit chooses between a certificate-only request and a full profile request, and the
 * matching event handler dismisses the loading dialog and shows the outcome. A hash of the photo
 * URLs, taken in onCreate, lets a certificate-only submit be refused when no photo has changed.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TutorCloseEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorConfirmEvent;
import com.dratabex.eventbus.event.tutorinfo.InformationEvent;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;
import com.dratabex.view.dialog.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity 证书认证
 *
 */
public class ActivityAuthfive extends BaseActivity {
	private LinearLayout authOneLayout = null; //文化认证
	private LinearLayout authTwoLayout = null; //教师认证
	private LinearLayout authThreeLayout = null; //专长认证
	private LinearLayout authFourLayout = null; //相关认证
	private TextView authOneTv = null;
	private TextView authTwoTv = null;
	private TextView authThreeTv = null;
	private TextView authFourTv = null;
	private final int codeBase = 3010;
	/**
	 * These four codes are passed as the "category" extra. ActivityAuthfiveUploadPhoto declares
	 * the same values and uses them to pick which photo field it reads and writes.
	 */
	private final int codeCultural = 3011;    //文化认证编号
	private final int codeTeacher = 3012;     //教师认证编号
	private final int codeSpecialty = 3013;   //专长认证编号
	private final int codeRelevant = 3014;    //相关认证编号
	
	private UploadManager authRequester = null;
	
	private Dialog loadingDialog = null;
	
	private DataCener dataCenter;
	Context context;

	/**
	 * Keys are the status strings stored in the teacher info, and showAuthStatus looks them up
	 * directly with no conversion.
	 */
	private Map<String, String> levelLabels = new HashMap<String, String>();//认证状态0:未认证1:已提交审核2:认证成功3:认证失败
	private Map<Integer, String> codeLabels = new HashMap<Integer, String>();
	private List<Integer> pendingCodes = new ArrayList<Integer>();
	private int status = 0;
	private TextView titleView;
	MyDialog resultDialog = null;
	String pendingTag = null;
	/**
	 * showAuthStatus takes this snapshot. Row clicks read each certificate's status from it, so
	 * the status extra is null until a call has found teacher info.
	 */
	TeacherViewInformationInfoBean infoBean = null;
	/**
	 * This stays null when no teacher info existed at onCreate, and in that case submit skips the
	 * unchanged-photos check.
	 */
	private String photoHash = null;
	private String sourceTag = null;//记录页面的来源。
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auth_five);
		if(dataCenter == null){
			dataCenter = DataCener.getInstance();
		}
		context = this;
		// A "tag" of "FragmentMainMine" makes submit use the certificate-only request.
		sourceTag = this.getIntent().getStringExtra("tag");
		
		authRequester = UploadManager.getInstance(context);
		levelLabels.put("0", "未认证");
		levelLabels.put("1", "已提交审核");
		levelLabels.put("2", "认证成功");
		levelLabels.put("3", "认证失败");
		
		TeacherViewInformationInfoBean baseBean = dataCenter.getTeacherInfo();
		StringBuilder photoUrls = new StringBuilder();
		if(baseBean != null){
			//拼接各证书图片地址并求哈希值，用于判断提交时证书是否有修改
			if(!CommonUtils.isEmpty(baseBean.getCultural_level_photo())){
				photoUrls.append(baseBean.getCultural_level_photo());
			}
			if(!CommonUtils.isEmpty(baseBean.getTeacher_certif_photo())){
				photoUrls.append(baseBean.getTeacher_certif_photo());
			}
			if(!CommonUtils.isEmpty(baseBean.getSpecialty_certif_photo())){
				photoUrls.append(baseBean.getSpecialty_certif_photo());
			}
			if(!CommonUtils.isEmpty(baseBean.getRelevant_certif_photo())){
				photoUrls.append(baseBean.getRelevant_certif_photo());
			}
			// Non-empty URLs are joined with no separator, in the fixed order cultural, teacher,
			// specialty, relevant. With only cultural "a" and relevant "d" set, the input is "ad".
			// submit builds its string the same way, so the two hashes can be compared.
			photoHash = CommonUtils.hash(photoUrls.toString());
		}
		
		titleView = (TextView)findViewById(R.id.main_top_title);
		authOneLayout = (LinearLayout) findViewById(R.id.auth_one_layout);
		authTwoLayout = (LinearLayout) findViewById(R.id.auth_two_layout);
		authThreeLayout = (LinearLayout) findViewById(R.id.auth_three_layout);
		authFourLayout = (LinearLayout) findViewById(R.id.auth_four_layout);
		authOneTv = (TextView) findViewById(R.id.auth_one_tv);
		authTwoTv = (TextView) findViewById(R.id.auth_two_tv);
		authThreeTv = (TextView) findViewById(R.id.auth_three_tv);
		authFourTv = (TextView) findViewById(R.id.auth_four_tv);
		
		authOneLayout.setOnClickListener(layoutClickListener);
		authTwoLayout.setOnClickListener(layoutClickListener);
		authThreeLayout.setOnClickListener(layoutClickListener);
		authFourLayout.setOnClickListener(layoutClickListener);
		// An identity status of "2" (success in the status table) switches the title to the
		// certificate-only wording.
		if("2".equals(dataCenter.getLoginResponse().getInfobean().getIdcard_authentication())) {
			titleView.setText("我的证书");
		}
		showAuthStatus();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	/**证书提交结果的回调函数*/
	public void onEventMainThread(TutorConfirmEvent event) {
		// Result of submitCertificate. loadingDialog is created in submit, so this event is
		// expected only after submit has run.
		loadingDialog.dismiss();
		// Every code other than 200 and 2000 ends here. Codes 800 and 1400 mean another submission
		// is still under review: the dialog's OK closes this screen, and its cancel finishes it
		// and starts a fresh instance. Any other code shows a plain failure dialog.
		if(event == null || (200 != event.getCode() && 2000 != event.getCode())){
			if(event.getCode() == 800 || event.getCode() == 1400){
				resultDialog = showTitledDialog("您有信息正在审核中，请勿提交新信息！", "确定");
				resultDialog.setCancelText("取消");
				resultDialog.setSubmitListener(dialogClickListener);
				resultDialog.setCancelListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivityAuthfive.this.finish();
						startActivity(new Intent(ActivityAuthfive.this, ActivityAuthfive.class));
					}
				});
			}else{
				showDialog("提交失败");
			}
			return;
		}
		// On 200 the profile is fetched again through netClient.viewInformation when netClient is
		// present. The reply arrives as InformationEvent, which stores the profile and redraws the
		// labels.
		if(event.getCode() == 200){
			ActivityAuthOne.pageVisible = false;
			resultDialog = showDialog("证书信息提交成功，我们将在3个工作日之内审核。请随时留意审核情况。");
			if(!CommonUtils.isEmpty(netClient))
				netClient.viewInformation();
			//显示成功对话框。
			resultDialog.setSubmitListener(dialogClickListener);
		}
		// Code 2000 reports that nothing new was submitted, and it gets the same OK and cancel
		// behaviour as the under-review dialog.
		if(event.getCode() == 2000){
			resultDialog = showTitledDialog("您未提交审核信息！", "确定");
			resultDialog.setCancelText("取消");
			resultDialog.setSubmitListener(dialogClickListener);
			resultDialog.setCancelListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityAuthfive.this.finish();
					startActivity(new Intent(ActivityAuthfive.this, ActivityAuthfive.class));
				}
			});
		}
	}
	
	/**认证信息提交结果的回调函数*/
	public void onEventMainThread(TutorCloseEvent event) {
		// Result of submitTeacherInformation. It has the same error handling as the certificate result.
		loadingDialog.dismiss();
		// Codes are handled as in the certificate result, except that 2000 is not accepted here
		// and so shows the failure dialog.
		if(event == null || 200 != event.getCode()){
			if(event.getCode() == 800 || event.getCode() == 1400){
				resultDialog = showTitledDialog("您有信息正在审核中，请勿提交新信息！", "确定");
				resultDialog.setCancelText("取消");
				resultDialog.setSubmitListener(dialogClickListener);
				resultDialog.setCancelListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivityAuthfive.this.finish();
						startActivity(new Intent(ActivityAuthfive.this, ActivityAuthfive.class));
					}
				});
			}else{
				showDialog("提交失败");
			}
			return;
		}
		if(event.getCode() == 200){
			ActivityAuthOne.pageVisible = false;
			resultDialog = showDialog("认证信息提交成功，我们将在3个工作日之内审核。请随时留意审核情况。");
			//将本地的认证状态更新为已提交审核
			try {
				// Identity is set to submitted ("1") in the login info. Each certificate whose
				// photo URL was non-empty in submitInfo is also set to "1", and submitInfo is the
				// snapshot taken in submit. Any exception here is swallowed, so the dialog
				// listener below is still attached.
				TeacherBasicInfoBean login = DataCener.getInstance().getLoginResponse().getInfobean();
				login.setIdcard_authentication("1");
				if(!CommonUtils.isEmpty(submitInfo.getCultural_level_photo())){
					login.setCultural_level_authentication("1");
				}if(!CommonUtils.isEmpty(submitInfo.getTeacher_certif_photo())){
					login.setTeacher_certif_authentication("1");
				}
				if(!CommonUtils.isEmpty(submitInfo.getSpecialty_certif_photo())){
					login.setSpecialty_certif_authentication("1");
				}
				if(!CommonUtils.isEmpty(submitInfo.getRelevant_certif_photo())){
					login.setRelevant_certif_authentication("1");
				}
			} catch (Exception e) {
			}
			resultDialog.setSubmitListener(dialogClickListener);
		}
	}
	
	/**
	 * submit sets this and the TutorCloseEvent handler reads it, so it holds the profile that was
	 * actually sent.
	 */
	private TeacherViewInformationInfoBean submitInfo = null;
	
	/**刷新资料的返回*/
	public void onEventMainThread(InformationEvent event) {
		// A non-200 refresh keeps the old teacher info and the labels already shown.
		if(event.getCode() == 200){
			dataCenter.setTeacherInfo(event.getInformation());
			showAuthStatus();
		}else{
			showNetworkErrorDialog();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		/**百度数据统计*/
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		showAuthStatus();
		/**百度数据统计*/
		StatService.onResume(this);
	}

	/**提交*/
	public void submit(View view){
		// The loading dialog is shown before any check. Each early return dismisses it; otherwise
		// the result event dismisses it.
		loadingDialog = dataCenter.showLoading(context);
		loadingDialog.show();
		submitInfo = dataCenter.getTeacherInfo();
		if(submitInfo == null){
			loadingDialog.dismiss();
			showDialog("提交失败");
			return;
		}
		// The certificate-only route is taken when the identity step is locked, identity is
		// already under review ("1"), or the screen was opened from FragmentMainMine. Otherwise
		// the whole profile, identity fields and photo URLs together, goes through
		// submitTeacherInformation.
		if(ActivityAuthOne.authLocked || "1".equals(ActivityAuthOne.idCardStatus) || "FragmentMainMine".equals(sourceTag)){
			StringBuilder photoUrls = new StringBuilder();
			//拼接各证书图片地址并求哈希值，与进入页面时的哈希值比较
			if(!CommonUtils.isEmpty(submitInfo.getCultural_level_photo())){
				photoUrls.append(submitInfo.getCultural_level_photo());
			}
			if(!CommonUtils.isEmpty(submitInfo.getTeacher_certif_photo())){
				photoUrls.append(submitInfo.getTeacher_certif_photo());
			}
			if(!CommonUtils.isEmpty(submitInfo.getSpecialty_certif_photo())){
				photoUrls.append(submitInfo.getSpecialty_certif_photo());
			}
			if(!CommonUtils.isEmpty(submitInfo.getRelevant_certif_photo())){
				photoUrls.append(submitInfo.getRelevant_certif_photo());
			}
			String text = CommonUtils.hash(photoUrls.toString());
			// Equal hashes mean the photo URLs match those seen at onCreate, so nothing is sent.
			// For example, entering with "a" and "b" and uploading nothing gives "ab" both times.
			// If either hash is empty, the request is sent anyway.
			if(!CommonUtils.isEmpty(photoHash) && !CommonUtils.isEmpty(text) && photoHash.equals(text)){
				loadingDialog.dismiss();
				resultDialog = showTitledDialog("您未提交审核信息！", "确定");
				resultDialog.setCancelText("取消");
				resultDialog.setSubmitListener(dialogClickListener);
				resultDialog.setCancelListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
					}
				});
				return;
			}
			netClient.submitCertificate(
					submitInfo.getCultural_level_photo(),
					submitInfo.getTeacher_certif_photo(),
					submitInfo.getSpecialty_certif_photo(),
					submitInfo.getRelevant_certif_photo());
		}else{
			netClient.submitTeacherInformation(
					submitInfo.getCurrent_identity(),
					submitInfo.getName(),
					submitInfo.getSex(),
					submitInfo.getAge(),
					submitInfo.getDate_of_birth(),
					submitInfo.getCurrent_address(),
					submitInfo.getIdcard_front_photo(),
					submitInfo.getCultural_level_photo(),
					submitInfo.getTeacher_certif_photo(),
					submitInfo.getSpecialty_certif_photo(),
					submitInfo.getRelevant_certif_photo());
		}
	}
	
	/**
	 * This is the shared OK handler for the result dialogs: it closes the dialog and then this
	 * screen.
	 */
	private View.OnClickListener dialogClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(resultDialog != null){
				resultDialog.dismiss();
			}
			finish();
		}
	};
	
	/**
	 * Every row sends the same four extras: title, instruction text, category code and that
	 * certificate's current status.
	 */
	private View.OnClickListener layoutClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = null;
			switch (v.getId()) {
			case R.id.auth_one_layout:
				intent = new Intent(context, ActivityAuthfiveUploadPhoto.class);
				intent.putExtra("title", "文化认证");
				intent.putExtra("content", "请绘制原目、学校名称，清晰或系部，专业名称的证书内页首页信息，这些是学生判断教手文化的最直观依据  翻拍或复印件均可！");
				intent.putExtra("category", codeCultural);
				intent.putExtra("authstatus", infoBean == null ? null : infoBean.getCultural_level_authentication());
				break;
			case R.id.auth_two_layout:
				intent = new Intent(context, ActivityAuthfiveUploadPhoto.class);
				intent.putExtra("title", "教师认证");
				intent.putExtra("content", "此项目为：教师资格证书、教师无违法犯罪证明、教师岗位说明、一级甲等测试、教育工作年限证明  翻拍或复印件均可！");
				intent.putExtra("category", codeTeacher);
				intent.putExtra("authstatus", infoBean == null ? null : infoBean.getTeacher_certif_authentication());
				break;
			case R.id.auth_three_layout:
				intent = new Intent(context, ActivityAuthfiveUploadPhoto.class);
				intent.putExtra("title", "专长认证");
				intent.putExtra("content", "请绘制原目、学校名称，清晰或系部，专业名称的证书内页首页信息，这些是学生判断教手文化的最直观依据  翻拍或复印件均可！");
				intent.putExtra("category", codeSpecialty);
				intent.putExtra("authstatus", infoBean == null ? null : infoBean.getSpecialty_certif_authentication());
				break;
			case R.id.auth_four_layout:
				intent = new Intent(context, ActivityAuthfiveUploadPhoto.class);
				intent.putExtra("title", "相关认证");
				intent.putExtra("content", "允许上传一些其他相关证明，例如：某些公司的工作经历证明、社会实践证明");
				intent.putExtra("category", codeRelevant);
				intent.putExtra("authstatus", infoBean == null ? null : infoBean.getRelevant_certif_authentication());
				break;
			}
			startActivity(intent);
		}
	};
	
	/**
	 * A label is only overwritten when its status is non-empty, so an empty status keeps the text
	 * the layout already shows. A status outside "0" to "3" maps to null.
	 */
	private void showAuthStatus(){
		infoBean = dataCenter.getTeacherInfo();
		if(infoBean != null){
			if(!CommonUtils.isEmpty(infoBean.getCultural_level_authentication())){
				authOneTv.setText(levelLabels.get(infoBean.getCultural_level_authentication()));
			}
			if(!CommonUtils.isEmpty(infoBean.getTeacher_certif_authentication())){
				authTwoTv.setText(levelLabels.get(infoBean.getTeacher_certif_authentication()));
			}
			if(!CommonUtils.isEmpty(infoBean.getSpecialty_certif_authentication())){
				authThreeTv.setText(levelLabels.get(infoBean.getSpecialty_certif_authentication()));
			}
			if(!CommonUtils.isEmpty(infoBean.getRelevant_certif_authentication())){
				authFourTv.setText(levelLabels.get(infoBean.getRelevant_certif_authentication()));
			}
		}
	}
}
