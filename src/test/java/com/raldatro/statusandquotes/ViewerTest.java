/*
 * Before each test, opens All_Inflater_Activity with a fresh three-quote intent and drives it by
 * clicking its icons. It then checks the quote text, text size, started intents, toasts and the
 * heart drawable.
 */
package com.raldatro.statusandquotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.*;
import com.belvolix.statusandquotes.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

// the quote viewer, opened as the quotes list opens it
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
	All_Inflater_Activity viewer;

	/**
	 * Opens at position 0 with parallel arrays, as AuthorQuoteList_Activity sends them.
	 */
	All_Inflater_Activity open() {
		Intent intent = new Intent().putExtra("POSITION", 0)
				.putExtra("QUOTESID", new String[] { "7", "8", "9" })
				.putExtra("QUOTES", new String[] { "First", "Second", "Third" })
				.putExtra("QUOTESAUTHO", new String[] { "Ann", "Bob", "Cy" });
		return Robolectric.buildActivity(All_Inflater_Activity.class, intent).setup().get();
	}

	@Before
	public void setUp() {
		viewer = open();
	}

	void tap(int id) {
		viewer.findViewById(id).performClick();
	}

	String quote() {
		return ((TextView) viewer.findViewById(R.id.text_maintext)).getText().toString();
	}

	int heart() {
		// Compares the resource the drawable was created from, which tells fav from fav_hover.
		return shadowOf(((ImageView) viewer.findViewById(R.id.img_favorite)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void nextAndPreviousWrapAround() {
		assertEquals("First\n-Ann", quote());
		// Previous from the first quote goes to the last, and next from the last goes back to the
		// first.
		tap(R.id.img_previous);
		assertEquals("Third\n-Cy", quote());
		tap(R.id.img_next);
		assertEquals("First\n-Ann", quote());
		tap(R.id.img_next);
		assertEquals("Second\n-Bob", quote());
		tap(R.id.img_previous);
		assertEquals("First\n-Ann", quote());
	}

	@Test
	public void textSizeStaysBetween15And50() {
		TextView text = viewer.findViewById(R.id.text_maintext);
		for (int i = 0; i < 40; i++)
			tap(R.id.img_zoomplus);
		assertEquals(50f, text.getTextSize(), 0);
		for (int i = 0; i < 40; i++)
			tap(R.id.img_zoomminus);
		assertEquals(15f, text.getTextSize(), 0);
		// Moving to another quote resets the size, so one zoom-out there gives 19 rather than
		// staying at 15.
		tap(R.id.img_next);
		tap(R.id.img_zoomminus);
		assertEquals(19f, text.getTextSize(), 0);
	}

	@Test
	public void shareSendsQuoteAndAuthor() {
		tap(R.id.img_next);
		tap(R.id.img_share);
		Intent sent = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		// Quote and author are joined by a bare hyphen, with no newline, unlike the text on
		// screen.
		assertEquals("Second-Bob", sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void heartAddsAndRemovesFavourite() {
		assertEquals(R.drawable.fav, heart());
		tap(R.id.img_favorite);
		assertEquals("Added to Favorite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.fav_hover, heart());
		// The heart follows the quote shown: next shows the empty heart, and previous shows the
		// filled one again.
		tap(R.id.img_next);
		assertEquals(R.drawable.fav, heart());
		tap(R.id.img_previous);
		assertEquals(R.drawable.fav_hover, heart());
		// A reopened viewer reads the favourite back from the database, so it outlasts the
		// activity.
		viewer = open();
		assertEquals(R.drawable.fav_hover, heart());
		tap(R.id.img_favorite);
		assertEquals("Removed from Favorite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.fav, heart());
		viewer = open();
		assertEquals(R.drawable.fav, heart());
	}

	@Test
	public void backIconClosesViewer() {
		tap(R.id.img_headericon);
		assertTrue(viewer.isFinishing());
	}
}
