/*
 * Shows the "mine" page: it fills the nickname from the login response, routes taps on menu views
 * to other screens by matching each view's tag, and manages the head picture. A tap on the
 * "my_smallhead" view opens the picture picker. A String event beginning with "childhead" then
 * starts an upload through the cached NetClient, and a TextResultEvent updates the head view and
 * shows a toast. The event handlers use context, headView and netClient, so they depend on
 * onCreateView having run first.
 */
package com.dratabex.activity.parent.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import com.hzganggangedu.student.R;
import com.dratabex.activity.collect.TActivityMyTeach;
import com.dratabex.activity.collect.TActivityOrderList;
import com.dratabex.activity.collect.TActivityRefusePayList;
import com.dratabex.activity.mycenter.TActivityCollectList;
import com.dratabex.activity.mycenter.TActivityHistoryBillList;
import com.dratabex.activity.mycenter.TActivityStepsList;
import com.dratabex.activity.mycenter.TActivityWhoVisit;
import com.dratabex.activity.mycenter.ActivityMineInfo;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TextResultEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.view.head.CircleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the "mine" page. It shows the nickname and head picture and opens a screen for each
 * menu item by its view tag. It is registered with EventBus.getDefault() in onCreateView and removed in
 * onDestroyView.
 */
public class MineFragment extends Fragment {
	/**
	 * Replaced with the uploaded bitmap, or with the test drawable, when a successful
	 * TextResultEvent arrives.
	 */
	private CircleView headView;
	private TeacherBasicInfoBean basicInfo;
	private Context context;
	private DataCener dataCenter;
	private NetClient netClient;
	private TextView nicknameView;
	/**
	 * Holds the path from the last successful upload event and is only read inside that same
	 * handler.
	 */
	private String uploadedPath;
	/**
	 * 页面根视图
	 */
	private View rootView;

	/**
	 * A tag's position in this array is its case number in main, so reordering it reroutes the
	 * menu; for example, "my_step" at index 3 opens TActivityStepsList with tab 2.
	 */
	private final String[] menuTags = new String[] { "my_info", "my_bill",
			"my_customer", "my_step", "my_order", "my_teaching", "my_reserve",
			"my_collect", "refuse_pay",
			"my_smallhead" };
	private List<Map<String, Object>> menuItems = new ArrayList<>();

	/**
	 * 菜单点击
	 * @param currentView 当前点击控件
	 * */
	public void main(View currentView) {
		// Stays -1 when the tag matches no entry, and also when the view has no tag, because
		// equals(null) is false; in both cases nothing is started. A tag that is not a String
		// throws ClassCastException on the next line.
		int requireIndex = -1;
		String currentTag = (String) currentView.getTag();
		// The loop does not stop at a match, so if a tag appeared twice the later index would win.
		for (int index=0; index<menuTags.length; index++) {
			if (menuTags[index].equals(currentTag))
				requireIndex = index;
		}
		Intent intent;
		// Each case builds an explicit Intent for the hosting activity; some screens also receive
		// an int "tab" extra.
		if (requireIndex != -1)switch (requireIndex) {
		case 0:
			intent = new Intent(getActivity(), ActivityMineInfo.class);
			startActivity(intent);
			break;
		case 1:
			intent = new Intent(getActivity(), TActivityHistoryBillList.class);
			intent.putExtra("tab", 0);
			startActivity(intent);
			break;
		case 2:
			intent = new Intent(getActivity(), TActivityWhoVisit.class);
			intent.putExtra("tab", 1);
			startActivity(intent);
			break;
		case 3:
			intent = new Intent(getActivity(), TActivityStepsList.class);
			intent.putExtra("tab", 2);
			startActivity(intent);
			break;
		// Cases 4 and 6 open the same order list and differ only in the tab extra, 0 versus 2.
		case 4:
			intent = new Intent(getActivity(), TActivityOrderList.class);
			intent.putExtra("tab", 0);
			startActivity(intent);
			break;
		case 5:
			intent = new Intent(getActivity(), TActivityMyTeach.class);
			startActivity(intent);
			break;
		case 6:
			intent = new Intent(getActivity(), TActivityOrderList.class);
			intent.putExtra("tab", 2);
			startActivity(intent);
			break;
		case 7:
			intent = new Intent(getActivity(), TActivityCollectList.class);
			startActivity(intent);
			break;
		case 8:
			intent = new Intent(getActivity(), TActivityRefusePayList.class);
			startActivity(intent);
			break;
		// The picker is given the fragment's activity; the picked image comes back later as the
		// "childhead" String event handled below.
		case 9:
			CommonUtils.pickHeadPicture(context);
			break;
		default:
			break;
		}
	}

	/**
	 * 绑定控件
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 注册
		EventBus.getDefault().register(this);
		// 上下文
		context = getActivity();
		// The NetClient is cached here because the String event handler calls it outside
		// onCreateView.
		dataCenter = DataCener.getInstance();
		netClient = dataCenter.getNetClient();

		// Inflating with a null parent means the root's layout parameters are not resolved against
		// the container; the returned view is attached by the fragment manager.
		rootView = inflater.inflate(R.layout.fragment_main_mine, null);

		// 基本信息
		if (DataCener.getInstance().getLoginResponse() != null) {
			// basicInfo stays null when there is no login response, and the nickname is then
			// cleared rather than left at the layout's text.
			basicInfo = DataCener.getInstance().getLoginResponse()
					.getInfobean();
		}
		TextView nameViewer = (TextView) rootView
				.findViewById(R.id.tutor_product_detail_name);
		// The page title is fixed to "我" and does not depend on the login data.
		nameViewer.setText("我");

		nicknameView = (TextView) rootView
				.findViewById(R.id.main_mine_nickname);

		headView = (CircleView) rootView.findViewById(R.id.main_mine_smallhead);
		if (basicInfo != null)
			nicknameView.setText(basicInfo.getNickname());
		else
			nicknameView.setText("");
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// This undoes the register call in onCreateView; each new view registers again, and
		// EventBus throws if a subscriber that is already registered registers a second time.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	/**
	 * 头像上传结果
	 * 
	 * @param event
	 *            上传结果事件
	 */
	public void onEventMainThread(TextResultEvent event) {
		// Only code 200 counts as success; getData must hold a String path, otherwise the cast
		// throws.
		if (event.getCode() == 200) {
			uploadedPath = (String) event.getData();
			// 显示最新上传的bitmap
			ImageLoader loader = new ImageLoader();
			Bitmap bitmap = loader.loadBitmap(context, uploadedPath);
			// If the image cannot be loaded from the path, the bundled test drawable is shown
			// instead, so the view still changes on success.
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(context.getResources(),
						R.drawable.test);
			}
			headView.setImageBitmap(bitmap);
			Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 根据图片命名规则更新最新的头像
	 * 
	 * @param event
	 *            以"childhead"开头的图片id
	 */
	public void onEventMainThread(String event) {
		// Every String posted on the bus reaches this method, but only those with the "childhead"
		// prefix start an upload.
		if (event.startsWith("childhead")) {
			// replace removes every occurrence, not just the prefix: "childhead42" gives "42", and
			// "childheadXchildhead" gives "X".
			String id = event.replace("childhead", "");
			// The id is passed both as the upload id and as the accompanying object.
			netClient.uploadPersonHead(id, (Object) id);
		}
	}
}
