/*
 * Base for the app's screens: it builds and injects a per-activity dependency component, tints the
 * system bars, registers with AppManager, and routes back presses and navigation through
 * AppManager. On resume it checks connectivity and overlays a tappable no-network bar on the
 * window, which onPause removes again. The bar is a single TextView shared through App, and
 * App.enabled is cleared while it is shown. Subclasses call loadData to start a background load
 * handled on the main thread and bindSlidingPanel to attach their slide-up panel; onDestroy
 * cancels that load.
 */
package com.zenvitec.ltm.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.track.CommonTrackList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.util.ModelUtil;
import com.zenvitec.App;
import com.zenvitec.AppManager;
import com.zenvitec.di.ActivityComponent;
import com.zenvitec.di.ActivityComponentImpl;
import com.zenvitec.di.module.ActivityModule;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.fragment.QuickControlsFragment;
import com.zenvitec.ltm.utils.DisplayUtils;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p/>
 * activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built in onCreate from the application component and this activity, then handed to the
     * subclass's injectComponent.
     */
    private ActivityComponent component;
    QuickControlsFragment quickControlsFragment;
    SlidingUpPanelLayout slidingPanel;
    /**
     * Set only by loadData and unsubscribed in onDestroy, so subclasses need to call loadData
     * during creation.
     */
    Subscription loadSubscription;

    /**
     * 注入activityComponent
     *
     * @param activityComponent
     */
    protected abstract void injectComponent(ActivityComponent activityComponent);

    /**
     * 将电台列表转化为commonTrackList列表
     *
     * @param radioList
     * @return
     */
    public CommonTrackList toTrackList(List<Radio> radioList) {
        // Each radio becomes one track, and the list is reported as a single page whose total
        // count equals its size; an empty input gives an empty one-page list.
        CommonTrackList trackList = new CommonTrackList();
        List<Track> tracks = new ArrayList<Track>();
        for (Radio radio : radioList) {
            tracks.add(ModelUtil.radioToTrack(radio, false));
        }
        trackList.setTracks(tracks);
        trackList.setTotalCount(tracks.size());
        trackList.setTotalPage(1);
        return trackList;
    }

    /**
     * 打开wifi设置
     */
    protected void openWifiSettings() {
        Intent intent;
        // Releases above Gingerbread MR1 open Wi-Fi settings by their action; older ones start the
        // settings app's wireless screen by explicit component.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_VIEW);
        }
        startActivity(intent);
    }

    /**
     * Replaced each time setStatusBarTint runs.
     */
    private SystemBarTintManager statusBarTint = null;

    /**
     * 设置状态栏背景
     * @param color 颜色值
     */
    public void setStatusBarTint(int color) {
        // Translucent status, available from KitKat, lets the tint show behind the status bar; on
        // older releases only the tint manager calls run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        statusBarTint = new SystemBarTintManager(this);
        // The status bar and the navigation bar both get the same color.
        statusBarTint.setStatusBarTintEnabled(true);
        statusBarTint.setNavigationBarTintEnabled(true);
        statusBarTint.setStatusBarTintColor(color);
        statusBarTint.setNavigationBarTintColor(color);
    }

    /**
     * 绑定滑动面板
     * @param slidingUpPanelLayout 需要绑定的滑动面板view
     */
    public void bindSlidingPanel(SlidingUpPanelLayout slidingUpPanelLayout) {
        this.slidingPanel = slidingUpPanelLayout;
        // The listener receives this activity, so slide events can reach it.
        slidingUpPanelLayout.setPanelSlideListener(new SlidingPanelListener(this));
    }
    /**
     * 跳转页面
     * @param activity
     * @param intent 携带的数据
     * @param needFinish 是否需要结束自己
     */
    protected void navigate(Class<? extends Activity> activity, Intent intent, boolean needFinish) {
        // A null intent skips navigation but, with needFinish, still finishes this screen.
        if (intent != null) {
            intent.setClass(this, activity);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        if (needFinish) AppManager.getInstance().finishActivity(this);
    }

    /**
     * 添加个悬浮的无网络提醒的view
     * @param msg 显示信息
     * @param clickListener 点击时所触发的操作,传null时使用默认操作
     * @throws Exception
     */
    public synchronized void showNoNetworkView(String msg,View.OnClickListener clickListener) throws Exception {
        // 定义LayoutParams参数并为其指定一些属性
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.format = PixelFormat.TRANSLUCENT;
        lp.format = PixelFormat.RGBA_8888;
        lp.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//焦点不在本view上可相应下层view事件
        // Spans the screen width at a fixed 44 dp, pinned to the top and half transparent.
        lp.width = DisplayUtils.getScreenWidth(this);
        lp.height = DisplayUtils.dpToPx(this, 44.0f);//固定高度
        lp.gravity = Gravity.TOP;
        lp.alpha=0.5f;

        // The same shared view is added each time. Calling this again without hideNoNetworkView in
        // between makes the window manager throw, and the exception reaches the caller.
        TextView view = App.getToastView();
        view.setBackgroundColor(Color.parseColor("#000000"));
        view.setTextColor(Color.parseColor("#FFFFFF"));
        view.setGravity(Gravity.CENTER);
        view.setText(msg == null ? "" : msg);
        // A null listener falls back to a BaseActivityClickListener bound to this activity.
        view.setOnClickListener(clickListener==null? new BaseActivityClickListener(this):clickListener);
        getWindowManager().addView(view, lp);
        // Cleared while the bar is up and set back in hideNoNetworkView.
        App.enabled=false;

    }
    public synchronized void hideNoNetworkView()  {
        // Called on every pause whether or not the bar was added, so a failed removal is only
        // logged.
        try{
            getWindowManager().removeView(App.getToastView());
        }catch (Exception e){
            Log.e("BaseActivity","移除无网络view失败!");
        }
        // Runs even when removal failed, so the flag is restored after every pause.
        App.enabled=true;
    }

    public void loadData() {
        // The source runs on a new thread and its results are handled on the main thread, where
        // the filter drops what it rejects before the ready action runs.
        loadSubscription = Observable.create(new QuickControlsCreateOnSubscribe(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new NonNullFilter(this))
                .subscribe(new QuickControlsReadyAction(this));
    }

    public void onBackClick(View view) {
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Back always finishes through AppManager instead of the default handling.
     */
    @Override
    public void onBackPressed() {
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens inside the subclass's call to super.onCreate, so its injected fields
        // are ready as soon as that call returns.
        component = ActivityComponentImpl.builder()
                .appComponent(App.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
        injectComponent(component);
        setStatusBarTint(getResources().getColor(R.color.BrownColorPrimary));
        // Registers this screen so AppManager can finish it later.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A quick-controls load still under way ends here rather than reaching this closed screen.
        loadSubscription.unsubscribe();
        // Passes the destroyed activity to the app's leak watcher.
        App.getInstance().getRefWatcher().watch(this);
    }

    @Override
    protected void onPause() {
        hideNoNetworkView();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Connectivity is checked on every resume; a failure to add the bar is logged and the
        // screen still resumes.
        if (!App.isNetworkConnected(this)) {
            try {
                showNoNetworkView("没有网络链接,点我去设置!",null);
            } catch (Exception e) {
                Log.e("BaseActivity", "无网络view加载失败!");
            }
        }
        super.onResume();
    }

}
