package com.dratabex.upload;

import com.dratabex.common.AppConfig;
import com.dratabex.common.security.SignatureUtil;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;

import d.a.a.a.a.a.d_2;
import d.a.a.a.a.a.e;
import d.a.a.a.a.h;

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
		DataCener localDataCener = DataCener.getInstance();
		if (localDataCener != null) {
			String imageservbaseurl = localDataCener.getImageServerUrl();
			String servbaseurl = localDataCener.getMainServerUrl();
			if (!imageservbaseurl.startsWith("http://")) {
				imageservbaseurl = new String("http://" + imageservbaseurl);
			}
			uriStr = new StringBuilder(imageservbaseurl);
			// 拼接主服务器地址末尾的端口或路径部分
			if (2 == servbaseurl.split(":").length) {
				servbaseurl = servbaseurl.substring(servbaseurl.lastIndexOf("/"));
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
		h multiPartEntity = null;
		try { 
			File file = new File(filePath);
            d_2 photo = new d_2(file);
            @SuppressWarnings("unused")
			d.a.a.a.a.a_2 bin = new d.a.a.a.a.a_2(file.getName(), photo);
            String timestamp = String.valueOf(System.currentTimeMillis());
            SecureRandom random = new SecureRandom();
            String nonce = String.valueOf(random.nextInt());
            String echostr = SignatureUtil.generateRandomString(random.nextInt(36));
            String signature = SignatureUtil.generateSignature(timestamp, nonce);
			
			multiPartEntity = new h();
			
			multiPartEntity.a("childheadphoto", photo);
			multiPartEntity.a("group", new e(AppConfig.getGroup()));
			multiPartEntity.a("username", new e(DataCener.getInstance().getLoginUsername()));
			multiPartEntity.a("token", new e(DataCener.getInstance().getToken()));
			multiPartEntity.a("signature", new e(signature));
			multiPartEntity.a("timestamp", new e(timestamp));
			multiPartEntity.a("nonce", new e(nonce));
			multiPartEntity.a("echostr", new e(echostr));
		} catch (Exception e) {
            e.printStackTrace();
            multiPartEntity = null;
        }
		return multiPartEntity;
	}

}
