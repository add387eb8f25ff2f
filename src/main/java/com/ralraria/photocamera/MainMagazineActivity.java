/*
 * Reads the frame type, frame index and aspect ratio from the launching intent and builds a white
 * collage: one shaped cell per picture, with the frame's cover image laid over all of them.
 * Tapping a picture label enables only that picture's SandboxView and opens the gallery with the
 * picture number as request code. A valid result starts TaskSetFrame, which has the
 * FrameType*Magazine class for the current type prepare the bitmap off the UI thread, then puts a
 * new SandboxView into the cell. setupFrame must run before any pick, because it fills
 * layoutCustom, which the task indexes by picture number. The prepared bitmaps live in static
 * fields of those four classes, and onDestroy calls destroy on each of them.
 */
package com.ralraria.photocamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lib.photo.CalulatorMagazine;
import com.lib.photo.FrameTypeFourMagazine;
import com.lib.photo.FrameTypeOneMagazine;
import com.lib.photo.FrameTypeThreeMagazine;
import com.lib.photo.FrameTypeTowMagazine;
import com.lib.photo.SandboxView;
import com.lib.photo.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Magazine editor: one cell per picture under the magazine's cover, in the form of MainActivity.
 */
public class MainMagazineActivity extends Activity {
	/**
	 * 90% of the display width, and that width divided by ratio. A 720 px display gives 648, and a
	 * ratio of 0.75 gives 648 / 0.75 = 864. These are static, so they keep the size of the last
	 * magazine built and are separate from MainActivity's fields of the same name.
	 */
	public static int screenWidth, screenHeight;
	/**
	 * The number of pictures, expected from 1 to 4. It picks the layer layout, the list builder,
	 * the cover asset prefix and the FrameType class. setupFrame only sets up layers for these
	 * four values.
	 */
	private int typeFrame;
	/**
	 * Selects the frame within its type: its polygon lists, its cover asset and the image
	 * preparation.
	 */
	private int indexframeSelect;
	private float ratio;
	/**
	 * The collage whose drawing is saved. The cells are added first and the cover last, so the
	 * cover draws on top.
	 */
	FrameLayout layoutSave;
	/**
	 * These arrays are indexed by picture number minus 1, and only the first typeFrame entries are
	 * used. A san entry stays null until a picture is placed in that cell.
	 */
	CustomLayout[] layoutCustom = new CustomLayout[4];
	SandboxView[] san = new SandboxView[4];
	TextView[] picText = new TextView[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_magazine);
		// Without extras the activity builds a single full-collage cell for frame 1 at a square
		// ratio.
		typeFrame = getIntent().getIntExtra("type", 1);
		indexframeSelect = getIntent().getIntExtra("current_index_frame", 1);
		ratio = getIntent().getFloatExtra("ratio", 1);
		picText[0] = (TextView) findViewById(R.id.textPic1);
		picText[1] = (TextView) findViewById(R.id.textPic2);
		picText[2] = (TextView) findViewById(R.id.textPic3);
		picText[3] = (TextView) findViewById(R.id.textPic4);
		// typeFrame n keeps the first n picture labels.
		for (int i = typeFrame; i < 4; i++) {
			picText[i].setVisibility(View.GONE);
		}
		// The labels are looked up first, so setupFrame and later clicks can rely on picText.
		setupFrame();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		FrameTypeOneMagazine.destroy();
		FrameTypeTowMagazine.destroy();
		FrameTypeThreeMagazine.destroy();
		FrameTypeFourMagazine.destroy();
	}

	/**
	 * Builds the white collage, one cell per picture, and the frame's cover stretched over them.
	 */
	public void setupFrame() {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = (int) (((float) display.getWidth()) * 0.9f);
		// The height comes from the display width and the ratio, not from the display height, so
		// the collage keeps the frame's proportions.
		screenHeight = (int) (((float) display.getWidth()) * 0.9f / ratio);
		FrameLayout rootLayout = (FrameLayout) findViewById(R.id.FrameLayout1);
		layoutSave = new FrameLayout(this);
		LayoutParams par1 = new LayoutParams(screenWidth, screenHeight);
		par1.gravity = Gravity.CENTER;
		layoutSave.setBackgroundColor(Color.WHITE);
		layoutSave.setLayoutParams(par1);
		rootLayout.addView(layoutSave);

		int w = screenWidth, h = screenHeight;
		FrameLayout[] layers = null;
		List<List<Point>> lists = null;
		if (typeFrame == 1) {
			// Type 1 has one layer the size of the whole collage.
			layers = new FrameLayout[] { Util.createLayer(this, 0, 0, w, h) };
			lists = CalulatorMagazine.createListOne(indexframeSelect, w, h);
		}
		if (typeFrame == 2) {
			// Offsets are measured from the collage centre. With h = 864, each layer is 432 high
			// and is moved ±216, so one spans y 0–432 and the other y 432–864.
			layers = new FrameLayout[] { Util.createLayer(this, 0, -h / 4, w, h / 2),
					Util.createLayer(this, 0, h / 4, w, h / 2) };
			// The sizes passed to each builder are the layer sizes, in the same order as the
			// layers, so each polygon list fits its own cell.
			lists = CalulatorMagazine.createListTwo(indexframeSelect, w, h / 2, w, h / 2);
		}
		if (typeFrame == 3) {
			// Type 3 has a full-width top half, with the bottom half split into two quarters that
			// sit ±w/4 from the centre.
			layers = new FrameLayout[] { Util.createLayer(this, 0, -h / 4, w, h / 2),
					Util.createLayer(this, -w / 4, h / 4, w / 2, h / 2),
					Util.createLayer(this, w / 4, h / 4, w / 2, h / 2) };
			lists = CalulatorMagazine.createListThree(indexframeSelect, w, h / 2, w / 2, h / 2, w / 2, h / 2);
		}
		if (typeFrame == 4) {
			// Type 4 has four quarters: top-left, top-right, bottom-left, bottom-right.
			layers = new FrameLayout[] { Util.createLayer(this, -w / 4, -h / 4, w / 2, h / 2),
					Util.createLayer(this, w / 4, -h / 4, w / 2, h / 2),
					Util.createLayer(this, -w / 4, h / 4, w / 2, h / 2),
					Util.createLayer(this, w / 4, h / 4, w / 2, h / 2) };
			lists = CalulatorMagazine.createListFour(indexframeSelect, w / 2, h / 2, w / 2, h / 2, w / 2, h / 2,
					w / 2, h / 2);
		}
		for (int i = 0; i < layers.length; i++) {
			// Cell i takes polygon list i and becomes the cell for picture i + 1.
			layoutCustom[i] = new CustomLayout(this, lists.get(i), Color.DKGRAY);
			layers[i].addView(layoutCustom[i]);
			layoutSave.addView(layers[i]);
		}

		// The cover is not clickable, so touches fall through to the pictures under it.
		ImageView cover = new ImageView(this);
		// FIT_XY stretches the cover to exactly w × h, whatever the asset's own proportions are.
		cover.setScaleType(ImageView.ScaleType.FIT_XY);
		// For example, type 3 with index 1 loads "3_icon_ma_background1.png". If the asset can't
		// be read, the bitmap is null and no cover shows.
		cover.setImageBitmap(Util.getBitmapFromAsset(this,
				typeFrame + "_icon_ma_background" + indexframeSelect + ".png"));
		layoutSave.addView(cover, new LayoutParams(w, h));
	}

	/**
	 * Picture N: its label turns green, only its picture moves, and the gallery opens with request
	 * code N.
	 */
	public void doActionChoiceImage(View v) {
		// This stays 0 if v is none of the labels. onActivityResult then ignores the answer,
		// because it accepts only codes 1 and up.
		int pictureSelected = 0;
		for (int i = 0; i < 4; i++) {
			boolean chosen = picText[i].getId() == v.getId();
			picText[i].setTextColor(chosen ? Color.GREEN : Color.WHITE);
			if (san[i] != null) {
				// SandboxView ignores touches while disabled, so only the chosen picture can be
				// dragged.
				san[i].setEnabled(chosen);
			}
			if (chosen) {
				pictureSelected = i + 1;
			}
		}
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, pictureSelected);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The code must lie between 1 and typeFrame, so numberPic - 1 always indexes a cell that
		// setupFrame built. Cancelled picks and answers without a URI start no task.
		if (resultCode == RESULT_OK && data != null && data.getData() != null && requestCode >= 1
				&& requestCode <= typeFrame) {
			new TaskSetFrame(requestCode, data.getData()).execute();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Decodes and scales the picked image off the UI thread, then puts it in its cell.
	 */
	public class TaskSetFrame extends AsyncTask<Void, Void, Void> {
		int numberPic;
		Uri stream;
		Bitmap bitmap;

		public TaskSetFrame(int numberPic, Uri stream) {
			this.numberPic = numberPic;
			this.stream = stream;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// prepareImage leaves its result in the static bitmapN fields of the type's class. The
			// field for numberPic is then read back here, in the background thread.
			if (typeFrame == 1) {
				FrameTypeOneMagazine.prepareImage(MainMagazineActivity.this, indexframeSelect, numberPic, stream);
				bitmap = FrameTypeOneMagazine.bitmap1;
			}
			if (typeFrame == 2) {
				FrameTypeTowMagazine.prepareImage(MainMagazineActivity.this, indexframeSelect, numberPic, stream);
				// numberPic is between 1 and typeFrame because of the guard in onActivityResult,
				// so numberPic - 1 is within this array.
				bitmap = new Bitmap[] { FrameTypeTowMagazine.bitmap1, FrameTypeTowMagazine.bitmap2 }[numberPic - 1];
			}
			if (typeFrame == 3) {
				FrameTypeThreeMagazine.prepareImage(MainMagazineActivity.this, indexframeSelect, numberPic, stream);
				bitmap = new Bitmap[] { FrameTypeThreeMagazine.bitmap1, FrameTypeThreeMagazine.bitmap2,
						FrameTypeThreeMagazine.bitmap3 }[numberPic - 1];
			}
			if (typeFrame == 4) {
				FrameTypeFourMagazine.prepareImage(MainMagazineActivity.this, indexframeSelect, numberPic, stream);
				bitmap = new Bitmap[] { FrameTypeFourMagazine.bitmap1, FrameTypeFourMagazine.bitmap2,
						FrameTypeFourMagazine.bitmap3, FrameTypeFourMagazine.bitmap4 }[numberPic - 1];
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A picture that couldn't be prepared leaves the cell and san unchanged. The only sign
			// is the toast.
			if (bitmap == null) {
				Toast.makeText(MainMagazineActivity.this, "Can't select picture", Toast.LENGTH_SHORT).show();
				return;
			}
			CustomLayout cell = layoutCustom[numberPic - 1];
			// Any earlier picture is removed first, so a cell never holds two SandboxViews. The
			// new one starts with no drag offset.
			cell.removeAllViews();
			san[numberPic - 1] = new SandboxView(MainMagazineActivity.this, bitmap, 0, "", 0, null);
			// The picked URI is kept on the view, so getStream can return it later.
			san[numberPic - 1].setStreamBitmap(stream);
			cell.addView(san[numberPic - 1]);
		}
	}

	/**
	 * Save writes the collage as a JPEG under SOUTMAG, has it scanned and opens SaveActivity on
	 * it; Back finishes.
	 */
	public void doActionSaveAndBack(View v) {
		if (v.getId() == R.id.textSave) {
			// The drawing includes the white background, the cells and the cover.
			Bitmap bit1 = Util.getBitmapFromView(layoutSave);
			File imageFileFolder = new File(Environment.getExternalStorageDirectory(), "SOUTMAG");
			// The result of mkdir isn't checked. If the folder can't exist, for example because a
			// file already holds the name, FileOutputStream throws and the method returns below.
			imageFileFolder.mkdir();
			// The file is named by the current time in milliseconds.
			File imageFileName = new File(imageFileFolder, System.currentTimeMillis() + ".jpg");
			// try-with-resources closes the file even when compress throws.
			try (FileOutputStream out = new FileOutputStream(imageFileName)) {
				bit1.compress(Bitmap.CompressFormat.JPEG, 100, out);
			} catch (Exception e) {
				e.printStackTrace();
				// After a failed write there is no scan broadcast and SaveActivity is not opened.
				return;
			}
			// The media scanner is asked to index the file, so galleries list it.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFileName)));
			Intent in = new Intent(this, SaveActivity.class);
			// SaveActivity receives the file's absolute path under "linksave".
			in.putExtra("linksave", imageFileName.toString());
			startActivity(in);
		}
		if (v.getId() == R.id.textBack) {
			finish();
		}
	}
}
