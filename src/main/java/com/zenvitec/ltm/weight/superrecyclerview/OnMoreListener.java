package com.zenvitec.ltm.weight.superrecyclerview;

/**
 * Asked by {@link SuperRecyclerView} for more items once the list is scrolled to its end.
 */
public interface OnMoreListener {

    /**
     * @param overallItemsCount the adapter's item count
     * @param itemsBeforeMore   the last visible position
     */
    void onLoadMore(int overallItemsCount, int itemsBeforeMore);
}
