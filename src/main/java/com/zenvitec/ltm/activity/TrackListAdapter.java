/*
 * Binds one track row on the detail screen. A throttled click plays the adapter's separate tracks
 * list from this row, and the small cover loads through Picasso. The title, date, announcer
 * nickname, play count, favourite count and duration fill the text views.
 */
package com.zenvitec.ltm.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;
import com.zenvitec.ltm.utils.CountFormatter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

class TrackListAdapter extends HeaderFooterAdapter<Track> {

    final DetailActivity activity;
    final List tracks;

    TrackListAdapter(DetailActivity activity,
                     List data, int resId,
                     List tracks) {
        super(data, resId);

        this.activity = activity;
        this.tracks = tracks;

    }

    @Override
    protected void bindItem(BaseViewHolder holder, Track item, int position) {

        // Only the first click per second starts playback; each bind adds a fresh subscription on
        // the row's view.
        RxView.clicks(holder.getView(R.id.item_detail_track))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new TrackListClickAction(this,position));

        String img = item.getCoverUrlSmall();

        // Null or whitespace-only cover URLs go to the clearing branch rather than to Picasso.
        if(img!=null&&!img.trim().isEmpty()) {

            Picasso.with(activity).load(item.getCoverUrlSmall()).into((ImageView) holder.getView(R.id.img));
        } else {
            // A blank cover clears the recycled row's image and cancels its pending load.
            Picasso.with(activity).load((String) null).into((ImageView) holder.getView(R.id.img));
        }

        ((TextView) holder.getView(R.id.title)).setText(item.getTrackTitle());
        ((TextView) holder.getView(R.id.date)).setText(activity.dateFormat.format(
                new Date(item.getCreatedAt())));
        ((TextView) holder.getView(R.id.author)).setText("作者:"+item.getAnnouncer().getNickname());

        TextView playtimes = (TextView) holder.getView(R.id.playtimes);
        int count = item.getPlayCount();
        // Same thresholds as the album lists: above 10000 in 万, from 100000000 in 亿, plain digits
        // otherwise.
        if (count > 10000 && count < 100000000) {
            // For example, 56789 yields 5.6789 before CountFormatter renders it.
            playtimes.setText(CountFormatter.format(count / 10000f) + "万");
        } else if (count >= 100000000) {
            playtimes.setText(CountFormatter.format(count / 100000000f) + "亿");
        } else {
            playtimes.setText(count + "");
        }

        ((TextView) holder.getView(R.id.like)).setText(item.getFavoriteCount()+"");
        TextView alltime = (TextView) holder.getView(R.id.alltime);
        int allseconds = item.getDuration();
        // Duration is split into two-digit minutes and seconds: 125 shows as 02:05, and 3725 as
        // 62:05, since minutes are never folded into hours.
        alltime.setText(String.format("%02d",allseconds / 60)+":"+String.format("%02d",allseconds % 60));

    }
}
