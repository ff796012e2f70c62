/*
 * Shows one quote at a time, taken from three parallel arrays (ids, texts, authors) passed in the
 * launching Intent. Display starts at the passed index. Next and previous move the shared index
 * currentPosition and wrap at both ends. Each move calls changePreviewText and then FirstFav, so
 * the favorite icon always reflects the quote on screen. Share and favorite always act on
 * currentPosition. The favorite button adds or removes a DatabaseHandler row keyed by the quote
 * id. Zoom buttons change the text size within fixed bounds, and any move resets it to 20.
 */
package com.raldatro.statusandquotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.favorite.DatabaseHandler;
import com.example.favorite.Pojo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belvolix.statusandquotes.R;
import com.startapp.android.publish.StartAppAd;

import java.util.List;

// *******************************************
// main inflater activity which get first page click from the list.and display next and previous everything are done here.  

// here we implement banner ads in xml and StartApp ads in Code.

// ********************************************	
public class All_Inflater_Activity extends Activity {
	ImageView imgnext, imgprev, imgadd, imgsubstract, imageView, imgshare,
			imgback, imagfavorite;
	Animation anifadein;
	private AdView mAdView;
	/**
	 * These three arrays are parallel: the same index gives the id, text and author of one quote.
	 * They must therefore have equal lengths, because LAST_POSITION is taken only from the quotes
	 * array.
	 */
	String[] allArrayQuotes, allArrayQuotesAutho,allArrayQuotesid;
	TextView txtmaintext;
	String QuoteeAuthor_Name,Quotee_Name,Quotee_Id;
	public DatabaseHandler db;
	// Variable to store current screen position
	private int currentPosition = 0;
	//  index of the last quote in the list
	private static int LAST_POSITION;
	// current text size of the quote
	int textSize = 20;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is added, so this runs before
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// startapp Ads start here
		StartAppAd.init(this, getString(R.string.startapp_dev_id),
				getString(R.string.startapp_app_id));

		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.alllist_inflater_activity);
		StartAppAd.showSlider(this);
		// Google bottom banner ads for xml
		// load the layout
		mAdView = findViewById(R.id.adView);
		// load banner ads
		mAdView.loadAd(new AdRequest.Builder().build());

		// Initiate ImageView, favoirte and TextView
		imgprev = findViewById(R.id.img_previous);
		imgnext = findViewById(R.id.img_next);
		imgadd = findViewById(R.id.img_zoomplus);
		imgsubstract = findViewById(R.id.img_zoomminus);
		imgshare = findViewById(R.id.img_share);
		imagfavorite=findViewById(R.id.img_favorite);
		
		txtmaintext = findViewById(R.id.text_maintext);
		anifadein = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slidedown);
		txtmaintext.startAnimation(anifadein);
		txtmaintext.setGravity(Gravity.CENTER);
		txtmaintext.setPadding(10, 5, 10, 5);
		// go back to the previous screen
		imgback = findViewById(R.id.img_headericon);
		imgback.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// to check is this is already in favorite list or not
		db = new DatabaseHandler(getApplicationContext());
		Intent i = getIntent();
		// With no "POSITION" extra, display starts at the first quote.
		currentPosition = i.getIntExtra("POSITION", 0);
		// get quote id list from other activity
		allArrayQuotesid = i.getStringArrayExtra("QUOTESID");
		// get quote list from other activity
		allArrayQuotes = i.getStringArrayExtra("QUOTES");
		// get quote Author list from other activity
		allArrayQuotesAutho = i.getStringArrayExtra("QUOTESAUTHO");
		// input list and position index from previous click in to to variable
		String formattedString = Html
				.fromHtml(allArrayQuotes[currentPosition]).toString();
		// Html.fromHtml strips markup from the quote, and the author goes on a new line after a
		// dash, for example "Be kind\n-Anon".
		txtmaintext.setText(formattedString + "\n" + "-"
				+ allArrayQuotesAutho[currentPosition]);
		// Stored in a static field, so every instance of this activity shares the value set by the
		// most recent onCreate.
		LAST_POSITION = allArrayQuotes.length - 1;
		// Sets the favorite icon for the starting quote before any button is pressed.
		FirstFav();

		// Next button
		imgnext.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				anifadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.slidedown);
				txtmaintext.startAnimation(anifadein);
				// Assigns 20 to both the field and the view, so zooming after a move starts again
				// from 20.
				txtmaintext.setTextSize(textSize = 20);
				int positionToMoveTo = currentPosition;
				// if position is last item, move view pointer to first item in
				// list
				positionToMoveTo++;
				// Wraps forward: with 5 quotes LAST_POSITION is 4, so pressing next at index 4
				// moves to 0 instead of 5.
				if (currentPosition == LAST_POSITION)
					positionToMoveTo = 0;

				// changePreviewText must run before FirstFav, because FirstFav reads
				// currentPosition, which only changePreviewText updates.
				changePreviewText(positionToMoveTo);
				FirstFav();
			}
		});

		// Previous button
		imgprev.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				// for each button click animation started
				anifadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.slidedown);
				txtmaintext.startAnimation(anifadein);
				txtmaintext.setTextSize(textSize = 20);

				int positionToMoveTo = currentPosition;
				/*
				 * if position becomes negative, move view pointer to last item
				 * in list
				 */
				positionToMoveTo--;
				// Wraps backward: pressing previous at index 0 gives -1, which becomes
				// LAST_POSITION.
				if (positionToMoveTo < 0)
					positionToMoveTo = LAST_POSITION;

				changePreviewText(positionToMoveTo);
				FirstFav();
			}
		});

		// Increase text size
		imgadd.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {

				// Caps growth at 50: from the reset size of 20, thirty presses reach 50, and
				// further presses do nothing.
				if (textSize < 50) {
					// add one point to text font size each time
					textSize++;
					txtmaintext.setTextSize(textSize);
				}
			}
		});

		// Decrease text size
		imgsubstract.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				// Floors the size at 15: from 20, five presses reach 15.
				if (textSize > 15) {
					// minus one point, text font size stays above 15
					textSize--;
					txtmaintext.setTextSize(textSize);
				}
			}
		});

		// Share text
		imgshare.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// Shares the raw quote string without Html.fromHtml, so any markup is sent as is,
				// joined to the author by a dash with no newline.
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						allArrayQuotes[currentPosition] + "-"
								+ allArrayQuotesAutho[currentPosition]);
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});

		imagfavorite.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				// Toggles the favorite: no stored row means add; a row whose id equals this
				// quote's id means remove.
				Quotee_Id = allArrayQuotesid[currentPosition];
				List<Pojo> pojolist = db.getFavRow(Quotee_Id);

				if (pojolist.size() == 0) {
					AddtoFav(currentPosition);
				} else if (pojolist.get(0).getPId().equals(Quotee_Id)) {
					RemoveFav(currentPosition);
				}
			}
		});

	}

	// Add quote to favorite list
	public void AddtoFav(int positionToMoveTo) {

		// Copies id, text and author from the parallel arrays at the given index into a new Pojo
		// for storage.
		Quotee_Id = allArrayQuotesid[positionToMoveTo];
		Quotee_Name = allArrayQuotes[positionToMoveTo];
		QuoteeAuthor_Name = allArrayQuotesAutho[positionToMoveTo];
		
		
		Pojo pojo = new Pojo(Quotee_Id, Quotee_Name,QuoteeAuthor_Name);

		// call add favorite method which provide by DatabaseHandler
		db.AddtoFavorite(pojo);
		//If Quotes added to database the toast shown
		Toast.makeText(getApplicationContext(), "Added to Favorite",
				Toast.LENGTH_SHORT).show();
		// Switches the icon to the filled state so it matches what FirstFav would show for this
		// quote.
		imagfavorite.setImageResource(R.drawable.fav_hover);
		}

	// Removefrom favorite list
	public void RemoveFav(int positionToMoveTo) {

		Quotee_Id = allArrayQuotesid[positionToMoveTo];
		// Removal needs only the id, so the Pojo is built from the id alone.
		Pojo pojo = new Pojo(Quotee_Id);

		// call remove favorite method which provide by DatabaseHandler
		db.RemoveFav(pojo);
		Toast.makeText(getApplicationContext(), "Removed from Favorite",
				Toast.LENGTH_SHORT).show();
		imagfavorite.setImageResource(R.drawable.fav);

	}

	// First time Favorite button pressed or not
	public void FirstFav() {

		// Depends on currentPosition already pointing at the displayed quote.
		String quoteId = allArrayQuotesid[currentPosition];
		List<Pojo> pojolist = db.getFavRow(quoteId);

		// No stored row shows the empty icon; a row with a matching id shows the filled one.
		if (pojolist.size() == 0) {
			imagfavorite.setImageResource(R.drawable.fav);

		} else if (pojolist.get(0).getPId().equals(quoteId)) {
			imagfavorite.setImageResource(R.drawable.fav_hover);
		}
	}

	public void changePreviewText(int position) {
		// Updated first, so later share and favorite clicks act on the quote now shown.
		currentPosition = position;
		txtmaintext.setText(Html.fromHtml(allArrayQuotes[position]) + "\n" + "-"
				+ allArrayQuotesAutho[position]);
		Log.d("Main", "Current position: " + position);
	}
}
