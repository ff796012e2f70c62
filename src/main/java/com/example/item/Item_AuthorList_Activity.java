/*
 * Holds an author's id, name and image path relative to the server's image folder, set by the
 * three-argument constructor or the setters and read by the adapter and Au_Cat_DatabaseHandler.
 */
package com.example.item;

// one author of the authors list
public class Item_AuthorList_Activity {
	private String AuthorId, AuthorName, AuthorImageurl;

	public Item_AuthorList_Activity() {
	}

	public Item_AuthorList_Activity(String authorid, String authorname, String authorimageurl) {
		AuthorId = authorid;
		AuthorName = authorname;
		AuthorImageurl = authorimageurl;
	}

	public String getAuthorId() {
		return AuthorId;
	}

	public void setAuthorId(String authorid) {
		AuthorId = authorid;
	}

	public String getAuthorName() {
		return AuthorName;
	}

	public void setAuthorName(String authorname) {
		AuthorName = authorname;
	}

	public String getAuthorImageurl() {
		return AuthorImageurl;
	}

	public void setAuthorImageurl(String authorimageurl) {
		AuthorImageurl = authorimageurl;
	}
}
