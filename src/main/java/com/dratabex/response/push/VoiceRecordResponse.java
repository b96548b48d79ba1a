/*
 * Writes a response body to an .amr file in the voice record directory under the given name, then
 * sets responseCode to 200 once the file exists. getRespObject returns that code as an Integer.
 * Any IOException propagates to the caller with responseCode left at 0.
 */
package com.dratabex.response.push;

import android.graphics.Bitmap;
import android.os.Environment;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.Request;
import com.dratabex.response.ResponseCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class VoiceRecordResponse implements ResponseCallback {

	private String fileName;
	private final Bitmap bitmap = null;
	public final static File externalStorageDir;
	public final static File voiceRecordDir;
	private int responseCode;

	static {
		externalStorageDir = Environment.getExternalStorageDirectory();
		voiceRecordDir = new File(AppConfig.VOICE_DIR);
	}

	public VoiceRecordResponse(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public final void onResponse(Request request, InputStream inputStream) throws IOException {
		if (!voiceRecordDir.exists()) {
			voiceRecordDir.mkdirs();
		}
		StringBuilder stringBuilder = new StringBuilder(fileName);
		// For example, "note1" becomes "note1.amr" and "note1.amr" is kept as it is. The field is
		// updated, so a repeated call does not add the suffix twice.
		if (!fileName.endsWith(".amr")) {
			stringBuilder.append(".amr");
		}
		this.fileName = stringBuilder.toString();
		String dirPath = voiceRecordDir.getPath();
		if (!dirPath.endsWith("/")) {
			dirPath += "/";
		}
		File f = new File(dirPath + fileName);
		// 3.将输入流写入文件
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		try {
		fos = new FileOutputStream(f);
		bos = new BufferedOutputStream(fos);
		// While at least 1024 bytes are reported available, one byte is copied per pass. The loop
		// below then copies the rest until end of stream.
		while (inputStream.available() >= 1024) {
			bos.write(inputStream.read());
		}
		int c;
		while ((c = inputStream.read()) != -1) {
			bos.write(c);
		}
		// FileOutputStream creates the file when it opens, so the file is present once both copy
		// loops have finished.
		if (f.exists()) {
			responseCode = 200;
		}
		} finally {
			// 4.关闭输入流输出流
			try {
				inputStream.close();
			} finally {
				if (bos != null) {
					// Closing bos flushes its buffered bytes into fos, so it must come before fos
					// is closed.
					bos.close();
				}
				if (fos != null) {
					fos.close();
				}
			}
		}

	}

	@Override
	public final Object getRespObject() {
		return responseCode;
	}

	@Override
	public final void onNewResponse(Request request, InputStream inputStream) {

	}
}
