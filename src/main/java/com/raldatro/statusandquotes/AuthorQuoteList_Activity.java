/*
 * Downloads the quotes of the author in Constant.AUTHOR_IDD with MyTask and lists their texts.
 * MyTask shows a modal progress dialog and fetches the JSON off the main thread. Back on the main
 * thread, it parses the array into three parallel arrays. The click listener passes those arrays
 * and the tapped position to All_Inflater_Activity. A failed or empty fetch shows a toast and an
 * alert; bad JSON shows only the toast.
 */
package com.raldatro.statusandquotes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.belvolix.statusandquotes.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// quotes of the author tapped in the authors list; a tap on one opens it in All_Inflater_Activity
public class AuthorQuoteList_Activity extends Activity {
	ListView listView;
	AlertDialogManager alert = new AlertDialogManager();
	/**
	 * Entry i of each array describes list row i; all three stay null until a download parses.
	 */
	String[] allArrayQuotes, allArrayQuotesAutho, allArrayQuotesid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_activity);
		listView = findViewById(R.id.listView);
		// The static id is read only here, so the caller must set it before starting this screen.
		new MyTask().execute(Constant.AUTHOR_QUOTES_URL + Constant.AUTHOR_IDD);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(AuthorQuoteList_Activity.this,
						All_Inflater_Activity.class);
				// The whole arrays travel with the position, so the viewer can move on to the
				// author's other quotes.
				intent.putExtra("POSITION", position);
				intent.putExtra("QUOTESID", allArrayQuotesid);
				intent.putExtra("QUOTES", allArrayQuotes);
				intent.putExtra("QUOTESAUTHO", allArrayQuotesAutho);
				startActivity(intent);
			}
		});
	}

	void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	private class MyTask extends AsyncTask<String, Void, String> {
		ProgressDialog pDialog;

		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(AuthorQuoteList_Activity.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected String doInBackground(String... params) {
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The download can end after the user has left; a dialog shown for a destroyed
			// activity throws, so the result is dropped.
			if (isDestroyed())
				return;
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if (result != null && result.length() != 0) {
				try {
					JSONArray jsonArray = new JSONObject(result)
							.getJSONArray(Constant.AUTHOR_ARRAY_NAME);
					// Sized from the JSON array, so an empty array gives an empty list, not an
					// error.
					allArrayQuotesid = new String[jsonArray.length()];
					allArrayQuotes = new String[jsonArray.length()];
					allArrayQuotesAutho = new String[jsonArray.length()];
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);
						// A missing key throws JSONException, which drops the whole list and shows
						// only the toast.
						allArrayQuotesid[i] = objJson.getString(Constant.AUTHOR_QUOTES_ID);
						allArrayQuotes[i] = objJson.getString(Constant.AUTHOR_QUOTES_QUOTE);
						allArrayQuotesAutho[i] = objJson.getString(Constant.AUTHOR_QUOTES_AUTHOR_NAME);
					}
					listView.setAdapter(new ArrayAdapter<String>(AuthorQuoteList_Activity.this,
							android.R.layout.simple_list_item_1, allArrayQuotes));
				} catch (JSONException e) {
					e.printStackTrace();
					showToast("Server Connection Error");
				}
			} else {
				showToast("Server Connection Error");
				alert.showAlertDialog(AuthorQuoteList_Activity.this,
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network", false);
			}
		}
	}
}
