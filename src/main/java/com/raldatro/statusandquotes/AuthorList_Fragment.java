/*
 * Lists authors for selection. When a network is available, MyTask downloads the author JSON. It
 * saves each author through Au_Cat_DatabaseHandler and shows the parsed list. When offline, the
 * list is read from that saved table instead. A tap stores the chosen author's id in
 * Constant.AUTHOR_IDD and opens AuthorQuoteList_Activity.
 */
package com.raldatro.statusandquotes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.adapter.AuthorList_Activity_Adapter;
import com.example.favorite.Au_Cat_DatabaseHandler;
import com.example.item.Item_AuthorList_Activity;
import com.example.util.AlertDialogManager;
import com.example.util.Constant;
import com.example.util.JsonUtils;
import com.belvolix.statusandquotes.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// *******************************************
// 
// here we create Authorstatus first page
// here we implement list and json parsing
// is server or network problem show message
// if network is not available load authors from the local database

// ********************************************	
public class AuthorList_Fragment extends Fragment {
	ListView listView;
	AuthorList_Activity_Adapter authoradapter;
	AlertDialogManager alert = new AlertDialogManager();
	ArrayList<Item_AuthorList_Activity> arrayOfauthor;
	Item_AuthorList_Activity itemauthor;
	String auth_id, auth_name, auth_image;
	public Au_Cat_DatabaseHandler db;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.author_activity, container,
				false);
		db = new Au_Cat_DatabaseHandler(getActivity());
		listView = rootView.findViewById(R.id.listView);
	    // Starts empty so MyTask can append to it; the offline branch replaces it with the stored
	    // rows.
	    arrayOfauthor = new ArrayList<Item_AuthorList_Activity>();

	    if (JsonUtils.isNetworkAvailable(getActivity())) {
			new MyTask().execute(Constant.AUTHORLIST_URL);
		} else {
		arrayOfauthor = db.getAllData();
		// With nothing stored yet, a hint is shown, but the adapter is still attached to the empty
		// list.
		if(arrayOfauthor.size()==0)
			Toast.makeText(getActivity(),"First Time Load Application from Internet ",Toast.LENGTH_SHORT).show();
		setAdapterToListview();
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Getting Arraylist Current value ID AND Image Details
				itemauthor = arrayOfauthor.get(position);
				// The id is handed over through the static field rather than as an Intent extra,
				// so the next screen must read it from Constant.
				Constant.AUTHOR_IDD = itemauthor.getAuthorId();
				Log.e("itemauthor", "" +Constant.AUTHOR_IDD);
				Intent intent = new Intent(getActivity(),
						AuthorQuoteList_Activity.class);
				startActivity(intent);
			}

		});
		return rootView;
	}

	/**
	 * Builds a new adapter over the current arrayOfauthor each time it is called.
	 */
	public void setAdapterToListview() {
		authoradapter = new AuthorList_Activity_Adapter(getActivity(),
				R.layout.author_item, arrayOfauthor);
		listView.setAdapter(authoradapter);
	}

	public void showToast(String msg) {
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}

	private class MyTask extends AsyncTask<String, Void, String> {
		ProgressDialog pDialog;

		protected void onPreExecute() {
			super.onPreExecute();
			// display a progress dialog for good user experiance
			pDialog = new ProgressDialog(getActivity());
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * params[0] is the author-list URL. A null or empty result sends onPostExecute to the
		 * error branch.
		 */
		protected String doInBackground(String... params) {
			// implement API in background
			return JsonUtils.getJSONString(params[0]);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Returns early once the fragment has no activity, because the Toast and adapter calls
			// below need one.
			if (getActivity() == null)
				return;
			// dismiss progress dialog and update ui
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if (result != null && result.length() != 0) {
				try {

					JSONObject mainJson = new JSONObject(result);
					// pass Text Value
					JSONArray jsonArray = mainJson
							.getJSONArray(Constant.AUTHOR_ARRAY_NAME);
					// Each element yields two objects: pojo is saved to the database, and objItem
					// is added to the on-screen list.
					for (int i = 0; i < jsonArray.length(); i++) {

						JSONObject objJson = jsonArray.getJSONObject(i);

						Item_AuthorList_Activity objItem = new Item_AuthorList_Activity();
						// Store Arraylist Auth_Name and Id into Sqlite tables
						Item_AuthorList_Activity pojo = new Item_AuthorList_Activity(
								objJson.getString(Constant.AUTHOR_ID),
								objJson.getString(Constant.AUTHOR_NAME),
								objJson.getString(Constant.AUTHOR_IMAGE));
						// call add author method which provide by
						// DatabaseHandler
						db.AddtoFavoriteauth(pojo);
						
						objItem.setAuthorId(objJson
								.getString(Constant.AUTHOR_ID));
						objItem.setAuthorName(objJson
								.getString(Constant.AUTHOR_NAME));
						objItem.setAuthorImageurl(objJson
								.getString(Constant.AUTHOR_IMAGE));
						
						arrayOfauthor.add(objItem);	

					}

				} catch (JSONException e) {
					// Authors parsed before the failing element stay both in the list and in the
					// database.
					e.printStackTrace();
					showToast("Server Connection Error");
				}
				// Runs even after a parse error, so any partially built list is still shown.
				setAdapterToListview();

			} else {
				// With no response, the list stays empty, and a toast and an alert dialog both
				// report the failure.
				showToast("Server Connection Error");
				alert.showAlertDialog(getActivity(),
						"Server Connection Error",
						"May Server Under Maintaines Or Low Network",
						false);
			}

		}
	}

}
