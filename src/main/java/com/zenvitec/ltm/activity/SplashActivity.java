/*
 * Launch screen that shows the welcome drawable full screen while a splash animation plays. The
 * SplashAnimationListener attached here opens MainActivity when the animation ends and closes this
 * screen.
 */
package com.zenvitec.ltm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zenvitec.ltm.core.R;

public class SplashActivity extends Activity {

    private ImageView splashImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashImage = new ImageView(this);
        splashImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the picture to fill the screen without keeping its aspect ratio.
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        Picasso.with(this).load(R.drawable.welcome).into(splashImage);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash);
        animation.setAnimationListener(new SplashAnimationListener(this));
        // setAnimation does not start the animation at once; it starts when the view is first
        // drawn after setContentView.
        splashImage.setAnimation(animation);
        setContentView(splashImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
