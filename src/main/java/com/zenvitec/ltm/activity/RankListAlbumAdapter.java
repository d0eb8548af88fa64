/*
 * Binds album rows for a rank list. Each bind subscribes a click action that opens that album's
 * detail screen, loads the middle-size cover, and fills in the title, creation date, intro, play
 * count and track count. Counts are shortened through CountFormatter, and the date uses the
 * activity's formatter.
 */
package com.zenvitec.ltm.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.utils.CountFormatter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

class RankListAlbumAdapter extends HeaderFooterAdapter<Album> {

    final RankListDetailActivity activity;

    RankListAlbumAdapter(RankListDetailActivity activity,
                         List data, int resId) {
        super(data, resId);

        this.activity = activity;

    }

    @Override
    protected void bindItem(BaseViewHolder holder, Album item, int position) {

        // throttleFirst keeps only the first click per second, so a quick double tap opens the
        // detail screen once.
        RxView.clicks(holder.getView(R.id.item_detail_album))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RankListAlbumClickAction(this, item));

        /*
            Load img
         */
        String img = item.getCoverUrlMiddle();
        // A null or whitespace-only URL takes the clearing branch instead of being handed to
        // Picasso.
        if (img != null && !img.trim().isEmpty()) {

            Picasso.with(activity).load(img).into((ImageView) holder.getView(R.id.img));

        } else {
            // A blank cover clears the recycled row's image and cancels its pending load.
            Picasso.with(activity).load((String) null).into((ImageView) holder.getView(R.id.img));
        }

        ((TextView) holder.getView(R.id.title)).setText(item.getAlbumTitle());
        ((TextView) holder.getView(R.id.date)).setText(activity.dateFormat.format(new Date(item.getCreatedAt())));
        ((TextView) holder.getView(R.id.author)).setText(item.getAlbumIntro());

        TextView playtimes = (TextView) holder.getView(R.id.playtimes);
        long count = item.getPlayCount();
        // Above 10000 the count is shown in 万 and from 100000000 in 亿; smaller counts print as
        // plain digits.
        if (count > 10000 && count < 100000000) {
            // For example, 2500000 gives 250.0 before formatting, and 300000000 gives 3.0 for 亿.
            // Exactly 10000 is not above the threshold and prints as 10000.
            playtimes.setText(CountFormatter.format(count / 10000f) + "万");
        } else if (count >= 100000000) {
            playtimes.setText(CountFormatter.format(count / 100000000f) + "亿");
        } else {
            playtimes.setText(count + "");
        }

        ((TextView) holder.getView(R.id.allcounts)).setText(item.getIncludeTrackCount() + "集");

    }
}
