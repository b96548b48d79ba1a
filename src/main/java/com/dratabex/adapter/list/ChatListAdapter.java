package com.dratabex.adapter.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.chat.SmileyParser;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.database.chat.MsgLastBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * 聊天记录
 */
public final class ChatListAdapter extends BaseAdapter {

	Context context; // 上下文
	private List<ChatUsersBean> chatUsers; // 聊天内容的bean的集合
	private int screenWidth;
	private List<Map<String, Object>> extras;
	private ImageCacheManager imageCache;
	private ChatViewHolder holder; // 声明holder
	private View.OnClickListener itemClickListener;
	private TutorTypeUtils typeUtils; // 辅助类
	private SmileyParser smileyParser; // 表情解析器

	public ChatListAdapter(Context context, List<ChatUsersBean> chatUsers) {
		this.extras = new ArrayList();
		this.imageCache = null;
		this.holder = null;
		this.itemClickListener = new ChatItemClickListener(this);
		this.context = context;
		this.chatUsers = chatUsers;
		this.typeUtils = new TutorTypeUtils(this.context);
		// The context must be an Activity; the screen width is read once, here.
		this.screenWidth = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getWidth();
		if (this.smileyParser == null) {
			this.smileyParser = SmileyParser.getInstance(this.context);
		}
		this.imageCache = ImageCacheManager.getInstance(context);
	}

	private ChatUsersBean getChatUserAt(int position) {
		return this.chatUsers.get(position);
	}

	@Override
	public final int getCount() {
		return this.chatUsers.size();
	}

