/*
 * Shows the categories as a three-column grid with a divider decoration, loading them once per
 * created view when the fragment is visible. Results arrive in showCategories, which sets a new
 * CategoryAdapter for every list it receives.
 */
package com.zenvitec.ltm.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ximalaya.ting.android.opensdk.model.category.Category;
import com.zenvitec.di.FragmentComponent;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.weight.decoration.DividerItemDecoration;
import com.zenvitec.mvp.component.CategoryPresenter;
import com.zenvitec.mvp.component.CategoryView;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class CategoriesFragment extends BaseFragment implements CategoryView {
    @Inject
    CategoryPresenter presenter;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private boolean needsLoad;

    public CategoriesFragment() {

    }

    public CategoriesFragment(int layoutId) {
         super(layoutId);
    }

    @Override
    protected void lazyLoad() {
        // needsLoad keeps the presenter untouched before initView and limits automatic loading to
        // one call per view.
        if (needsLoad && visible) {
            presenter.loadCategories();
            needsLoad = false;
        }
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        presenter.setView(this);
        needsLoad = true;
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity()));
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        lazyLoad();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void showCategories(List<Category> categories) {
        // A fresh adapter replaces any previous one, so each result rebuilds the grid from
        // scratch.
        mRecyclerView.setAdapter(new CategoryAdapter(this, categories, R.layout.ltm_item_categories));
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
