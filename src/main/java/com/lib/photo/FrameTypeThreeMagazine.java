/*
 * Loads up to three pictures from content Uris into the static slots bitmap1 to bitmap3, one slot
 * per prepareImage call chosen by pic, and scales each to 0.6 of the screen size. Each call copies
 * the magazine screen dimensions into MainActivity first, so the sizing reads those values;
 * destroy recycles and clears all three slots together.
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

public class FrameTypeThreeMagazine
{
	/**
	 * Each slot is written only by a prepareImage call whose pic matches it, so loading one
	 * picture leaves the other two untouched.
	 */
	public static Bitmap bitmap1 = null;
	public static Bitmap bitmap2 = null;
	public static Bitmap bitmap3 = null;

	public static void destroy()
	{					
		if(bitmap1!=null)bitmap1.recycle();
		bitmap1 = null;
		if(bitmap2!=null)bitmap2.recycle();
		bitmap2 = null;
		if(bitmap3!=null)bitmap3.recycle();
		bitmap3 = null;
	}
	
	public static void prepareImage(Context context, int indexFrame, int pic, Uri path)
	{
		// Overwrites MainActivity's shared static size, which the resize arithmetic below reads;
		// any code reading those fields afterwards sees the magazine values.
		MainActivity.screenHeight = MainMagazineActivity.screenHeight;
		MainActivity.screenWidth =  MainMagazineActivity.screenWidth;		
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		
	    try {
	    	InputStream in = context.getContentResolver().openInputStream(path);	   
	    	// Only the line matching pic decodes, so a pic outside 1 to 3 reads nothing and leaves
	    	// every slot unchanged.
	    	if(pic == 1) FrameTypeThreeMagazine.bitmap1 = BitmapFactory.decodeStream(in, null, options);
	    	if(pic == 2) FrameTypeThreeMagazine.bitmap2 = BitmapFactory.decodeStream(in, null, options);
	    	if(pic == 3) FrameTypeThreeMagazine.bitmap3 = BitmapFactory.decodeStream(in, null, options);
	    	in.close();
	    } 
	    catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    	if(pic == 1) FrameTypeThreeMagazine.bitmap1 = null;
	    	if(pic == 2) FrameTypeThreeMagazine.bitmap2 = null;
	    	if(pic == 3) FrameTypeThreeMagazine.bitmap3 = null;
	    }
	    catch (IOException e) {e.printStackTrace();}

	    // Returns before the slot's dimensions are read when it is empty, whether from a missing
	    // file or undecodable data.
	    if(FrameTypeThreeMagazine.bitmap1 == null && pic == 1) return;
	    if(FrameTypeThreeMagazine.bitmap2 == null && pic == 2) return;
	    if(FrameTypeThreeMagazine.bitmap3 == null && pic == 3) return;
		// The condition holds for every indexFrame of 1 or more, so only zero or negative indexes
		// skip resizing.
		if(indexFrame == 1 || indexFrame == 2 || indexFrame >= 3)		
		{
			// Starting at 1 keeps ratio defined when pic matches no slot; that value falls into
			// the width-based branch.
			float ratio = 1;
			if(pic == 1)ratio = (float)(FrameTypeThreeMagazine.bitmap1.getWidth()) / FrameTypeThreeMagazine.bitmap1.getHeight();
			if(pic == 2)ratio = (float)(FrameTypeThreeMagazine.bitmap2.getWidth()) / FrameTypeThreeMagazine.bitmap2.getHeight();
			if(pic == 3)ratio = (float)(FrameTypeThreeMagazine.bitmap3.getWidth()) / FrameTypeThreeMagazine.bitmap3.getHeight();
			
			int newHeight, newWidth;
						
			// Landscape at scale 0.6: screenHeight 1920 and ratio 1.5 give newHeight =
			// 1152 and newWidth = 1728.
			if(ratio > 1.0f)
			{
				newHeight = (int) (MainActivity.screenHeight * 0.6f);
				newWidth = (int) (MainActivity.screenHeight * 0.6 * ratio);
				
				if(pic == 1) FrameTypeThreeMagazine.bitmap1 = Util.getResizedBitmap( FrameTypeThreeMagazine.bitmap1, newHeight, newWidth );
				if(pic == 2) FrameTypeThreeMagazine.bitmap2 = Util.getResizedBitmap( FrameTypeThreeMagazine.bitmap2, newHeight, newWidth );
				if(pic == 3) FrameTypeThreeMagazine.bitmap3 = Util.getResizedBitmap( FrameTypeThreeMagazine.bitmap3, newHeight, newWidth );
			}
			else
			{
				// Portrait or square: screenWidth 1080 and ratio 0.75 give newHeight = 864 and
				// newWidth = 648.
				newHeight = (int) (MainActivity.screenWidth * 0.6 / ratio);
				newWidth = (int) (MainActivity.screenWidth * 0.6);
				
				if(pic == 1) FrameTypeThreeMagazine.bitmap1 = Util.getResizedBitmap( FrameTypeThreeMagazine.bitmap1, newHeight, newWidth );
				if(pic == 2) FrameTypeThreeMagazine.bitmap2 = Util.getResizedBitmap( FrameTypeThreeMagazine.bitmap2, newHeight, newWidth );
				if(pic == 3) FrameTypeThreeMagazine.bitmap3 = Util.getResizedBitmap( FrameTypeThreeMagazine.bitmap3, newHeight, newWidth );
			}			
		}
	}
}
