package com.lib.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Layout and bitmap helpers. The create methods place a view of w x h whose centre lies x, y from
 * the centre of its parent, which is always a FrameLayout.
 */
public class Util {

	public static FrameLayout createLayer(Context context, int x, int y, int w, int h) {
		FrameLayout layout = new FrameLayout(context);
		layout.setLayoutParams(centredAt(x, y, w, h));
		return layout;
	}

	public static Button createImageViewButton(Context context, int x, int y, int w, int h) {
		Button button = new Button(context);
		button.setLayoutParams(centredAt(x, y, w, h));
		// The background image is the whole button, so its word may use all of it.
		button.setPadding(0, 0, 0, 0);
		return button;
	}

	public static ImageView createImageView(Context context, int x, int y, int w, int h) {
		ImageView image = new ImageView(context);
		image.setLayoutParams(centredAt(x, y, w, h));
		return image;
	}

	/**
	 * A centred child is moved by its left and top margins, so they carry the offset.
	 */
	private static FrameLayout.LayoutParams centredAt(int x, int y, int w, int h) {
		// For example, createLayer(ctx, 0, -h / 4, w, h / 2) makes a half-height strip whose
		// centre sits a quarter of the height above the parent's centre, which is the top half.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
		params.leftMargin = x;
		params.topMargin = y;
		return params;
	}

	/**
	 * Decodes a file of assets/; null when it can't be read.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String name) {
		try {
			InputStream in = context.getAssets().open(name);
			// decodeStream returns null for data it can't decode, so null also means the asset is
			// not an image.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Height first: every caller passes the new height, then the new width.
	 */
	public static Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
		// The last argument true turns on filtering, which smooths the scaled picture.
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}

	/**
	 * Draws the view, background and children, into a bitmap of its size.
	 */
	public static Bitmap getBitmapFromView(View view) {
		// createBitmap throws when a side is 0, so the view must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
