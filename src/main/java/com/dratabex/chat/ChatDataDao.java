/*
 * Builds chat message beans, stores them through ChatMessageDao and, for outgoing messages, sends
 * them over the net client or queues them for upload; it also switches the chat input area among
 * its modes. getInstance refreshes static login state on every call and returns one shared
 * instance. currentUserId, set there or by setCurrentUserId, is stamped as the sender on every
 * bean. The save methods record messages with state 200 on a side the caller gives, while the send
 * methods use the current time, state 100 and side 0, and add the bean to the caller's list. Text
 * uses message type 0, image 1, voice 2 and order 3.
 */
package com.dratabex.chat;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.audio.AudioFileUtil;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.database.chat.MessageSerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

public class ChatDataDao {
	private static ChatDataDao instance = null;
	private Context context = null;
	private UploadManager uploader = null;

	/**
	 * Last mode passed to setInputMode; static, so it is shared by every chat screen.
	 */
	public static int mode = 0;

	/**
	 * Sender id for every bean built here; static, overwritten by getInstance and
	 * setCurrentUserId.
	 */
	private static String currentUserId = null;
	private static DataCener dataCenter = null;

	private static TeacherBasicInfoBean teacherInfo = null;

	/**
	 * Net client that sendText and sendOrder send through; fetched once from the data center and
	 * then kept.
	 */
	private static NetClient messageSender = null;


	public ChatDataDao(Context ctx) {
		context = ctx;
		uploader = UploadManager.getInstance(ctx);
	}


	/**
	 * Stores mode and shows or hides the input views for it: 1 shows the text bar with the
	 * keyboard hidden, 2 swaps the bar for the talk button, 3 shows the text bar and opens the
	 * soft keyboard, 4 adds the emoji pager and its indicator, 5 the extend panel. Modes 1, 2, 4
	 * and 5 hide the soft keyboard. Any other value changes no view but is still stored and
	 * returned.
	 */
	public static int setInputMode(ImageView soundButton, ImageView keyboardButton, View inputBar, 
		Button talkButton, 
		ViewPager emojiPager, 
		View pageIndicator, 
		View extendPanel, 
		InputMethodManager inputManager, 
		EditText inputEdit, 
		int mode) {
		
		ChatDataDao.mode = mode;
		switch (mode) {
			case 1 :
				soundButton.setVisibility(View.VISIBLE);
				keyboardButton.setVisibility(View.GONE);
				inputBar.setVisibility(View.VISIBLE);
				talkButton.setVisibility(View.GONE);

				emojiPager.setVisibility(View.GONE);
				pageIndicator.setVisibility(View.GONE);
				extendPanel.setVisibility(View.GONE);
				inputManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				break;


			case 2 :
				soundButton.setVisibility(View.GONE);
				keyboardButton.setVisibility(View.VISIBLE);
				inputBar.setVisibility(View.GONE);
				talkButton.setVisibility(View.VISIBLE);

				emojiPager.setVisibility(View.GONE);
				pageIndicator.setVisibility(View.GONE);
				extendPanel.setVisibility(View.GONE);
				inputManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				break;
				
			case 3 :
				soundButton.setVisibility(View.VISIBLE);
				keyboardButton.setVisibility(View.GONE);
				inputBar.setVisibility(View.VISIBLE);
				talkButton.setVisibility(View.GONE);

				emojiPager.setVisibility(View.GONE);
				pageIndicator.setVisibility(View.GONE);
				extendPanel.setVisibility(View.GONE);
				// Focus comes first because showSoftInput acts on the view that currently has
				// input focus.
				inputEdit.requestFocus();
				inputManager.showSoftInput(inputEdit, 0);
				break;
				
			case 4 :
				soundButton.setVisibility(View.VISIBLE);
				keyboardButton.setVisibility(View.GONE);
				inputBar.setVisibility(View.VISIBLE);
				talkButton.setVisibility(View.GONE);

				emojiPager.setVisibility(View.VISIBLE);
				pageIndicator.setVisibility(View.VISIBLE);
				extendPanel.setVisibility(View.GONE);
				inputManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				break;
				
			case 5 :
				soundButton.setVisibility(View.VISIBLE);
				keyboardButton.setVisibility(View.GONE);
				inputBar.setVisibility(View.VISIBLE);
				talkButton.setVisibility(View.GONE);

				emojiPager.setVisibility(View.GONE);
				pageIndicator.setVisibility(View.GONE);
				extendPanel.setVisibility(View.VISIBLE);
				inputManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				break;
				
			default :
				break;
		}


		return mode;
	}


