/*
 * Binds one radio row. A throttled click plays the whole radio list from that row, the small cover
 * loads with a fallback image on error, and the name, description and play count fill the text
 * views. Playback uses the radios list passed in separately, not the adapter's data list.
 */
package com.zenvitec.ltm.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

class RadioListAdapter extends HeaderFooterAdapter<Radio> {

    final RadioDetailActivity activity;
    final List radios;

    RadioListAdapter(RadioDetailActivity activity,
                     List data, int resId,
                     List radios) {
        super(data, resId);

        this.activity = activity;
        this.radios = radios;

    }

    @Override
    protected void bindItem(BaseViewHolder holder, Radio radio, int position) {

        // Only the first click in each 500 ms window is acted on.
        RxView.clicks(holder.getView(R.id.item_detail_track))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RadioClickAction(this,position));

        //Load img
        if(radio.getCoverUrlSmall()!=null&&!radio.getCoverUrlSmall().trim().isEmpty()) {
            Picasso.with(activity).load(radio.getCoverUrlSmall())
                    .error(R.drawable.ic_user)
                    .into((ImageView) holder.getView(R.id.radio_img));
        } else {
            // A blank cover clears the recycled row's image and cancels its pending load.
            Picasso.with(activity).load((String) null).into((ImageView) holder.getView(R.id.radio_img));
        }

        // A missing name, and a null or empty description, are replaced by fixed fallback text.
        String radio_name = radio.getRadioName() == null?"未补充":radio.getRadioName();
        ((TextView) holder.getView(R.id.radio_title)).setText(radio_name);

        ((TextView) holder.getView(R.id.radio_content)).setText(radio.getRadioDesc() == null || radio.getRadioDesc().equals("")?"暂无描述":radio.getRadioDesc());

        String radio_playtimes;
        int count = radio.getRadioPlayCount();
        // Integer division truncates: 123456 shows as 12万 and 250000000 as 2亿, while 9999 prints
        // as it is. Here 10000 itself already takes the 万 form.
        if (count >= 100000000) {
            radio_playtimes = count / 100000000+"亿";
        } else if (count >= 10000) {
            radio_playtimes = count / 10000+"万";
        } else {
            radio_playtimes = count+"";
        }
        ((TextView) holder.getView(R.id.radio_playtimes)).setText(radio_playtimes);

    }
}
