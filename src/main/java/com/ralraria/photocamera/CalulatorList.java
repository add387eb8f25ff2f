/*
 * Builds, for a chosen frame number, one polygon per image. Each polygon is an ordered list of
 * corner points in that image's own resized width-and-height space, and the lists come back in
 * image order inside an outer list. createListFour fills four lists and createListThree fills
 * three: each checks indexFrame against a run of if blocks, fills its lists from the matching
 * block and returns them. When no block matches, every list is left empty. Most insets are integer
 * fractions of MainActivity.screenWidth, kept in the shared static padding field that each method
 * reloads before use, so the screen width must be set before either method is called.
 */
package com.ralraria.photocamera;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; the one piece of state is the padding field that both methods write.
 */
public class CalulatorList {
	
	/**
	 * Holds the screen width read at class initialization until a method overwrites it. Insets are
	 * integer fractions of it: a width of 1080 gives padding/50 = 21 and padding/100 = 10.
	 */
	private static int padding  =MainActivity.screenWidth;
	
	/**
	 * 画像が4枚の場合
	 * @param indexFrame フレーム番号
	 * @param w1 リサイズ後の画像の幅（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param h1 リサイズ後の画像の高さ（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param w2 リサイズ後の画像の幅（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param h2 リサイズ後の画像の高さ（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param w3 リサイズ後の画像の幅（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param h3 リサイズ後の画像の高さ（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param w4 リサイズ後の画像の幅（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param h4 リサイズ後の画像の高さ（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @return 各画像の融合表示データ
	 */
	public static List<List<Point>> createListFour(int indexFrame,int w1,int h1,int w2,int h2,int w3,int h3,int w4,int h4){

		// Created empty so that an unmatched indexFrame still returns four empty lists rather than
		// nulls.
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		List<Point> list3 = new ArrayList<Point>();
		List<Point> list4 = new ArrayList<Point>();

		// Reloaded so the insets follow the current screen width; this write also changes what
		// createListThree sees until it reloads the field itself.
		padding  = MainActivity.screenWidth;

		/*
		 * 以下は各画像にformatを提供する
		 * レイアウトを加える場合は同じ形で追加
		 */

		//一枚以上存在した場合は必ずindexが１であるフレームを追加すること
		if(indexFrame==1){
			// Each rectangle is inset from its image's edges by padding/50 or padding/100 on each
			// side, with points running top-left, top-right, bottom-right, bottom-left. With
			// padding 1000, w1 = 480 and h1 = 600 this gives (20,20), (470,20), (470,590),
			// (20,590).
			list1.add(new Point(padding/50,padding/50));
			list1.add(new Point(w1-padding/100,padding/50 ));
			list1.add(new Point(w1-padding/100,h1-padding/100));
			list1.add(new Point(padding/50,h1-padding/100));
			
			// Image two puts the larger inset on the right and the smaller on the left, keeping
			// image one's top and bottom pattern.
			list2.add(new Point(padding/100,padding/50));
			list2.add(new Point(w2-padding/50,padding/50 ));
			list2.add(new Point(w2-padding/50,h2-padding/100));
			list2.add(new Point(padding/100,h2-padding/100));
			
			// Images three and four move the larger inset from the top to the bottom, so across
			// the four lists each pairing of wide or narrow left/right with wide or narrow
			// top/bottom appears once.
			list3.add(new Point(padding/50,padding/100));
			list3.add(new Point(w3-padding/100,padding/100 ));
			list3.add(new Point(w3-padding/100,h3-padding/50));
			list3.add(new Point(padding/50,h3-padding/50));
			
			list4.add(new Point(padding/100,padding/100));
			list4.add(new Point(w4-padding/50,padding/100 ));
			list4.add(new Point(w4-padding/50,h4-padding/50));
			list4.add(new Point(padding/100,h4-padding/50));
		}
		// Frame 2 gives image one the larger inset on the left, right and top. Images two to four
		// take it at the bottom, with image two also taking it on the left, image four on the
		// right, and image three on neither side.
		if(indexFrame==2){
			list1.add(new Point(padding/50,padding/50));
			list1.add(new Point(w1-padding/50,padding/50 ));
			list1.add(new Point(w1-padding/50,h1-padding/100));
			list1.add(new Point(padding/50,h1-padding/100));
			
			list2.add(new Point(padding/50,padding/100));
			list2.add(new Point(w2-padding/100,padding/100 ));
			list2.add(new Point(w2-padding/100,h2-padding/50));
			list2.add(new Point(padding/50,h2-padding/50));
			
			list3.add(new Point(padding/100,padding/100));
			list3.add(new Point(w3-padding/100,padding/100 ));
			list3.add(new Point(w3-padding/100,h3-padding/50));
			list3.add(new Point(padding/100,h3-padding/50));
			
			list4.add(new Point(padding/100,padding/100));
			list4.add(new Point(w4-padding/50,padding/100 ));
			list4.add(new Point(w4-padding/50,h4-padding/50));
			list4.add(new Point(padding/100,h4-padding/50));
			
		}
		// Frame 3 flips frame 2 top to bottom: image one takes the larger inset at the bottom
		// instead of the top, and images two to four take it at the top.
		if(indexFrame==3){
			list1.add(new Point(padding/50,padding/100));
			list1.add(new Point(w1-padding/50,padding/100 ));
			list1.add(new Point(w1-padding/50,h1-padding/50));
			list1.add(new Point(padding/50,h1-padding/50));
			
			list2.add(new Point(padding/50,padding/50));
			list2.add(new Point(w2-padding/100,padding/50 ));
			list2.add(new Point(w2-padding/100,h2-padding/100));
			list2.add(new Point(padding/50,h2-padding/100));
			
			list3.add(new Point(padding/100,padding/50));
			list3.add(new Point(w3-padding/100,padding/50 ));
			list3.add(new Point(w3-padding/100,h3-padding/100));
			list3.add(new Point(padding/100,h3-padding/100));
			
			list4.add(new Point(padding/100,padding/50));
			list4.add(new Point(w4-padding/50,padding/50 ));
			list4.add(new Point(w4-padding/50,h4-padding/100));
			list4.add(new Point(padding/100,h4-padding/100));
			
		}
		if(indexFrame==4){
			list1.add(new Point(padding/50,padding/50));
			list1.add(new Point(w1-padding/100,padding/50 ));
			list1.add(new Point(w1-padding/100,h1-padding/50));
			list1.add(new Point(padding/50,h1-padding/50));
			
			list2.add(new Point(padding/100,padding/50));
			list2.add(new Point(w2-padding/50,padding/50 ));
			list2.add(new Point(w2-padding/50,h2-padding/100));
			list2.add(new Point(padding/100,h2-padding/100));
			
			list3.add(new Point(padding/100,padding/100));
			list3.add(new Point(w3-padding/50,padding/100 ));
			list3.add(new Point(w3-padding/50,h3-padding/100));
			list3.add(new Point(padding/100,h3-padding/100));
			
			list4.add(new Point(padding/100,padding/100));
			list4.add(new Point(w4-padding/50,padding/100 ));
			list4.add(new Point(w4-padding/50,h4-padding/50));
			list4.add(new Point(padding/100,h4-padding/50));
			
		}
		// Frame 5 keeps frame 4's top and bottom insets for every image but swaps the left and
		// right insets in all four lists.
		if(indexFrame==5){
			list1.add(new Point(padding/100,padding/50));
			list1.add(new Point(w1-padding/50,padding/50 ));
			list1.add(new Point(w1-padding/50,h1-padding/50));
			list1.add(new Point(padding/100,h1-padding/50));
			
			list2.add(new Point(padding/50,padding/50));
			list2.add(new Point(w2-padding/100,padding/50 ));
			list2.add(new Point(w2-padding/100,h2-padding/100));
			list2.add(new Point(padding/50,h2-padding/100));
			
			list3.add(new Point(padding/50,padding/100));
			list3.add(new Point(w3-padding/100,padding/100 ));
			list3.add(new Point(w3-padding/100,h3-padding/100));
			list3.add(new Point(padding/50,h3-padding/100));
			
			list4.add(new Point(padding/50,padding/100));
			list4.add(new Point(w4-padding/100,padding/100 ));
			list4.add(new Point(w4-padding/100,h4-padding/50));
			list4.add(new Point(padding/50,h4-padding/50));
			
		}
		
		// Frame 6 builds non-rectangular outlines. Image one's seven vertices come from screen
		// width and height fractions, not from w1 and h1. With a 1000 by 1600 screen they are
		// (20,20), (500,20), (500,400), (625,600), (375,1000), (250,800), (20,800).
		if (indexFrame == 6) {
			list1.add(new Point(padding / 50, padding / 50));
			list1.add(new Point(MainActivity.screenWidth / 2, padding / 50));
			list1.add(new Point(MainActivity.screenWidth / 2, MainActivity.screenHeight / 4));
			list1.add(new Point((int) (MainActivity.screenWidth * 0.625),
					(int) (MainActivity.screenHeight * 0.375)));
			list1.add(new Point((int) (MainActivity.screenWidth * 0.375),
					(int) (MainActivity.screenHeight * 0.625)));
			list1.add(new Point((int) (MainActivity.screenWidth * 0.25),
					(int) (MainActivity.screenHeight * 0.5)));
			list1.add(new Point(padding / 50, (int) (MainActivity.screenHeight * 0.5)));

			// Image two is a pentagon whose lower-left corner is cut diagonally, from the bottom
			// middle (w2/2, h2) to the middle of the left edge (0, h2/2). It has no inset on the
			// left or bottom.
			list2.add(new Point(0, padding / 50));
			list2.add(new Point(w2 - padding / 50, padding / 50));
			list2.add(new Point(w2 - padding / 50, h2));
			list2.add(new Point((int) (w2 * 0.5), h2));
			list2.add(new Point(0, h2 / 2));

			// Image three has seven vertices. Its top-left is stepped by two diagonals through
			// (0.4·w3, 0) and (0.6·w3, 0.2·h3), and it returns to the left edge at 0.4·h3.
			list3.add(new Point(0 + (int) (w3 * 0.4), 0));
			list3.add(new Point(0 + (int) (w3 * 0.6), 0 + (int) (h3 * 0.2)));
			list3.add(new Point(w3 - padding / 50, 0 + (int) (h3 * 0.2)));
			list3.add(new Point(w3 - padding / 50, h3 - padding / 50));
			list3.add(new Point(0 + (int) (w3 * 0.2), h3 - padding / 50));
			list3.add(new Point(0 + (int) (w3 * 0.2), (int)(h3 * 0.6)));
			list3.add(new Point(0 , (int)(h3 * 0.4) ));

			// Image four cuts off its upper-right corner with a diagonal from the top middle to
			// the middle of the right edge.
			list4.add(new Point(padding / 50, 0));
			list4.add(new Point((int) (w4 * 0.5), 0));
			list4.add(new Point(w4 + 0, h4 / 2));
			list4.add(new Point(w4 + 0, h4 - padding / 50));
			list4.add(new Point(padding / 50, h4 - padding / 50));

		}
		
		
		
		
		// Frame 7 gives image one a quadrilateral whose bottom edge slopes from (w1, 2·h1/3) down
		// to (padding/50, h1). The multiplication runs before the division, so h1 = 601 gives
		// 1202/3 = 400.
		if (indexFrame == 7) {
			
			list1.add(new Point(padding/50, padding/50));
			list1.add(new Point(w1, padding/50));
			list1.add(new Point(w1+0, h1*2/3));
			list1.add(new Point(padding/50, h1+0));
			
			list2.add(new Point(0, padding/50));
			list2.add(new Point(w2-padding/50, padding/50));
			list2.add(new Point(w2-padding/50, h2*2/3));
			list2.add(new Point((int) (w2*0.5), h2+0));
			list2.add(new Point(0, h2*2/3));
			
			// Image three's top is a roof shape: it rises from a quarter of the height on both
			// sides to an apex at (w3/2, 0).
			list3.add(new Point(padding/50+0, h3/4+0 ));
			list3.add(new Point( w3/2, 0));
			list3.add(new Point(w3+0, h3/4+0));
			list3.add(new Point(w3+0, h3-padding/50 ));
			list3.add(new Point(padding/50, h3-padding/50 ));
			
			// Image four's top edge slopes from a quarter of the height at the left up to the
			// top-right corner.
			list4.add(new Point(0, h4/4+0));
			list4.add(new Point(w4-padding/50,0  ));
			list4.add(new Point(w4-padding/50, h4-padding/50));
			list4.add(new Point(0, h4-padding/50 ));
			
			
		}
		
		// Frame 8 gives every image a triangle. Each list has two vertices at padded corners and
		// one at a fraction of the image, such as (0.4·w1, h1) for image one or (0.2·w2, 0.4·h2)
		// for image two.
		if (indexFrame == 8) {
			list1.add(new Point(padding/50,padding/50));
			list1.add(new Point(w1-padding/50,padding/50));
			list1.add(new Point((int) (w1 * 0.4), h1));
			
			list2.add(new Point(w2-padding/50,padding/50));
			list2.add(new Point(w2-padding/50,h2-padding/50));
			list2.add(new Point((int) (w2 * 0.2), (int) (h2 * 0.4)));

			list3.add(new Point(padding/50+0,h3-padding/50));
			list3.add(new Point((int) (w3 * 0.6), 0));
			list3.add(new Point(w3-padding/50, h3-padding/50));

			list4.add(new Point(padding/50+0,padding/50));
			list4.add(new Point((int) (w4 * 0.8),(int) (h4 * 0.6)));
			list4.add(new Point(padding/50, h4-padding/50));
		}
		
		

		
		// Outer index 0 holds the polygon sized by w1/h1, and so on up to index 3 for w4/h4.
		List<List<Point>> res = new ArrayList<List<Point>>();
		res.add(list1);
		res.add(list2);
		res.add(list3);
		res.add(list4);
		return res;
	}
	
	
	/**
	 * 画像が3枚の場合
	 * @param indexFrame フレーム番号
	 * @param w1 リサイズ後の画像の幅（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param h1 リサイズ後の画像の高さ（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param w2 リサイズ後の画像の幅（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param h2 リサイズ後の画像の高さ（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param w3 リサイズ後の画像の幅（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @param h3 リサイズ後の画像の高さ（スクリーンサイズからフレーム幅を引いたパ、ラメータ）
	 * @return 各画像の融合表示データ
	 */
	public static List<List<Point>> createListThree(int indexFrame,int w1,int h1,int w2,int h2,int w3,int h3){
	
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		List<Point> list3 = new ArrayList<Point>();

		// Reloaded as in createListFour. Frames 1 to 3 below do not read it and derive their
		// insets from each image's own width instead.
		padding  = MainActivity.screenWidth;

		/*
		 * 以下は各画像にformatを提供する
		 * レイアウトを加える場合は同じ形で追加
		 */
                
                if(indexFrame==1){
					// Top and bottom insets also come from the width. With w1 = 400 and h1 = 500,
					// w1/40 = 10 and w1/80 = 5, giving (10,10), (390,10), (390,495), (10,495).
					list1.add(new Point( w1/40, w1/40));
					list1.add(new Point( w1-w1/40, w1/40));
					list1.add(new Point( w1-w1/40, h1-w1/80));
					list1.add(new Point( w1/40, h1-w1/80));
                    
					// Replacing the still-empty list has the same effect as adding to the one
					// created above.
					list2 = new ArrayList<Point>();
					list2.add(new Point( w2/40, w2/80));
					list2.add(new Point( w2-w2/40, w2/80));
					list2.add(new Point( w2-w2/40, h2-w2/80));
					list2.add(new Point( w2/40, h2-w2/80));

					list3 = new ArrayList<Point>();
					list3.add(new Point( w3/40, w3/80));
					list3.add(new Point( w3-w3/40, w3/80));
					list3.add(new Point( w3-w3/40, h3-w3/40));
					list3.add(new Point( w3/40, h3-w3/40));                    
                }
              


		if(indexFrame==2){
			// Image one's bottom edge ends in a downward point at the middle. With w1 = 500 and h1
			// = 400 the points are (10,10), (490,10), (490,350), (250,395), (10,350).
			list1.add(new Point( w1/50, w1/50));
			list1.add(new Point( w1-w1/50, w1/50));
			list1.add(new Point( w1-w1/50, h1-w1/10));
			list1.add(new Point( w1/2, h1-w1/100));
			list1.add(new Point( w1/50, h1-w1/10));
			
			// Image two has a notch dipping to w2/50 + w2/10 at the top middle and its own
			// downward point at the bottom middle. Image three keeps only the top notch.
			list2.add(new Point( w2/50, w2/30));
			list2.add(new Point( w2/2, w2/50+w2/10));
			list2.add(new Point( w2-w2/50, w2/30));
			list2.add(new Point( w2- w2/50, h2-w2/50-w2/10));
			list2.add(new Point( w2/2, h2-w2/50));
			list2.add(new Point( w2/50, h2-w2/50-w2/10));
			
			list3.add(new Point( w3/50, w3/100));
			list3.add(new Point( w3/2, w3/100+w3/10));
			list3.add(new Point( w3-w3/50, w3/100));
			list3.add(new Point( w3-w3/50, h3-w3/50));
			list3.add(new Point( w3/50, h3-w3/50));
			
			
		}
		if(indexFrame==3){
			// Image one is a triangle pointing right, with its tip at (w1 - w1/50, h1/2). Images
			// two and three are quadrilaterals whose left edges run diagonally to the middle of
			// the width, in opposite directions.
			list1.add(new Point( w1/25, w1/12));
			list1.add(new Point( w1-w1/50, h1/2));
			list1.add(new Point( w1/25, h1-w1/12));
			
			list2.add(new Point( w2/50, w2/50));
			list2.add(new Point( w2/2, h2-w2/100));
			list2.add(new Point( w2-w2/50, h2-w2/100));
			list2.add(new Point( w2-w2/50, w2/50));
			
			list3.add(new Point( w3/50, h3-w3/50));
			list3.add(new Point( w3/2, w3/100));
			list3.add(new Point( w3-w3/50, w3/100));
			list3.add(new Point( w3-w3/50, h3-w3/50));
			
			
		}
		// Image one's right edge slopes from the top-left inset to (w1 - padding/85, h1/2), so its
		// top edge is diagonal; padding 1000 gives an inset of 11. Image two mirrors this on the
		// left, and image three is a triangle pointing down to the bottom middle.
		if(indexFrame==4){
			list1.add(new Point(  padding/50, padding/50));
			list1.add(new Point( w1-padding/85, h1/2));
			list1.add(new Point( w1-padding/85, h1-padding/50));
			list1.add(new Point(  padding/50, h1-padding/50));
			
			list2.add(new Point( w2-padding/50, padding/50));
			list2.add(new Point( w2-padding/50, h2-padding/50));
			list2.add(new Point(  padding/85, h2-padding/50));
			list2.add(new Point(  padding/85, h2/2));
			
			list3.add(new Point(  padding/25, padding/50));
			list3.add(new Point( w3/2, h3-padding/50));
			list3.add(new Point( w3-padding/25, padding/50));
			
			
		}
		// Image one's bottom-right corner uses padding/120 against padding/100 at the bottom-left,
		// so with padding 1000 the bottom edge drops from 990 below the top to 992. Image three
		// takes the whole image with no inset.
		if(indexFrame==5){
			list1.add(new Point(  padding/50, padding/50));
			list1.add(new Point( w1-padding/50,  padding/50));
			list1.add(new Point( w1-padding/50,  h1-padding/120));
			list1.add(new Point(  padding/50,  h1-padding/100));
			
			list2.add(new Point(  padding/50,  padding/100));
			list2.add(new Point( w2-padding/50,  padding/100));
			list2.add(new Point( w2-padding/50, h2-padding/50));
			list2.add(new Point(  padding/50, h2-padding/50));
			
			list3.add(new Point( 0, 0));
			list3.add(new Point( w3+0, 0));
			list3.add(new Point( w3+0, h3+0));
			list3.add(new Point( 0, h3+0));
			
			
		}
	
		// Images one and three are triangles. Image two is a quadrilateral whose left edge starts
		// just below half height and whose right edge runs from padding/25 down to just above half
		// height.
		if(indexFrame==6){
			list1.add(new Point( padding/50, padding/50));
			list1.add(new Point( w1-padding/50,  padding/50));
			list1.add(new Point(  padding/50,  h1-padding/100));
			
			list2.add(new Point(  padding/50, h2/2+ padding/100));
			list2.add(new Point( w2-padding/50,  padding/25));
			list2.add(new Point( w2-padding/50,  h2/2- padding/100));
			list2.add(new Point( padding/50, h2-padding/50));
			
			list3.add(new Point( padding/25,  h3-padding/50));
			list3.add(new Point( w3-padding/50,  padding/100));
			list3.add(new Point( w3-padding/50, h3-padding/50));
			
			
		}
		if(indexFrame==7){
			list1.add(new Point(padding/50, padding/50));
			list1.add(new Point(w1-padding/100, padding/50));
			list1.add(new Point(w1-padding/100, h1-padding/50));
			list1.add(new Point(padding/50, h1-padding/50));
			
			list2.add(new Point(padding/100, padding/50));
			list2.add(new Point(w2-padding/100, padding/50));
			list2.add(new Point(w2-padding/100, h2-padding/50));
			list2.add(new Point(padding/100, h2-padding/50));
			
			list3.add(new Point(padding/100, padding/50));
			list3.add(new Point(w3-padding/50, padding/50));
			list3.add(new Point(w3-padding/50, h3-padding/50));
			list3.add(new Point(padding/100 , h3-padding/50));
			
			
		}
		
		// Image three is a trapezoid narrowing downward. With w3 = 500, w3/2 = 250 and
		// (int)(500/6.35) = 78, so its bottom corners sit at x = 172 and x = 328.
		if (indexFrame == 8) {

			list1.add(new Point(padding / 50, padding / 50));
			list1.add(new Point(w1 - w1 / 3, h1 / 2 - padding / 50));
			list1.add(new Point(w1 - padding / 100, h1 / 2 - padding / 50));
			list1.add(new Point(w1 - padding / 100, h1 - padding / 50));
			list1.add(new Point(padding / 50, h1 - padding / 50));
			
			
			list2.add(new Point(padding / 100, h2 / 2 - padding / 50));
			list2.add(new Point(w2 / 3, h2 / 2 - padding / 50));
			list2.add(new Point(w2 - padding / 50, padding / 50));
			list2.add(new Point(w2 - padding / 50, h2 - padding / 50));
			list2.add(new Point(padding / 100, h2 - padding / 50));
			
			list3.add(new Point(padding / 25, padding / 50));
			list3.add(new Point(w3 / 2 - (int) (w3 / 6.35), h3 - padding / 30));
			list3.add(new Point(w3 / 2 + (int) (w3 / 6.35), h3 - padding / 30));
			list3.add(new Point(w3 - padding / 25, padding / 50));
			
		}
		if(indexFrame==9){
			list1.add(new Point(padding/50,padding/50));
			list1.add(new Point(w1-padding/100,padding/50));
			list1.add(new Point(w1-padding/100, h1-padding/50));
			list1.add(new Point(padding/50, h1-padding/50));
			
			list2.add(new Point(padding/100,padding/50));
			list2.add(new Point(w2-padding/50, padding/50));
			list2.add(new Point(w2-padding/50, h2-padding/100));
			list2.add(new Point(padding/100, h2-padding/100));
			
			list3.add(new Point(padding/100,padding/100));
			list3.add(new Point(w3-padding/50, padding/100));
			list3.add(new Point(w3-padding/50, h3-padding/50));
			list3.add(new Point(padding/100, h3-padding/50));
			
			
		}
		
		// Image two's top edge slopes from just below half height at the left up to padding/45 at
		// the right. Image three's right edge runs diagonally from the top-right inset down to the
		// bottom middle.
		if (indexFrame == 10) {
			list1.add(new Point(  padding/50,  padding/100));
			list1.add(new Point( w1-padding/100,  padding/100));
			list1.add(new Point( w1-padding/100,  h1-padding/50));
			list1.add(new Point(  padding/50,  h1-padding/50));
			
			list2.add(new Point(  padding/100,  h2/2+ padding/100));
			list2.add(new Point( w2-padding/50,  padding/45));
			list2.add(new Point( w2-padding/50, h2-padding/50));
			list2.add(new Point(  padding/100, h2-padding/50));
			
			list3.add(new Point(  padding/50, padding/50));
			list3.add(new Point( w3-padding/25, padding/50));
			list3.add(new Point( w3/2, h3-padding/100));
			list3.add(new Point(  padding/50, h3-padding/100));
			
			
		}
		
		// Frame 11 chains arrow-like shapes: image one points right, image two both points right
		// and is notched on the left, and image three is notched on the left. With w2 = 600, h2 =
		// 400 and padding 1000, image two's points are (20,20), (410,20), (540,200), (410,380),
		// (20,380), (160,200).
		if(indexFrame==11){
			
			list1.add(new Point(padding/50, padding/50));
			list1.add(new Point(w1/2+padding/100, padding/50));
			list1.add(new Point(w1-(int)(w1/4.3)-padding/100, h1/2));
			list1.add(new Point(w1/2+padding/100, h1-padding/50));
			list1.add(new Point(padding/50, h1-padding/50));
			
			list2.add(new Point(padding/50, padding/50));
			list2.add(new Point((int)(w2/1.5)+padding/100, padding/50));
			list2.add(new Point((int)(w2-w2/12-padding/100), h2/2));
			list2.add(new Point((int)(w2/1.5)+padding/100, h2-padding/50));
			list2.add(new Point(padding/50, h2-padding/50));
			list2.add(new Point(w2/4+padding/100, h2/2));
			
			list3.add(new Point( w3/6+padding/50, padding/50));
			list3.add(new Point( w3-padding/50, padding/50));
			list3.add(new Point( w3-padding/50, h3-padding/50));
			list3.add(new Point( w3/6+padding/50, h3-padding/50));
			list3.add(new Point( (int)(w3/2.5)+padding/100, h3/2));
			
			
		}
		
		if(indexFrame==12){
			list1.add(new Point(padding/50, padding/50));
			list1.add(new Point(w1-padding/50, padding/50));
			list1.add(new Point(w1-padding/50, h1-padding/50));
			list1.add(new Point(padding/50, h1-padding/50));
			
			// Image three's x values are w3 minus the same fractions used for image two, so when
			// w2 = w3 and h2 = h3 its outline is image two's reflected left to right.
			list2.add(new Point((int)(w2*0.2), (int)(h2*0.2)));
			list2.add(new Point((int)(w2*0.9), (int)(h2*0.1)));
			list2.add(new Point((int)(w2*0.9), (int)(h2*0.9)));
			list2.add(new Point((int)(w2*0.2), (int)(h2*0.8)));
			
			list3.add(new Point(w3-(int)(w3*0.2), (int)(h3*0.2)));
			list3.add(new Point(w3-(int)(w3*0.9), (int)(h3*0.1)));
			list3.add(new Point(w3-(int)(w3*0.9), (int)(h3*0.9)));
			list3.add(new Point(w3-(int)(w3*0.2), (int)(h3*0.8)));
			
			
		}
                
                // Frame 13 reuses frame 12's mirroring with five-point outlines: each x in image
                // three is w3 minus the matching image-two fraction of the width.
                if(indexFrame==13){
			list1.add(new Point(padding/50, padding/50));
			list1.add(new Point(w1-padding/50, padding/50));
			list1.add(new Point(w1-padding/50, h1-padding/50));
			list1.add(new Point(padding/50, h1-padding/50));
			
			list2.add(new Point((int)(w2*0.2), (int)(h2*0.2)));
			list2.add(new Point((int)(w2*0.55), (int)(h2*0.1)));
			list2.add(new Point((int)(w2*0.975), (int)(h2*0.2)));
			list2.add(new Point((int)(w2*0.975), (int)(h2*0.9)));
			list2.add(new Point((int)(w2*0.2), (int)(h2*0.7)));
			
			list3.add(new Point(w3-(int)(w3*0.2), (int)(h3*0.2)));
			list3.add(new Point(w3-(int)(w3*0.55), (int)(h3*0.1)));
			list3.add(new Point(w3-(int)(w3*0.975), (int)(h3*0.2)));
			list3.add(new Point(w3-(int)(w3*0.975), (int)(h3*0.9)));
			list3.add(new Point(w3-(int)(w3*0.2), (int)(h3*0.7)));
			
			
		}
		
		// Outer index 0 holds the polygon sized by w1/h1, up to index 2 for w3/h3.
		List<List<Point>> res = new ArrayList<List<Point>>();
		res.add(list1);
		res.add(list2);
		res.add(list3);
		return res;
	}
	
	
}
