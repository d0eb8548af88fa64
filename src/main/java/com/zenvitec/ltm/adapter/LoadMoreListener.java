package com.zenvitec.ltm.adapter;

/**
 * Called from HeaderFooterAdapter.bindViewHolder when binding reaches position data.size() - 1.
 */
public interface LoadMoreListener {
    /**
     * Triggers onLoadMore when viewholder is binding
     */
    void onLoadMore();
}
