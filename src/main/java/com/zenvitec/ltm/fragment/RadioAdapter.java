/*
 * Binds radio entries to coloured tiles. Each tile takes its background colour, icon and title
 * from a RadioItem. A throttled click sends the row position to RadioClickAction, which chooses
 * the destination by that index.
 */
package com.zenvitec.ltm.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.bean.RadioItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 所有电台适配器
 */
class RadioAdapter extends HeaderFooterAdapter<RadioItem> {

    final RadioFragment fragment;

    /**
     * The item layout id is passed on to HeaderFooterAdapter.
     */
    RadioAdapter(RadioFragment fragment, List<RadioItem> radios, int layoutId) {
        super(radios, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, RadioItem radio, int position) {
        LinearLayout layout = (LinearLayout) holder.getView(R.id.radio_lin);
        // The action keys on position, not on the item, so the list order decides where each tile
        // leads.
        RxView.clicks(layout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new RadioClickAction(this, position));
        // colorRes and iconRes are resource ids resolved through the fragment's activity at bind
        // time.
        layout.setBackgroundColor(fragment.getActivity().getResources().getColor(radio.colorRes));

        ((ImageView) holder.getView(R.id.radio_icon)).setImageDrawable(fragment.getActivity().getResources()
                .getDrawable(radio.iconRes));
        ((TextView) holder.getView(R.id.radio_text)).setText(radio.title);
    }

}
