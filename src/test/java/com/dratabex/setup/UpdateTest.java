/*
 * Robolectric tests of the update check behind the more tab's update entry. Each test gets a fresh
 * FragmentActivity hosting MoreFragment. The store fields upgradeLevel and upgradeContent decide
 * what the server offers, and noUpgrade resets them to 0 and empty after every test because the
 * class shares the server. With a level set, the test accepts the offer, waits for the download
 * progress dialog and the install intent, and opens the downloaded file as a zip.
 */
package com.dratabex.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ProgressBar;

import backend.StubServer;

import com.dratabex.activity.tutor.click.MoreFragment;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	private static StubServer server;
	private FragmentActivity host;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	/** The more tab, as the main screen shows it. */
	@Before
	public void openMoreTab() {
		Backend.configure();
		host = Backend.open(FragmentActivity.class, null).get();
		// commitNow attaches the fragment at once, so its update entry can be clicked straight
		// away.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoreFragment()).commitNow();
	}

	@After
	public void noUpgrade() {
		Backend.closeScreens();
		// Reset so that a level left by one test does not show an offer in the next.
		server.getStore().upgradeLevel = 0;
		server.getStore().upgradeContent = "";
	}

	@Test
	public void upgradeOfferedThenTheApkIsDownloadedAndInstalled() throws Exception {
		server.getStore().upgradeLevel = 1;
		server.getStore().upgradeContent = "修复了若干问题";
		host.findViewById(R.id.main_more_update).performClick();
		Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("修复了若干问题", shadowOf(offer).getMessage().toString());

		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The progress bar sits in a second dialog that appears after the offer is accepted, so
		// the wait lasts until the latest dialog contains it.
		Backend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.update_progress) != null);
		ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.update_progress);
		Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);

		Intent install = shadowOf(host).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Read after the install intent appears, the bar must stand at 100, so the download
		// completed before the install.
		assertEquals(100, progress.getProgress());
		// An APK is a zip with an AndroidManifest.xml entry, so finding that entry shows a real
		// package was saved at the intent's path.
		try (ZipFile apk = new ZipFile(new File(install.getData().getPath()))) {
			assertNotNull(apk.getEntry("AndroidManifest.xml"));
		}
	}

	@Test
	public void noUpgradeLevelMeansNoDialog() {
		host.findViewById(R.id.main_more_update).performClick();
		// Right after the click the latest dialog is the loading one, and its dismissal marks the
		// end of the check.
		android.app.Dialog loading = ShadowDialog.getLatestDialog();
		Backend.waitFor(() -> !loading.isShowing());
		assertEquals("无新版本更新", ShadowToast.getTextOfLatestToast());
		// Level 0 gives only a toast and no alert dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
