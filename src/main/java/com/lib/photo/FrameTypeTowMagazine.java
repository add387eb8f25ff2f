/*
 * Decodes a picture from a content Uri into one of two static slots chosen by pic, then scales it
 * to 0.7 of the screen, deriving width from height for landscape pictures and height from width
 * otherwise. Each call copies MainMagazineActivity's screen size into MainActivity's static fields
 * before the sizing reads them; destroy recycles and clears both slots.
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

public class FrameTypeTowMagazine 
{
	/**
	 * Each slot keeps its picture until destroy or a later prepareImage for the same pic replaces
	 * it.
	 */
	public static Bitmap bitmap1 = null;
	public static Bitmap bitmap2 = null;

	public static void destroy()
	{					
		if(bitmap1!=null)bitmap1.recycle();
		bitmap1 = null;
		if(bitmap2!=null)bitmap2.recycle();
		bitmap2 = null;
	}

	public static void prepareImage(Context context, int indexFrame, int pic, Uri path)
	{
		MainActivity.screenHeight = MainMagazineActivity.screenHeight;
		MainActivity.screenWidth =  MainMagazineActivity.screenWidth;
		BitmapFactory.Options options = new BitmapFactory.Options();
		
	    try {
	    	InputStream in = context.getContentResolver().openInputStream(path);
	    	// Exactly one of these decodes for pic 1 or 2; other values leave both slots as they
	    	// were.
	    	if(pic == 1) FrameTypeTowMagazine.bitmap1 = BitmapFactory.decodeStream(in, null, options);
	    	if(pic == 2) FrameTypeTowMagazine.bitmap2 = BitmapFactory.decodeStream(in, null, options);
	    	in.close();
	    } 
	    catch (FileNotFoundException e) {
	    	e.printStackTrace();
	    	if(pic == 1) FrameTypeTowMagazine.bitmap1 = null;
	    	if(pic == 2) FrameTypeTowMagazine.bitmap2 = null;
	    }
	    catch (IOException e) {e.printStackTrace();}
	    
	    // Stops when the chosen slot is empty, since ratio needs its width and height.
	    if(FrameTypeTowMagazine.bitmap1 == null && pic == 1) return;
	    if(FrameTypeTowMagazine.bitmap2 == null && pic == 2) return;	    
		// True for any indexFrame of 1 or more; zero or negative values skip scaling.
		if(indexFrame == 1 || indexFrame == 2 || indexFrame >= 3)		
		{
			// A ratio of exactly 1, as from a square picture, takes the else branch and is sized
			// from screenWidth.
			float ratio = 1;
			if(pic == 1)ratio = (float)(FrameTypeTowMagazine.bitmap1.getWidth()) / FrameTypeTowMagazine.bitmap1.getHeight();
			if(pic == 2)ratio = (float)(FrameTypeTowMagazine.bitmap2.getWidth()) / FrameTypeTowMagazine.bitmap2.getHeight();
			
			int newHeight, newWidth;
			
			// Scale 0.7: screenHeight 1920 with ratio 1.5 gives newHeight = 1344 and newWidth = 2016.
			if(ratio > 1.0f)
			{
				newHeight = (int) (MainActivity.screenHeight * 0.7f);
				newWidth = (int) (MainActivity.screenHeight * 0.7 * ratio);
				
				if(pic == 1) FrameTypeTowMagazine.bitmap1 = Util.getResizedBitmap( FrameTypeTowMagazine.bitmap1, newHeight, newWidth );
				if(pic == 2) FrameTypeTowMagazine.bitmap2 = Util.getResizedBitmap( FrameTypeTowMagazine.bitmap2, newHeight, newWidth );
			}
			else
			{
				// screenWidth 1080 with ratio 0.75 gives newHeight = 1008 and newWidth = 756.
				newHeight = (int) (MainActivity.screenWidth * 0.7 / ratio);
				newWidth = (int) (MainActivity.screenWidth * 0.7);
				
				if(pic == 1) FrameTypeTowMagazine.bitmap1 = Util.getResizedBitmap( FrameTypeTowMagazine.bitmap1, newHeight, newWidth );
				if(pic == 2) FrameTypeTowMagazine.bitmap2 = Util.getResizedBitmap( FrameTypeTowMagazine.bitmap2, newHeight, newWidth );
			}			
		}
	}	
}
