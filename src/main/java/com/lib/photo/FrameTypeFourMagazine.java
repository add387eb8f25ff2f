/*
 * Loads the photo for one slot of a four-photo magazine frame from a content URI and scales it to
 * a share of the screen. The four decoded bitmaps live in static fields, one per slot, so each
 * call to prepareImage fills only the slot named by pic and leaves the others as they were;
 * destroy recycles and clears all four. Scaling reads MainActivity's screen size, which
 * prepareImage first copies from MainMagazineActivity.
 */
package com.lib.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ralraria.photocamera.MainActivity;
import com.ralraria.photocamera.MainMagazineActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FrameTypeFourMagazine {
	public static Bitmap bitmap1;
	public static Bitmap bitmap2;
	public static Bitmap bitmap3;
	public static Bitmap bitmap4;

	/**
	 * Each field is recycled only if set and is then nulled, so a second call does nothing.
	 */
	public static void destroy() {
		if (bitmap1 != null) {
			bitmap1.recycle();
		}
		bitmap1 = null;
		if (bitmap2 != null) {
			bitmap2.recycle();
		}
		bitmap2 = null;
		if (bitmap3 != null) {
			bitmap3.recycle();
		}
		bitmap3 = null;
		if (bitmap4 != null) {
			bitmap4.recycle();
		}
		bitmap4 = null;
	}

	public static void prepareImage(Context context, int indexFrame, int pic, Uri stream) {
		// These copies must come before the scaling below, which reads MainActivity's fields.
		MainActivity.screenHeight = MainMagazineActivity.screenHeight;
		MainActivity.screenWidth = MainMagazineActivity.screenWidth;
		BitmapFactory.Options options = new BitmapFactory.Options();

		try {
			InputStream ist = context.getContentResolver().openInputStream(stream);
			// A pic outside 1 to 4 decodes nothing; the stream is still closed, and the method
			// later returns with no change.
			if (pic == 1) {
				bitmap1 = BitmapFactory.decodeStream(ist, null, options);
			}
			if (pic == 2) {
				bitmap2 = BitmapFactory.decodeStream(ist, null, options);
			}
			if (pic == 3) {
				bitmap3 = BitmapFactory.decodeStream(ist, null, options);
			}
			if (pic == 4) {
				bitmap4 = BitmapFactory.decodeStream(ist, null, options);
			}
			ist.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			if (pic == 1) {
				bitmap1 = null;
			}
			if (pic == 2) {
				bitmap2 = null;
			}
			if (pic == 3) {
				bitmap3 = null;
			}
			if (pic == 4) {
				bitmap4 = null;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// decodeStream returns null for data it cannot decode, so a failed slot is left null and
		// is not scaled.
		if ((bitmap1 == null && pic == 1) || (bitmap2 == null && pic == 2) || (bitmap3 == null && pic == 3)
				|| (bitmap4 == null && pic == 4)) {
			return;
		}
		// Frames outside 1 to 5 keep the photo at its decoded size.
		if (indexFrame < 1 || indexFrame > 5) {

			return;
		}

		if (pic == 1) {
			float ratio1 = (float) bitmap1.getWidth() / bitmap1.getHeight();
			// Landscape photos are scaled from a height fraction and portrait ones from a width
			// fraction. The arguments are height then width, so slot 1 on a 1920 px high screen
			// with ratio 1.5 gives 1728x1152.
			if (ratio1 > 1) {
				bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenHeight * 0.6F),
						(int) (MainActivity.screenHeight * 0.6 * ratio1));
			} else {
				bitmap1 = Util.getResizedBitmap(bitmap1, (int) (MainActivity.screenWidth * 0.7 / ratio1),
						(int) (MainActivity.screenWidth * 0.7));
			}
		}

		// Slot 2 uses 80% of the height for landscape and 70% of the width for portrait; a 600x800
		// photo on a 1080 px wide screen has ratio 0.75 and becomes 1008 high by 756 wide.
		if (pic == 2) {
			float ratio2 = (float) bitmap2.getWidth() / bitmap2.getHeight();
			if (ratio2 > 1) {
				bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenHeight * 0.8F),
						(int) (MainActivity.screenHeight * 0.8 * ratio2));
			} else {
				bitmap2 = Util.getResizedBitmap(bitmap2, (int) (MainActivity.screenWidth * 0.7 / ratio2),
						(int) (MainActivity.screenWidth * 0.7));
			}
		}

		if (pic == 3) {
			float ratio3 = (float) bitmap3.getWidth() / bitmap3.getHeight();
			if (ratio3 > 1) {
				bitmap3 = Util.getResizedBitmap(bitmap3, (int) (MainActivity.screenHeight * 0.6F),
						(int) (MainActivity.screenHeight * 0.6 * ratio3));
			} else {
				bitmap3 = Util.getResizedBitmap(bitmap3, (int) (MainActivity.screenWidth * 0.6 / ratio3),
						(int) (MainActivity.screenWidth * 0.6));
			}
		}

		// Slot 4 uses half of either side: a landscape photo with ratio 1.5 on a 1920 px high
		// screen becomes 960 high by 1440 wide.
		if (pic == 4) {
			float ratio4 = (float) bitmap4.getWidth() / bitmap4.getHeight();
			if (ratio4 > 1) {
				bitmap4 = Util.getResizedBitmap(bitmap4, (int) (MainActivity.screenHeight * 0.5F),
						(int) (MainActivity.screenHeight * 0.5 * ratio4));
			} else {
				bitmap4 = Util.getResizedBitmap(bitmap4, (int) (MainActivity.screenWidth * 0.5 / ratio4),
						(int) (MainActivity.screenWidth * 0.5));
			}
		}

	}
}
