/*
 * Handles one queued upload. run resolves the Uri to a local file and uploads it as an image or as
 * voice. The upload method sends a MediaUploadRequest through send, parses the reply with a
 * response callback and, at its end, posts one ImageEvent or VoiceEvent on the default EventBus,
 * also when the upload failed. A Long tag becomes the event timestamp; for voice, any other
 * non-null tag becomes the description. send builds a new HTTP client per request and closes it
 * afterwards. imageUrl turns a server file name into a full URL using the image server address.
 */
package com.dratabex.common.upload;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.eventbus.event.e.VoiceEvent;
import com.dratabex.rbean.main.multimedia.VoiceUploadInfoBean;
import com.dratabex.rbean.main.multimedia.VoiceUploadResp;
import com.dratabex.rbean.main.multimedia.VoiceUploadRespBean;
import com.dratabex.rbean.main.person.info.PersonHeadUpdateRespBean;
import com.dratabex.rbean.qiniu.ImageBean;
import com.dratabex.rbean.qiniu.VoiceBean;
import com.dratabex.request2.Request;
import com.dratabex.response.ResponseCallback;
import com.dratabex.response.image.PersonHeadUpdateResponse;

import de.greenrobot.event.EventBus;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

import java.io.File;

/**
 * 一个上传任务：上传文件，解析图片服务器的回答，发出界面读的结果事件 ImageEvent / VoiceEvent
 * （不论成败都发一个）。
 * 图片的回答为 {code, smallhead}（smallhead 是服务器上的图片名），
 * 语音的回答为 {code, infobean: {success, msg, voiceurl, absoluteurl}}。
 */
final class UploadTask {

	/** 连接和读取超时（毫秒），与 NetClient 的传输一致 */
	private static final int TIMEOUT = 15000;

	final UploadManager owner;
	final Uri uri;
	final boolean voice;
	final String length;
	final Object tag;

	UploadTask(UploadManager owner, Uri uri, boolean voice, String length, Object tag) {
		this.owner = owner;
		this.uri = uri;
		this.voice = voice;
		this.length = length;
		this.tag = tag;
	}

	final void run() {
		// localFile may return a cache copy. A missing or non-regular file becomes null, so a
		// failure event is still posted.
		File file = owner.localFile(uri);
		if (file != null && !file.isFile()) {
			file = null;
		}
		if (voice) {
			uploadVoice(file);
		} else {
			uploadImage(file);
		}
	}

	private void uploadImage(File file) {
		ImageEvent event = new ImageEvent();
		// data 是调用方的标记；聊天图片的标记是消息时间戳
		event.setData(tag);
		// Tags that are not Long leave the timestamp null.
		event.setTimestamp(tag instanceof Long ? (Long) tag : null);
		if (file != null) {
			// send returns whatever the callback parsed, and the instanceof check rejects both
			// null and other types.
			Object resp = send(new MediaUploadRequest(file, false, null), new PersonHeadUpdateResponse());
			if (resp instanceof PersonHeadUpdateRespBean) {
				PersonHeadUpdateRespBean bean = (PersonHeadUpdateRespBean) resp;
				String key = bean.getSmallhead();
				// Success needs code 200 and a non-empty smallhead; anything else leaves the image
				// fields of the event empty.
				if (bean.getCode() == 200 && key != null && key.length() > 0) {
					BitmapFactory.Options bounds = new BitmapFactory.Options();
					bounds.inJustDecodeBounds = true;
					// Reads only the bounds of the local file. A failed decode leaves them at -1,
					// which Math.max turns into 0.
					BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
					Long size = Long.valueOf(file.length());
					Long width = Long.valueOf(Math.max(0, bounds.outWidth));
					Long height = Long.valueOf(Math.max(0, bounds.outHeight));

					ImageBean image = new ImageBean();
					image.setKey(key);
					image.setSize(size);
					image.setW(width);
					image.setH(height);
					event.setImage(image);
					event.setKey(key);
					event.setName(imageUrl(key));
					// The local URL is set to the server key, not to the local file path.
					event.setLocalUrl(key);
				}
			}
		}
		EventBus.getDefault().post(event);
	}

