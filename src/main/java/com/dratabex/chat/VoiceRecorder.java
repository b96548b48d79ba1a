/*
 * Records voice notes and plays audio files. startRecording sets up a MediaRecorder and then
 * starts two repeating jobs: DecibelPollTask, posted on handler every pollDelayMs to update the
 * volume icon, and a Timer whose RecordTimerTask sends tick message 9 to handler for the time
 * label. stopRecording runs StopRecordingTask, which cancels both jobs and stops and releases the
 * recorder, so each start needs a matching stop. The package-private fields are the state those
 * helper classes read and write.
 */
package com.dratabex.chat;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.adapter.chat.ChatMessageAdapter;
import com.dratabex.common.audio.AmplitudeSampler;
import com.dratabex.common.audio.AudioFileUtil;
import com.dratabex.common.chat.ChatUserManager;
import com.dratabex.database.chat.MessageSerializableBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class VoiceRecorder {

    /** Null when the last startRecording failed; the touch listeners then send nothing. */
    public MediaRecorder recorder;
    /**
     * Start of the recording in milliseconds; RecordTimerHandler subtracts it from currentTime,
     * which it refreshes on each tick.
     */
    long recordStartTime;
    long currentTime;
    /* 录音按钮 */
    Button recordButton = null;
    int recordSeconds = 0;
    ChatDataDao dao = null;
    List<MessageSerializableBean> messages = null;
    private ChatMessageAdapter messageAdapter;
    private ListView messageList;
    /* 分贝采样间隔（毫秒） */
    int pollDelayMs = 300;
    /**
     * Default receiver for ticks and poll posts; the three-argument constructor can replace it,
     * and DecibelPollTask is then posted on the replacement as well.
     */
    Handler handler = new RecordTimerHandler(this);
    /**
     * The last message RecordTimerHandler handled.
     */
    Message lastMessage = null;
    String peerName = null;
    String peerId = null;
    /* 录音时间记录定时器 */
    TimerTask timerTask = null;
    Timer timer = null;
    ChatUserManager userManager = null;
    /* 结束录音任务 */
    final Runnable stopRecordingTask = new StopRecordingTask(this);
    /* 分贝采样任务，每隔一定时间采集一次分贝值 */
    final Runnable pollTask = new DecibelPollTask(this);

    /**
     * 声音振幅采样工具类
     */
    AmplitudeSampler decibelMeter;
    ImageView volumeIcon;
    /**
     * 语音面板
     */
    LinearLayout recordPanel;
    TextView timeText;
    private Context context;

    /**
     * Constructor for the chat screen; only this one sets messageAdapter and messageList, which
     * refreshMessages needs, as well as recordPanel and timeText.
     */
    public VoiceRecorder(
            final Context context,
            final ImageView volumeIcon,
            final Button recordButton,
            final LinearLayout recordPanel,
            final TextView timeText,
            final ChatDataDao dao,
            final List<MessageSerializableBean> messages,
            final ChatMessageAdapter messageAdapter,
            final ListView messageList,
            final String peerName,
            final String peerId) {
        this.context = context;
        this.volumeIcon = volumeIcon;
        this.recordButton = recordButton;
        this.recordPanel = recordPanel;
        this.timeText = timeText;
        this.dao = dao;
        this.messages = messages;
        this.messageAdapter = messageAdapter;
        this.messageList = messageList;
        this.peerName = peerName;
        this.peerId = peerId;
        userManager = ChatUserManager.getInstance(context);
        decibelMeter = new AmplitudeSampler();
    }

    /**
     * 录音对话框和播放用：timerHandler 收计时消息 9（为空时用自带的），volumeIcon 显示音量。
     */
    public VoiceRecorder(final Context context, final Handler timerHandler, final ImageView volumeIcon) {
        // This constructor leaves recordPanel, timeText, messageList and messageAdapter null;
        // StopRecordingTask checks recordPanel for null.
        this.context = context;
        this.volumeIcon = volumeIcon;
        if (timerHandler != null) {
            this.handler = timerHandler;
        }
        decibelMeter = new AmplitudeSampler();
    }

    /**
     * 开始录音，并启动分贝采样与计时任务
     */
    public void startRecording() {
        // A fresh recorder replaces the field on every call and writes to
        // AudioFileUtil.getRecordFilePath().
        recorder = new MediaRecorder();
        // MediaRecorder needs source, format, encoder and output set in this order before prepare
        // and start. On failure the recorder is released and polling and the timer do not start.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(AudioFileUtil.getRecordFilePath());
            recorder.prepare();
            recorder.start();
        } catch (final Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }
        // The first amplitude sample comes pollDelayMs (300 ms) after start; the timer fires at
        // once and then every 300 ms, so the label shows whole seconds but is refreshed about
        // three times a second.
        handler.postDelayed(pollTask, pollDelayMs);
        timerTask = new RecordTimerTask(this);
        timer = new Timer();
        timer.schedule(timerTask, 0L, 300L);
    }

    /**
     * 结束录音：停止采样和计时，停止并释放录音机
     */
    public void stopRecording() {
        // Runs the stop task directly on the caller's thread; it also removes any copy of itself
        // still posted on handler, and it works after a failed start because it checks recorder
        // for null.
        stopRecordingTask.run();
    }

    /**
     * 播放一个录音文件，播完释放播放器。文件不能播放时只打印错误。
     */
    public void playFile(final String path) {
        // Each call makes its own player that is not kept in a field; the player releases itself
        // on completion, or at once if setup or start throws.
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(final MediaPlayer mp) {
                    mp.release();
                }
            });
            player.prepare();
            player.start();
        } catch (final Exception e) {
            e.printStackTrace();
            player.release();
        }
    }

    /**
     * Needs the full constructor; scrolls to the last row after the adapter has been notified.
     */
    public final void refreshMessages() {
        messageAdapter.notifyDataSetChanged();
        messageList.setSelection(messageList.getCount() - 1);
    }

    public final void setVolumeLevel(final double amplitudeValue) {
        // The amplitude is truncated to int: 0 to 1.99 shows level 01, 2 to 3.99 level 02, and
        // every other value, 4 and above or negative, level 03. For example 3.9 truncates to 3 and
        // shows level 02.
        switch ((int) amplitudeValue) {
            case 0:
            case 1:
                volumeIcon.setImageResource(R.drawable.chat_sound_decible01);
                break;
            case 2:
            case 3:
                volumeIcon.setImageResource(R.drawable.chat_sound_decible02);
                break;
            case 4:
            case 5:
                volumeIcon.setImageResource(R.drawable.chat_sound_decible03);
                break;
            case 6:
            case 7:
                volumeIcon.setImageResource(R.drawable.chat_sound_decible03);
                break;
            case 8:
            case 9:
                volumeIcon.setImageResource(R.drawable.chat_sound_decible03);
                break;
            case 10:
            case 11:
                volumeIcon.setImageResource(R.drawable.chat_sound_decible03);
                break;
            default:
                volumeIcon.setImageResource(R.drawable.chat_sound_decible03);
                break;
        }
    }

}
