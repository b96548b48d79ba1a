/*
 * Builds one multipart POST for uploading a local image or voice file. getUrl joins the image
 * server host with a port or path tail taken from the main server URL, then adds the upload path
 * for the file type. getEntity packs the file, an optional length, the group, login fields when
 * present and a fresh set of signature fields from SignatureUtil. Both methods read server and
 * login values from DataCener each time they are called.
 */
package com.dratabex.common.upload;

import com.dratabex.common.AppConfig;
import com.dratabex.common.crypto.SignatureUtil;
import com.dratabex.edututors.DataCener;
import com.dratabex.request2.BaseRequest;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.File;
import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * 上传一个本地文件到图片服务器（与 upload/PhotoUploadRequest 同样的地址规则和签名字段）：
 * 图片发往 /uploadimage（文件字段 uploadimage），语音发往 /uploadvoice（文件字段 uploadvoice，另带 length）。
 */
final class MediaUploadRequest extends BaseRequest {

	static final String IMAGE_PATH = "/uploadimage";
	static final String VOICE_PATH = "/uploadvoice";

	private static final Charset UTF_8 = Charset.forName("UTF-8");

	private final File file;
	private final boolean voice;
	private final String length;

	/**
	 * @param file 本地文件
	 * @param voice 是否语音
	 * @param length 语音时长（秒），图片为 null
	 */
	MediaUploadRequest(File file, boolean voice, String length) {
		this.file = file;
		this.voice = voice;
		this.length = length;
	}

	/**
	 * 图片服务器地址，加上主服务器地址末尾的端口或路径部分，再加上传路径。
	 * 例如图片服务器 127.0.0.1、主服务器 http://127.0.0.1:8080 得 http://127.0.0.1:8080/uploadimage。
	 * 没有图片服务器地址时为 null。
	 */
	@Override
	public final String getUrl() {
		DataCener dc = DataCener.getInstance();
		if (dc == null || dc.getImageServerUrl() == null) {
			return null;
		}
		String imageServer = dc.getImageServerUrl();
		if (!imageServer.startsWith("http://")) {
			imageServer = "http://" + imageServer;
		}
		StringBuilder url = new StringBuilder(imageServer);
		String mainServer = dc.getMainServerUrl();
		if (mainServer != null) {
			// Splits the main server URL on ':'. With a scheme, host and port there are three
			// pieces, so the else branch appends the tail from the last ':', for example ":8080".
			// With two pieces, such as a scheme and host with no port, the text from the last '/'
			// onward is appended. A value with no '/' adds nothing.
			if (2 == mainServer.split(":").length) {
				if (mainServer.lastIndexOf("/") >= 0) {
					url.append(mainServer.substring(mainServer.lastIndexOf("/")));
				}
			} else if (mainServer.lastIndexOf(":") >= 0) {
				url.append(mainServer.substring(mainServer.lastIndexOf(":")));
			}
		}
		// 去掉结尾的 /，避免出现 //uploadimage
		while (url.length() > 0 && url.charAt(url.length() - 1) == '/') {
			url.setLength(url.length() - 1);
		}
		url.append(voice ? VOICE_PATH : IMAGE_PATH);
		return url.toString();
	}

	/**
	 * 文件和登录、签名字段组成的 multipart 实体；出错时为 null
	 */
	@Override
	public final HttpEntity getEntity() {
		MultipartEntity entity = null;
		try {
			DataCener dc = DataCener.getInstance();
			// The timestamp (milliseconds) and nonce are new on each call, so two calls give two
			// different signatures.
			SecureRandom random = new SecureRandom();
			String timestamp = String.valueOf(System.currentTimeMillis());
			String nonce = String.valueOf(random.nextInt());
			// echostr is 1 to 35 random alphanumeric characters.
			String echostr = SignatureUtil.randomString(1 + random.nextInt(35));
			String signature = SignatureUtil.sign(timestamp, nonce);

			entity = new MultipartEntity();
			// The file field name follows the same voice flag that chose the path in getUrl.
			entity.addPart(voice ? "uploadvoice" : "uploadimage", new FileBody(file));
			// Length is sent only for voice uploads with a non-null length.
			if (voice && length != null) {
				entity.addPart("length", new StringBody(length, UTF_8));
			}
			entity.addPart("group", new StringBody(AppConfig.getGroup(), UTF_8));
			// username and token parts are left out when DataCener or the value is missing.
			if (dc != null && dc.getLoginUsername() != null) {
				entity.addPart("username", new StringBody(dc.getLoginUsername(), UTF_8));
			}
			if (dc != null && dc.getToken() != null) {
				entity.addPart("token", new StringBody(dc.getToken(), UTF_8));
			}
			entity.addPart("signature", new StringBody(signature, UTF_8));
			entity.addPart("timestamp", new StringBody(timestamp, UTF_8));
			entity.addPart("nonce", new StringBody(nonce, UTF_8));
			entity.addPart("echostr", new StringBody(echostr, UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			entity = null;
		}
		return entity;
	}
}
