/*
 * Network helpers for the activities. getJSONString blocks while it reads a whole response, so it
 * belongs on a background thread, as in AuthorQuoteList_Activity's task. isNetworkAvailable tells
 * whether a connection is active.
 */
package com.example.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class JsonUtils {

	// the body of the answer to a GET of url, or null when there is none
	public static String getJSONString(String url) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					new URL(url).openStream(), "UTF-8"));
			StringBuilder body = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null)
				body.append(line).append('\n');
			reader.close();
			return body.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean isNetworkAvailable(Activity activity) {
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
