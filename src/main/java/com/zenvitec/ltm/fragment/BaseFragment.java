/*
 * Base for fragments that inflate a layout id, get their dependencies from a per-fragment
 * component and load data lazily. onCreate restores the layout id, builds the component and calls
 * the subclass's inject before onCreateView inflates the layout and calls initView, so injected
 * fields are ready in initView. setUserVisibleHint keeps the visible flag up to date and calls
 * onVisible, which runs the subclass's lazyLoad. The navigate helpers start another activity with
 * a fade transition and can finish the current one through AppManager.
 */
package com.zenvitec.ltm.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.App;
import com.zenvitec.AppManager;
import com.zenvitec.di.FragmentComponent;
import com.zenvitec.di.FragmentComponentImpl;
import com.zenvitec.di.module.FragmentModule;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private FragmentComponent component;
    protected boolean visible;
    protected int layoutId;

    public BaseFragment() {

    }

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void lazyLoad();

    protected abstract void initView(View view);

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected void navigateWithIntent(Class<? extends Activity> clazz, Intent intent, boolean isFinish) {
        // A null intent skips the launch and the transition but still finishes the activity when
        // isFinish is true.
        if (intent != null) {
            intent.setClass(getActivity(), clazz);
            startActivity(intent);
            // The transition is set right after startActivity so that it applies to that launch.
            getActivity().overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }

        if (isFinish) {
            AppManager.getInstance().finishActivity(getActivity());
        }
    }

    protected void navigateTo(Class<? extends Activity> clazz, boolean isFinish) {
        startActivity(new Intent(getActivity(), clazz));
        if (isFinish) {
            AppManager.getInstance().finishActivity(getActivity());
        }
        getActivity().overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system re-creates through the no-arg constructor gets its layout
        // back from the state saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("layoutId");
        }
        component = FragmentComponentImpl.builder().applicationComponent(App.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this)).build();
        inject(component);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layoutId", layoutId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // layoutId comes from the int constructor, or from the saved state after a re-creation.
        View view = inflater.inflate(layoutId, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the destroyed fragment to the app's RefWatcher, which watches whether it gets
        // garbage collected.
        App.getInstance().getRefWatcher().watch(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible = true;
            onVisible();
        } else {
            visible = false;
            onInvisible();
        }
    }
}
