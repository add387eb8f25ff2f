/*
 * Full-screen start menu. onCreate stores the display size in the public statics widthScreen and
 * heightScreen, which SaveActivity also reads for its layout, then builds a white band holding
 * three buttons, plus a logo above it, all sized as fractions of that size. The buttons open the
 * classic frame list, the magazine list and a store developer page; the logo opens this app's
 * store page. Back opens an exit dialog instead of closing the activity.
 */
package com.ralraria.photocamera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lib.photo.Util;

public class MainMenu extends Activity {

    FrameLayout mainLayout;
    TranslateAnimation moveListImageAn;
    /**
     * Both stay 0 until this onCreate runs, so other activities that size views from them get zero
     * sizes before that.
     */
    public static float widthScreen;
    public static float heightScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, which is why the title is removed
        // here and not after the layout is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_menu);


        Display display = getWindowManager().getDefaultDisplay();
        // Float copies of the display's pixel size, used below for every position and size.
        widthScreen = display.getWidth(); // deprecated
        heightScreen = display.getHeight(); // deprecated

        // The slide spans 2.8 screen widths to the left, so a 1080 px wide screen gives -3024 px
        // per pass.
        moveListImageAn = new TranslateAnimation(0, -(int) (widthScreen * 2.8), 0, 0);
        moveListImageAn.setRepeatMode(Animation.REVERSE); //这个参数表示动画的播放是只播放一次还是重复播放，可以是REVERSE（反向）和RESTART（重新开始）
        moveListImageAn.setRepeatCount(Animation.INFINITE); //这个是动画的重复次数，无限次的话就直接设置为Animation.INFINITE
        moveListImageAn.setDuration(20000); //重复一次的时间是20000毫秒，20秒
        mainLayout = (FrameLayout) findViewById(R.id.main_layout);
        mainLayout.setBackgroundResource(R.drawable.background_menu);

        // The three buttons are children of this white layer, not of mainLayout; the layer is the
        // full width by 30% of the height.
        FrameLayout layout1 = Util.createLayer(this, 0, (int) (heightScreen * 0.35), (int) widthScreen, (int) (heightScreen * 0.3));
        layout1.setBackgroundColor(Color.parseColor("#ffffff"));
        mainLayout.addView(layout1);

        // Each button is 26% of the width on both sides, so it stays square, and the three get
        // horizontal values of -30%, 0 and +30% of the width.
        Button classic = Util.createImageViewButton(this, (int) (-widthScreen * 0.3), -(int) (heightScreen * 0.0), (int) (widthScreen * 0.26), (int) (widthScreen * 0.26));
        classic.setBackgroundResource(R.drawable.icon_classic);
        classic.setText(R.string.classic);
        layout1.addView(classic);

        Button magazine = Util.createImageViewButton(this, (int) (-widthScreen * 0.0), -(int) (heightScreen * 0.0), (int) (widthScreen * 0.26), (int) (widthScreen * 0.26));
        magazine.setBackgroundResource(R.drawable.icon_magazine);
        magazine.setText(R.string.magazine);
        layout1.addView(magazine);

        Button more = Util.createImageViewButton(this, (int) (widthScreen * 0.3), -(int) (heightScreen * 0.0), (int) (widthScreen * 0.26), (int) (widthScreen * 0.26));
        more.setBackgroundResource(R.drawable.icon_more);
        more.setText(R.string.more);
        layout1.addView(more);


        classic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainMenu stays on the back stack, so pressing Back in the list returns here.
                Intent in = new Intent(MainMenu.this, ListFrameActivity.class);
                startActivity(in);
            }
        });

        magazine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(MainMenu.this, ListMagazineActivity.class);
                startActivity(in);
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        ImageView logo_sout = Util.createImageView(this, (int) (widthScreen * 0.0), -(int) (heightScreen * 0.22), (int) (widthScreen * 0.45), (int) (widthScreen * 0.45));
        logo_sout.setImageResource(R.drawable.icon_app);
        mainLayout.addView(logo_sout);

        logo_sout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String url = "https://play.google.com/store/apps/details?id=com.ralraria.photocamera";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });


    }

    public void doThing(View v) {

    }

    /**
     * Consumes every touch it gets by returning true.
     */
    private class OnTouch implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    }

    /**
     * Back does not finish the activity; only the dialog's Yes button does.
     */
    @Override
    public void onBackPressed() {
        CustomDialogClass cdd = new CustomDialogClass(this);
        cdd.show();
    }

    /**
     * Inner class, so startActivity in onClick is MainMenu's own method, since Dialog has none.
     */
    public class CustomDialogClass extends Dialog implements
            android.view.View.OnClickListener {

        public Activity c;
        public Dialog d;
        public Button yes, no, rate;

        public CustomDialogClass(Activity a) {
            super(a);
            this.c = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must precede setContentView, as in the activity.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_exit);
            yes = (Button) findViewById(R.id.btn_yes);
            no = (Button) findViewById(R.id.btn_no);
            rate = (Button) findViewById(R.id.btn_rate);
            yes.setOnClickListener(this);
            no.setOnClickListener(this);
            rate.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every branch falls through to the dismiss after the switch; dismissing an already
            // dismissed dialog has no effect, so the No case needs nothing more, and Yes both
            // finishes the activity and closes the dialog.
            switch (v.getId()) {
                case R.id.btn_yes:
                    c.finish();
                    break;
                case R.id.btn_rate:
                    String url = "https://play.google.com/store/apps/details?id=com.ralraria.photocamera";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    break;
                case R.id.btn_no:
                    dismiss();
                    break;
                default:
                    break;
            }
            dismiss();
        }
    }

}
