/*
 * Shows the radio categories from an injected FmCategoryPresenter in a RecyclerView. initView
 * binds the list, registers this fragment as the presenter's view, and sets the divider, fixed
 * size and linear layout. It then asks for the categories at once; lazyLoad does nothing, so
 * loading does not wait for visibility. The presenter answers through showCategories.
 */
package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.bean.RadioItem;
import com.zenvitec.ltm.weight.decoration.DividerItemDecoration;
import com.zenvitec.mvp.component.FmCategoryPresenter;
import com.zenvitec.mvp.component.FmCategoryView;

import java.util.List;

import javax.inject.Inject;

/**
 * 广播fragment
 */
@SuppressLint("ValidFragment")
public class RadioFragment extends BaseFragment implements FmCategoryView {

    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Inject
    FmCategoryPresenter presenter;

    public RadioFragment() {
    }

    public RadioFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);

        // Registered before loadCategories is called, so the presenter already holds this view
        // when it answers.
        presenter.setView(this);


        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        presenter.loadCategories();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void showCategories(List<RadioItem> list) {
        // Each result replaces the adapter with a new RadioAdapter over the given list instead of
        // updating the old one.
        mRecyclerView.setAdapter(new RadioAdapter(this, list, R.layout.ltm_item_radio));
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
