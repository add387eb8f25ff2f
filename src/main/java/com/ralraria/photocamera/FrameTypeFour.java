/*
 * Decodes a picture from a content Uri into one of four shared static bitmap slots, picked by pic,
 * then rescales it to a size set by the frame layout number indexFrame and by the slot. Each call
 * writes only the slot named by pic, and the other three keep what they held. Landscape pictures
 * (width divided by height above 1) are sized from MainActivity.screenHeight, and all others from
 * MainActivity.screenWidth, keeping the aspect ratio in both cases. destroy recycles and clears
 * all four slots, so a slot holds a picture again only after another prepareImage call for it.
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
 * All state is static, so one set of four slots is shared by every caller in the process.
 */
public class FrameTypeFour {

    /****************************************************frametype four********************************************/

    public static Bitmap bitmap1;
    /**
     * Slots 2 to 4 follow the same rules as slot 1, each filled only by a prepareImage call whose
     * pic matches.
     */
    public static Bitmap bitmap2;
    public static Bitmap bitmap3;
    public static Bitmap bitmap4;

    /**
     * Recycles each non-null slot and then sets it to null, so a slot read after this call is null
     * rather than a recycled bitmap.
     */
    public static void destroy(){
        if(bitmap1!=null)
            bitmap1.recycle();
        bitmap1=null;
        if(bitmap2!=null)
            bitmap2.recycle();
        bitmap2=null;
        if(bitmap3!=null)
            bitmap3.recycle();
        bitmap3=null;
        if(bitmap4!=null)
            bitmap4.recycle();
        bitmap4=null;
    }


