/*
 * Decodes a photo from a content Uri into one of three static bitmap slots, then rescales it for
 * the frame layout chosen by indexFrame. The slots stay shared by all callers until destroy
 * recycles them. prepareImage picks the slot with pic, opens the stream through the
 * ContentResolver and decodes it at full size. It scales only when that slot ended up non-null.
 * Target sizes come from MainActivity's static screen size, so that must hold the real screen
 * dimensions before any call; while it is zero, every computed size is zero.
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

/**
 * Holds up to three decoded photos in static fields, so they outlive any one activity and are
 * shared by every caller; slot n is filled by prepareImage with pic == n.
 */
public class FrameTypeThree {
	/**
	 * Each slot is null until prepareImage decodes into it, and again after a
	 * FileNotFoundException for that slot or after destroy. Scaling replaces it with the result of
	 * Util.getResizedBitmap.
	 */
	public static Bitmap bitmap1 = null, bitmap2 = null, bitmap3 = null;

	/**
	 * Recycles each held bitmap and nulls its field; safe to call when some or all slots are
	 * already empty, and a later prepareImage can refill them.
	 */
	public static void destroy() {
		if (bitmap1 != null)
			bitmap1.recycle();
		// Nulling after recycling keeps later null checks, including the guard in prepareImage,
		// from treating a recycled bitmap as usable.
		bitmap1 = null;
		if (bitmap2 != null)
			bitmap2.recycle();
		bitmap2 = null;
		if (bitmap3 != null)
			bitmap3.recycle();
		bitmap3 = null;
	}