	public static ChatDataDao getInstance(Context ctx) {
		if (dataCenter == null) {
			dataCenter = DataCener.getInstance();
		}

		if (messageSender == null) {
			messageSender = dataCenter.getNetClient();
		}

		// teacherInfo follows the current login response on each call, so it drops back to null
		// after logout.
		if (dataCenter.getLoginResponse() != null) {
			teacherInfo = dataCenter.getLoginResponse().getInfobean();
		} else {
			teacherInfo = null;
		}

		// The login user id is used only when the login response carries info. An empty id falls
		// back to TutorFilterOptions.loginPushUserId, then to the stored frompushuserid setting.
		if (teacherInfo != null) {
			currentUserId = dataCenter.getLoginResponse().getUniqueuserid();
		}
		
		if (CommonUtils.isEmpty(currentUserId)) {
			if (CommonUtils.isEmpty(TutorFilterOptions.loginPushUserId)) {
				currentUserId = CommonUtils.getSetting(ctx, "frompushuserid");
				
			} else {
				currentUserId = TutorFilterOptions.loginPushUserId;
			}
		}

		// Created only on the first call, so later calls keep the first caller's context and its
		// UploadManager; their context only feeds the fallback id lookup above.
		if (instance == null) {
			instance = new ChatDataDao(ctx);
		}

		return instance;
	}


	/**
	 * Wall clock in milliseconds; each send method uses one reading both as the bean timestamp and
	 * as the value handed to the sender or uploader.
	 */
	private static Long currentTime() {
		return Calendar.getInstance().getTimeInMillis();
	}
	
	
	public static void setCurrentUserId(String currentUserId) {
		ChatDataDao.currentUserId = currentUserId;
	}


