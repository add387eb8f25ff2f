/*
 * Shows a full-screen grid of frame thumbnails listed in the basic string array. A tap opens
 * MainActivity with the frame's type, index and thumbnail aspect ratio, all taken from its asset.
 * The screen size read in onCreate is stored here and also copied into ListMagazineActivity's
 * static fields.
 */
package com.ralraria.photocamera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lib.photo.CustomGridMagazine;
import com.lib.photo.Util;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

public class ListFrameActivity extends ActionBarActivity {
	StickyGridHeadersGridView gridView;
	public String[] frame;
	/**
	 * Overwritten with the default display's size on every onCreate.
	 */
	public static int width, height;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window calls must come before setContentView, since feature requests are refused
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.list_magazine);
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		ListMagazineActivity.width = width;
		ListMagazineActivity.height = height;
		frame = getResources().getStringArray(R.array.basic);
		CustomGridMagazine adapter = new CustomGridMagazine(this, frame,
				R.layout.item);
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
				Intent in = new Intent(ListFrameActivity.this,
						MainActivity.class);
				Bitmap icon = Util.getBitmapFromAsset(getApplicationContext(),
						frame[pos]);
				// The thumbnail is decoded only to measure width over height, sent as the ratio
				// extra.
				float f=(float)icon.getWidth()/icon.getHeight();
				String prefix = "1_icon_background";
				String file = frame[pos];
				// The first character is the type digit. The index runs from the prefix length to
				// just before a four-character extension: 1_icon_background12.png gives type 1 and
				// substring(17, 19), index 12. A non-numeric part makes parseInt throw.
				int type = Integer.parseInt(frame[pos].substring(0, 1));
				int currentIndex = Integer.parseInt(frame[pos].substring(
						prefix.length(), file.length() - 4));
				in.putExtra("current_index_frame", currentIndex);
				in.putExtra("type", type);
				in.putExtra("ratio", f);
				startActivity(in);
			}
		});
	}

}