	/**
	 * Only pic 1 to 3 decodes anything; any other value still opens and closes the stream, and
	 * every scaling branch skips it. An indexFrame outside 1 to 13 leaves the bitmap at its
	 * decoded size. The default Options apply no subsampling.
	 */
	public static void prepareImage(Context context, int indexFrame, int pic, Uri uri) {
		BitmapFactory.Options op = new BitmapFactory.Options();
		InputStream ims;
		try {
			// A FileNotFoundException prints a trace and clears the slot.
			ims = context.getContentResolver().openInputStream(uri);
			if (pic == 1) {
				// decodeStream returns null for data it cannot decode, which the guard below
				// handles like a missing file.
				bitmap1 = BitmapFactory.decodeStream(ims, null, op);
			}
			if (pic == 2) {
				bitmap2 = BitmapFactory.decodeStream(ims, null, op);
			}
			if (pic == 3) {
				bitmap3 = BitmapFactory.decodeStream(ims, null, op);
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
			if (pic == 3) {
				bitmap3 = null;
			}
		} catch (IOException e1) {
			// Any other IOException, such as one from close, is only printed, and a bitmap decoded
			// before it stays in its slot and is still scaled.
			e1.printStackTrace();
		}
		// Each clause fails only when the requested slot is null, so the getWidth calls below
		// never run on null.
		if ((bitmap1 != null || pic != 1) && (bitmap2 != null || pic != 2) && (bitmap3 != null || pic != 3)) {
			// The frame groups tested below are disjoint, so at most one scales the bitmap per
			// call. Here a portrait photo in slot 3 is widened to 1.2 of the screen width instead
			// of 1.1. On a 1080-wide screen, a 3000x4000 photo (ratio 0.75) gets 1296 wide by 1728
			// high, against 1188 by 1584 in slots 1 and 2.
			if (indexFrame == 1 || indexFrame == 2 || indexFrame == 3
					|| indexFrame == 4 || indexFrame == 6 || indexFrame == 7
					|| indexFrame == 8) {
				if (pic == 1) {
					// Landscape (ratio > 1) is sized from 0.6 of the screen height, portrait from
					// 1.1 of the screen width. With a 1080x1920 screen and a 4000x3000 photo,
					// ratio is about 1.33, giving a height of 1152 and a width of about 1535, as
					// Util.getResizedBitmap takes the height first.
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					// Only a ratio strictly above 1 counts as landscape; a square photo takes the
					// width-based branch and becomes 1188 by 1188 on a 1080-wide screen.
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
				if (pic == 3) {
					float ratio1 = (float) bitmap3.getWidth()
							/ bitmap3.getHeight();
					if (ratio1 > 1)
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenWidth * 1.2 / ratio1),
								(int) (MainActivity.screenWidth * 1.2));
				}
			}
			// Frame 5 uses 0.6 of the height and 1.1 of the width for all three slots, where the
			// first group widens slot 3 to 1.2.
			if (indexFrame == 5) {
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
				if (pic == 3) {
					float ratio1 = (float) bitmap3.getWidth()
							/ bitmap3.getHeight();
					if (ratio1 > 1)
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenWidth * 1.1 / ratio1),
								(int) (MainActivity.screenWidth * 1.1));
				}
			}
			// Frames 9 and 10 give slot 1 the full screen height for a landscape photo, while
			// slots 2 and 3 keep 0.6. On a 1920-high screen, a 4000x3000 photo gets 1920 by about
			// 2560 in slot 1 but 1152 by about 1536 in slot 2.
			if (indexFrame == 9 || indexFrame == 10) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 1.0f),
								(int) (MainActivity.screenHeight * 1.0 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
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
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
				}
				if (pic == 3) {
					float ratio1 = (float) bitmap3.getWidth()
							/ bitmap3.getHeight();
					if (ratio1 > 1)
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenHeight * 0.6f),
								(int) (MainActivity.screenHeight * 0.6 * ratio1));
					else
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
				}
			}
			// Frame 11 treats every slot alike. For a 3000x4000 photo on a 1080-wide screen, the
			// width is 0.6 x 1080 = 648 and the height 648 / 0.75 = 864.
			if (indexFrame == 11) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 1.1f),
								(int) (MainActivity.screenHeight * 1.1 * ratio1));
					else
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
				}
				if (pic == 2) {
					float ratio1 = (float) bitmap2.getWidth()
							/ bitmap2.getHeight();
					if (ratio1 > 1)
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenHeight * 1.1f),
								(int) (MainActivity.screenHeight * 1.1 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
				}
				if (pic == 3) {
					float ratio1 = (float) bitmap3.getWidth()
							/ bitmap3.getHeight();
					if (ratio1 > 1)
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenHeight * 1.1f),
								(int) (MainActivity.screenHeight * 1.1 * ratio1));
					else
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
				}
			}
			// Frames 12 and 13 scale landscape photos in all slots from 1.1 of the screen height.
			// For portrait photos only slot 1 keeps 1.1 of the screen width; slots 2 and 3 drop to
			// 0.6.
			if (indexFrame == 12 || indexFrame == 13) {
				if (pic == 1) {
					float ratio1 = (float) bitmap1.getWidth()
							/ bitmap1.getHeight();
					if (ratio1 > 1)
						bitmap1 = Util.getResizedBitmap(bitmap1,
								(int) (MainActivity.screenHeight * 1.1f),
								(int) (MainActivity.screenHeight * 1.1 * ratio1));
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
								(int) (MainActivity.screenHeight * 1.1f),
								(int) (MainActivity.screenHeight * 1.1 * ratio1));
					else
						bitmap2 = Util.getResizedBitmap(bitmap2,
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
				}
				if (pic == 3) {
					float ratio1 = (float) bitmap3.getWidth()
							/ bitmap3.getHeight();
					if (ratio1 > 1)
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenHeight * 1.1f),
								(int) (MainActivity.screenHeight * 1.1 * ratio1));
					else
						bitmap3 = Util.getResizedBitmap(bitmap3,
								(int) (MainActivity.screenWidth * 0.6 / ratio1),
								(int) (MainActivity.screenWidth * 0.6));
				}
			}
			
		}
	}
}
