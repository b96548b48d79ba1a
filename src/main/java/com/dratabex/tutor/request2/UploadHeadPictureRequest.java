/*
 * Uploads a profile picture as a multipart form. The object holds only the file path. getUrl sends
 * the upload to the image server while reusing the port or path part of the main server address.
 * getEntity packs the file with group, user name, token and a signature built from a timestamp and
 * nonce. Unlike the other requests, this one uses no request bean and no buildEntity call.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.common.crypto.SignatureUtil;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;

import java.io.File;
import java.security.SecureRandom;

import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * 上传用户头像
 * 
 */
public final class UploadHeadPictureRequest extends BaseRequest {
	/**
	 * The path is turned into a File only when getEntity runs.
	 */
	private final String imagePath;

	/**
	 * 
	 * @param argImagePath 头像图片文件路径
	 */
	public UploadHeadPictureRequest(String argImagePath) {
		imagePath = argImagePath;
	}

	@Override
	public final String getUrl() {
		String url = null;
		DataCener dataCenter = DataCener.getInstance();

		// 1拼装URL
		if (null != dataCenter) {
			StringBuilder baseUrl = null;
			StringBuilder uploadUrl = null;
			String imageServerUrl = dataCenter.getImageServerUrl();
			String mainServerUrl = dataCenter.getMainServerUrl();
			
			if (!imageServerUrl.startsWith("http://")) {
				baseUrl = new StringBuilder("http://" + imageServerUrl);
			} else {
				baseUrl = new StringBuilder(imageServerUrl);
			}

			// 沿用主服务器地址中的端口或路径部分
			if (2 == mainServerUrl.split(":").length && mainServerUrl.lastIndexOf("/") >= 0) {
				uploadUrl = baseUrl.append(mainServerUrl.substring(mainServerUrl.lastIndexOf("/")));
			} else if (mainServerUrl.lastIndexOf(":") >= 0) {
				uploadUrl = baseUrl.append(mainServerUrl.substring(mainServerUrl.lastIndexOf(":")));
			} else {
				uploadUrl = baseUrl;
			}

			url = uploadUrl.append("/personinfoheadpicture").toString();
		}

		// 2返回URL
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		MultipartEntity multipartEntity = null;
		try {
			File file = new File(imagePath);
			FileBody fileBody = new FileBody(file);
			FormBodyPart formBodyPart = new FormBodyPart(file.getName(), fileBody);

			String timestamp = String.valueOf(System.currentTimeMillis());
			SecureRandom random = new SecureRandom();
			String nonce = String.valueOf(random.nextInt());
			// The random length argument ranges from 0 to 35. The signature is computed from the
			// timestamp and nonce alone.
			String echostr = SignatureUtil.randomString(random.nextInt(36));
			String signature = SignatureUtil.sign(timestamp, nonce);

			multipartEntity = new MultipartEntity();
			multipartEntity.addPart("uploadimage", fileBody);
			multipartEntity.addPart("group", new StringBody(AppConfig.getGroup()));
			multipartEntity.addPart("username", new StringBody(DataCener.getInstance().getLoginUsername()));
			multipartEntity.addPart("token", new StringBody(DataCener.getInstance().getToken()));
			multipartEntity.addPart("signature", new StringBody(signature));
			multipartEntity.addPart("timestamp", new StringBody(timestamp));
			multipartEntity.addPart("nonce", new StringBody(nonce));
			multipartEntity.addPart("echostr", new StringBody(echostr));

		} catch (Exception e) {
			e.printStackTrace();
			// The entity is reset so that a partly built one is never returned. A null file path
			// or a missing DataCener instance also ends up here.
			multipartEntity = null;
		}

		return multipartEntity;
	}

}
