/*
 * Holder for the header view (type 0), keeping the adapter that created it.
 */
package com.zenvitec.ltm.adapter;

import android.view.View;

class HeaderViewHolder extends BaseViewHolder {

    final HeaderFooterAdapter adapter;

    public HeaderViewHolder(HeaderFooterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

}
