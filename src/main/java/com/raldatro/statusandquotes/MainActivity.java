/*
 * Adds AuthorList_Fragment as the whole screen only on a fresh start; after recreation the
 * fragment is restored, and adding it again would stack a copy.
 */
package com.raldatro.statusandquotes;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

// the launcher: shows the authors list
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new AuthorList_Fragment()).commit();
	}
}
