/*
 * Uploads a child's head photo as a multipart form. getUrl joins the image server base with the
 * port-and-path tail of the main server address; getEntity packs the file with group, user name,
 * token and a signature over a fresh timestamp and nonce.
 */
package com.dratabex.upload;

import com.dratabex.common.AppConfig;
import com.dratabex.common.crypto.SignatureUtil;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;

import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import java.io.File;
import java.security.SecureRandom;

import org.apache.http.HttpEntity;

public final class PhotoUploadRequest extends BaseRequest {

	private final String filePath;
	
	public PhotoUploadRequest(String filePath) {
		this.filePath = filePath;
	}

	@Override
	public final String getUrl() {
		StringBuilder uriStr = null;
		DataCener dataCenter = DataCener.getInstance();
		if (dataCenter != null) {
			String imageservbaseurl = dataCenter.getImageServerUrl();
			String servbaseurl = dataCenter.getMainServerUrl();
			if (!imageservbaseurl.startsWith("http://")) {
				imageservbaseurl = new String("http://" + imageservbaseurl);
			}
			uriStr = new StringBuilder(imageservbaseurl);
			// 拼接主服务器地址末尾的端口或路径部分
			int schemeEnd = servbaseurl.indexOf("://");
			String hostPart = schemeEnd < 0 ? servbaseurl : servbaseurl.substring(schemeEnd + 3);
			if (hostPart.indexOf(":") < 0) {
				servbaseurl = servbaseurl.lastIndexOf("/") >= 0 ? servbaseurl.substring(servbaseurl.lastIndexOf("/")) : "";
			} else {
				servbaseurl = servbaseurl.substring(servbaseurl.lastIndexOf(":"));
			}
			uriStr.append(servbaseurl);
			uriStr.append("/childinfoheadpicture");
		}
		return uriStr == null ? null : uriStr.toString();
	}

	@Override
	public final HttpEntity getEntity() {
		MultipartEntity multiPartEntity = null;
		try { 
			File file = new File(filePath);
            FileBody photo = new FileBody(file);
            @SuppressWarnings("unused")
			FormBodyPart bin = new FormBodyPart(file.getName(), photo);
            // The timestamp and nonce sent below are the exact values passed to sign.
            String timestamp = String.valueOf(System.currentTimeMillis());
            SecureRandom random = new SecureRandom();
            String nonce = String.valueOf(random.nextInt());
            // echostr is a random string whose argument is drawn between 0 and 35.
            String echostr = SignatureUtil.randomString(random.nextInt(36));
            String signature = SignatureUtil.sign(timestamp, nonce);
			
			multiPartEntity = new MultipartEntity();
			
			multiPartEntity.addPart("childheadphoto", photo);
			multiPartEntity.addPart("group", new StringBody(AppConfig.getGroup()));
			multiPartEntity.addPart("username", new StringBody(DataCener.getInstance().getLoginUsername()));
			multiPartEntity.addPart("token", new StringBody(DataCener.getInstance().getToken()));
			multiPartEntity.addPart("signature", new StringBody(signature));
			multiPartEntity.addPart("timestamp", new StringBody(timestamp));
			multiPartEntity.addPart("nonce", new StringBody(nonce));
			multiPartEntity.addPart("echostr", new StringBody(echostr));
		} catch (Exception e) {
            e.printStackTrace();
            multiPartEntity = null;
        }
		return multiPartEntity;
	}

}
