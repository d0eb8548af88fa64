/*
 * FrameLayout that builds its own SwipeRefreshLayout, RecyclerView and bottom progress bar, and
 * forwards setup calls to them. Load-more works as a small state machine. A scroll check sets
 * loadingMore, shows the progress bar and calls the listener. Any adapter data change, or an
 * explicit init, clears the flag and hides both indicators, which allows the next request. Setting
 * hasMoreData to false stops requests until it is set true again.
 */
package com.zenvitec.ltm.weight.superrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A RecyclerView inside a SwipeRefreshLayout, with a small progress bar at the bottom shown while
 * more items load. Once the last item becomes visible it asks its {@link OnMoreListener} for more,
 * and asks again only after the adapter's data has changed.
 */
public class SuperRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;

    private RecyclerView.Adapter adapter;
    private OnMoreListener onMoreListener;
    private boolean hasMoreData = true;
    /**
     * Set when a load is requested and cleared only by init, so no further request goes out while
     * the last row stays visible and the list keeps scrolling.
     */
    private boolean loadingMore;

    /**
     * Any change of the adapter's data ends the refresh and the load in progress.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Every kind of change, even one that adds no items, clears the loading state.
            init();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            init();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            init();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            init();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            init();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The views are built in code, so the RecyclerView is reachable only through the
        // forwarding methods here.
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        moreProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        moreProgress.setIndeterminate(true);
        moreProgress.setVisibility(View.GONE);
        // Added after the refresh layout, so it is drawn over the list, pinned to the bottom edge.
        addView(moreProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        // RecyclerView also calls onScrolled(0, 0) after a layout that changes the visible range.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter newAdapter) {
        // Moves the observer from the old adapter to the new one, so changes in a replaced adapter
        // no longer reset the loading state.
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshingColorResources(int color1, int color2, int color3, int color4) {
        swipeRefreshLayout.setColorSchemeResources(color1, color2, color3, color4);
    }

    public void setupMoreListener(OnMoreListener listener) {
        onMoreListener = listener;
    }

    /**
     * Whether reaching the end may ask for more; true until set otherwise.
     */
    public void setIsHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    /**
     * Hides the bar without clearing loadingMore; only init or a data change allows another
     * request.
     */
    public void hideMoreProgress() {
        moreProgress.setVisibility(View.GONE);
    }

    /**
     * Ends the refresh spinner, hides the load-more progress and clears the loading flag.
     */
    public void init() {
        swipeRefreshLayout.setRefreshing(false);
        moreProgress.setVisibility(View.GONE);
        loadingMore = false;
    }

    private void checkLoadMore() {
        // No request goes out without a listener or an adapter, after the data has run out, or
        // while a request is pending.
        if (onMoreListener == null || !hasMoreData || loadingMore || adapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and passes this test; any other layout
        // manager never loads more.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // Only the exact last item counts: with 20 items, position 19 must be visible. When
        // nothing is shown the last visible position is -1, which also fails the test.
        if (itemCount == 0 || lastVisible != itemCount - 1) {
            return;
        }
        // The flag is set before calling out, so a listener that triggers a layout or scroll at
        // once does not cause a second request.
        loadingMore = true;
        moreProgress.setVisibility(View.VISIBLE);
        onMoreListener.onLoadMore(itemCount, lastVisible);
    }
}