	/**
	 * Returns the stored bean, or null when text is null; a failed insert is only printed, and the
	 * bean is still returned.
	 */
	public final MessageSerializableBean saveText(String text, Long timestamp, String receiverId, int leftRight) {
		MessageSerializableBean bean = null;
		
		if (text != null) {
			bean = new MessageSerializableBean();
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(receiverId);
			bean.setContent(text);
			bean.setMsg_type("0");
			bean.setState(200);
			bean.setIs_read(1);
			bean.setLeft_right(leftRight);
			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			if (messageDao != null) {
				try {
					messageDao.insert(bean);
					
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
		return bean;
	}
	
	
	/**
	 * audioPath serves as both media source and media key; nothing is stored when it is null.
	 */
	public final void saveVoice(String audioPath, String duration, Long timestamp, String receiverId, int leftRight) {
		if (audioPath != null) {
			MessageSerializableBean bean = new MessageSerializableBean();
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(receiverId);
			bean.setMediasrc(audioPath);
			bean.setMediakey(audioPath);
			bean.setMsg_type("2");
			bean.setVoice_length(duration);
			bean.setState(200);
			bean.setIs_read(1);
			bean.setLeft_right(leftRight);
			
			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			
			if (messageDao != null) {
				try {
					messageDao.insert(bean);
					
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	
	/**
	 * Inserts the bean, queues uri for upload under the same timestamp, then adds the bean to
	 * messages. If the insert throws SQLException, the upload and the list add are both skipped.
	 * messageDao, uri and messages are used without a null check here.
	 */
	public final void sendImage(String imagePath, String bigPicture, String uri, List<MessageSerializableBean> messages,
	String toNickname, String receiverId) {
		Long timestamp = currentTime();
		if (imagePath != null) {
			MessageSerializableBean bean = new MessageSerializableBean();
			bean.setNickname(toNickname);
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(receiverId);
			bean.setMediasrc(imagePath);
			bean.setBigpicture(bigPicture);
			bean.setMsg_type("1");
			bean.setState(100);
			bean.setIs_read(1);
			bean.setLeft_right(0);

			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			try {
				messageDao.insert(bean);
				Uri uploadUri = Uri.parse(uri);
				uploader.enqueue(uploadUri, timestamp);
				messages.add(bean);

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * The net client sends before the local insert, so the order goes out even when storing fails;
	 * a null messageDao or messages only skips that one step.
	 */
	public final void sendOrder(String orderJSON, String orderNumber, List<MessageSerializableBean> messages, String toNickname,
	String receiverId) {
		Long timestamp = currentTime();
		if (orderJSON != null) {
			MessageSerializableBean bean = new MessageSerializableBean();
			bean.setNickname(toNickname);
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(receiverId);
			bean.setContent(orderJSON);
			bean.setOrder_num(orderNumber);
			bean.setMsg_type("3");
			bean.setState(100);
			bean.setIs_read(1);
			bean.setLeft_right(0);

			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			messageSender.sendChatMessage(receiverId, orderJSON, "3", timestamp);

			try {
				if (messageDao != null) {
					messageDao.insert(bean);
				}
				
				if (messages != null) {
					messages.add(bean);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * Same order of steps as sendOrder: send over the net client first, then insert, then add to
	 * messages, each of the last two skipped on null.
	 */
	public final void sendText(String msg, List<MessageSerializableBean> messages, String toNickname, String toId) {
		Long timestamp = currentTime();
		if (msg != null) {
			MessageSerializableBean bean = new MessageSerializableBean();
			bean.setNickname(toNickname);
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(toId);
			bean.setContent(msg);
			bean.setMsg_type("0");
			bean.setState(100);
			bean.setIs_read(1);
			bean.setLeft_right(0);

			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			messageSender.sendChatMessage(toId, msg, "0", timestamp);

			try {
				if (messageDao != null) {
					messageDao.insert(bean);
				}
				
				if (messages != null) {
					messages.add(bean);
				}
				
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	

	/**
	 * path becomes the media key and path plus "small" the source; for example "a/b.jpg" gives a
	 * source of "a/b.jpgsmall".
	 */
	public final void saveImage(String path, Long timestamp, String receiverId, int leftRight) {
		if (path != null) {
			MessageSerializableBean bean = new MessageSerializableBean();
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(receiverId);
			bean.setMediakey(path);
			bean.setMediasrc(path + "small");
			bean.setMsg_type("1");
			bean.setState(200);
			bean.setIs_read(1);
			bean.setLeft_right(leftRight);

			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			if (messageDao != null) {
				try {
					messageDao.insert(bean);
					
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * Stores a received or synced order with its order number; nothing is stored when order is
	 * null.
	 */
	public final void saveOrder(String order, String orderNum, Long timestamp, String receiverId, int leftRight) {
		if (order != null) {
			MessageSerializableBean bean = new MessageSerializableBean();
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(receiverId);
			bean.setContent(order);
			bean.setOrder_num(orderNum);
			bean.setMsg_type("3");
			bean.setState(200);
			bean.setIs_read(1);
			bean.setLeft_right(leftRight);
			
			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			
			if (messageDao != null) {
				try {
					messageDao.insert(bean);
					
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	
	/**
	 * The upload URI is SOUND_DIR with path appended, so path is relative to that directory, and
	 * length goes to the uploader with the timestamp. As in sendImage, a failed insert skips both
	 * the upload and the list add.
	 */
	public final void sendVoice(String path, String length, List<MessageSerializableBean> messages, String toNickname, String receiverId) {
		Long timestamp = currentTime();
		if (path != null) {
			MessageSerializableBean bean = new MessageSerializableBean();
			bean.setNickname(toNickname);
			bean.setTimestamp(timestamp);
			bean.setGroup(AppConfig.getGroup());
			bean.setFrom_user_id(currentUserId);
			bean.setTo_user_id(receiverId);
			bean.setMediasrc(path);
			bean.setMsg_type("2");
			bean.setState(100);
			bean.setIs_read(1);
			bean.setVoice_length(length);
			bean.setLeft_right(0);
			
			ChatMessageDao messageDao = ChatMessageDao.getInstance(context);
			try {
				messageDao.insert(bean);
				Uri uploadUri = Uri.parse(AudioFileUtil.SOUND_DIR + path);
				uploader.enqueue(uploadUri, timestamp, length);
				messages.add(bean);
				
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
