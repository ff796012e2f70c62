/*
 * Runs the screens under Robolectric against QuotesServer on a free local port. Java's HTTP proxy
 * points at that port, so the app's server URLs reach it unchanged. setUp makes AsyncTasks run at
 * once, and open then idles the main looper, so each opened screen has already loaded its data.
 * The helpers list, shown and tap read and click rows the same way on both list screens.
 */
package com.raldatro.statusandquotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import backend.QuotesServer;
import com.belvolix.statusandquotes.R;
import com.example.favorite.Au_Cat_DatabaseHandler;
import com.example.util.Constant;
import com.sun.net.httpserver.HttpServer;
import java.net.ServerSocket;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// the authors list, an author's quotes and the way to the viewer, against the backend's stand-in
@RunWith(RobolectricTestRunner.class)
public class AppTest {
	static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system choose a free port; setUp reads the real one from getAddress.
		server = QuotesServer.start(0, "stubs/backend/quotes.txt");
		System.setProperty("http.proxyHost", "127.0.0.1");
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Before
	public void setUp() {
		// Set before each test, not once, because noAnswerShowsServerConnectionError points the
		// port at a closed socket.
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		// doInBackground then runs on the calling thread inside execute, and onPostExecute waits
		// on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		// Delivers the results that tasks posted to the main thread during setup.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static ListView list(Activity activity) {
		return activity.findViewById(R.id.listView);
	}

	// the text of each row the list shows: an author's name, or a quote
	static List<String> shown(ListView listView) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < listView.getChildCount(); i++) {
			View row = listView.getChildAt(i);
			// Quote rows are the TextView of simple_list_item_1 itself; author rows hold it under
			// text_author.
			texts.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.text_author)))
					.getText().toString());
		}
		return texts;
	}

	// taps a row; returns the intent that the tap starts
	static Intent tap(Activity activity, int position) {
		// Position serves as child index and id, which holds while the list shows its first row at
		// the top.
		list(activity).performItemClick(list(activity).getChildAt(position), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	static final List<String> AUTHORS = Arrays.asList("Albert Einstein", "Mark Twain");

	@Test
	public void launcherShowsAuthorsList() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.belvolix.statusandquotes");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(list(open(MainActivity.class, launch)).isShown());
	}

	@Test
	public void onlineListShowsNamesAndPicturesAndSavesAuthors() {
		ListView listView = list(open(MainActivity.class, null));
		assertEquals(AUTHORS, shown(listView));
		for (int i = 0; i < 2; i++)
			assertNotNull(((ImageView) listView.getChildAt(i).findViewById(R.id.img_author)).getDrawable());
		assertEquals(2, new Au_Cat_DatabaseHandler(RuntimeEnvironment.getApplication()).getAllData().size());
		// Queues the next load instead of running it, destroys the screen, then runs the load, so
		// a result that arrives after the user left must not crash.
		List<Runnable> loads = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		loads.get(0).run(); // loaded after the user left
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void offlineShowsSavedAuthorsOnceEach() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(0, list(open(MainActivity.class, null)).getChildCount());
		assertEquals("First Time Load Application from Internet ", ShadowToast.getTextOfLatestToast());
		shadowOf(cm).setActiveNetworkInfo(online);
		// Two online loads save the same two authors twice, yet the offline list must show each
		// only once.
		open(MainActivity.class, null);
		open(MainActivity.class, null);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(AUTHORS, shown(list(open(MainActivity.class, null))));
	}

	@Test
	public void noAnswerShowsServerConnectionError() throws Exception {
		// Binding and then closing a socket gives a port with nothing listening, so every request
		// is refused.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", "" + closed.getLocalPort());
		// AuthorQuoteList_Activity requests the quotes for this static id when it opens.
		Constant.AUTHOR_IDD = "1";
		for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, AuthorQuoteList_Activity.class)) {
			open(screen, null);
			assertEquals("Server Connection Error", ShadowToast.getTextOfLatestToast());
			assertEquals("Server Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			// Cleared so that the next screen's dialog is the latest one checked.
			ShadowAlertDialog.reset();
		}
	}

	@Test
	public void tappingAnAuthorListsOnlyTheirQuotes() {
		Activity authors = open(MainActivity.class, null);
		Intent quotes = tap(authors, 1);
		assertEquals(AuthorQuoteList_Activity.class.getName(), quotes.getComponent().getClassName());
		assertEquals(Arrays.asList("The secret of getting ahead is getting started.",
				"Kindness is the language which the deaf can hear and the blind can see."),
				shown(list(open(AuthorQuoteList_Activity.class, quotes))));
		// Row 0 is the first author, who has three quotes on the server.
		assertEquals(3, list(open(AuthorQuoteList_Activity.class, tap(authors, 0))).getChildCount());
	}

	@Test
	public void tappingAQuoteOpensItInTheViewer() {
		Intent viewer = tap(open(AuthorQuoteList_Activity.class, tap(open(MainActivity.class, null), 0)), 1);
		// The viewer gets all three quote ids of the author, not only the tapped one.
		assertEquals(3, viewer.getStringArrayExtra("QUOTESID").length);
		TextView text = open(All_Inflater_Activity.class, viewer).findViewById(R.id.text_maintext);
		assertEquals("Life is like riding a bicycle. To keep your balance you must keep moving.\n-Albert Einstein",
				text.getText().toString());
	}
}
