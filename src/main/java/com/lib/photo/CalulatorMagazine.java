/*
 * Builds the cut outlines for the photo slots of a magazine frame with one, two, three or four
 * photos. Each method takes the frame number and each slot's width and height, and returns one
 * list of corner points per slot, in slot order, each outline in its own slot's coordinates
 * starting at (0,0). An outline is filled only when the frame number is in the range its method
 * handles; otherwise that slot's list stays empty but is still returned, so the result size always
 * equals the slot count.
 */
package com.lib.photo;

import android.graphics.Point;

import com.ralraria.photocamera.MainActivity;
import com.ralraria.photocamera.MainMagazineActivity;

import java.util.ArrayList;
import java.util.List;

public class CalulatorMagazine {
	/**
	 * Starts as MainActivity.screenWidth when the class loads; every create method then overwrites
	 * it with MainMagazineActivity.screenWidth.
	 */
	private static int padding = MainActivity.screenWidth;

	/**
	 * For frames 1 to 39 the one outline is the full slot rectangle, corners ordered top-left,
	 * top-right, bottom-right, bottom-left, so w1 = 300 and h1 = 200 give (0,0), (300,0),
	 * (300,200), (0,200); any other frame yields one empty list.
	 */
	public static List<List<Point>> createListOne(int indexFrame, int w1, int h1) {
		List<Point> list1 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		if (indexFrame >= 1 && indexFrame <= 39) {
			int w = w1;
			int h =  h1;
			list1.add(new Point(0, 0));
			list1.add(new Point(w, 0));
			list1.add(new Point(w, h));
			list1.add(new Point(0, h));
		}
		List<List<Point>> res = new ArrayList<List<Point>>();
		res.add(list1);
		return res;
	}

	public static List<List<Point>> createListTwo(int indexFrame, int w1, int h1, int w2, int h2) {
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		// The test holds for every frame number from 1 upward; zero or negative frames leave both
		// lists empty.
		if (indexFrame == 1 || indexFrame >= 2) {
			// /list cut image
			int w = w1;
			int h =  h1;
			list1.add(new Point(0, 0));
			list1.add(new Point(w, 0));
			list1.add(new Point(w, h));
			list1.add(new Point(0, h));

			w = w2;
			h =  h2;

			list2.add(new Point(0, 0));
			// h * 0 and w * 0 are zero, so the second outline is also a plain rectangle.
			list2.add(new Point(w, h * 0));
			list2.add(new Point(w, h));
			list2.add(new Point((int) (w * 0), h));

		}

		List<List<Point>> res = new ArrayList<List<Point>>();
		res.add(list1);
		res.add(list2);
		return res;
	}

	public static List<List<Point>> createListThree(int indexFrame, int w1, int h1, int w2, int h2, int w3, int h3) {
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		List<Point> list3 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		// Frames 7 and above take plain rectangles and frames 1 to 6 take the cut shapes below;
		// the ranges do not overlap, so at most one branch adds points, and frames below 1 leave
		// all three lists empty.
		if (indexFrame >= 7) {
			// /list cut image
			int w = w1;
			int h =  h1;
			list1.add(new Point(0, 0));
			list1.add(new Point(w, 0));
			list1.add(new Point(w, h));
			list1.add(new Point(0, h));

			w = w2;
			h =  h2;

			list2.add(new Point(0, 0));
			list2.add(new Point(w, 0));
			list2.add(new Point(w, h));
			list2.add(new Point(0, h));

			w = w3;
			h =  h3;

			list3.add(new Point(0, 0));
			list3.add(new Point(w, 0));
			list3.add(new Point(w, h));
			list3.add(new Point(0, h));

		}

		if (indexFrame == 1 || indexFrame == 2 || (indexFrame >= 3 && indexFrame <= 6)) {
			// /list cut image
			int w = w1;
			int h =  h1;
			list1.add(new Point(0, 0));
			list1.add(new Point(w, 0));
			list1.add(new Point(w, h));
			list1.add(new Point(0, h));

			w = w2;
			h =  h2;

			// Slot 2 loses its top-left corner: with w2 = 400 and h2 = 500 the five points are
			// (0,110), (120,0), (400,0), (400,500), (0,500), a diagonal from 22% down the left
			// edge to 30% along the top.
			list2.add(new Point(0, (int) (h * 0.22)));
			list2.add(new Point((int) (w * 0.3), (int) (h * 0.0)));
			
			list2.add(new Point(w, 0));
			list2.add(new Point(w, h));
			list2.add(new Point(0, h));

			w = w3;
			h =  h3;

			// Slot 3 loses its top-right corner: with w3 = 400 and h3 = 500 the points are (0,0),
			// (240,0), (400,175), (400,500), (0,500).
			list3.add(new Point(0, 0));
			list3.add(new Point((int) (w * 0.6), 0));
			
			
			list3.add(new Point(w, (int) (h * 0.35)));
			list3.add(new Point(w, h));
			list3.add(new Point(0, h));
		}

		List<List<Point>> res = new ArrayList<List<Point>>();
		res.add(list1);
		res.add(list2);
		res.add(list3);
		return res;
	}

	public static List<List<Point>> createListFour(int indexFrame, int w1, int h1, int w2, int h2, int w3, int h3,
			int w4, int h4) {
		List<Point> list1 = new ArrayList<Point>();
		List<Point> list2 = new ArrayList<Point>();
		List<Point> list3 = new ArrayList<Point>();
		List<Point> list4 = new ArrayList<Point>();
		padding = MainMagazineActivity.screenWidth;
		// Only frames 1 to 5 get outlines, all plain rectangles; other frames return four empty
		// lists.
		if (indexFrame >= 1 && indexFrame <= 5) {
			// /list cut image
			int w = w1;
			int h =  h1;
			list1.add(new Point(0, 0));
			list1.add(new Point(w, 0));
			list1.add(new Point(w, h));
			list1.add(new Point(0, h));

			// /list cut image
			w = w2;
			h =  h2;
			list2.add(new Point(0, 0));
			list2.add(new Point(w, 0));
			list2.add(new Point(w, h));
			list2.add(new Point(0, h));

			// /list cut image
			w = w3;
			h =  h3;
			list3.add(new Point(0, 0));
			list3.add(new Point(w, 0));
			list3.add(new Point(w, h));
			list3.add(new Point(0, h));

			w = w4;
			h =  h4;
			list4.add(new Point(0, 0));
			list4.add(new Point(w, 0));
			list4.add(new Point(w, h));
			list4.add(new Point(0, h));

		}

		List<List<Point>> res = new ArrayList<List<Point>>();
		res.add(list1);
		res.add(list2);
		res.add(list3);
		res.add(list4);
		return res;
	}

}
