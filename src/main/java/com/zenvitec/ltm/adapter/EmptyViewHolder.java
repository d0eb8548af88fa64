/*
 * Holder for the empty-state view (type 3), keeping the adapter that created it.
 */
package com.zenvitec.ltm.adapter;

import android.view.View;

class EmptyViewHolder extends BaseViewHolder {

    final HeaderFooterAdapter adapter;

    public EmptyViewHolder(HeaderFooterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
