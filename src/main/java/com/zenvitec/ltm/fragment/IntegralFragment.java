/*
 * Shows one web page inside a fragment. initView binds the views through ButterKnife, sizes the
 * WebView to the full screen height, turns on JavaScript, installs a WebViewClient and a click
 * listener on the floating button, and then loads a fixed web address. The injected activity
 * supplies the screen height. onDestroyView unbinds the views before the base class tears the view
 * down.
 */
package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.utils.ScreenUtils;

import javax.inject.Inject;

/**
 * 积分fragment
 */
@SuppressLint("ValidFragment")
public class IntegralFragment extends BaseFragment {
    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.fab)
    FloatingActionButton fabButton;
    @Inject
    Activity activity;

    public IntegralFragment() {
    }

    public IntegralFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);

        // The width fills the parent, but the height comes from the display through ScreenUtils
        // rather than from the parent container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenHeight(activity));

        webView.setLayoutParams(params);
        // 支持javascript
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new IntegralWebViewClient(this));
        fabButton.setOnClickListener(new IntegralBackClickListener(this));

        webView.loadUrl("http://www.bilibili.com/mobile/index.html");
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // Fills the @Inject field activity, which initView reads for the screen height.
        fragmentComponent.inject(this);
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
