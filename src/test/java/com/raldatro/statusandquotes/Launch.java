/*
 * Robolectric runs this like a test. It uses AppTest's open and row helpers with AsyncTasks run at
 * once, so the printed list is what the server returned.
 */
package com.raldatro.statusandquotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Not a test: the README's start command. It starts the launcher activity under Robolectric,
// against the server that http.proxyHost and http.proxyPort name, and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		// AppTest.setUp does not run for this class, so the same executor is set here.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainActivity activity = AppTest.open(MainActivity.class, null);
		System.out.println("Authors list: " + AppTest.shown(AppTest.list(activity)));
	}
}
