package com.dratabex.testing;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** A microphone that another app holds: the recorder is set up but refuses to start. */
@Implements(MediaRecorder.class)
public class BusyMicrophone extends ShadowMediaRecorder {

	@Implementation
	@Override
	protected void start() {
		throw new IllegalStateException("microphone busy");
	}
}
