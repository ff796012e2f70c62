/*
 * Stores and reads authors in the Author table that DatabaseHandler creates, opening and closing
 * the database on every call. AddtoFavoriteauth writes one row and getAllData turns every row back
 * into an item.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.item.Item_AuthorList_Activity;

import java.util.ArrayList;

// authors saved for offline use, keyed by author id: saving one again replaces it
public class Au_Cat_DatabaseHandler extends DatabaseHandler {

	public Au_Cat_DatabaseHandler(Context context) {
		super(context);
	}

	public void AddtoFavoriteauth(Item_AuthorList_Activity item) {
		ContentValues values = new ContentValues();
		values.put("author_id", item.getAuthorId());
		values.put("author_name", item.getAuthorName());
		values.put("author_image", item.getAuthorImageurl());
		SQLiteDatabase db = getWritableDatabase();
		// replace deletes any row with the same author_id before inserting, so loading the list
		// online twice still leaves one row per author.
		db.replace("Author", null, values);
		db.close();
	}

	public ArrayList<Item_AuthorList_Activity> getAllData() {
		ArrayList<Item_AuthorList_Activity> list = new ArrayList<Item_AuthorList_Activity>();
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.query("Author", null, null, null, null, null, null);
		while (cursor.moveToNext())
			list.add(new Item_AuthorList_Activity(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
		cursor.close();
		db.close();
		return list;
	}
}
