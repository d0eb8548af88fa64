/*
 * Animation callback for SplashActivity that acts only when the animation ends: it starts
 * MainActivity with a fade transition and then finishes the splash.
 */
package com.zenvitec.ltm.activity;

import android.content.Intent;
import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener{

    final SplashActivity activity;
    SplashAnimationListener(SplashActivity activity){
        this.activity=activity;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.startActivity(new Intent(activity.getApplicationContext(),MainActivity.class));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
