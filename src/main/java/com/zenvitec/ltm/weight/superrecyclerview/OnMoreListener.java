package com.zenvitec.ltm.weight.superrecyclerview;

/**
 * Asked by {@link SuperRecyclerView} for more items once the list is scrolled to its end.
 */
public interface OnMoreListener {

    /**
     * @param itemsBeforeMore        the adapter's item count
     * @param maxLastVisiblePosition the last visible position
     */
    void onLoadMore(int itemsBeforeMore, int maxLastVisiblePosition);
}
