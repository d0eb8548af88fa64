/*
 * Holds an item view for RecyclerView; getView looks an id up in the views array, else in
 * itemView, and casts unchecked to whatever view type the caller assigns it to.
 */
package com.zenvitec.ltm.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<View>();
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
        }
        return (T) view;
    }
}
