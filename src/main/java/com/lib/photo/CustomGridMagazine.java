/*
 * Adapter that shows one image per item, each decoded from the app's assets using the path in
 * imageLink. Rows reuse their view through a ViewHolder stored as the view's tag, and each bind
 * sizes the ImageView to 30% of ListMagazineActivity.width while keeping the asset's aspect ratio.
 */
package com.lib.photo;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralraria.photocamera.ListMagazineActivity;
import com.ralraria.photocamera.R;

import java.io.BufferedInputStream;
import java.io.IOException;

public class CustomGridMagazine extends BaseAdapter {
	private Context mContext;
	private final String[] imageLink;
	BufferedInputStream buf;
	AssetManager manager;
	private LayoutInflater mInflater;
	private int mItemResId;

	public CustomGridMagazine(Context c, String[] imageLink, int mItemResId) {
		mContext = c;
		this.imageLink = imageLink;
		manager = mContext.getAssets();
		mInflater = LayoutInflater.from(mContext);
		this.mItemResId = mItemResId;
	}

	@Override
	public int getCount() {

		return imageLink.length;
	}

	@Override
	public Object getItem(int position) {

		return imageLink[position];
	}

	@Override
	public long getItemId(int position) {

		// Every item reports id 0.
		return 0;
	}

	protected class ViewHolder {
		public ImageView imageframe;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View grid = convertView;
		ViewHolder holder;
		// A new row is inflated only when there is no view to recycle; the holder saved in the tag
		// spares later findViewById calls.
		if (convertView == null) {

			grid = LayoutInflater.from(mContext).inflate(R.layout.magazine_item_list, parent, false);
			holder = new ViewHolder();
			holder.imageframe = (ImageView) grid.findViewById(R.id.grid_image);
			grid.setTag(holder);
		} else {
			holder = (ViewHolder) grid.getTag();
		}

		try {
			buf = new BufferedInputStream(manager.open(imageLink[position]));
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			// The asset is decoded in full on every bind. A 600x800 asset with width 1080 has
			// ratio 0.75, so the view is 324 wide and 432 high, with 54 px margins above and
			// below.
			float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					(int) (ListMagazineActivity.width * 0.3), (int) (ListMagazineActivity.width * 0.3 / ratio));
			lp.gravity = Gravity.TOP;
			lp.setMargins(0, ListMagazineActivity.width / 20, 0, ListMagazineActivity.width / 20);
			holder.imageframe.setLayoutParams(lp);
			holder.imageframe.setImageBitmap(bitmap);
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return grid;
	}
}
