package com.dratabex.testing;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps tabs in a list of its own, so the tab bar that the main
 * screens measure stays empty; these two empty shadows, set for every test in
 * robolectric.properties, let the framework's TabHost run as it does on a device.
 */
public final class FrameworkTabHost {

	private FrameworkTabHost() {
	}

	@Implements(android.widget.TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(android.widget.TabHost.TabSpec.class)
	public static class Spec {
	}
}
