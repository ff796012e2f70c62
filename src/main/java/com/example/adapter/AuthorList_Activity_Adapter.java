/*
 * Fills the authors list. getView reuses a recycled row or inflates the layout given to the
 * constructor, sets the name, then starts an ImageTask for the picture. ImageTask downloads and
 * decodes the bitmap off the main thread. Back on the main thread, it sets the picture only when
 * the ImageView's tag still holds the URL it fetched. The tag is the state the two share.
 */
package com.example.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolix.statusandquotes.R;
import com.example.item.Item_AuthorList_Activity;
import com.example.util.Constant;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

// each row of the authors list: the author's name and picture from the server's images folder
public class AuthorList_Activity_Adapter extends ArrayAdapter<Item_AuthorList_Activity> {
	private Activity activity;
	private int row;

	public AuthorList_Activity_Adapter(Activity act, int resource, List<Item_AuthorList_Activity> arrayList) {
		super(act, resource, arrayList);
		activity = act;
		row = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null)
			view = activity.getLayoutInflater().inflate(row, parent, false);
		Item_AuthorList_Activity objBean = getItem(position);
		((TextView) view.findViewById(R.id.text_author)).setText(objBean.getAuthorName());
		ImageView imgauthor = view.findViewById(R.id.img_author);
		String url = Constant.SERVER_IMAGE_UPFOLDER + objBean.getAuthorImageurl();
		// Cleared first, so a reused row doesn't keep the previous author's picture while the new
		// one loads.
		imgauthor.setImageDrawable(null);
		imgauthor.setTag(url);
		new ImageTask(imgauthor).execute(url);
		return view;
	}

	private static class ImageTask extends AsyncTask<String, Void, Bitmap> {
		ImageView imageView;
		String url;

		ImageTask(ImageView imageView) {
			this.imageView = imageView;
		}

		protected Bitmap doInBackground(String... params) {
			url = params[0];
			try {
				// Any exception, such as a bad URL or a failed connection, gives null, and
				// onPostExecute then leaves the view empty.
				InputStream in = new URL(url).openStream();
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				return bitmap;
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// the row may show another author by now
			if (bitmap != null && url.equals(imageView.getTag()))
				imageView.setImageBitmap(bitmap);
		}
	}
}
