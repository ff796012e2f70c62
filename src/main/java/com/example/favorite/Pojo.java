/*
 * Holds one Favorite row; DatabaseHandler reads the package-private fields directly, and RemoveFav
 * needs only the id.
 */
package com.example.favorite;

// one favourite quote: its id, text and author
public class Pojo {
	String id, quote, author;

	public Pojo(String id) {
		this.id = id;
	}

	public Pojo(String id, String quote, String author) {
		this.id = id;
		this.quote = quote;
		this.author = author;
	}

	public String getPId() {
		return id;
	}
}