	@Override
	public final Object getItem(int position) {
		return getChatUserAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		System.out.println("position: " + position);
		ChatUsersBean chatUsersBean = getChatUserAt(position); // 实例化chatuserbean
		MsgLastBean lastBean = chatUsersBean.getCommentmsg(); // 获取chatuserbean
																// commentmsg的bean
		if (CommonUtils.isEmpty(lastBean)) {
			// When CommonUtils.isEmpty reports no last message, an empty bean stands in so the
			// getters below have an object to call.
			lastBean = new MsgLastBean();
		}
		String str = lastBean.getMsgtype();
		View view = convertView;
		if (view == null) //如果view不在缓存
		{
			view = LayoutInflater.from(this.context).inflate( //将item填充
					R.layout.my_msg_item, null); 
			this.holder = new ChatViewHolder(this);
			// 进行item控件的查找
			this.holder.avatar = ((ImageView) view //头像
					.findViewById(R.id.chat_list_smallhead1));
			this.holder.badge = ((ImageView) view //角标
					.findViewById(R.id.chat_list_smallheadbg));
			this.holder.countText = ((TextView) view // 总数
					.findViewById(R.id.unreadmsg_num));
			this.holder.nameText = ((TextView) view // 昵称
					.findViewById(R.id.chat_list_nickname));
			this.holder.messageText = ((TextView) view // 最后一条消息
					.findViewById(R.id.chat_list_last_content));
			this.holder.timeText = ((TextView) view // 时间
					.findViewById(R.id.chat_list_time));
			view.setTag(this.holder); //缓存
		} else { //如果view已经在缓存
			this.holder = ((ChatViewHolder) view.getTag());
		}

		// Rows 0 and 1 are fixed as system message and customer service; both hide the time.
		if (position == 0) { //系统消息
			this.holder.timeText.setVisibility(View.INVISIBLE); //隐藏时间
			this.holder.avatar.setImageResource(R.drawable.system_message); //头像设为系统消息头像
			if (chatUsersBean.getSmallhead() != null) { // 头像设置
				holder.avatar.setTag(chatUsersBean.getSmallhead());
				this.imageCache.displayThumbnail(this.holder.avatar, chatUsersBean.getSmallhead(),
					 "FragmentMsgList", "?imageMogr2/thumbnail/20000@");
			}
			view.setBackgroundColor(Color.parseColor("#ffffff")); //设置背景颜色
		}
		// Same as row 0, with the customer service icon as placeholder.
		if (position == 1) { //客服消息
			this.holder.timeText.setVisibility(View.INVISIBLE); //隐藏时间
			this.holder.avatar.setImageResource(R.drawable.customer_service);
			//头像设为客服消息头像
			if (chatUsersBean.getSmallhead() != null) {
				holder.avatar.setTag(chatUsersBean.getSmallhead());
				this.imageCache.displayThumbnail(this.holder.avatar, chatUsersBean.getSmallhead(),
						 "FragmentMsgList", "?imageMogr2/thumbnail/20000@");
			}
			view.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		if (position > 1) { //其他消息
			// Time and avatar are shown again, since a view recycled from row 0 or 1 had the time
			// hidden.
			this.holder.timeText.setVisibility(View.VISIBLE);
			this.holder.avatar.setVisibility(View.VISIBLE);
			this.holder.avatar.setImageResource(R.drawable.failed_to_load);
			if (chatUsersBean.getSmallhead() != null) {
				this.holder.avatar.setTag(chatUsersBean.getSmallhead());
				this.imageCache.displayThumbnail(this.holder.avatar, chatUsersBean.getSmallhead(),
						 "FragmentMsgList", "?imageMogr2/thumbnail/20000@"); 
			}
			view.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		//获取未读消息的总数
		Long count = chatUsersBean.getUnreadchatmsgcount();
		// Null or 0 hides the badge; 1 to 99 shows the number, 100 or more shows "99+", so 150
		// reads "99+".
		if ((count == null) || (count.longValue() == 0L)) { // 消息数为0
			this.holder.countText.setVisibility(View.INVISIBLE); // 隐藏未读数
		} else { // 消息数不为0
			view.setTag(R.id.auth_default_account1, //以R.id.auth_default_account1为键设置count值
					chatUsersBean.getUnreadchatmsgcount());

			// A negative count sets neither the text nor the visibility.
			if ((chatUsersBean.getUnreadchatmsgcount() > 0L) //如果未读消息的总数大于0并且小于100
					&& (chatUsersBean.getUnreadchatmsgcount() < 100L)) {
				this.holder.countText.setVisibility(View.VISIBLE); //显示未读数
				//未读消息总条数
				this.holder.countText.setText(""
						+ chatUsersBean.getUnreadchatmsgcount());
			}
			//如果未读消息的总数大于等于100
			if (chatUsersBean.getUnreadchatmsgcount() >= 100L) {
				this.holder.countText.setVisibility(View.VISIBLE); //显示未读数
				this.holder.countText.setText("99+"); // 99+
			}
		}
		//对holder的昵称进行初始化
		if (chatUsersBean.getNickname() != null) { //昵称不为空时进行赋值 
			// Reached only with a nickname; a null one leaves the name text and tag from the
			// earlier row.
			this.holder.nameText.setText(chatUsersBean.getNickname());
			view.setTag(R.id.btn_clear_record, chatUsersBean.getNickname());
		}
		// Types "1" and "2" show fixed labels; "3" shows [订单] unless the content check below
		// replaces it.
		if ("1".equals(str)) { //如果是图片
			this.holder.messageText.setText("[图片]"); // 设置
		}
		if ("2".equals(str)) { //如果是声音
			this.holder.messageText.setText("[声音]"); // 设置
		}
		if ("3".equals(str)) { //如果是订单
			this.holder.messageText.setText("[订单]"); // 设置
		}
		// Runs for every type except "1", "2" and "orders", null and "3" included, when
		// getMessageContent gives nonempty text; that text is parsed as HTML, then smileys are
		// added.
		if ((!("1".equals(str))) && (!("2".equals(str)))
				&& (!("orders".equals(str)))
				&& (!(CommonUtils.isEmpty(CommonUtils.getMessageContent(str,
						lastBean.getContent()))))) //如果不是图片、声音或orders类型且内容不为空
		{
			this.holder.messageText.setText(this.smileyParser //解析一下表情 
					.addSmileySpans(Html.fromHtml(CommonUtils.getMessageContent(str, lastBean
							.getContent()))));
		}
		// With no create time the time text is left as the earlier row set it.
		if (lastBean.getCreatetime() != null) {
			this.holder.timeText.setText(CommonUtils.formatTime(lastBean
					.getCreatetime()));
		}
		// These tags carry the row's user id, head, group and source name; a null id or head
		// leaves the previous tag in place.
		if (chatUsersBean.getUniqueuserid() != null)
			//保存用户唯一id
			view.setTag(R.id.action_settings,
					chatUsersBean.getUniqueuserid());
		if (chatUsersBean.getSmallhead() != null)
			//保存头像地址
			view.setTag(R.id.activity_map_mapview,
					chatUsersBean.getSmallhead());
		
		//将组数据放进tag中
		view.setTag(R.id.auth_agree, chatUsersBean.getGroup());
		view.setTag(R.id.auth_name, "chatactivity");
		// One listener instance serves every row, so per-row data must travel in the view tags.
		view.setOnClickListener(this.itemClickListener);
		return view;
	}
}
