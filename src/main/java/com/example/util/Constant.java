/*
 * Holds the app's shared string constants and a few mutable static fields. The constants are
 * server URLs and the JSON key names used to read each list response. The static fields let one
 * screen leave a selected value for the next screen to read. Because those fields are static, they
 * belong to the class rather than to any serialized instance.
 */
package com.example.util;

import java.io.Serializable;

public class Constant implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Base URL for an images folder on the same server as the API URLs below.
	 */
	public static final String SERVER_IMAGE_UPFOLDER = "http://www.appbackend.example/mobapp/images/";
	
	// All Quotes list url,Array name and its data 
	public static final String ALL_QUOTELIST_URL = "http://www.appbackend.example/mobapp/api.php?latest=15";
	
	/**
	 * Key names for each object in the latest-quotes response. Several groups below reuse the same
	 * literal keys, such as "quote" and "cat_id", so they read identical fields.
	 */
	public static final String ALL_QUOTELIST_ID="id";
	public static final String ALL_QUOTELIST_QUOTE ="quote";
	public static final String ALL_QUOTELIST_AUTH_ID ="aid";
	public static final String ALL_QUOTELIST_CAT_ID ="cat_id";
	public static final String ALL_QUOTELIST_CID = "cid";
	public static final String ALL_QUOTELIST_CATEGORY_NAME = "category_name";
	public static final String ALL_QUOTELIST_CATEGORY_IMAGE = "category_image";
	public static final String ALL_QUOTELIST_AUTHOR_NAME = "author_name";
	public static final String ALL_QUOTELIST_AUTHOR_ID = "author_id"; 
	public static final String ALL_QUOTELIST_AUTHOR_IMAGE = "author_image";
		
	// Author list url,Array name and its data
	public static final String AUTHORLIST_URL = "http://www.appbackend.example/mobapp/api.php";
	/**
	 * AuthorList_Fragment uses this as the name of the JSON array holding the author objects in
	 * the author-list response.
	 */
	public static final String AUTHOR_ARRAY_NAME = "Quotes";
	/**
	 * AuthorList_Fragment reads these three keys from every element of that array, both to store
	 * the author in the database and to build its list item.
	 */
	public static final String AUTHOR_ID = "author_id";
	public static final String AUTHOR_NAME = "author_name";
	public static final String AUTHOR_IMAGE = "author_image";
	
	// Author Quotes list url,Array name and its data
		public static final String AUTHOR_QUOTES_URL = "http://www.appbackend.example/mobapp/api.php?aid=";
		/**
		 * Field keys for the author-quotes response. Its URL ends in "aid=", so a caller must
		 * append an author id to it.
		 */
		public static final String AUTHOR_QUOTES_ID = "id";
		public static final String AUTHOR_QUOTES_QUOTE ="quote";
		public static final String AUTHOR_QUOTES__AUTHOR_ID = "author_id"; 
		public static final String AUTHOR_QUOTES_AUTH_ID ="aid";
		public static final String AUTHOR_QUOTES_AUTHOR_NAME = "author_name";
		public static final String AUTHOR_QUOTES_AUTHOR_IMAGE = "author_image";
		public static final String AUTHOR_QUOTES_CAT_ID ="cat_id";
		
		// Category list url,Array name and its data
		public static final String CATEGORYLIST_URL = "http://www.appbackend.example/mobapp/api.php?cid";
		/**
		 * Field keys for each category object in the category-list response.
		 */
		public static final String CATEGORYLIST_CID = "cid";
		public static final String CATEGORYLIST_CATEGORY_NAME = "category_name";
		public static final String CATEGORYLIST_CATEGORY_IMAGE = "category_image";
			
		// Category Quotes list url,Array name and its data
				
		public static final String CATEGORYLIST_QUOTE_URL = "http://www.appbackend.example/mobapp/api.php?cid&cat_id=";
		/**
		 * Field keys for the category-quotes response. Its URL ends in "cat_id=", so a caller must
		 * append a category id to it.
		 */
		public static final String CATEGORYLIST_QUOTE_ID = "id";
		public static final String CATEGORYLIST_QUOTE_QUOTE ="quote";
		public static final String CATEGORYLIST_QUOTE_AUTH_ID ="aid";
		public static final String CATEGORYLIST_QUOTE_CAT_ID ="cat_id";
		public static final String CATEGORYLIST_QUOTE_CID = "cid";
		public static final String CATEGORYLIST_QUOTE_CATEGORY_NAME = "category_name";
		public static final String CATEGORYLIST_QUOTE_CAEGORY_IMAGE = "category_image";
		
		// Values shared between screens
		
		public static String AUTHOR_NAMEE;
		public static String AUTHOR_QUOTEE;
		/**
		 * AuthorList_Fragment sets this just before starting AuthorQuoteList_Activity, so it holds
		 * the id of the most recently tapped author until something overwrites it.
		 */
		public static String AUTHOR_IDD;
		public static String CATEGORYLIST_NAMEE;
		public static String CATEGORYLIST_QUOTEE;
		public static String CATEGORYLIST_CIDD;
	
		
		
}
