/*
 * Adapts a list of T to a RecyclerView with an optional header view, footer view and empty-state
 * view. getItemCount and getItemViewType map each adapter position to a view type,
 * onCreateViewHolder turns that type into a holder, and onBindViewHolder hands item holders and
 * their data element to the subclass's bindItem. When the list is empty and an empty view is set,
 * that view replaces header and footer. Binding the position equal to data.size() - 1 also calls
 * the load-more listener.
 */
package com.zenvitec.ltm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with optional header, footer and empty views.
 * View types: 0 header, 1 footer, 2 item, 3 empty.
 * @param <T>
 */
public abstract class HeaderFooterAdapter<T> extends RecyclerView.Adapter {
    protected int layoutId;
    protected List<T> data = null;

    private View headerView;
    private View footerView;
    private View emptyView;
    private boolean loadMoreEnabled = true;
    private LoadMoreListener loadMoreListener;

    public HeaderFooterAdapter(List<T> data, int layoutId) {
        // A null list becomes an empty one, so the size checks below need no null test.
        this.data = data == null ? new ArrayList<T>(0) : data;
        this.layoutId = layoutId;
    }
    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }
    private int getFooterCount() {
        return footerView == null ? 0 : 1;
    }
    public BaseViewHolder buildViewHolder(ViewGroup viewGroup, int type) {
        BaseViewHolder holder = null;
        View view;
        // Item rows inflate layoutId without attaching to the parent, as RecyclerView requires;
        // header, footer and empty holders wrap the single stored view instead.
        if (type == 2) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            holder = new BaseViewHolder(view);
        } else if (type == 0) {
            view = headerView;
            holder = new HeaderViewHolder(this, view);
        } else if (type == 1) {
            view = footerView;
            holder = new FooterViewHolder(this, view);
        } else if (type == 3) {
            view = emptyView;
            holder = new EmptyViewHolder(this, view);
        } else {
            throw new RuntimeException("there is no type that matches the type " + type + " + make sure your using types correctly");
        }
        return holder;
    }
    public T getItem(int position) {
        // Adapter positions count the header, so with a header, position 1 maps to data index 0.
        return data.get(position - getHeaderCount());
    }
    public void bindViewHolder(BaseViewHolder holder, int position) {
        Class holderClass = holder.getClass();
        // Exact class comparison: only plain BaseViewHolder instances receive data, while header,
        // footer and empty holders are left as they are.
        if (holderClass.equals(BaseViewHolder.class)) {
            bindItem(holder, getItem(position), position);
        } else if (holderClass.equals(HeaderViewHolder.class)) {

        } else if (holderClass.equals(FooterViewHolder.class)) {

        } else if (holderClass.equals(EmptyViewHolder.class)) {

        }
        // Compares the adapter position with the last data index whatever holder sits there; with
        // 5 items it fires when position 4 is bound.
        if (position == data.size() - 1 && loadMoreEnabled && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    protected abstract void bindItem(BaseViewHolder viewHolder, T item, int position);

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>(0) : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with header and footer give 5; 0 items with an empty view give 1 and
        // hide header and footer.
        int count = data.size();
        if (count == 0 && emptyView != null) {
            count = 1;
        } else {
            count += getHeaderCount() + getFooterCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (data.size() == 0 && emptyView != null) {
            return 3;
        } else if (position < getHeaderCount()) {
            return 0;
        } else if (position >= getHeaderCount() + data.size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }
}
