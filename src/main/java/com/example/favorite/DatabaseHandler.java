/*
 * Opens the database file "Quotes" at version 1 and creates both tables on first open. Each quote
 * method opens the database, does one query, insert or delete keyed by id, and closes it again.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

// the app's database: favourite quotes (find by id, add, remove) and the saved authors
public class DatabaseHandler extends SQLiteOpenHelper {

	public DatabaseHandler(Context context) {
		super(context, "Quotes", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE Favorite (id TEXT PRIMARY KEY, quote TEXT, author TEXT)");
		db.execSQL("CREATE TABLE Author (author_id TEXT PRIMARY KEY, author_name TEXT, author_image TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns the rows with this id, so an empty list means the quote is not a favourite; id is
	 * the primary key, so there is at most one.
	 */
	public List<Pojo> getFavRow(String id) {
		List<Pojo> pojolist = new ArrayList<Pojo>();
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.query("Favorite", null, "id = ?",
				new String[] { id }, null, null, null);
		while (cursor.moveToNext())
			pojolist.add(new Pojo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
		cursor.close();
		db.close();
		return pojolist;
	}

	public void AddtoFavorite(Pojo pojo) {
		ContentValues values = new ContentValues();
		values.put("id", pojo.id);
		values.put("quote", pojo.quote);
		values.put("author", pojo.author);
		SQLiteDatabase db = getWritableDatabase();
		// When the id is already present, insert returns -1 rather than throwing, and the existing
		// row stays as it was.
		db.insert("Favorite", null, values);
		db.close();
	}

	public void RemoveFav(Pojo pojo) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete("Favorite", "id = ?", new String[] { pojo.id });
		db.close();
	}
}
