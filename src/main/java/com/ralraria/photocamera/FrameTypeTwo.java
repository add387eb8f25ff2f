/*
 * Holds two statically shared photos for two-picture frame layouts. prepareImage decodes the
 * content at a Uri into the slot chosen by pic, then rescales it by indexFrame; destroy recycles
 * and clears both slots. Decoding, the null guard and scaling run in the same order as in the
 * three-slot holder. Sizes derive from MainActivity's static screen size, which must be set first.
 */
package com.ralraria.photocamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lib.photo.Util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FrameTypeTwo {
	/**
	 * Each slot is null until decoded, and again after a missing file or destroy.
	 */
	public static Bitmap bitmap1 = null, bitmap2 = null;

	/**
	 * Slots that are already null are skipped, so calling this twice, or before any decode, does
	 * nothing harmful.
	 */
	public static void destroy() {
		if (bitmap1 != null)
			bitmap1.recycle();
		bitmap1 = null;
		if (bitmap2 != null)
			bitmap2.recycle();
		bitmap2 = null;
	}

	/**
	 * Only pic 1 or 2 decodes anything. An indexFrame of 14, 15 or any value outside 1 to 17
	 * leaves the decoded bitmap unscaled.
	 */
	public static void prepareImage(Context context, int indexFrame, int pic, Uri uri) {
		BitmapFactory.Options op = new BitmapFactory.Options();
		InputStream ims;
		try {
			// A missing file clears the slot, so no scaling runs.
			ims = context.getContentResolver().openInputStream(uri);
			if (pic == 1) {
				bitmap1 = BitmapFactory.decodeStream(ims, null, op);
			}
			if (pic == 2) {
				bitmap2 = BitmapFactory.decodeStream(ims, null, op);
			}
			ims.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			if (pic == 1) {
				bitmap1 = null;
			}
			if (pic == 2) {
				bitmap2 = null;
			}
		} catch (IOException e1) {
			// Other IOExceptions, such as one from close, are only printed; a bitmap already
			// decoded is kept and still scaled.
			e1.printStackTrace();
		}
		// Scaling proceeds unless the requested slot is null, whether from a missing file or from
		// decodeStream returning null, so getWidth below never runs on null.
		if ((bitmap1 != null || pic != 1) && (bitmap2 != null || pic != 2)) {
			// This group, frame 9 and the group tested after it all apply the same factors to both
			// slots: landscape from 0.6 of the screen height, portrait from 1.1 of the screen
			// width.
			if (indexFrame == 16 || indexFrame == 17) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}
				if (pic == 2) {
					float ratio1 = (float) bitmap2.getWidth()
							/ bitmap2.getHeight();
					if (ratio1 > 1)
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}
			}
			if (indexFrame == 9) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}
				if (pic == 2) {
					float ratio1 = (float) bitmap2.getWidth()
							/ bitmap2.getHeight();
					if (ratio1 > 1)
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}

			}
			if (indexFrame == 1 || indexFrame == 6 || indexFrame == 7
					|| indexFrame == 8 || indexFrame == 10 || indexFrame == 11
					|| indexFrame == 12 || indexFrame == 13) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}
				if (pic == 2) {
					float ratio1 = (float) bitmap2.getWidth()
							/ bitmap2.getHeight();
					if (ratio1 > 1)
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}

			}
			// Frame 2 sizes both orientations from the screen height. On a 1920-high screen, a
			// 3000x4000 photo (ratio 0.75) gets 1920 / 0.75 = 2560 high and 1920 wide, so its
			// width equals the full screen height.
			if (indexFrame == 2) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 1.0f),
								(int) (MainActivity.screenHeight * 1.0 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 1.0 / ratio1),
								(int) (MainActivity.screenHeight * 1.0));
				}
				if (pic == 2) {
					float ratio1 = (float) bitmap2.getWidth()
							/ bitmap2.getHeight();
					if (ratio1 > 1)
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 1.0f),
								(int) (MainActivity.screenHeight * 1.0 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 1.0 / ratio1),
								(int) (MainActivity.screenHeight * 1.0));
				}

			}
			// Frames 3 and 5 give slot 1 the full screen height and slot 2 0.7 of it in either
			// orientation. A 4000x3000 photo in slot 2 on a 1920-high screen gets 1344 by about
			// 1792.
			if (indexFrame == 3 || indexFrame == 5) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 1.0f),
								(int) (MainActivity.screenHeight * 1.0 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 1.0 / ratio1),
								(int) (MainActivity.screenHeight * 1.0));
				}
				if (pic == 2) {
					float ratio1 = (float) bitmap2.getWidth()
							/ bitmap2.getHeight();
					if (ratio1 > 1)
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 0.7f),
								(int) (MainActivity.screenHeight * 0.7 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 0.7 / ratio1),
								(int) (MainActivity.screenHeight * 0.7));
				}

			}
			// Frame 4 differs only for landscape photos: slot 1 uses 0.5 of the screen height, 960
			// on a 1920-high screen, and slot 2 uses 0.7.
			if (indexFrame == 4) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 0.5f),
								(int) (MainActivity.screenHeight * 0.5 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}
				if (pic == 2) {
					float ratio1 = (float) bitmap2.getWidth()
							/ bitmap2.getHeight();
					if (ratio1 > 1)
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 0.7f),
								(int) (MainActivity.screenHeight * 0.7 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}

			}
			
		}
	}
}
