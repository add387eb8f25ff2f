/*
 * Shows the image saved at the file path passed in the linksave extra and offers share, back, more
 * and set-as-wallpaper actions through doThing. The four bands of the layout are sized from
 * MainMenu's static screen size. Setting the wallpaper runs in SetWallPaper, which decodes the
 * file again, scaled down toward the screen size, off the UI thread, and reports success with a
 * toast.
 */
package com.ralraria.photocamera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class SaveActivity extends Activity {
	ImageView imageView;

	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private LinearLayout layout4;
	/**
	 * Holds the saved image's path from the intent; the share and wallpaper actions both read it.
	 */
	private String linkImage = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.save_activity);
		imageView = (ImageView) findViewById(R.id.imageViewShare);

		// Each band takes the full width and a share of MainMenu.heightScreen: 7%, 5%, 83% and 7%,
		// so a 1920 px screen gives 134, 96, 1593 and 134 px. These sizes are 0 if MainMenu's
		// onCreate has not run.
		layout1 = (LinearLayout) findViewById(R.id.layout1);
		LinearLayout.LayoutParams par1 = new LinearLayout.LayoutParams(
				(int) MainMenu.widthScreen,
				(int) (MainMenu.heightScreen * 0.07));
		par1.leftMargin = 0;
		par1.topMargin = 0;
		par1.gravity = Gravity.CENTER;
		layout1.setLayoutParams(par1);

		layout2 = (LinearLayout) findViewById(R.id.layout2);
		LinearLayout.LayoutParams par2 = new LinearLayout.LayoutParams(
				(int) MainMenu.widthScreen,
				(int) (MainMenu.heightScreen * 0.05));
		par2.gravity = Gravity.CENTER;
		layout2.setLayoutParams(par2);

		layout3 = (LinearLayout) findViewById(R.id.layout3);
		LinearLayout.LayoutParams par3 = new LinearLayout.LayoutParams(
				(int) MainMenu.widthScreen,
				(int) (MainMenu.heightScreen * 0.83));
		par3.gravity = Gravity.CENTER;
		layout3.setLayoutParams(par3);

		layout4 = (LinearLayout) findViewById(R.id.layout4);
		LinearLayout.LayoutParams par4 = new LinearLayout.LayoutParams(
				(int) MainMenu.widthScreen,
				(int) (MainMenu.heightScreen * 0.07));
		par4.gravity = Gravity.CENTER;
		layout4.setLayoutParams(par4);

		linkImage = getIntent().getStringExtra("linksave");
		if (linkImage == null) {
			finish();
		}

		// The preview decodes the file at full size; decodeFile returns null for an unreadable
		// file, which leaves the ImageView empty.
		Bitmap bmp = BitmapFactory.decodeFile(linkImage);
		imageView.setImageBitmap(bmp);

	}

	/**
	 * Dispatches on the clicked view's id; each id matches at most one branch.
	 */
	public void doThing(View v) {
		int id = v.getId();
		if (id == R.id.share_text) {
			Intent sharingIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			sharingIntent.setType("image/*");
			String shareBody = "Here is the share content body";
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Subject Here");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM,
					Uri.fromFile(new File(linkImage)));
			startActivity(Intent.createChooser(sharingIntent, "Share via"));
		}
		if (id == R.id.back_text) {
			finish();
		}
		if (id == R.id.more_text) {
			String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
		if (id == R.id.wallpaper_text) {
			setWallpaper(linkImage);
		}
	}

	/**
	 * The task reads the field linkImage, not this parameter.
	 */
	public void setWallpaper(String linkImage) {
		new SetWallPaper().execute();
	}

	/**
	 * Returns 1 when the image already fits in both directions. For a 4000x3000 image and a
	 * 1080x1920 request, heightRatio is round(1.5625) = 2 and widthRatio is round(3.70) = 4, so
	 * the result is 2 and the decode comes out 2000x1500.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value, this will
			// guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

		}
		return inSampleSize;
	}

	/**
	 * onPreExecute shows a progress dialog on the UI thread, doInBackground decodes and applies
	 * the wallpaper on a worker thread, and onPostExecute closes the dialog and shows a toast only
	 * if wallpaperSet became true; a failure is only logged.
	 */
	public class SetWallPaper extends AsyncTask<Void, Void, Void> {
		ProgressDialog savingProcessing;
		boolean wallpaperSet;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			savingProcessing = new ProgressDialog(SaveActivity.this);
			savingProcessing.setMessage("Set Wallpaper..");
			savingProcessing.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			int height = displayMetrics.heightPixels;
			int width = displayMetrics.widthPixels;
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass fills only outWidth and outHeight without allocating pixels.
			// calculateInSampleSize needs those values, so it must run between the two passes, and
			// inJustDecodeBounds must be reset or the second pass would return no bitmap.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(linkImage, options);
			options.inSampleSize = calculateInSampleSize(options, width, height);
			options.inJustDecodeBounds = false;
			Bitmap decodedSampleBitmap = BitmapFactory.decodeFile(linkImage,
					options);
			WallpaperManager wm = WallpaperManager.getInstance(SaveActivity.this);
			try {
				wm.setBitmap(decodedSampleBitmap);
				wallpaperSet = true;
			} catch (IOException e) {
				Log.e("xx", "Cannot set image as wallpaper", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			savingProcessing.dismiss();
			if (wallpaperSet) {
				Toast.makeText(SaveActivity.this, "Set Wallpaper Successful",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
