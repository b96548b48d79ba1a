/*
 * Hands out timestamp-named .amr paths in one shared sound folder and remembers the last name
 * handed out.
 */
package com.dratabex.common.audio;

import android.os.Environment;

import java.io.File;

/**
 * 录音文件工具：录音都存放在 SOUND_DIR 下，lastSoundFileName 记下最近一次录音的文件名。
 */
public final class AudioFileUtil {

	/** 录音目录（以 / 结尾），文件全路径 = SOUND_DIR + 文件名 */
	public static final String SOUND_DIR = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/sound/";

	/** 最近一次录音的文件名（不含目录），还没录过时为 null */
	public static String lastSoundFileName = null;

	private AudioFileUtil() {
	}

	/**
	 * 为新录音取一个文件：按当前毫秒时间命名（如 1400000000000.amr），记为 lastSoundFileName，
	 * 目录不存在时先建好。
	 *
	 * @return 录音文件全路径
	 */
	public static synchronized String getRecordFilePath() {
		// The class lock keeps two callers from picking the same name between the existence check
		// and the assignment.
		File dir = new File(SOUND_DIR);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		String name = System.currentTimeMillis() + ".amr";
		// 同一毫秒内的第二次录音不覆盖上一个文件
		while (name.equals(lastSoundFileName) || new File(dir, name).exists()) {
			// Removing the four-character ".amr" suffix gives back the number. Example: if
			// 1400000000000.amr is taken, the next try is 1400000000001.amr.
			name = (Long.parseLong(name.substring(0, name.length() - 4)) + 1) + ".amr";
		}
		lastSoundFileName = name;
		return SOUND_DIR + name;
	}
}
