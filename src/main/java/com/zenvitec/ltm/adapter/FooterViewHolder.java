/*
 * Holder for the footer view (type 1), keeping the adapter that created it.
 */
package com.zenvitec.ltm.adapter;

import android.view.View;

class FooterViewHolder extends BaseViewHolder {

    final HeaderFooterAdapter adapter;

    public FooterViewHolder(HeaderFooterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
