/*
 * Turns a recorder's peak amplitude into a volume level, clamped at the 16-bit maximum.
 */
package com.dratabex.common.audio;

import android.media.MediaRecorder;

/**
 * 声音振幅采样：把录音机最近一段的最大振幅换算成 0～12 的音量级别，供音量图标使用。
 */
public final class AmplitudeSampler {

	/** MediaRecorder 最大振幅的上限 */
	private static final double MAX_AMPLITUDE = 32767d;
	/** 级别数 */
	private static final double LEVELS = 12d;

	/**
	 * 取一次音量级别：自上次采样以来的最大振幅按比例换算，例如振幅 16384 得 6.0。
	 * 录音机为空、尚未开始或已释放时得 0。
	 */
	public double getAmplitude(MediaRecorder recorder) {
		if (recorder == null) {
			return 0d;
		}
		int amplitude;
		try {
			amplitude = recorder.getMaxAmplitude();
		} catch (RuntimeException e) {
			return 0d;
		}
		if (amplitude <= 0) {
			return 0d;
		}
		// Example: 32767 gives 12.0 and 8192 gives 3.0.
		return LEVELS * Math.min(amplitude, MAX_AMPLITUDE) / MAX_AMPLITUDE;
	}
}
