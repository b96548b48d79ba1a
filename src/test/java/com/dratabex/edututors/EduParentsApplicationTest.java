/*
 * Checks that Robolectric builds the manifest's EduParentsApplication, and that this alone sets
 * its static instance, the DataCener singleton and that singleton's network client, with no test
 * setup beyond the runner.
 */
package com.dratabex.edututors;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EduParentsApplicationTest {

	@Test
	public void manifestApplicationBringsUpDataCenterAndNetClient() {
		EduParentsApplication app = (EduParentsApplication) RuntimeEnvironment.getApplication();
		assertSame(app, EduParentsApplication.getInstance());
		assertNotNull(DataCener.getInstance());
		assertNotNull(DataCener.getInstance().getNetClient());
	}
}