    /**
     * indexFrame picks the sizing table (1 to 8 are handled) and pic picks the slot (1 to 4). The
     * sizes are read from MainActivity.screenWidth and screenHeight at call time, so those must
     * already hold the screen size; if they are still 0, every computed size is 0.
     */
    public static void prepareImage(final Context context, final int indexFrame, final int pic, Uri stream) {
        //prepare image
        InputStream imageStream = null;
        // Default options decode at full size with no subsampling, so all scaling happens in the
        // blocks below.
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // If opening fails, the chosen slot is cleared, so the checks below stop there.
            imageStream = context.getContentResolver().openInputStream(stream);

            // pic has one value, so at most one of these four decodes runs and the stream is read
            // once. decodeStream returns null when the data is not an image, and the null checks
            // below then end the call.
            if (pic == 1)
                bitmap1 = BitmapFactory.decodeStream(imageStream, null, options);
            if (pic == 2)
                bitmap2 = BitmapFactory.decodeStream(imageStream, null, options);
            if (pic == 3)
                bitmap3 = BitmapFactory.decodeStream(imageStream, null, options);
            if (pic == 4)
                bitmap4 = BitmapFactory.decodeStream(imageStream, null, options);
            // The stream is closed only on this path, after the decode has already stored its
            // result.
            imageStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (pic == 1)
                bitmap1 = null;
            if (pic == 2)
                bitmap2 = null;
            if (pic == 3)
                bitmap3 = null;
            if (pic == 4)
                bitmap4 = null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // stop when the requested picture could not be decoded
        if (bitmap1 == null && pic == 1)
            return;
        // A pic outside 1 to 4 passes all four checks and also matches no sizing block below, so
        // the call ends with no slot changed.
        if (bitmap2 == null && pic == 2)
            return;
        if (bitmap3 == null && pic == 3)
            return;
        if (bitmap4 == null && pic == 4)
            return;

        // The frame blocks are separate if statements, but indexFrame has one value, so at most
        // one block runs. Frame 1 sets landscape pictures in every slot to 0.6 of screen height;
        // portrait or square ones get 1.1 of screen width in slots 1 and 2 and 1.2 in slots 3 and
        // 4.
        if (indexFrame == 1) {
            if (pic == 1) {
                // Width and height are read as floats so the ratio keeps its fraction; with int
                // division a 1500 by 1000 picture would give 1 and fall into the portrait branch.
                float w = bitmap1.getWidth(),
                        h = bitmap1.getHeight();
                float ratio = w / h;
                // Example with screenHeight 1000 and a 1500x1000 image: ratio 1.5, so newHeight is
                // 600 and newWidth is 900.
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    // Height is passed before width, the order used by every resize call in this
                    // file, and the result replaces the slot's bitmap.
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }else{
                    // Example with screenWidth 1000 and a 500x1000 image: ratio 0.5, so newHeight
                    // is 2200 and newWidth is 1100.
                    int newHeight = (int) (MainActivity.screenWidth * 1.1 / ratio);
                    // A square picture (ratio exactly 1) also takes this branch: with screenWidth
                    // 1000 it becomes 1100 by 1100.
                    int newWidth = (int) (MainActivity.screenWidth * 1.1);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);

                }
            }
            // Slot 2 in frame 1 uses the same factors as slot 1.
            if (pic == 2) {
                float w = bitmap2.getWidth(),
                        h = bitmap2.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }else{
                    int newHeight = (int) (MainActivity.screenWidth * 1.1 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * 1.1);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
            }
            // Slot 3 in frame 1 differs from slots 1 and 2 only in the portrait factor. Example
            // with screenWidth 1000 and a 500 by 1000 picture: ratio 0.5, so newWidth is 1200 and
            // newHeight is 2400.
            if (pic == 3) {
                float w = bitmap3.getWidth(),
                        h = bitmap3.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }else{
                    int newHeight = (int) (MainActivity.screenWidth * 1.2 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * 1.2);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
            }
            // Slot 4 in frame 1 uses the same factors as slot 3.
            if (pic == 4) {
                float w = bitmap4.getWidth(),
                        h = bitmap4.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }else{
                    int newHeight = (int) (MainActivity.screenWidth * 1.2 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * 1.2);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
            }
        }
        // Frames 2 and 3 share one table. Landscape pictures get 0.6 of screen height, except slot
        // 2, which gets 0.7; portrait ones get 0.6 of screen width, except slot 1, which gets 1.1.
        if (indexFrame == 2 || indexFrame == 3) {
            if (pic == 1) {
                float w = bitmap1.getWidth(),
                        h = bitmap1.getHeight();
                float ratio = w / h;
                // Example with screenHeight 1000 and ratio 1.25: newHeight is 600 and newWidth is
                // 750; the int casts truncate, so the result can be one pixel short of the exact
                // ratio.
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * 1.1 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * 1.1);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
            }
            // In frames 2 and 3, slot 2 is the only slot given a larger landscape height.
            if (pic == 2) {
                float w = bitmap2.getWidth(),
                        h = bitmap2.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    // Example with screenHeight 1000 and ratio 2: newHeight is 700 and newWidth is
                    // 1400.
                    int newHeight = (int) (MainActivity.screenHeight * .7f);
                    int newWidth = (int) (MainActivity.screenHeight * .7 * ratio);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
                else{
                    // Example with screenWidth 1000 and ratio 0.5: newWidth is 600 and newHeight
                    // is 1200.
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
            }
            // Slots 3 and 4 in frames 2 and 3 use 0.6 in both orientations.
            if (pic == 3) {
                float w = bitmap3.getWidth(),
                        h = bitmap3.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
            }
            if (pic == 4) {
                float w = bitmap4.getWidth(),
                        h = bitmap4.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
            }
        }
        // Frames 4 and 5 share one table. Landscape pictures get 1.2 of screen height in slot 1
        // and 0.5 in slots 2 to 4; portrait or square ones get 0.7 of screen width in every slot.
        if (indexFrame == 4 || indexFrame == 5) {
            if (pic == 1) {
                float w = bitmap1.getWidth(),
                        h = bitmap1.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    // Example with screenHeight 1000 and ratio 1.5: newHeight is 1200 and newWidth
                    // is 1800.
                    int newHeight = (int) (MainActivity.screenHeight * 1.2f);
                    int newWidth = (int) (MainActivity.screenHeight * 1.2 * ratio);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
            }
            // Slots 2 to 4 in frames 4 and 5 all use 0.5 for landscape and 0.7 for portrait.
            if (pic == 2) {
                float w = bitmap2.getWidth(),
                        h = bitmap2.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    // Example with screenHeight 1000 and ratio 2: newHeight is 500 and newWidth is
                    // 1000.
                    int newHeight = (int) (MainActivity.screenHeight * .5f);
                    int newWidth = (int) (MainActivity.screenHeight * .5 * ratio);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
            }
            if (pic == 3) {
                float w = bitmap3.getWidth(),
                        h = bitmap3.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .5f);
                    int newWidth = (int) (MainActivity.screenHeight * .5 * ratio);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
            }
            if (pic == 4) {
                float w = bitmap4.getWidth(),
                        h = bitmap4.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .5f);
                    int newWidth = (int) (MainActivity.screenHeight * .5 * ratio);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
            }
        }
        // Frame 7 gives each slot its own factors: landscape 0.5, 0.6, 0.7 and 0.7 of screen
        // height for slots 1 to 4, and portrait 0.5, 0.7, 0.7 and 0.6 of screen width.
        if (indexFrame == 7) {

            if (pic == 1) {
                float w = bitmap1.getWidth(),
                        h = bitmap1.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .5f);
                    int newWidth = (int) (MainActivity.screenHeight * .5 * ratio);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
                else{
                    // Example with screenWidth 800 and ratio 0.8: newHeight is 500 and newWidth is
                    // 400.
                    int newHeight = (int) (MainActivity.screenWidth * .5 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .5);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
            }
            // Slot 2 in frame 7 pairs a 0.6 landscape height with a 0.7 portrait width.
            if (pic == 2) {
                float w = bitmap2.getWidth(),
                        h = bitmap2.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
            }
            // Slot 3 in frame 7 uses 0.7 in both orientations.
            if (pic == 3) {
                float w = bitmap3.getWidth(),
                        h = bitmap3.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .7f);
                    int newWidth = (int) (MainActivity.screenHeight * .7 * ratio);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
            }
            // Slot 4 in frame 7 pairs a 0.7 landscape height with a 0.6 portrait width.
            if (pic == 4) {
                float w = bitmap4.getWidth(),
                        h = bitmap4.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .7f);
                    int newWidth = (int) (MainActivity.screenHeight * .7 * ratio);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
            }
        }
        // Frame 8 alternates by slot: slots 1 and 3 get 0.7 of screen height when landscape and
        // 1.2 of screen width otherwise, while slots 2 and 4 get 1.1 of screen height when
        // landscape and 0.6 of screen width otherwise.
        if (indexFrame == 8) {
            if (pic == 1) {
                float w = bitmap1.getWidth(),
                        h = bitmap1.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .7f);
                    int newWidth = (int) (MainActivity.screenHeight * .7 * ratio);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
                else{
                    // Example with screenWidth 1000 and ratio 0.5: newWidth is 1200 and newHeight
                    // is 2400.
                    int newHeight = (int) (MainActivity.screenWidth * 1.2 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * 1.2);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
            }
            if (pic == 2) {
                float w = bitmap2.getWidth(),
                        h = bitmap2.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    // Example with screenHeight 1000 and ratio 1.25: newHeight is 1100 and
                    // newWidth is 1375.
                    int newHeight = (int) (MainActivity.screenHeight * 1.1f);
                    int newWidth = (int) (MainActivity.screenHeight * 1.1 * ratio);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
            }
            // Slot 3 in frame 8 repeats slot 1's factors.
            if (pic == 3) {
                float w = bitmap3.getWidth(),
                        h = bitmap3.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .7f);
                    int newWidth = (int) (MainActivity.screenHeight * .7 * ratio);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * 1.2 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * 1.2);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
            }
            // Slot 4 in frame 8 repeats slot 2's factors.
            if (pic == 4) {
                float w = bitmap4.getWidth(),
                        h = bitmap4.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * 1.1f);
                    int newWidth = (int) (MainActivity.screenHeight * 1.1 * ratio);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
            }
        }
        // Frame 6 uses the same factor for both orientations: 0.7 for slots 1 and 3 and 0.6 for
        // slots 2 and 4. Any indexFrame not tested here or above, such as 0 or 9, skips every
        // block, so the slot keeps its full decoded size.
        if (indexFrame == 6) {
            if (pic == 1) {
                float w = bitmap1.getWidth(),
                        h = bitmap1.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .7f);
                    int newWidth = (int) (MainActivity.screenHeight * .7 * ratio);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap1 = Util.getResizedBitmap(bitmap1, newHeight, newWidth);
                }
            }
            if (pic == 2) {
                float w = bitmap2.getWidth(),
                        h = bitmap2.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
                else{
                    // Example with screenWidth 1000 and ratio 0.5: newWidth is 600 and newHeight
                    // is 1200.
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap2 = Util.getResizedBitmap(bitmap2, newHeight, newWidth);
                }
            }
            if (pic == 3) {
                float w = bitmap3.getWidth(),
                        h = bitmap3.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .7f);
                    int newWidth = (int) (MainActivity.screenHeight * .7 * ratio);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .7 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .7);
                    bitmap3 = Util.getResizedBitmap(bitmap3, newHeight, newWidth);
                }
            }
            // Slot 4 in frame 6 repeats slot 2's factors.
            if (pic == 4) {
                float w = bitmap4.getWidth(),
                        h = bitmap4.getHeight();
                float ratio = w / h;
                if (ratio > 1){
                    int newHeight = (int) (MainActivity.screenHeight * .6f);
                    int newWidth = (int) (MainActivity.screenHeight * .6 * ratio);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
                else{
                    int newHeight = (int) (MainActivity.screenWidth * .6 / ratio);
                    int newWidth = (int) (MainActivity.screenWidth * .6);
                    bitmap4 = Util.getResizedBitmap(bitmap4, newHeight, newWidth);
                }
            }
        }

    }

}
