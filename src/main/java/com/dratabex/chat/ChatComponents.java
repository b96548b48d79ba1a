/*
 * Gathers the views and helpers of one chat screen. The constructor stores each view passed in,
 * then builds an ExpressionPanel and sets up its face panel, a VoiceRecorder and a
 * ChatMediaSender. Each helper receives the same ChatDataDao, and the two senders also share the
 * message list, adapter and peer. The chat touch listeners and the click listener read its
 * package-private fields directly, so those fields must be set before any listener fires, which
 * the constructor does.
 */
package com.dratabex.chat;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dratabex.adapter.chat.ChatMessageAdapter;
import com.dratabex.database.chat.MessageSerializableBean;
import com.dratabex.view.CustomEditText;

import java.util.List;

public final class ChatComponents {
	/**
	 * Handed to every helper the constructor builds, and read by ChatClickListener to take a
	 * photo.
	 */
	Context context;
	
    ListView messageList;
    View inputBar;
    CustomEditText inputEdit;
    private ImageView emojiIcon = null;
    ImageView moreButton = null;
    TextView sendLabel;
	ImageView soundButton = null;
	ImageView keyboardButton = null;
	Button talkButton = null;
	View extendPanel = null;
	private ImageView cameraButton;
    private ImageView photoButton;
	ViewPager emojiPager = null;
	LinearLayout pageIndicator = null;
	private LinearLayout recordPanel = null;
    private ImageView volumeIcon;
	private TextView timeLabel;
	/**
	 * Also given to ExpressionPanel; ChatInputTouchListener uses it to hide the soft keyboard.
	 */
	InputMethodManager inputManager = null;
	int mode = 0;


    private ChatMessageAdapter adapter;
    private String peerName = null;
    private String peerId = null;

    /**
     * Package-private so the chat touch listeners can call hidePanels on it without a getter.
     */
    ExpressionPanel inputPanel = null;
    private VoiceRecorder sendController = null;
    private ChatMediaSender historyController = null;
    private List<MessageSerializableBean> messages = null;
	ChatDataDao dataDao = null;
	

    public ChatComponents(Context ctx, ListView messageList, View inputBar, CustomEditText inputEdit, 
		ImageView emojiIcon, ImageView moreButton, TextView sendLabel, 
		ImageView soundButton, 
		ImageView keyboardButton, 
		Button talkButton, View extendPanel, 
		ImageView cameraButton, 
		ImageView photoButton, 
		ViewPager emojiPager, LinearLayout pageIndicator, 
		LinearLayout recordPanel, 
		ImageView volumeIcon, 
		TextView timeLabel, 
		InputMethodManager inputManager, 
		ChatDataDao dataDao, 
		List<MessageSerializableBean> messageData, 
		ChatMessageAdapter adapter, String peerName, String peerId) {
		
        this.context = ctx;
		this.messageList = messageList;
		this.inputBar = inputBar;
		this.inputEdit = inputEdit;
		this.emojiIcon = emojiIcon;
		this.moreButton = moreButton;
		this.sendLabel = sendLabel;
		this.soundButton = soundButton;
		this.keyboardButton = keyboardButton;
		this.talkButton = talkButton;
		this.extendPanel = extendPanel;
		this.cameraButton = cameraButton;
		this.photoButton = photoButton;
		this.emojiPager = emojiPager;
		this.pageIndicator = pageIndicator;
		this.recordPanel = recordPanel;
		this.volumeIcon = volumeIcon;
		this.timeLabel = timeLabel;
		this.inputManager = inputManager;
		this.dataDao = dataDao;
		this.messages = messageData;
		this.adapter = adapter;
        this.peerName = peerName;
        this.peerId = peerId;
		// The panel gets the input views, the input manager and the data object, and
		// setupFacePanel runs right after it is built, so getInputPanel hands out a panel that is
		// already set up.
		inputPanel = new ExpressionPanel(context, inputEdit, emojiPager, pageIndicator, 
										 soundButton, keyboardButton, inputBar, talkButton, extendPanel, inputManager, dataDao);
		inputPanel.setupFacePanel();

        // Both helpers receive the same messages list, adapter, list view, peer name and peer id,
        // so what either of them adds belongs to one conversation.
        sendController = new VoiceRecorder(context, volumeIcon, talkButton, recordPanel, timeLabel, dataDao, messages, adapter, messageList, peerName, peerId);
        historyController = new ChatMediaSender(context, dataDao, messages, adapter, messageList, peerName, peerId);
    }


    public final ExpressionPanel getInputPanel() {
        return inputPanel;
    }


    public final VoiceRecorder getSendController() {
        return sendController;
    }


    public final ChatMediaSender getHistoryController() {
        return historyController;
    }
}
