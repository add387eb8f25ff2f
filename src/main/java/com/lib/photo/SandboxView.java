package com.lib.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/**
 * The picture inside a frame cell: drawn centred in the cell (whose clip gives it the cell's
 * shape) and moved by a one-finger drag while the view is enabled.
 */
public class SandboxView extends View {
	private final Bitmap bitmap;
	private Uri stream;
	private float offsetX, offsetY;
	private float lastX, lastY;

	/**
	 * Callers pass 0, "", 0, null after the bitmap; those arguments carry nothing used here.
	 */
	public SandboxView(Context context, Bitmap bitmap, int unusedInt, String unusedText, int unusedMode,
			Object unused) {
		super(context);
		this.bitmap = bitmap;
	}

	public void setStreamBitmap(Uri stream) {
		this.stream = stream;
	}

	public Uri getStream() {
		return stream;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Both offsets start at 0, so a new picture starts centred. For example, a 777 px wide
		// bitmap in a 324 px cell starts at x (324 - 777) / 2 = -226.5, so part of it lies outside
		// the cell's clip.
		float left = (getWidth() - bitmap.getWidth()) / 2f + offsetX;
		float top = (getHeight() - bitmap.getHeight()) / 2f + offsetY;
		canvas.drawBitmap(bitmap, left, top, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled picture refuses the event, so it takes no drag while another picture is
		// selected.
		if (!isEnabled()) {
			return false;
		}
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
			offsetX += event.getX() - lastX;
			offsetY += event.getY() - lastY;
			invalidate();
		}
		// These are updated on every event, DOWN included, so the first MOVE measures from where
		// the finger landed. A move with two fingers only resets them, so lifting one finger
		// causes no jump.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