	private void uploadVoice(File file) {
		VoiceEvent event = new VoiceEvent();
		// data 是时长（字符串）；tag 是录音说明，聊天语音则是消息时间戳
		event.setData(length);
		if (tag instanceof Long) {
			event.setTimestamp((Long) tag);
		} else if (tag != null) {
			event.setDescription(String.valueOf(tag));
		}
		if (file != null) {
			Object resp = send(new MediaUploadRequest(file, true, length), new VoiceUploadResp());
			if (resp instanceof VoiceUploadRespBean) {
				VoiceUploadRespBean bean = (VoiceUploadRespBean) resp;
				VoiceUploadInfoBean info = bean.getInfobean();
				// Success needs code 200, an infobean marked successful and a non-null voiceurl.
				if (bean.getCode() == 200 && info != null && info.isSuccess() && info.getVoiceurl() != null) {
					VoiceBean voiceBean = new VoiceBean();
					voiceBean.setKey(info.getVoiceurl());
					voiceBean.setLength(length);
					voiceBean.setSize(Long.valueOf(file.length()));
					// The time is the moment the upload finished, in milliseconds, as a string.
					voiceBean.setTime(String.valueOf(System.currentTimeMillis()));
					event.setVoice(voiceBean);
					event.setLocalUrl(info.getVoiceurl());
					// Uses the server's absolute URL when it is given; otherwise builds one from
					// voiceurl with imageUrl.
					event.setUploadUrl(info.getAbsoluteurl() != null ? info.getAbsoluteurl() : imageUrl(info.getVoiceurl()));
				}
			}
		}
		EventBus.getDefault().post(event);
	}

	/**
	 * 发出请求并由 callback 解析回答
	 *
	 * @return 解析出的对象；地址或实体缺失、网络出错、回答不能解析时为 null
	 */
	private static Object send(Request request, ResponseCallback callback) {
		String url = request.getUrl();
		HttpEntity entity = request.getEntity();
		// getUrl is null without an image server address and getEntity is null when building
		// failed; either case skips the network.
		if (url == null || entity == null) {
			return null;
		}
		// Connect and socket timeouts are both 15 s. A stall longer than that throws and makes the
		// result null.
		RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT).setSocketTimeout(TIMEOUT).build();
		// 只注册 http：默认的 https 套接字工厂会去加载系统自带的旧版 httpclient 里没有的类
		CloseableHttpClient client = HttpClients.custom().setDefaultRequestConfig(config)
				.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory> create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
				.build();
		try {
			HttpPost post = new HttpPost(url);
			post.setEntity(entity);
			HttpResponse response = client.execute(post);
			// A response without a body gives null.
			if (response.getEntity() == null) {
				return null;
			}
			// The callback reads the content stream while the client is still open; the client is
			// closed only in finally, after parsing.
			callback.onResponse(request, response.getEntity().getContent());
			return callback.getRespObject();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				// A client is built for each call, so closing it releases its connection manager
				// and nothing is pooled between uploads.
				client.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 服务器上的文件名转为完整地址（已是完整地址的不变） */
	private static String imageUrl(String key) {
		// Keys that are already absolute URLs are returned unchanged.
		if (key.startsWith("http://") || key.startsWith("https://")) {
			return key;
		}
		DataCener dc = DataCener.getInstance();
		String server = dc != null ? dc.getImageServerUrl() : null;
		// Without an image server address the bare key is returned.
		if (server == null) {
			return key;
		}
		if (!server.startsWith("http://")) {
			server = "http://" + server;
		}
		// Adds a '/' only when neither side has one at the join. Server "h" with key "a.jpg" gives
		// "h/a.jpg", while "h/" with "/a.jpg" keeps both slashes.
		return server.endsWith("/") || key.startsWith("/") ? server + key : server + "/" + key;
	}
}
