/*
 * Collage editor: it reads a slot count, a layout index and an aspect ratio from the launching
 * intent, builds a white canvas sized from the display, and splits it into one to four polygon
 * cells. The user taps a slot label, picks a gallery image, and TaskSetFrame decodes it off the UI
 * thread and puts a SandboxView holding it in that cell. The sanN fields keep each placed image's
 * Uri, so setupFrame can decode the images again whenever a style button rebuilds the canvas with
 * a new layout. Background swatches recolor the canvas and its separator outlines. Save renders
 * the canvas to a JPEG on external storage, asks the media scanner to index it and opens
 * SaveActivity with the path; an interstitial ad is requested at creation.
 */
package com.ralraria.photocamera;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lib.photo.SandboxView;
import com.lib.photo.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends ActionBarActivity implements InterstitialAdListener {
	/**
	 * Slot chosen in doActionChoiceImage, 1 to 4, and also the request code of the gallery pick so
	 * onActivityResult can route the result. It stays 0 until a label is tapped, and 0 matches no
	 * branch in onActivityResult, so a pick made then is dropped.
	 */
	private int pictureSelected = 0;
	/**
	 * Cells of the current layout, one per photo slot, recreated by each setupFrame call. Type 1
	 * builds only cell 1, type 2 cells 1–2, type 3 cells 1–3 and type 4 all four; TaskSetFrame
	 * fills them with a SandboxView.
	 */
	public CustomLayout layoutCustom1;
	public CustomLayout layoutCustom2;
	public CustomLayout layoutCustom3;
	public CustomLayout layoutCustom4;
	/**
	 * rootLayout holds only layoutSave. layoutSave is the canvas with the cells, the outlines and
	 * the background color, and it is the view Save captures as a bitmap.
	 */
	FrameLayout rootLayout;
	FrameLayout layoutSave;
	LinearLayout layout_frame_feature, layout_image_feature;
	LinearLayout layout_background_list, layout_background_parent;
	LinearLayout layout_style_contain, layout_style;
	TextView pic1Text, pic2Text, pic3Text, pic4Text;
	Animation rotateAction;
	Animation remindAction;
	Animation moveUpAction;
	/**
	 * Transparent outlines stroked over the cells in some layouts; background buttons restroke
	 * them with the chosen color so the separators match the canvas.
	 */
	CustomLayout cusbackground_extrax1;
	CustomLayout cusbackground_extrax2;
	/**
	 * Canvas size in pixels, public and static, overwritten by setupFrame from the display; the
	 * initial values hold only until then. Button sizes, insets and stroke widths are derived from
	 * screenWidth, so they must be computed after setupFrame.
	 */
	public static int screenWidth = 1200;
	public static int screenHeight = 1900;
	/**
	 * Image views placed in the cells by TaskSetFrame.onPostExecute, null until an image for that
	 * slot has been decoded. setupFrame reads the Uri stored in each to decode it again into a
	 * rebuilt cell.
	 */
	SandboxView san1,san2,san3,san4;
	/**
	 * Layout index within the frame type, from the intent and later from style buttons. Each
	 * builder handles a fixed range (type 1: 1–2, type 2: 1–5, type 3: 1–13, type 4: 1–8), the
	 * same ranges initStyleFrame makes buttons for.
	 */
	private int indexframeSelect;
	/**
	 * Width divided by height of the canvas, so screenHeight is screenWidth / ratio. It comes from
	 * the intent and is replaced by the style icon's aspect when a style button is tapped.
	 */
	private float ratio;
	/**
	 * Number of photo slots, 1 to 4, never changed after onCreate; it picks the builder, the
	 * number of visible labels and the set of style icons.
	 */
	private int typeFrame;
	
	private InterstitialAd interstitialAd;
	
	/**
	 * Creates the interstitial, registers this activity as its listener and starts loading; the
	 * callbacks below handle the outcome.
	 */
	private void loadInterstitialAd() {

	    interstitialAd = new InterstitialAd(MainActivity.this, "YOUR_PLACEMENT_ID");

	    // Set listeners for the Interstitial Ad
	    interstitialAd.setAdListener(this);
	    
	    AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

	    // Load ads into Interstitial Ads
	    interstitialAd.loadAd();
	}
	
	/**
	 * Load failures are ignored, with no retry and no message, so the editor works the same
	 * without the ad.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
	}

	/**
	 * Invoked when an ad is loaded for the first. Here it is shown immediately. 
	 */
	@Override
	public void onAdLoaded(Ad ad) {
	    interstitialAd.show();
	}

	/**
	 * Display, dismissal and clicks need no handling; these callbacks exist because the listener
	 * interface declares them.
	 */
	@Override
	public void onInterstitialDisplayed(Ad ad) {	
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because the platform rejects
		// feature requests once content has been added; the flag then hides the status bar for
		// full-screen editing.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // remove action bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// Ad loading starts before the editor is built; the result arrives through onAdLoaded or
		// onError, so it does not hold up the layout below.
		loadInterstitialAd();
		// Defaults when extras are missing: one slot, layout 1 and a square canvas (ratio 1).
		typeFrame =  getIntent().getIntExtra("type", 1);
		indexframeSelect =  getIntent().getIntExtra("current_index_frame", 1);
		ratio =  getIntent().getFloatExtra("ratio", 1);
		
		rootLayout = (FrameLayout) findViewById(R.id.FrameLayout1);

		layout_frame_feature = (LinearLayout) findViewById(R.id.layout_frame);
		layout_image_feature = (LinearLayout) findViewById(R.id.layout_item_image);
		layout_background_list = (LinearLayout) findViewById(R.id.layoutBackground);
		layout_background_parent = (LinearLayout) findViewById(R.id.layoutBackgroundParent);
		// All secondary panels start hidden, so only the frame toolbar shows at first.
		layout_background_parent.setVisibility(View.GONE);
		layout_image_feature.setVisibility(View.GONE);
		layout_background_list.setVisibility(View.GONE);
		layout_style = (LinearLayout) findViewById(R.id.layoutStyle);
		layout_style_contain = (LinearLayout) findViewById(R.id.layoutStyleContain);
		
		layout_style.setVisibility(View.GONE);
		// REVERSE with a repeat count of 1 plays the rotation forward and then back once, so the
		// cell or canvas wiggles and ends where it started.
		rotateAction = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.clockwise_rotate);
		rotateAction.setRepeatMode(Animation.REVERSE);
		rotateAction.setRepeatCount(1);

		// The first label pulses, scaling up and back at 1000 ms each way with no end, to prompt a
		// first tap; doActionChoiceImage stops it.
		remindAction = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.scale_up);
		remindAction.setDuration(1000);
		remindAction.setRepeatCount(Animation.INFINITE);
		remindAction.setRepeatMode(Animation.REVERSE);
		
		moveUpAction = AnimationUtils.loadAnimation(MainActivity.this,
				R.anim.move);
		
		pic1Text = (TextView) findViewById(R.id.textPic1);
		pic2Text = (TextView) findViewById(R.id.textPic2);
		pic3Text = (TextView) findViewById(R.id.textPic3);
		pic4Text = (TextView) findViewById(R.id.textPic4);


		// Labels beyond the slot count are hidden, so type n keeps labels 1 to n: type 2 shows
		// labels 1 and 2, and type 4 hides none.
		if (typeFrame == 3) {
			pic4Text.setVisibility(View.GONE);
		}
		if (typeFrame == 2) {
			pic4Text.setVisibility(View.GONE);
			pic3Text.setVisibility(View.GONE);
		}
		if (typeFrame == 1) {
			pic4Text.setVisibility(View.GONE);
			pic3Text.setVisibility(View.GONE);
			pic2Text.setVisibility(View.GONE);
		}
		pic1Text.startAnimation(remindAction);
		
         
		// setupFrame has to run first because it sets screenWidth, which initStyleFrame and
		// initBackground use to size their buttons. initBackground runs last, so its layout params
		// for the background list replace the ones set in initStyleFrame.
		setupFrame();
		initStyleFrame();
		initBackground();
      // Every image view starts disabled until its label is chosen. On a new instance these fields
      // are still null and the checks skip them.
      if(san1!=null){
    	  san1.setEnabled(false);
      }
      if(san2!=null){
    	  san2.setEnabled(false);
      }
      if(san3!=null){
    	  san3.setEnabled(false);
      }
      if(san4!=null){
    	  san4.setEnabled(false);
      }
	}
	/**
	 * FrameTypeOne and FrameTypeTwo keep their results in static fields that outlive this
	 * activity; their destroy methods run after the activity's own teardown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		FrameTypeOne.destroy();
		FrameTypeTwo.destroy();
	}
	
	/**
	 * Back first closes the swatch list and brings the frame toolbar back; the activity is left
	 * only when that list is hidden. An open style panel does not catch Back.
	 */
	@Override
	public void onBackPressed() {
		if(layout_background_list.getVisibility()==View.VISIBLE ){
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_image_feature.setVisibility(View.GONE);
			layout_background_list.setVisibility(View.GONE);
			layout_frame_feature.startAnimation(moveUpAction);
		}else{
			super.onBackPressed();
		}
	}
	/**
	 * Done buttons of the style and background panels both hide the background panels and slide
	 * the frame toolbar back in; the style Done also hides the style panel.
	 */
	public void doActionChangeBackground(View v){
		int id = v.getId();
		switch (id) {
		case R.id.textDoneChangeStyle:
			layout_background_list.setVisibility(View.GONE);
			layout_background_parent.setVisibility(View.GONE);
			layout_style.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_frame_feature.startAnimation(moveUpAction);
			break;
		case R.id.textDoneChangeBG:
			layout_background_list.setVisibility(View.GONE);
			layout_background_parent.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_frame_feature.startAnimation(moveUpAction);
			break;
		}
	}
	/**
	 * Frame toolbar: Background opens the swatch list and Style opens the style buttons. Each
	 * hides the toolbar and the other panel, so one panel is visible at a time.
	 */
	public void doActionFrameFuture(View v) {
		int id = v.getId();
		if (id == R.id.textBackground) {
			layout_background_parent.setVisibility(View.VISIBLE);
			layout_background_list.setVisibility(View.VISIBLE);
			layout_frame_feature.setVisibility(View.GONE);
			layout_style.setVisibility(View.GONE);
		}
		if (id == R.id.textStyle) {
			layout_background_parent.setVisibility(View.GONE);
			layout_background_list.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.GONE);
			layout_style.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Image toolbar. Done returns to the frame toolbar, sets every label back to white and
	 * disables every image view so none stays active. Change opens the system gallery picker with
	 * the selected slot as request code, which onActivityResult uses to choose the cell.
	 */
	public void doActionImageFuture(View v) {
		int id = v.getId();
		if (id == R.id.textDoneImage) {
			layout_image_feature.setVisibility(View.GONE);
			layout_frame_feature.setVisibility(View.VISIBLE);
			layout_frame_feature.startAnimation(moveUpAction);
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
		}
		if (id == R.id.textChangeImage) {
			Intent intent = new Intent(
					Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, pictureSelected);
		}

	}

	/**
	 * Selecting slot N shows the image toolbar, marks label N green and the rest white, wiggles
	 * cell N, enables only image view N and stores N in pictureSelected. Each case repeats this
	 * with a different N; any other id only switches the panels.
	 */
	public void doActionChoiceImage(View v) {

		int id = v.getId();
		
		// The pulse is only a prompt before the first choice, so any tap stops it.
		pic1Text.clearAnimation();
		layout_background_parent.setVisibility(View.GONE);
		layout_image_feature.setVisibility(View.VISIBLE);
		layout_frame_feature.setVisibility(View.GONE);
		layout_image_feature.startAnimation(moveUpAction);
		
		layout_style.setVisibility(View.GONE);
		layout_background_list.setVisibility(View.GONE);
		
		switch (id) {
		case R.id.textPic1:
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.GREEN);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom1!=null){
				layoutCustom1.startAnimation(rotateAction);
			}
			if(san1!=null){
				san1.setEnabled(true);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
			
			pictureSelected = 1;
			break;
		case R.id.textPic2:
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.GREEN);
			}
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom2!=null){
				layoutCustom2.startAnimation(rotateAction);
			}
			
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(true);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
			
			pictureSelected = 2;
			break;
		case R.id.textPic3:
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.GREEN);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom3!=null){
				layoutCustom3.startAnimation(rotateAction);
			}
			
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(true);
			}
			if(san4!=null){
				san4.setEnabled(false);
			}
			pictureSelected = 3;
			break;
		case R.id.textPic4:
			if(pic4Text!=null){
				pic4Text.setTextColor(Color.GREEN);
			}
			if(pic2Text!=null){
				pic2Text.setTextColor(Color.WHITE);
			}
			if(pic3Text!=null){
				pic3Text.setTextColor(Color.WHITE);
			}
			if(pic1Text!=null){
				pic1Text.setTextColor(Color.WHITE);
			}
			if(layoutCustom4!=null){
				layoutCustom4.startAnimation(rotateAction);
			}
			
			if(san1!=null){
				san1.setEnabled(false);
			}
			if(san2!=null){
				san2.setEnabled(false);
			}
			if(san3!=null){
				san3.setEnabled(false);
			}
			if(san4!=null){
				san4.setEnabled(true);
			}
			
			pictureSelected = 4;
			break;
		}

	}

	/**
	 * Rebuilds the whole canvas for typeFrame and indexframeSelect. The width is 90% of the
	 * display width and the height is that width divided by ratio: a 1080 px display with ratio
	 * 1.5 gives 972 × 648. A ratio of 0 makes the float division infinite, and the int cast turns
	 * the height into Integer.MAX_VALUE.
	 */
	public void setupFrame() {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth =  (int)( ((float)display.getWidth())*0.9f);
		screenHeight = (int)( ((float)(display.getWidth())*0.9f/ratio));	
		// Removing all views drops the old canvas and its cells; images survive only through the
		// sanN fields, which each builder decodes again into the new cells at its end.
		rootLayout.removeAllViews();
		layoutSave = new FrameLayout(MainActivity.this);
		LayoutParams par1 = new LayoutParams(screenWidth, screenHeight);
		par1.gravity = Gravity.CENTER;
		layoutSave.setBackgroundColor(Color.WHITE);
		layoutSave.setLayoutParams(par1);
		rootLayout.addView(layoutSave);


		// Type 1 has one cell inset by screenWidth/40 on every side, with the width used for the
		// vertical inset too so the margin is even. At 972 × 648 the inset is 24 and the corners
		// are (24,24), (948,24), (948,624) and (24,624). Other indices add no cell for type 1.
		if(typeFrame == 1 && (indexframeSelect==1 || indexframeSelect ==2 )){
			List<Point> list1 = new ArrayList<Point>();
			list1.add(new Point(screenWidth/40, screenWidth/40));
			list1.add(new Point(screenWidth-screenWidth/40, screenWidth/40));
			list1.add(new Point(screenWidth-screenWidth/40, screenHeight-screenWidth/40));
			list1.add(new Point(screenWidth/40, screenHeight-screenWidth/40));
			layoutCustom1 = new CustomLayout(MainActivity.this, list1,
					Color.DKGRAY);
			layoutSave.addView(layoutCustom1);

			// A placed image is decoded again from its stored Uri for the new layout; slots
			// without a bitmap stay empty.
			if(san1!=null){
				if(san1.getBitmap()!=null){
					new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame,indexframeSelect, 1,san1.getStream()).execute();
				}
			}
		}
		
		// Types 2 and 3 have their own builders, which add to the layoutSave created above and so
		// must run after it.
		if(typeFrame==2){
			setUpFrame2();
		}
		if(typeFrame==3){
			setUpFrame3();
		}
		// Type 4: each branch makes four layers with Util.createLayer and passes their sizes to
		// CalulatorList.createListFour, whose lists are read in slot order. indexframeSelect must
		// be 1–8, since outside that range layout1 to layout4 stay null and the addView calls
		// below throw.
		if(typeFrame==4){
			FrameLayout layout1 = null;
			List<Point> list1 = new ArrayList<Point>();
			FrameLayout layout2 = null;
			List<Point> list2 = new ArrayList<Point>();
			FrameLayout layout3 = null;
			List<Point> list3 = new ArrayList<Point>();
			FrameLayout layout4 = null;
			List<Point> list4 = new ArrayList<Point>();
			if(indexframeSelect==1){
				// Four equal layers half as wide and half as tall as the canvas; at 972 × 648 each
				// is 486 × 324, and the first two arguments are ±243 and ±162.
				layout1 = Util.createLayer(MainActivity.this, -screenWidth/4, -screenHeight/4, screenWidth/2, screenHeight/2);
				int w1= screenWidth/2;
				int h1 = screenHeight/2;
				
				layout2 = Util.createLayer(MainActivity.this, screenWidth/4, -screenHeight/4, screenWidth/2, screenHeight/2);
				int w2= screenWidth/2;
				int h2 = screenHeight/2;
			
				layout3 = Util.createLayer(MainActivity.this, -screenWidth/4, screenHeight/4, screenWidth/2, screenHeight/2);
				int w3= screenWidth/2;
				int h3 = screenHeight/2;
				
				layout4 = Util.createLayer(MainActivity.this, screenWidth/4, screenHeight/4, screenWidth/2, screenHeight/2);
				int w4= screenWidth/2;
				int h4 = screenHeight/2;
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
			
			if(indexframeSelect==2){
				// One full-width layer 40% tall, then three layers a third wide and 60% tall; at
				// 972 × 648 these are 972 × 259 and 324 × 388.
				layout1 = Util.createLayer(MainActivity.this, 0, -(int)(screenHeight*0.3), screenWidth, (int)(screenHeight*0.4));
				int w1= screenWidth;
				int h1 = (int)(screenHeight*0.4);
				
				layout2 = Util.createLayer(MainActivity.this, -screenWidth/3, (int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
				int w2= screenWidth/3;
				int h2 = (int)(screenHeight*0.6);
			
				layout3 = Util.createLayer(MainActivity.this, 0,(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
				int w3= screenWidth/3;
				int h3 = (int)(screenHeight*0.6);
				
				layout4 = Util.createLayer(MainActivity.this, screenWidth/3,(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
				int w4= screenWidth/3;
				int h4 = (int)(screenHeight*0.6);
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
			
			if(indexframeSelect==3){
				// Same sizes as layout 2 with the sign of the second argument swapped on every
				// layer.
				layout1 = Util.createLayer(MainActivity.this, 0, (int)(screenHeight*0.3), screenWidth, (int)(screenHeight*0.4));
				int w1= screenWidth;
				int h1 = (int)(screenHeight*0.4);
				
				layout2 = Util.createLayer(MainActivity.this, -screenWidth/3, -(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
				int w2= screenWidth/3;
				int h2 = (int)(screenHeight*0.6);
			
				layout3 = Util.createLayer(MainActivity.this, 0,-(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
				int w3= screenWidth/3;
				int h3 = (int)(screenHeight*0.6);
				
				layout4 = Util.createLayer(MainActivity.this, screenWidth/3,-(int)(screenHeight*0.2), screenWidth/3, (int)(screenHeight*0.6));
				int w4= screenWidth/3;
				int h4 = (int)(screenHeight*0.6);
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
			
			if(indexframeSelect==4){
				// A layer 40% wide at full height and three layers 60% wide and a third tall;
				// layout 5 below uses the same sizes with the sign of the first argument swapped.
				layout1 = Util.createLayer(MainActivity.this, -(int)(screenWidth*0.3), 0, (int)(screenWidth*0.4), screenHeight*1);
				int w1= (int)(screenWidth*0.4);
				int h1 = screenHeight*1;
				
				layout2 = Util.createLayer(MainActivity.this, (int)(screenWidth*0.2), -screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
				int w2= (int)(screenWidth*0.6);
				int h2 = screenHeight/3;
			
				layout3 = Util.createLayer(MainActivity.this, (int)(screenWidth*0.2), 0, (int)(screenWidth*0.6), screenHeight/3);
				int w3= (int)(screenWidth*0.6);
				int h3 = screenHeight/3;
				
				layout4 = Util.createLayer(MainActivity.this, (int)(screenWidth*0.2),screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
				int w4= (int)(screenWidth*0.6);
				int h4 = screenHeight/3;
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
			
			if(indexframeSelect==5){
				layout1 = Util.createLayer(MainActivity.this, (int)(screenWidth*0.3), 0, (int)(screenWidth*0.4), screenHeight*1);
				int w1= (int)(screenWidth*0.4);
				int h1 = screenHeight*1;
				
				layout2 = Util.createLayer(MainActivity.this, -(int)(screenWidth*0.2), -screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
				int w2= (int)(screenWidth*0.6);
				int h2 = screenHeight/3;
			
				layout3 = Util.createLayer(MainActivity.this, -(int)(screenWidth*0.2), 0, (int)(screenWidth*0.6), screenHeight/3);
				int w3= (int)(screenWidth*0.6);
				int h3 = screenHeight/3;
				
				layout4 = Util.createLayer(MainActivity.this, -(int)(screenWidth*0.2), screenHeight/3, (int)(screenWidth*0.6), screenHeight/3);
				int w4= (int)(screenWidth*0.6);
				int h4 = screenHeight/3;
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
			
			if(indexframeSelect==6){
				// Two layers at 62.5% of the canvas and two at half. At 972 × 648 the larger ones
				// are 607 × 405 and their first two arguments are ∓182 and ∓121.
				layout1 = Util.createLayer(MainActivity.this, -(int)(screenWidth*0.1875), -(int)(screenHeight*0.1875), (int)(screenWidth*0.625), (int)(screenHeight*0.625));
				int w1= (int)(screenWidth*0.625);
				int h1 = (int)(screenHeight*0.625);
				
				layout2 = Util.createLayer(MainActivity.this, screenWidth/4, -screenHeight/4, screenWidth/2, screenHeight/2);
				int w2= screenWidth/2;
				int h2 = screenHeight/2;
			
				layout3 = Util.createLayer(MainActivity.this, (int)(screenWidth*0.1875), (int)(screenHeight*0.1875), (int)(screenWidth*0.625), (int)(screenWidth*0.625));
				int w3= (int)(screenWidth*0.625);
				int h3 = (int)(screenWidth*0.625);
				
				layout4 = Util.createLayer(MainActivity.this, -screenWidth/4, screenHeight/4, screenWidth/2, screenHeight/2);
				int w4= screenWidth/2;
				int h4 = screenHeight/2;
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
			
			if(indexframeSelect==7){
				// Sizes in thirds of the canvas; at 972 × 648 the layers are 324 × 324, 648 × 324,
				// 648 × 432 and 324 × 432.
				layout1 = Util.createLayer(MainActivity.this, -(screenWidth/3), -(screenHeight/4), screenWidth/3, screenHeight/2);
				int w1= screenWidth/3;
				int h1 = screenHeight/2;
				
				layout2 = Util.createLayer(MainActivity.this, (screenWidth*1/6), -screenHeight/4, screenWidth*2/3, screenHeight/2);
				int w2= screenWidth*2/3;
				int h2 = screenHeight/2;
			
				layout3 = Util.createLayer(MainActivity.this, -(screenWidth/6), screenHeight/6, screenWidth*2/3, screenHeight*2/3);
				int w3= screenWidth*2/3;
				int h3 = screenHeight*2/3;
				
				layout4 = Util.createLayer(MainActivity.this, screenWidth/3, screenHeight/6, screenWidth/3, screenHeight*2/3);
				int w4= screenWidth/3;
				int h4 = screenHeight*2/3;
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
			
			if(indexframeSelect==8){
				// Two full-width layers 60% tall and two half-width full-height layers, shifted by
				// a fifth of the height or a quarter of the width.
				layout1 = Util.createLayer(MainActivity.this, 0, -(screenHeight/5), screenWidth, (int)(screenHeight*0.6));
				int w1= screenWidth;
				int h1 = (int)(screenHeight*0.6);
				
				layout2 = Util.createLayer(MainActivity.this, (screenWidth*1/4), 0, screenWidth/2, screenHeight);
				int w2= screenWidth/2;
				int h2 = screenHeight;
			
				layout3 = Util.createLayer(MainActivity.this, 0, screenHeight/5, (screenWidth*1/1), (int)(screenHeight*0.6));
				int w3= screenWidth;
				int h3 = (int)(screenHeight*0.6);
				
				layout4 = Util.createLayer(MainActivity.this, -screenWidth/4, 0, screenWidth/2, screenHeight);
				int w4= screenWidth/2;
				int h4 = screenHeight;
				
				List<List<Point>> list = (CalulatorList.createListFour(indexframeSelect,w1,h1,w2,h2,w3,h3,w4,h4));
				list1 = list.get(0);
				list2 = list.get(1);
				list3 = list.get(2);
				list4 = list.get(3);
			}
		
			// Each cell is built from its own point list with its own color and placed in its
			// layer. Layers join the canvas in slot order, so a later slot draws above an earlier
			// one where they overlap.
			layoutCustom1 = new CustomLayout(MainActivity.this, list1,
					Color.DKGRAY);
			layout1.addView(layoutCustom1);
			layoutSave.addView(layout1);


			layoutCustom2 = new CustomLayout(MainActivity.this, list2,
					Color.GRAY);
			layoutSave.addView(layout2);
			layout2.addView(layoutCustom2);

			layoutCustom3 = new CustomLayout(MainActivity.this, list3,
					Color.LTGRAY);
			layoutSave.addView(layout3);
			layout3.addView(layoutCustom3);
			

			layoutCustom4 = new CustomLayout(MainActivity.this, list4,
					Color.GREEN);
			layoutSave.addView(layout4);
			layout4.addView(layoutCustom4);
			
			// Layouts 6 to 8 add a transparent outline with a white stroke screenWidth/100 wide (9
			// px at width 972). Its points are in canvas coordinates, and it is added after the
			// cells so it draws above all of them.
			if(indexframeSelect==6){
				ArrayList<Point> li = new ArrayList<Point>();
				li.add(new Point(0, screenHeight/2));
				li.add(new Point(screenWidth/4, screenHeight/2));
				li.add(new Point(screenWidth/2, screenHeight*3/4));
				li.add(new Point(screenWidth/2, screenHeight));
				li.add(new Point(screenWidth, screenHeight));
				li.add(new Point(screenWidth, screenHeight/2));
				li.add(new Point(screenWidth*3/4, screenHeight/2));
				li.add(new Point(screenWidth/2, screenHeight/4));
				li.add(new Point(screenWidth/2,0));
				li.add(new Point(screenWidth/2, screenHeight/4));
				li.add(new Point((int)(screenWidth*0.625), (int)(screenHeight*0.375)));
				li.add(new Point((int)(screenWidth*0.375), (int)(screenHeight*0.625)));
				li.add(new Point(screenWidth/4, screenHeight/2));

				cusbackground_extrax1 = new CustomLayout(MainActivity.this, li,
						Color.TRANSPARENT);
				cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
				layoutSave.addView(cusbackground_extrax1);
				
			}
			
			if(indexframeSelect==7){
				ArrayList<Point> li = new ArrayList<Point>();
				li.add(new Point(0, screenHeight/2+screenWidth/100));
				li.add(new Point(screenWidth/3, screenHeight/3));
				li.add(new Point(screenWidth/3, 0));
				li.add(new Point(screenWidth, 0));
				li.add(new Point(screenWidth, screenHeight*1/3-screenWidth/100));
				li.add(new Point(screenWidth*2/3, screenHeight*1/2));
				li.add(new Point(screenWidth*2/3, screenHeight));
				li.add(new Point(screenWidth*2/3, screenHeight*1/2));
				li.add(new Point(screenWidth*1/3, screenHeight*1/3));
				cusbackground_extrax1 = new CustomLayout(MainActivity.this, li,
						Color.TRANSPARENT);
				cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
				layoutSave.addView(cusbackground_extrax1);
			}
			
			if(indexframeSelect==8){
				ArrayList<Point> li = new ArrayList<Point>();
				li.add(new Point(0, screenHeight));
				li.add(new Point(screenWidth, 0));
				li.add(new Point(screenWidth/100, 0));
				li.add(new Point((int)(screenWidth*0.5*0.8), (int)(screenHeight*0.6)));
				li.add(new Point(0, screenHeight));
				li.add(new Point(screenWidth-screenWidth/100, screenHeight));
				li.add(new Point((int)(screenWidth*0.6), (int)(screenHeight*0.4)));
				cusbackground_extrax1 = new CustomLayout(MainActivity.this, li,
						Color.TRANSPARENT);
				cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
				layoutSave.addView(cusbackground_extrax1);
			}
			
			// Each slot decodes with its own number, so doInBackground reads the matching
			// FrameTypeFour bitmap.
			if(san1!=null){
				if(san1.getBitmap()!=null){
					new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame,indexframeSelect, 1,san1.getStream()).execute();
				}
			}
			if(san2!=null){
				if(san2.getBitmap()!=null){
					new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame,indexframeSelect, 2,san2.getStream()).execute();
				}
			}
			if(san3!=null){
				if(san3.getBitmap()!=null){
					new TaskSetFrame(MainActivity.this, layoutCustom3, typeFrame,indexframeSelect, 3,san3.getStream()).execute();
				}
			}
			if(san4!=null){
				if(san4.getBitmap()!=null){
					new TaskSetFrame(MainActivity.this, layoutCustom4, typeFrame,indexframeSelect, 4,san4.getStream()).execute();
				}
			}
		}
	}
	
	/**
	 * Three-slot builder with the same pattern as type 4: three layers, their sizes passed to
	 * CalulatorList.createListThree, and list i goes to cell i. indexframeSelect must be 1–13 or
	 * layout1 stays null.
	 */
	public void setUpFrame3() {
		FrameLayout layout1 = null;
		List<Point> list1 = new ArrayList<Point>();
		FrameLayout layout2 = null;
		List<Point> list2 = new ArrayList<Point>();
		FrameLayout layout3 = null;
		List<Point> list3 = new ArrayList<Point>();
		if(indexframeSelect==1){
			// Three full-width layers a third tall; at 972 × 648 each is 972 × 216, with second
			// arguments -216, 0 and 216.
			layout1 = Util.createLayer(MainActivity.this,0, -screenHeight/3, screenWidth, screenHeight/3);
			int w1= screenWidth;
			int h1 = screenHeight/3;
			
			layout2 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight/3);
			int w2= screenWidth;
			int h2 = screenHeight/3;
		
			layout3 = Util.createLayer(MainActivity.this, 0, screenHeight/3, screenWidth, screenHeight/3);
			int w3= screenWidth;
			int h3 = screenHeight/3;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==2){
			layout1 = Util.createLayer(MainActivity.this,0, -screenHeight/3, screenWidth, screenHeight/3);
			int w1= screenWidth;
			int h1 = screenHeight/3;
			
			// The middle layer is half as tall as the canvas (324 at height 648), while the outer
			// two are a third.
			layout2 = Util.createLayer(MainActivity.this,0, 0, (screenWidth), (screenHeight/2));
			int w2= (screenWidth);
			int h2 = (screenHeight/2);
		
			layout3 = Util.createLayer(MainActivity.this, 0, screenHeight/3, screenWidth, screenHeight/3);
			int w3= screenWidth;
			int h3 = screenHeight/3;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==3){
			layout1 = Util.createLayer(MainActivity.this,-screenWidth/4, 0, screenWidth/2, screenHeight);
			int w1= screenWidth/2;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,0, -screenHeight/4, (screenWidth), (screenHeight/2));
			int w2= (screenWidth);
			int h2 = (screenHeight/2);
		
			layout3 = Util.createLayer(MainActivity.this, 0, screenHeight/4, screenWidth, screenHeight/2);
			int w3= screenWidth;
			int h3 = screenHeight/2;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==4){
			layout1 = Util.createLayer(MainActivity.this,-screenWidth/4, 0, screenWidth/2, screenHeight);
			int w1= screenWidth/2;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,screenWidth/4, 0, (screenWidth/2), (screenHeight));
			int w2= (screenWidth/2);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, 0, -screenHeight/4, screenWidth, screenHeight/2);
			int w3= screenWidth;
			int h3 = screenHeight/2;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==5){
			layout1 = Util.createLayer(MainActivity.this,0, -screenHeight/4, screenWidth, screenHeight/2);
			int w1= screenWidth;
			int h1 = screenHeight/2;
			
			layout2 = Util.createLayer(MainActivity.this,0, screenHeight/4, (screenWidth), (screenHeight/2));
			int w2= (screenWidth);
			int h2 = (screenHeight/2);
		
			// The third layer is a square with sides of screenWidth/2, so its shape does not
			// change with the ratio.
			layout3 = Util.createLayer(MainActivity.this, 0, 0, screenWidth/2, screenWidth/2);
			int w3= screenWidth/2;
			int h3 = screenWidth/2;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==6){
			layout1 = Util.createLayer(MainActivity.this,0, -screenHeight/4, screenWidth, screenHeight/2);
			int w1= screenWidth;
			int h1 = screenHeight/2;
			
			layout2 = Util.createLayer(MainActivity.this,0, 0, (screenWidth), (screenHeight));
			int w2= (screenWidth);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, 0, screenHeight/4, screenWidth, screenHeight/2);
			int w3= screenWidth;
			int h3 = screenHeight/2;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==7){
			layout1 = Util.createLayer(MainActivity.this,-screenWidth/3, 0, screenWidth/3, screenHeight);
			int w1= screenWidth/3;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,0, 0, (screenWidth/3), (screenHeight));
			int w2= (screenWidth/3);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, screenWidth/3, 0, screenWidth/3, screenHeight);
			int w3= screenWidth/3;
			int h3 = screenHeight;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==8){
			layout1 = Util.createLayer(MainActivity.this,-screenWidth/4, 0, screenWidth/2, screenHeight);
			int w1= screenWidth/2;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,screenWidth/4, 0, (screenWidth/2), (screenHeight));
			int w2= (screenWidth/2);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, 0, -screenHeight/4, screenWidth, screenHeight/2);
			int w3= screenWidth;
			int h3 = screenHeight/2;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==9){
			layout1 = Util.createLayer(MainActivity.this,-screenWidth/4, 0, screenWidth/2, screenHeight);
			int w1= screenWidth/2;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,screenWidth/4, -screenHeight/4, (screenWidth/2), (screenHeight/2));
			int w2= (screenWidth/2);
			int h2 = (screenHeight/2);
		
			layout3 = Util.createLayer(MainActivity.this, screenWidth/4, screenHeight/4, screenWidth/2, screenHeight/2);
			int w3= screenWidth/2;
			int h3 = screenHeight/2;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==10){
			layout1 = Util.createLayer(MainActivity.this,-screenWidth/4, screenHeight/4, screenWidth/2, screenHeight/2);
			int w1= screenWidth/2;
			int h1 = screenHeight/2;
			
			layout2 = Util.createLayer(MainActivity.this,screenWidth/4, 0, (screenWidth/2), (screenHeight));
			int w2= (screenWidth/2);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, 0, -screenHeight/4, screenWidth, screenHeight/2);
			int w3= screenWidth;
			int h3 = screenHeight/2;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==11){
			layout1 = Util.createLayer(MainActivity.this,-screenWidth/4, 0, screenWidth/2, screenHeight);
			int w1= screenWidth/2;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,0, 0, (screenWidth/2), (screenHeight));
			int w2= (screenWidth/2);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, screenWidth/4, 0, screenWidth/2, screenHeight);
			int w3= screenWidth/2;
			int h3 = screenHeight;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==12){
			// Layouts 12 and 13 use identical layer sizes; the index passed to createListThree and
			// the outlines added below are what set them apart.
			layout1 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight);
			int w1= screenWidth;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,-screenWidth/4, 0, (screenWidth/2), (screenHeight));
			int w2= (screenWidth/2);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, screenWidth/4, 0, screenWidth/2, screenHeight);
			int w3= screenWidth/2;
			int h3 = screenHeight;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		if(indexframeSelect==13){
			layout1 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight);
			int w1= screenWidth;
			int h1 = screenHeight;
			
			layout2 = Util.createLayer(MainActivity.this,-screenWidth/4, 0, (screenWidth/2), (screenHeight));
			int w2= (screenWidth/2);
			int h2 = (screenHeight);
		
			layout3 = Util.createLayer(MainActivity.this, screenWidth/4, 0, screenWidth/2, screenHeight);
			int w3= screenWidth/2;
			int h3 = screenHeight;
			
			List<List<Point>> list = (CalulatorList.createListThree(indexframeSelect,w1,h1,w2,h2,w3,h3));
			list1 = list.get(0);
			list2 = list.get(1);
			list3 = list.get(2);
		}
		
		// Cells are placed as in the type 4 builder, in slot order.
		layoutCustom1 = new CustomLayout(MainActivity.this, list1,
				Color.DKGRAY);
		layout1.addView(layoutCustom1);
		layoutSave.addView(layout1);


		layoutCustom2 = new CustomLayout(MainActivity.this, list2,
				Color.GRAY);
		layoutSave.addView(layout2);
		layout2.addView(layoutCustom2);

		layoutCustom3 = new CustomLayout(MainActivity.this, list3,
				Color.LTGRAY);
		layoutSave.addView(layout3);
		layout3.addView(layoutCustom3);
		
		// Outline of the centered square: x from 0.25 to 0.75 of the width, y at half the height ±
		// a quarter of the width. At 972 × 648 that is x 243 to 729 and y 81 to 567.
		if(indexframeSelect==5){
			ArrayList<Point> li = new ArrayList<Point>();
			li.add(new Point((int)(screenWidth*0.25), (int)(0.5*screenHeight-screenWidth*0.25)));
			li.add(new Point((int)(screenWidth*0.75),(int)( 0.5*screenHeight-screenWidth*0.25)));
			li.add(new Point((int)(screenWidth*0.75), (int)(0.5*screenHeight+screenWidth*0.25)));
			li.add(new Point((int)(screenWidth*0.25), (int)(0.5*screenHeight+screenWidth*0.25)));
			cusbackground_extrax1 = new CustomLayout(MainActivity.this, li,
					Color.TRANSPARENT);
			cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
			layoutSave.addView(cusbackground_extrax1);
			
		}
		
		// Cell 2's point list is reused as an outline added straight to the canvas. A second
		// outline lies on the right, built from w = half the canvas width at x = screenWidth −
		// w·k; at width 972, w is 486 and k = 0.2 gives x 875.
		if(indexframeSelect==12){
			cusbackground_extrax1 = new CustomLayout(MainActivity.this, list2,
					Color.TRANSPARENT);
			cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
			layoutSave.addView(cusbackground_extrax1);
			
			ArrayList<Point> li = new ArrayList<Point>();
			int w  = (int)(screenWidth*0.5);
			int h = screenHeight;
			li.add(new Point(screenWidth-(int)(w*0.2), (int)(h*0.2)));
			li.add(new Point(screenWidth-(int)(w*0.9),(int)( h*0.1)));
			li.add(new Point(screenWidth-(int)(w*0.9), (int)(h*0.9)));
			li.add(new Point(screenWidth-(int)(w*0.2), (int)(h*0.8)));
			cusbackground_extrax2 = new CustomLayout(MainActivity.this, li,
					Color.TRANSPARENT);
			cusbackground_extrax2.setStroke(screenWidth/100, Color.WHITE);
			layoutSave.addView(cusbackground_extrax2);
		
		}
		
		if(indexframeSelect==13){
			cusbackground_extrax1 = new CustomLayout(MainActivity.this, list2,
					Color.TRANSPARENT);
			cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
			layoutSave.addView(cusbackground_extrax1);
			ArrayList<Point> li = new ArrayList<Point>();
			int w  = (int)(screenWidth*0.5);
			int h = screenHeight;
			li.add(new Point(screenWidth-(int)(w*0.2), (int)(h*0.2)));
			li.add(new Point(screenWidth-(int)(w*0.55),(int)( h*0.1)));
			li.add(new Point(screenWidth-(int)(w*0.975), (int)(h*0.2)));
			li.add(new Point(screenWidth-(int)(w*0.975), (int)(h*0.9)));
			li.add(new Point(screenWidth-(int)(w*0.2), (int)(h*0.7)));
			cusbackground_extrax2 = new CustomLayout(MainActivity.this, li,
					Color.TRANSPARENT);
			cusbackground_extrax2.setStroke(screenWidth/100, Color.WHITE);
			layoutSave.addView(cusbackground_extrax2);
		
		}
		
		
		// Only three slots are decoded again, since type 3 has no fourth cell.
		if(san1!=null){
			if(san1.getBitmap()!=null){
				new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame,indexframeSelect, 1,san1.getStream()).execute();
			}
		}
		if(san2!=null){
			if(san2.getBitmap()!=null){
				new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame,indexframeSelect, 2,san2.getStream()).execute();
			}
		}
		if(san3!=null){
			if(san3.getBitmap()!=null){
				new TaskSetFrame(MainActivity.this, layoutCustom3, typeFrame,indexframeSelect, 3,san3.getStream()).execute();
			}
		}
	
	}
	
	/**
	 * Two-slot builder; its point lists are written inline and not taken from CalulatorList, with
	 * outer edges inset by screenWidth/50. indexframeSelect must be 1–5 or layout1 stays null.
	 */
	public void setUpFrame2() {
		FrameLayout layout1 = null;
		List<Point> list1 = new ArrayList<Point>();
		FrameLayout layout2 = null;
		List<Point> list2 = new ArrayList<Point>();

		// Top and bottom halves. Outer edges are inset by screenWidth/50 and each inner edge by
		// screenWidth/100, so the gap between the cells is close to the outer margin: at width 972
		// the margin is 19 and the gap 9 + 9 = 18.
		if(indexframeSelect==1){
			layout1 = Util.createLayer(MainActivity.this,0, -screenHeight/4, screenWidth, screenHeight/2);
			int w= screenWidth;
			int h = screenHeight/2;
			list1.add(new Point(screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, h-screenWidth/100));
			list1.add(new Point(screenWidth/50, h-screenWidth/100));
			
			layout2 = Util.createLayer(MainActivity.this,0, screenHeight/4, screenWidth, screenHeight/2);
			w= screenWidth;
			h = screenHeight/2;
			list2 = new ArrayList<Point>();
			list2.add(new Point(screenWidth/50, screenWidth/100));
			list2.add(new Point(w-screenWidth/50, screenWidth/100));
			list2.add(new Point(w-screenWidth/50, h-screenWidth/50));
			list2.add(new Point(screenWidth/50, h-screenWidth/50));
		}
		
		// Both layers cover the whole canvas, and the two triangles share the diagonal from the
		// top-left inset corner to the bottom-right one: list1 lies below it and list2 above it.
		if(indexframeSelect==2){
			layout1 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight);
			int w= screenWidth;
			int h = screenHeight;
			list1 = new ArrayList<Point>();
			list1.add(new Point(screenWidth/50, screenWidth/50));
			list1.add(new Point(screenWidth/50, h-screenWidth/50));
			list1.add(new Point(w-screenWidth/50, h-screenWidth/50));
			
			layout2 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight);
			w= screenWidth;
			h = screenHeight;
			list2 = new ArrayList<Point>();
			list2.add(new Point(screenWidth/50, screenWidth/50));
			list2.add(new Point(w-screenWidth/50, screenWidth/50));
			list2.add(new Point(w-screenWidth/50, h-screenWidth/50));
		}
		
		// Cell 1 fills the canvas. Cell 2 is a diamond with its points at the inset edge midpoints
		// of a layer two thirds the canvas size, which at 972 × 648 is 648 × 432.
		if(indexframeSelect==3){
			layout1 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight);
			int w= screenWidth;
			int h = screenHeight;
			list1 = new ArrayList<Point>();
			list1.add(new Point(screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, h-screenWidth/50));
			list1.add(new Point(screenWidth/50, h-screenWidth/50));
			
			layout2 = Util.createLayer(MainActivity.this,0, 0, (int)(screenWidth/1.5f), (int)(screenHeight/1.5));
			w= (int)(screenWidth/1.5f);
			h =(int) (screenHeight/1.5f);
			list2 = new ArrayList<Point>();
			list2.add(new Point(screenWidth/50, h/2));
			list2.add(new Point(w/2, screenWidth/50+0));
			list2.add(new Point(w-screenWidth/50, h/2));
			list2.add(new Point(w/2, h-screenWidth/50));
		}
		
		// Cell 1 is the top half with a V-shaped lower edge whose lowest point is in the middle.
		// Cell 2's layer is 70% tall and its top edge dips to h/4 in the middle, with side points
		// at y = w/10; at 972 × 648 the layer is 972 × 453 and those points sit at y 97.
		if(indexframeSelect==4){
			layout1 = Util.createLayer(MainActivity.this,0, -screenHeight/4, screenWidth, screenHeight/2);
			int w= screenWidth;
			int h = screenHeight/2;
			list1 = new ArrayList<Point>();
			list1.add(new Point(screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, h-h/4));
			list1.add(new Point(w/2, h-screenWidth/50));
			list1.add(new Point(screenWidth/50, h-h/4));
			
			layout2 = Util.createLayer(MainActivity.this,0, (int)(screenHeight*0.15), (int)(screenWidth), (int)(screenHeight*0.7));
			w= screenWidth;
			h = (int)(screenHeight*0.7f);
			list2 = new ArrayList<Point>();
			list2.add(new Point(screenWidth/50, w/10));
			list2.add(new Point(w/2, h/4+screenWidth/50));
			list2.add(new Point(w-screenWidth/50, w/10));
			list2.add(new Point(w-screenWidth/50, h-screenWidth/50));
			list2.add(new Point(screenWidth/50, h-screenWidth/50));
		}
		
		// Cell 1 fills the canvas and cell 2 is an eight-point shape in a full-size layer; the
		// same eight points are repeated below as a stroked outline so the shape has a visible
		// edge.
		if(indexframeSelect==5){
			layout1 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight);
			int w= screenWidth;
			int h = screenHeight;
			list1 = new ArrayList<Point>();
			list1.add(new Point(screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, screenWidth/50));
			list1.add(new Point(w-screenWidth/50, h-screenWidth/50));
			list1.add(new Point(screenWidth/50, h-screenWidth/50));
			
			layout2 = Util.createLayer(MainActivity.this,0, 0, screenWidth, screenHeight);
			w= screenWidth;
			h = screenHeight;
			list2 = new ArrayList<Point>();
			
			list2.add(new Point(w/6, (int)(h/3.5)));
			list2.add(new Point((int)(w/3.5), h/6));
			list2.add(new Point( w/2, h/4));
			list2.add(new Point(w-(int)(w/3.5), h/6));
			list2.add(new Point(w-w/6, (int)(h/3.5)));
			list2.add(new Point(w-w/6, (int)(2.2*h/4)));
			list2.add(new Point(w/2, (int)(h*0.8)));
			list2.add(new Point(w/6, (int)(2.2*h/4)));
		}
		
		layoutCustom1 = new CustomLayout(MainActivity.this, list1,
				Color.DKGRAY);
		layout1.addView(layoutCustom1);
		layoutSave.addView(layout1);

		layoutCustom2 = new CustomLayout(MainActivity.this, list2,
				Color.GRAY);
		layoutSave.addView(layout2);
		layout2.addView(layoutCustom2);
		
		if(indexframeSelect==5){
			int w= screenWidth;
			int h = screenHeight;
			ArrayList<Point> li = new ArrayList<Point>();
			li.add(new Point(w/6, (int)(h/3.5)));
			li.add(new Point((int)(w/3.5), h/6));
			li.add(new Point( w/2, h/4));
			li.add(new Point(w-(int)(w/3.5), h/6));
			li.add(new Point(w-w/6, (int)(h/3.5)));
			li.add(new Point(w-w/6, (int)(2.2*h/4)));
			li.add(new Point(w/2, (int)(h*0.8)));
			li.add(new Point(w/6, (int)(2.2*h/4)));
			
			cusbackground_extrax1 = new CustomLayout(MainActivity.this, li,
					Color.TRANSPARENT);
			
			cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
			layoutSave.addView(cusbackground_extrax1);	
		}
		// Outline of layout 3's diamond in canvas coordinates, at 18% and 82% of each dimension.
		// At 972 × 648 the points have x 174 and 797 and y 116 and 531.
		if(indexframeSelect==3){
			ArrayList<Point> li = new ArrayList<Point>();
			li.add(new Point((int)(screenWidth*0.18), screenHeight/2));
			li.add(new Point(screenWidth/2, (int)(screenHeight*0.18)));
			li.add(new Point((int)(screenWidth*0.82), screenHeight/2));
			li.add(new Point(screenWidth*1/2, (int)(screenHeight*0.82)));
			
			cusbackground_extrax1 = new CustomLayout(MainActivity.this, li,
					Color.TRANSPARENT);
			
			cusbackground_extrax1.setStroke(screenWidth/100, Color.WHITE);
			layoutSave.addView(cusbackground_extrax1);	
		}
		if(san1!=null){
			if(san1.getBitmap()!=null){
				new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame,indexframeSelect, 1,san1.getStream()).execute();
			}
		}
		if(san2!=null){
			if(san2.getBitmap()!=null){
				new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame,indexframeSelect, 2,san2.getStream()).execute();
			}
		}
	}

	/**
	 * Fills the swatch strip with 17 color buttons. The strip is half the canvas width and
	 * screenWidth/8 tall, which replaces the full width set in initStyleFrame because this runs
	 * later in onCreate.
	 */
	public void initBackground() {
		layout_background_list.removeAllViews();
		LayoutParams lp = new LayoutParams((int) (screenWidth * 0.5),
				screenWidth / 8);
		layout_background_list.setLayoutParams(lp);
		layout_background_list.addView(addStyleButtonBackground(Color.WHITE));
		layout_background_list.addView(addStyleButtonBackground(Color.BLACK));
		layout_background_list.addView(addStyleButtonBackground(Color.GRAY));
		layout_background_list.addView(addStyleButtonBackground(Color.CYAN));
		layout_background_list.addView(addStyleButtonBackground(Color.RED));
		layout_background_list.addView(addStyleButtonBackground(Color.MAGENTA));
		layout_background_list.addView(addStyleButtonBackground(Color.YELLOW));
		layout_background_list.addView(addStyleButtonBackground(Color.BLUE));
		layout_background_list.addView(addStyleButtonBackground(Color.DKGRAY));
		layout_background_list.addView(addStyleButtonBackground(Color.LTGRAY));
		layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#dddddd")));
		layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#ffddc7")));
		layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#999999")));
		layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#b8a3b9")));
		layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#595959")));
		layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#ff7373")));
		layout_background_list.addView(addStyleButtonBackground(Color.parseColor("#4fbbe0")));
	}
	
	/**
	 * Style picker: the container is half the canvas width and the buttons are screenWidth/8 tall.
	 * Types 1 to 4 get 2, 5, 13 and 8 buttons, each passing its index to addStyleButton, which
	 * covers the index ranges the builders accept. Icons are asset files whose names start with
	 * the type number.
	 */
	public void initStyleFrame() {
		
     LayoutParams lp = new LayoutParams((int)(screenWidth*0.5), screenWidth/8);
      layout_style_contain.setLayoutParams(lp);
      
      LayoutParams lp1 = new LayoutParams(screenWidth*1, screenWidth/8);
      layout_background_list.setLayoutParams(lp1);
      
      if(typeFrame == 1){
	      layout_style_contain.removeAllViews();
	      Button btn1 = addStyleButton("1_icon_background1.png",1);
	      layout_style_contain.addView(btn1);
	      Button btn2 = addStyleButton("1_icon_background2.png",2);
	      layout_style_contain.addView(btn2);
      }
      
      if(typeFrame == 2){
	      Button btn1 = addStyleButton("2_icon_background1.png",1);
	      layout_style_contain.addView(btn1);
	      Button btn2 = addStyleButton("2_icon_background2.png",2);
	      layout_style_contain.addView(btn2);
	      Button btn3 = addStyleButton("2_icon_background3.png",3);
	      layout_style_contain.addView(btn3);
	      Button btn4 = addStyleButton("2_icon_background4.png",4);
	      layout_style_contain.addView(btn4);
	      Button btn5 = addStyleButton("2_icon_background5.png",5);
	      layout_style_contain.addView(btn5);
      }
      
      if(typeFrame == 3){
	      Button btn1 = addStyleButton("3_icon_background1.png",1);
	      layout_style_contain.addView(btn1);
	      Button btn2 = addStyleButton("3_icon_background2.png",2);
	      layout_style_contain.addView(btn2);
	      Button btn3 = addStyleButton("3_icon_background3.png",3);
	      layout_style_contain.addView(btn3);
	      Button btn4 = addStyleButton("3_icon_background4.png",4);
	      layout_style_contain.addView(btn4);
	      Button btn5 = addStyleButton("3_icon_background5.png",5);
	      layout_style_contain.addView(btn5);
	      Button btn6 = addStyleButton("3_icon_background6.png",6);
	      layout_style_contain.addView(btn6);
	      Button btn7 = addStyleButton("3_icon_background7.png",7);
	      layout_style_contain.addView(btn7);
	      Button btn8 = addStyleButton("3_icon_background8.png",8);
	      layout_style_contain.addView(btn8);
	      Button btn9 = addStyleButton("3_icon_background9.png",9);
	      layout_style_contain.addView(btn9);
	      Button btn10 = addStyleButton("3_icon_background10.png",10);
	      layout_style_contain.addView(btn10);
	      Button btn11 = addStyleButton("3_icon_background11.png",11);
	      layout_style_contain.addView(btn11);
	      Button btn12 = addStyleButton("3_icon_background12.png",12);
	      layout_style_contain.addView(btn12);
	      Button btn13 = addStyleButton("3_icon_background13.png",13);
	      layout_style_contain.addView(btn13);
      }
      
      if(typeFrame == 4){
	      layout_style_contain.removeAllViews();
	      Button btn1 = addStyleButton("4_icon_background1.png",1);
	      layout_style_contain.addView(btn1);
	      Button btn2 = addStyleButton("4_icon_background2.png",2);
	      layout_style_contain.addView(btn2);
	      Button btn3 = addStyleButton("4_icon_background3.png",3);
	      layout_style_contain.addView(btn3);
	      Button btn4 = addStyleButton("4_icon_background4.png",4);
	      layout_style_contain.addView(btn4);
	      Button btn5 = addStyleButton("4_icon_background5.png",5);
	      layout_style_contain.addView(btn5);
	      Button btn6 = addStyleButton("4_icon_background6.png",6);
	      layout_style_contain.addView(btn6);
	      Button btn7 = addStyleButton("4_icon_background7.png",7);
	      layout_style_contain.addView(btn7);
	      Button btn8 = addStyleButton("4_icon_background8.png",8);
	      layout_style_contain.addView(btn8);
      }
	}
	
	/**
	 * Sends a picked image to the cell of the slot in requestCode (1–4) and starts decoding it. A
	 * cancelled pick, a null intent or a missing Uri does nothing, and a requestCode of 0 matches
	 * no branch; super is called in every case.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (data != null) {
				if (data.getData() != null) {
					if (requestCode == 1) {
						new TaskSetFrame(MainActivity.this, layoutCustom1, typeFrame,indexframeSelect, 1,data.getData()).execute();
	                }
					if (requestCode == 2) {
						new TaskSetFrame(MainActivity.this, layoutCustom2, typeFrame,indexframeSelect, 2,data.getData()).execute();
	                }
					if (requestCode == 3) {
						new TaskSetFrame(MainActivity.this, layoutCustom3, typeFrame,indexframeSelect, 3,data.getData()).execute();
	                }
					if(requestCode == 4){
						new TaskSetFrame(MainActivity.this, layoutCustom4, typeFrame,indexframeSelect, 4,data.getData()).execute();
	                }
				}
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Decodes a picked image off the UI thread and puts it in a cell. The bitmap is read from
	 * static fields of the FrameType classes after prepareImage, so tasks that run at the same
	 * time for the same slot share those fields.
	 */
	public class TaskSetFrame extends AsyncTask<Void, Void, Void> {
		/**
		 * Cell that receives the decoded image; numberPic is the slot 1–4 and type the frame's
		 * slot count, which together choose the static bitmap to read.
		 */
		CustomLayout parentLayout = null;
		int numberPic;
		int type;
		Context context;
		Bitmap bitmap;
		Uri stream;
		public ProgressDialog showLoading;
		int indexFrame;
		public TaskSetFrame(Context context, CustomLayout parentLayout, int type,int indexFrame, int numberPic, Uri stream) {
			this.parentLayout = parentLayout;
			this.numberPic = numberPic;
			this.type = type;
			this.context = context;
			this.stream = stream;
			this.indexFrame = indexFrame;
		}

		/**
		 * The dialog is shown on the UI thread before the background work and cannot be cancelled,
		 * so the user cannot act while decoding runs.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showDialog();
		}
		/**
		 * Runs on the UI thread. A null bitmap, from a failed decode or from a type or slot that
		 * no branch handles, gives a toast and closes the dialog with the cell untouched.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (bitmap == null) {
				Toast.makeText(context, "Can't select picture", Toast.LENGTH_SHORT)
						.show();
				showLoading.dismiss();
			} else {
				// Clearing the cell first means it holds at most one image view.
				parentLayout.removeAllViews();
				if (numberPic == 1) {
					// The new view replaces sanN, and the Uri is stored in it so setupFrame can
					// decode the image again after a layout change.
					san1 = new SandboxView(context, bitmap,
							0, "", 0, null);
					san1.setStreamBitmap(stream);
					parentLayout.addView(san1);
				}
				if (numberPic == 2) {
					san2 = new SandboxView(context, bitmap,
							0, "", 0, null);
					san2.setStreamBitmap(stream);
					parentLayout.addView(san2);
				}
				if (numberPic == 3) {
					san3 = new SandboxView(context, bitmap,
							0, "", 0, null);
					san3.setStreamBitmap(stream);
					parentLayout.addView(san3);
				}
				if (numberPic ==4) {
					san4 = new SandboxView(
							context, bitmap, 0, "", 0, null);
					san4.setStreamBitmap(stream);
					parentLayout.addView(san4);
				}
				parentLayout.invalidate();
				showLoading.dismiss();
			}

		}

		/**
		 * Runs on a worker thread. prepareImage for the frame type decodes the Uri, and the result
		 * is then read from that class's static field for this slot; bitmap stays null when type
		 * or slot matches no branch.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			if (type == 1) {
				FrameTypeOne.prepareImage(context, type, 1, stream);
				bitmap = FrameTypeOne.bitmap;
			}
			if (type == 2) {
				FrameTypeTwo.prepareImage(context, indexFrame, numberPic, stream);
				if (numberPic == 1) {
					bitmap = FrameTypeTwo.bitmap1;
				}
				if (numberPic == 2) {
					bitmap = FrameTypeTwo.bitmap2;
				}
			}
			if (type == 3) {
				FrameTypeThree.prepareImage(context,indexFrame, numberPic, stream);
				if (numberPic == 1) {
					bitmap = FrameTypeThree.bitmap1;
				}
				if (numberPic == 2) {
					bitmap = FrameTypeThree.bitmap2;
				}
				if (numberPic == 3) {
					bitmap = FrameTypeThree.bitmap3;
				}
			}
			if (type == 4) {
				FrameTypeFour.prepareImage(context,indexFrame,numberPic, stream);
				if (numberPic == 1) {
					bitmap = FrameTypeFour.bitmap1;
				}
				if (numberPic == 2) {
					bitmap = FrameTypeFour.bitmap2;
				}
				if (numberPic == 3) {
					bitmap = FrameTypeFour.bitmap3;
				}
				if (numberPic == 4) {
					bitmap = FrameTypeFour.bitmap4;
				}
			}
			
			return null;
		}
		/**
		 * The dialog is created once per task on first use and reused after that.
		 */
		public void showDialog(){
			if(showLoading == null){
				showLoading = new ProgressDialog(context);
				showLoading.setCancelable(false);
			}
			showLoading.show();
		}
	}

	/**
	 * Builds a style button shaped like its icon: height screenWidth/8 and width scaled by f =
	 * icon width / icon height. At width 972 a 200 × 300 icon gives f ≈ 0.667 and an 81 × 121
	 * button. The click sets the layout index, uses f as the new canvas ratio and rebuilds the
	 * canvas.
	 */
	public Button addStyleButton(String linkicon, final int indexFrame) {
		Button btn1 = new Button(this);
    	Bitmap icon = Util.getBitmapFromAsset(getApplicationContext(), linkicon);
    	final float f = (float)icon.getWidth()/icon.getHeight();
    	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)(screenWidth*f/8f), screenWidth/8);
    	lp.setMargins(10, 10, 10, 10); 
    	lp.gravity = Gravity.CENTER;
    	btn1.setLayoutParams(lp); 
    	BitmapDrawable bdrawable = new BitmapDrawable(icon);
    	// setBackground(Drawable) exists only from API 16 (Jelly Bean); older versions use
    	// setBackgroundDrawable.
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
    		btn1.setBackground(bdrawable);
    	} else {
    		btn1.setBackgroundDrawable(bdrawable);
    	}
    	btn1.setOnClickListener(new OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				Toast.makeText(MainActivity.this, ""+indexFrame, Toast.LENGTH_SHORT).show();
 				indexframeSelect = indexFrame;
 				ratio = f;
 				// The rebuild decodes any placed images again into the new cells.
 				setupFrame();
 			}
 		});
		return btn1;
	}
	
	/**
	 * A square swatch 10% of the canvas width. Its click sets the canvas background, wiggles the
	 * canvas and restrokes any outlines with the same color so the separators keep matching the
	 * background.
	 */
	public Button addStyleButtonBackground(final int color) {
		Button btn1 = new Button(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int)(screenWidth*0.1), (int)(screenWidth*0.1));
		lp.setMargins(10, 10, 10, 10); 
		lp.gravity = Gravity.CENTER;
		btn1.setBackgroundColor(color);
		btn1.setLayoutParams(lp); 
		btn1.setOnClickListener(new OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				layoutSave.setBackgroundColor(color);
				layoutSave.startAnimation(rotateAction);
				 if(cusbackground_extrax1!=null){
					 cusbackground_extrax1.setStroke(screenWidth/100, color);
	                }
				 if(cusbackground_extrax2!=null){
					 cusbackground_extrax2.setStroke(screenWidth/100, color);
	                }
 			}
 		});
		return btn1;
	}
	
	/**
	 * Save renders layoutSave to a bitmap on the UI thread and hands it to SaveThread, so the
	 * capture shows the canvas as it is at the tap; Back closes the editor.
	 */
	public void doActionSaveAndBack(View v){
		int id = v.getId();
		if(id==R.id.textSave){
		    new SaveThread(Util.getBitmapFromView(layoutSave), true).execute();
		}
		
		if(id==R.id.textBack){
			finish();
		}
	}
	
	/**
	 * Writes the captured bitmap in the background behind a dialog that cannot be cancelled, then
	 * opens SaveActivity with the saved path. linkSave stays "" when saving fails, and then
	 * nothing is opened.
	 */
	public class SaveThread extends AsyncTask<Void, Void, Void>{
    
		public ProgressDialog showLoading;
		Bitmap bitmap;
		private boolean share;
        private String linkSave = "";
        public SaveThread(Bitmap bitmap, boolean share){
        	this.bitmap = bitmap;
        	this.share = share;
        }
        
        public void showDialog(){
			if(showLoading == null){
				showLoading = new ProgressDialog(MainActivity.this);
				showLoading.setCancelable(false);
			}
			showLoading.show();
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showDialog();
		}
		@Override
		protected Void doInBackground(Void... params) {
			linkSave = savePhoto(bitmap);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			showLoading.dismiss();
			// An empty path means savePhoto failed, so the editor stays open with no message.
			if(!linkSave.equals("")){
				Intent in = new Intent(MainActivity.this, SaveActivity.class);
				in.putExtra("linksave", linkSave);
				startActivity(in);
			}
		}
		}
	
	/**
	 * Writes the bitmap as a JPEG at quality 100 to a fixed folder under external storage and
	 * returns the file's path, or "" if anything throws. mkdir creates only that one level and its
	 * result is ignored, so a folder that already exists is fine.
	 */
	public String savePhoto(Bitmap bmp) {
		File imageFileFolder = new File(Environment.getExternalStorageDirectory(), "SOUTMAG");
		imageFileFolder.mkdir();
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH counts from zero and fromInt pads each field to two digits. For example,
		// March 5, 14:07:09 gives "0205" + year + "140709".
		String date = ""
				+ fromInt(c.get(Calendar.MONTH))
				+ fromInt(c.get(Calendar.DAY_OF_MONTH))
				+fromInt(c.get(Calendar.YEAR))
				+fromInt(c.get(Calendar.HOUR_OF_DAY))
				+ fromInt(c.get(Calendar.MINUTE))
				+ fromInt(c.get(Calendar.SECOND));
		// Names have one-second resolution, so two saves in the same second reuse the name and the
		// later write replaces the earlier file.
		File imageFileName = new File(imageFileFolder, date + ".jpg");
		// try-with-resources closes the stream even on failure; the scan request is sent after the
		// data has been flushed.
		try (FileOutputStream out = new FileOutputStream(imageFileName)) {
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			scanPhoto(imageFileName.toString());
			return imageFileName.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Pads values below 10 to two digits: 7 gives "07", 12 gives "12", and a four-digit year is
	 * unchanged.
	 */
	public String fromInt(int val) {
		return (val < 10 ? "0" : "") + val;
	}

	/**
	 * Makes the new file visible to the media store. From KitKat on, a scan request for that one
	 * file is sent; before that, a MEDIA_MOUNTED broadcast for the whole external storage root.
	 */
	public void scanPhoto(String imageFileName) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(imageFileName);
			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			this.sendBroadcast(mediaScanIntent);
		} else {
			sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_MOUNTED,
					Uri.parse("file://" + Environment.getExternalStorageDirectory())));
		}
	}

	
}
