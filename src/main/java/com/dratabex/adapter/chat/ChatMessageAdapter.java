/*
 * Binds a list of chat messages to list rows, each inflated from one layout that holds both a left
 * and a right bubble; getView shows one of them according to the message's left_right value.
 * bindMessage then fills the visible side by msg_type: "1" image, "2" voice, "3" order text, "0"
 * HTML text with smileys. The click listeners read their data back from view tags set during
 * binding, so the tag keys must match between this adapter and the listeners. One MediaPlayer is
 * shared by all rows, and the playingView, playingBean and playingIsLeft fields let
 * VoiceClickListener stop and reset the previous voice message before it starts another.
 */
package com.dratabex.adapter.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.SmileyParser;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.database.chat.MessageSerializableBean;
import com.dratabex.edututors.DataCener;

import java.util.ArrayList;
import java.util.List;

public final class ChatMessageAdapter extends BaseAdapter {

	/**
	 * Stored as given; getCount, getItem and getView all read it by position, so a caller that
	 * changes it must notify the adapter.
	 */
	private List<MessageSerializableBean> messages = null;
	final Context context;
	private final LayoutInflater inflater;
	private SmileyParser smileyParser;
	// Last order number seen; kept when an order message carries none
	private String orderNumber;
	private String leftHeadUrl = null;
	private String rightHeadUrl = null;
	private String leftUserName = null;
	private String rightUserName = null;
	private final int TYPE_OTHER = 0;
	private final int TYPE_SELF = 1;
	/**
	 * Shared by every row, so only one voice message plays at a time.
	 */
	final MediaPlayer mediaPlayer = new MediaPlayer();

	private final List<View> viewCache = new ArrayList<View>();

	private final ActivityStudentChat chatActivity;
	private String ownerId = null;
	private ImageCacheManager imageCache = null;
	/**
	 * Holder of the row that getView is binding; bindMessage reads it, so it refers to the current
	 * row only during that call.
	 */
	ViewHolder holder = null;
	/**
	 * The voice message started last, with its animation view and side. VoiceClickListener writes
	 * these only after playback starts and reads them on the next click to stop and reset that
	 * message.
	 */
	ImageView playingView;
	MessageSerializableBean playingBean = null;
	boolean playingIsLeft;
	View.OnClickListener mediaClickListener = new MediaClickListener(this);
	View.OnClickListener productClickListener = new ProductDetailClickListener(this);

	public ChatMessageAdapter(final Context context,
			ActivityStudentChat chatActivity, List<MessageSerializableBean> list,
			String leftHead, String rightHead, String leftName,
			String rightName, String ownerId) {
		this.messages = list;
		this.context = context;
		this.leftHeadUrl = leftHead;
		this.rightHeadUrl = rightHead;
		this.leftUserName = leftName;
		this.rightUserName = rightName;
		this.ownerId = ownerId;

		// Initialised here, before any bindMessage call asks SmileyParser.getInstance for the
		// parser.
		inflater = LayoutInflater.from(context);
		SmileyParser.init(this.context);
		this.chatActivity = chatActivity;
		imageCache = ImageCacheManager.getInstance(this.context);
	}

