/*
 * Shows a full-screen grid of magazine layouts from the magazine string array. A tap starts
 * MainMagazineActivity with the layout's type, index and thumbnail aspect ratio, parsed from its
 * asset. The display size is kept in this class's static width and height, which ListFrameActivity
 * also overwrites when created.
 */
package com.ralraria.photocamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lib.photo.CustomGridMagazine;
import com.lib.photo.Util;

public class ListMagazineActivity extends Activity {
	GridView grid;
	public static int width, height;
	public String[] frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// The no-title request must precede setContentView, because feature requests are refused
		// once content is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.list_magazine);
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();

		frame = getResources().getStringArray(R.array.magazine);
		CustomGridMagazine adapter = new CustomGridMagazine(this, frame,
				R.layout.item);
		grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int pos,
					long id) {
				Intent in = new Intent(ListMagazineActivity.this,
						MainMagazineActivity.class);
				Bitmap icon = Util.getBitmapFromAsset(getApplicationContext(),
						frame[pos]);
				float f=(float)icon.getWidth()/icon.getHeight();
				// The prefix is used only for its length, 20, so the index is read from there up
				// to the four-character extension: 1_icon_ma_background3.png yields type 1 and
				// index 3. The type digit is read separately, so other leading digits parse too if
				// the prefix length matches.
				String prefix = "1_icon_ma_background";
				String file = frame[pos];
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
