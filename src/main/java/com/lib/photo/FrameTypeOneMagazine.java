/*
 * Decodes one picture from a content Uri into the shared static bitmap1 and, for frame indexes 1
 * to 39, rescales it so landscape pictures match the screen height and others match the screen
 * width. prepareImage first copies the magazine screen size into MainActivity's static fields,
 * then decodes, then resizes; destroy recycles the bitmap and clears the field.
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

public class FrameTypeOneMagazine 
{
	/**
	 * Holds the decoded and possibly resized picture between prepareImage and destroy; null when
	 * nothing is loaded or the file was missing.
	 */
	public static Bitmap      bitmap1 = null;

	/**
	 * The null check lets destroy run repeatedly or before any load without error.
	 */
	public static void destroy()
	{					
		if(bitmap1!=null)bitmap1.recycle();
		bitmap1 = null;
	}

	public static void prepareImage(Context context, int indexFrame, int pic, Uri path)
	{
		MainActivity.screenHeight = MainMagazineActivity.screenHeight;
		MainActivity.screenWidth =  MainMagazineActivity.screenWidth;
		BitmapFactory.Options options = new BitmapFactory.Options();
		
	    try {
	    	InputStream in = context.getContentResolver().openInputStream(path);
	    	if(pic == 1) FrameTypeOneMagazine.bitmap1 = BitmapFactory.decodeStream(in, null, options);	    			 
	    	in.close();
	    } 
	    catch (FileNotFoundException e) {e.printStackTrace(); if(pic == 1) FrameTypeOneMagazine.bitmap1 = null;}
	    catch (IOException e) {e.printStackTrace();}
		
	    // decodeStream returns null for undecodable data, and a missing file clears the field;
	    // stop before reading dimensions.
	    if(FrameTypeOneMagazine.bitmap1 == null && pic == 1) return;
		// Indexes outside 1 to 39 keep the picture at its decoded size.
		if(indexFrame >= 1 && indexFrame <= 39)		
		{
			float ratio = (float)(FrameTypeOneMagazine.bitmap1.getWidth()) / FrameTypeOneMagazine.bitmap1.getHeight();
			int newHeight, newWidth;
			
			// Landscape: with screenHeight 1920 and ratio 1.5, newHeight = 1920 and newWidth = 2880.
			if(ratio > 1.0f)
			{
				newHeight = (int) (MainActivity.screenHeight * 1.0f);
				newWidth = (int) (MainActivity.screenHeight * 1.0 * ratio);
				
				FrameTypeOneMagazine.bitmap1 = Util.getResizedBitmap( FrameTypeOneMagazine.bitmap1, newHeight, newWidth ); 
			}
			else
			{
				// Portrait or square: screenWidth 1080 and ratio 0.75 give newWidth = 1080 and
				// newHeight = 1440.
				newHeight = (int) (MainActivity.screenWidth * 1.0 / ratio);
				newWidth = (int) (MainActivity.screenWidth * 1.0);
				
				FrameTypeOneMagazine.bitmap1 = Util.getResizedBitmap( FrameTypeOneMagazine.bitmap1, newHeight, newWidth );
			}			
		}		
	}
}