	/**
	 * Chooses which of the animation, text, duration, image and image frame are visible for
	 * msg_type, fills them, and stores the tags and listeners the click handlers read. leftRight
	 * and animAddress give the side for the voice animation. An unknown msg_type leaves the views
	 * as the recycled row had them.
	 */
	private void bindMessage(final MessageSerializableBean bean, 
			boolean leftRight, final int animAddress,
			final ImageView anim, final ImageView image, final TextView content,
			final TextView textTime, final View imageLayout) {

		String mediaKey;
		String mediaUrl;
		String bigPicture = null;
		Integer isLeftRight;

		if (bean != null) {
			String msg_type = bean.getMsg_type();

			if ("1".equals(msg_type)) {
				anim.setVisibility(View.GONE);
				content.setVisibility(View.GONE);
				textTime.setVisibility(View.GONE);
				image.setVisibility(View.VISIBLE);
				imageLayout.setVisibility(View.VISIBLE);
				// Clears the right-side voice animation of the row held in holder, whichever side
				// is being bound.
				if (holder.rightAnim != null) {
				    holder.rightAnim.setBackgroundDrawable(null);
				}
				smileyParser = SmileyParser.getInstance(context);
				isLeftRight = bean.getLeft_right();
				if (bean.getMediasrc() != null) {
					mediaUrl = bean.getMediasrc();
				} else {
					mediaUrl = null;
				}

				// left_right must be non-null because the switch unboxes it. The value 0 loads the
				// full image from mediasrc, and 1 shows a thumbnail with the message's own media
				// key.
				switch (isLeftRight) {
				case 0:
					imageCache.displayImage(image, mediaUrl);
					bigPicture = bean.getBigpicture();
					// Without a big picture, the full-size URL is the media URL minus its "small" suffix
					if (bigPicture == null && !CommonUtils.isEmpty((Object) mediaUrl)
							&& mediaUrl.endsWith("small")) {
						// For example, "photo_small" gives "photo_". A URL without that suffix, or
						// a message that has a big picture, leaves mediaKey null.
						mediaKey = mediaUrl.substring(0,
								mediaUrl.length() - 5);
						break;
					}
					mediaKey = null;
					break;
				case 1:
					mediaKey = bean.getMediakey();
					// The placeholder replaces the image a recycled row still showed while the
					// thumbnail loads.
					image.setImageResource(R.drawable.failed_to_load);
					if (mediaUrl != null) {
					    image.setTag(mediaUrl);
					    imageCache.displayThumbnail(image, mediaUrl,
	                            "ActivityStudentChat", "");
					}
					break;
				default:
					mediaKey = null;
					break;
				}
				
				// MediaClickListener reads these three tags; bigPicture is set only for left_right
				// 0.
				image.setOnClickListener(mediaClickListener);
				image.setTag(R.id.activity_map_home, mediaKey);
				image.setTag(R.id.activity_map_local, isLeftRight);
				image.setTag(R.id.activity_map_mapview, bigPicture);
			} else if ("2".equals(msg_type)) {
				anim.setVisibility(View.VISIBLE);
				content.setVisibility(View.VISIBLE);
				textTime.setVisibility(View.VISIBLE);
				image.setVisibility(View.GONE);
				imageLayout.setVisibility(View.GONE);
				content.setOnLongClickListener(null);

				if (anim != null) {
					// Clearing first makes setBackgroundResource load a fresh drawable instead of
					// keeping the current one. A message still marked as playing gets its
					// animation restarted when its row is bound again.
					if (bean.isPlay) {
						anim.setBackground(null);
						anim.setBackgroundResource(animAddress);
						AnimationDrawable animation = (AnimationDrawable) anim
								.getBackground();
						animation.start();
					} else {
						anim.setBackground(null);
						anim.setBackgroundResource(animAddress);
					}
				}

				smileyParser = SmileyParser.getInstance(context);

				int padSteps = 0;
				// A missing, empty or non-numeric voice_length gives zero padding steps.
				try {
					if (bean.getVoice_length() == null
							|| "".equals(bean.getVoice_length())) {
						padSteps = 0;
					} else {
						padSteps = Integer
								.parseInt(bean.getVoice_length());
					}
				} catch (Exception e) {
					padSteps = 0;
				}
				// The bubble never grows wider than the screen, so padding stops there
				float padWidth = content.getPaint().measureText("    ");
				// maxNum is how many four-space blocks fit across the screen, and Math.max keeps
				// the divisor at least 1. For example, 1080 pixels at 20 per block gives 54.
				int maxNum = (int) (context.getResources().getDisplayMetrics().widthPixels
						/ Math.max(1f, padWidth));
				if (padSteps > maxNum) {
					padSteps = maxNum;
				}
				// The text is three spaces plus four per step, so a length of "5" gives 23 spaces
				// and a wider bubble.
				StringBuilder spaces = new StringBuilder("   ");
				for (int i = 0; i < padSteps; i++) {
					spaces.append("    ");
				}
				String spacesText = spaces.toString();

				if (bean.getVoice_length() != null) {
					textTime.setText(bean.getVoice_length() + "\"");
				}

				content.setText(spacesText);

				// VoiceClickListener reads this source, and it reads the animation view under
				// R.id.action_settings, which getView sets after this call returns.
				content.setTag(R.id.both, bean.getMediasrc());
				content.setOnClickListener(new VoiceClickListener(this, bean, leftRight));
			} else if ("3".equals(msg_type)) {
				anim.setVisibility(View.GONE);
				content.setVisibility(View.VISIBLE);
				textTime.setVisibility(View.GONE);
				image.setVisibility(View.GONE);
				imageLayout.setVisibility(View.GONE);

				smileyParser = SmileyParser.getInstance(context);

				if (bean.getContent() != null) {
					String messageText = bean.getContent();
					// Because orderNumber is a field, a message without a number takes the one
					// from the order message bound before it, which follows binding order rather
					// than list order.
					if (bean.getOrder_num() != null) {
						orderNumber = bean.getOrder_num();
					}
					content.setText(smileyParser.addSmileySpans(messageText));
					content.setTag(R.id.auth_bank_card_account, orderNumber);
					content.setOnClickListener(new OrderDetailClickListener(this));
				}
			} else if ("0".equals(msg_type)) {
				// The listener is removed so that a recycled row does not keep the order link.
				anim.setVisibility(View.GONE);
				content.setVisibility(View.VISIBLE);
				textTime.setVisibility(View.GONE);
				image.setVisibility(View.GONE);
				imageLayout.setVisibility(View.GONE);
				content.setOnClickListener(null);
				smileyParser = SmileyParser.getInstance(context);
				if (bean.getContent() != null) {
					String send_msg = bean.getContent();
					content.setText(smileyParser.addSmileySpans(Html
							.fromHtml(send_msg)));
					content.setTag(send_msg);
				}
			}
		}
	}

