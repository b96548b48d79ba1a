/*
 * Samples the recorder's amplitude, shows it through setVolumeLevel, then reposts itself after
 * pollDelayMs, repeating until removed from handler.
 */
package com.dratabex.chat;

/**
 * 分贝采样定时任务
 */
final class DecibelPollTask implements Runnable {

    final VoiceRecorder owner;

    DecibelPollTask(final VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final double ratio = owner.decibelMeter.getAmplitude(owner.recorder);

        owner.setVolumeLevel(ratio);
        owner.handler.postDelayed(owner.pollTask, owner.pollDelayMs);
    }
}
