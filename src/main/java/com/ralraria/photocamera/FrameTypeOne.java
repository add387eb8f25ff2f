/*
 * Decodes one picture from a content Uri into a single shared static bitmap and, when type is 1 or
 * 2, rescales it from MainActivity.screenHeight while keeping its aspect ratio. Any other type
 * leaves the picture at its decoded size, and the pic parameter is never read. destroy recycles
 * the bitmap and sets it to null.
 */
package com.ralraria.photocamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lib.photo.SandboxView;
import com.lib.photo.Util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FrameTypeOne {

    /****************************************************frame type one**********************************************/
    public static Bitmap bitmap;
    SandboxView san1;

    /**
     * After this call the shared bitmap is null, so it holds a picture again only after another
     * prepareImage call.
     */
    public static void destroy(){
        if(bitmap!=null)
            bitmap.recycle();
        bitmap=null;
    }


    public static void prepareImage(final Context context, final int type,final int pic,Uri stream){
        InputStream imageStream = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {

            imageStream = context.getContentResolver().openInputStream(stream);

            // Each call replaces the shared bitmap, so only the latest decoded picture is kept; a
            // non-image stream yields null here.
            bitmap=BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bitmap=null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If opening the uri fails or it holds no image, bitmap is null here.
        if(bitmap==null)
            return;
        float w=bitmap.getWidth(),h=bitmap.getHeight();
        float ratio=w/h;
        // Both branches size from screen height: landscape gets a height of 1.2 screenHeight with
        // width scaled by the ratio, and portrait or square gets a width of 1.2 screenHeight with
        // height divided by the ratio.
        if(type==1||type==2){
            if (ratio > 1){
                int newHeight = (int) (MainActivity.screenHeight * 1.2f);
                int newWidth = (int) (MainActivity.screenHeight * 1.2 * ratio);
                bitmap = Util.getResizedBitmap(bitmap, newHeight, newWidth);
            }
            else{
                // Example with screenHeight 1000 and ratio 0.5: newHeight is 2400 and newWidth is
                // 1200.
                int newHeight = (int) (MainActivity.screenHeight * 1.2 / ratio);
                int newWidth = (int) (MainActivity.screenHeight * 1.2);
                bitmap = Util.getResizedBitmap(bitmap, newHeight, newWidth);
            }
        }
    }



}