	/**
	 * Stops and releases the shared player when the chat screen is destroyed. Row animations and
	 * isPlay flags are left untouched.
	 */
	public final void stopPlayback() {
	    mediaPlayer.stop();
	    // After release, the MediaPlayer calls in VoiceClickListener throw and are caught there,
	    // which leaves the tapped message marked as not playing.
	    mediaPlayer.release();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Returns TYPE_SELF only when DataCener has an instance and checkUser matches; every other
	 * case gives TYPE_OTHER.
	 */
	@Override
	public int getItemViewType(int position) {
		boolean isSelf = false;
		MessageSerializableBean im = messages.get(position);

		if (DataCener.getInstance() != null) {
			if (!checkUser(im))
				isSelf = false;
			else
				isSelf = true;
		} else {
			isSelf = false;
		}
		return isSelf ? TYPE_SELF : TYPE_OTHER;
	}

	/**
	 * A null user id or current group gives false. A null sender or group on the message also
	 * gives false, through equals.
	 */
	private boolean checkUser(MessageSerializableBean im) {
		String user_id = CommonUtils.getUserId(context);
		String from_user_id = im.getFrom_user_id();
		String currentGroup = AppConfig.getCurrentGroup();
		String group = im.getGroup();
		if (user_id == null || currentGroup == null)
			return false;

		return user_id.equals(from_user_id)
				&& currentGroup.equals(group);

	}

	/**
	 * Reuses the holder stored as the convertView tag or inflates a new row, then fills the chosen
	 * side's head, name and message, the send state and the time header.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView sendTime = null;

		System.out.println(position + "");
		TutorFilterOptions.selectedIndex = position;

		MessageSerializableBean im = messages.get(position);
		im.getContent();
		Integer left_right = im.getLeft_right();
		int status = im.getState();
		
		int rightSide = 0;
		// left_right 0 gives rightSide 1 and the right bubble. A value of 1, or any other value,
		// leaves rightSide 0 and the left bubble.
		switch (left_right) {
		case 0:
			rightSide = 1;
			break;
		case 1:
			rightSide = 0;
			break;
		}

		boolean showLeft = rightSide == 0 ? true : false;

		holder = new ViewHolder();
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.chatting_item_msg_text,
					null);

			holder.timeText = (TextView) convertView
					.findViewById(R.id.tv_sendtime);

			holder.leftLayout = convertView.findViewById(R.id.leftView);
			holder.leftHead = (ImageView) convertView
					.findViewById(R.id.left_userhead);
			holder.leftName = (TextView) convertView
					.findViewById(R.id.left_username);
			holder.leftContent = (TextView) convertView
					.findViewById(R.id.left_chatcontent);
			holder.leftAnim = (ImageView) convertView
					.findViewById(R.id.chat_left_animation);
			holder.leftTime = (TextView) convertView
					.findViewById(R.id.left_chat_time);
			holder.leftImage = (ImageView) convertView
					.findViewById(R.id.left_chat_image_content);
			holder.leftImageLayout = convertView
					.findViewById(R.id.left_image_layout);

			holder.rightLayout = convertView
					.findViewById(R.id.rightView);
			holder.rightHead = (ImageView) convertView
					.findViewById(R.id.right_userhead);
			holder.rightName = (TextView) convertView
					.findViewById(R.id.right_username);
			holder.rightContent = (TextView) convertView
					.findViewById(R.id.right_chatcontent);
			holder.rightAnim = (ImageView) convertView
					.findViewById(R.id.chat_right_animation);
			holder.rightTime = (TextView) convertView
					.findViewById(R.id.right_chat_time);
			holder.rightImage = (ImageView) convertView
					.findViewById(R.id.right_chat_image_content);
			holder.rightImageLayout = convertView
					.findViewById(R.id.right_image_layout);
			holder.sendProgress = (ProgressBar) convertView
					.findViewById(R.id.chat_send_loading_progressbar);
			holder.failedHint = (TextView) convertView
					.findViewById(R.id.chat_remind_failed);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (showLeft) {
			holder.leftLayout.setVisibility(View.VISIBLE);
			holder.leftLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT));
			holder.rightLayout.setVisibility(View.GONE);
			// The placeholder is set first so that a recycled row does not show the previous head
			// while the thumbnail loads.
			holder.leftHead.setImageResource(R.drawable.failed_to_load);
			if (leftHeadUrl != null) {
			    holder.leftHead.setTag(leftHeadUrl);
				imageCache.displayThumbnail(holder.leftHead,
						leftHeadUrl, "ActivityChat", "?imageMogr2/thumbnail/20000@");
			}
			holder.leftName.setText(leftUserName);
			bindMessage(im, true, R.drawable.chat_left_animation,
					holder.leftAnim, holder.leftImage, holder.leftContent,
					holder.leftTime, holder.leftImageLayout);
			// Set after bindMessage for every message type; VoiceClickListener reads it when the
			// bubble is tapped.
			holder.leftContent.setTag(R.id.action_settings, holder.leftAnim);

		} else {
			holder.leftLayout.setVisibility(View.GONE);
			holder.rightLayout.setVisibility(View.VISIBLE);
			holder.rightLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT));
			holder.rightHead.setOnClickListener(productClickListener);
			
			holder.rightHead.setImageResource(R.drawable.failed_to_load);
			if (rightHeadUrl != null) {
			    holder.rightHead.setTag(rightHeadUrl);
				imageCache.displayThumbnail(holder.rightHead,
						rightHeadUrl, "ActivityChat", "?imageMogr2/thumbnail/20000@");
			}
			holder.rightName.setText(rightUserName);
			bindMessage(im, false, R.drawable.chat_right_animation,
					holder.rightAnim, holder.rightImage, holder.rightContent,
					holder.rightTime, holder.rightImageLayout);
			holder.rightContent.setTag(R.id.action_settings, holder.rightAnim);
			// Send state applies only to right bubbles: 100 shows the progress bar, 200 hides both
			// indicators, and 400 shows the failure hint. Other values leave them as the recycled
			// row had them.
			switch (status) {
			case 100:
				holder.sendProgress.setVisibility(View.VISIBLE);
				holder.failedHint.setVisibility(View.GONE);
				break;
			case 200:
				holder.sendProgress.setVisibility(View.GONE);
				holder.failedHint.setVisibility(View.GONE);
				break;
			case 400:
				holder.sendProgress.setVisibility(View.GONE);
				holder.failedHint.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}

		// When the flag is true the time header is hidden; when it is false the formatted
		// timestamp is shown.
		if (im.isTimevisible()) {
			holder.timeText.setVisibility(View.GONE);
		} else {
			holder.timeText.setVisibility(View.VISIBLE);
			sendTime = holder.timeText;
			sendTime.setText(CommonUtils.formatTime(im
					.getTimestamp()));
		}

		return convertView;
	}
}
