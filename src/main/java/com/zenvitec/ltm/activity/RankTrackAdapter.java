/*
 * Fills each row of the ranking screen's track list with the cover image (via Picasso), the title,
 * the date from the activity's dateFormat, the announcer, a scaled play count and a
 * minutes:seconds duration. Each row's clicks are throttled and passed to a TrackClickAction. That
 * action reads the activity and the tracks list held here to start playback from the clicked row.
 */
package com.zenvitec.ltm.activity;

import android.view.View;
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

class RankTrackAdapter extends HeaderFooterAdapter<Track> {
    final RankListDetailActivity activity;
    /**
     * The list that TrackClickAction plays from; the position given in bindItem is used as an
     * index into it.
     */
    final List tracks;
    RankTrackAdapter(RankListDetailActivity activity, List data, int layoutId, List tracks) {
        super(data, layoutId);
        this.activity = activity;
        this.tracks = tracks;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Track item, int position) {
        // throttleFirst lets the first click through and ignores more clicks for one second, so a
        // quick double tap starts playback once.
        RxView.clicks(holder.getView(R.id.item_detail_track)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new TrackClickAction(this, position));
        String coverUrl = item.getCoverUrlSmall();
        if (coverUrl != null && !coverUrl.trim().isEmpty()) {
            Picasso.with(activity).load(item.getCoverUrlSmall()).into((ImageView) holder.getView(R.id.img));
        } else {
            // A blank cover clears the recycled row's image and cancels its pending load.
            Picasso.with(activity).load((String) null).into((ImageView) holder.getView(R.id.img));
        }
        ((TextView) holder.getView(R.id.title)).setText(item.getTrackTitle());
        ((TextView) holder.getView(R.id.date)).setText(activity.dateFormat.format(new Date(item.getCreatedAt())));
        ((TextView) holder.getView(R.id.author)).setText("作者:" + item.getAnnouncer().getNickname());
        //播放量
        final TextView playtimes = (TextView) holder.getView(R.id.playtimes);
        int playCount = item.getPlayCount();
        // Counts above 10000 and below 100000000 are scaled to ten thousands; for example 25000
        // becomes 2.5 followed by "万". Exactly 10000 and anything lower prints as a plain integer.
        if (playCount > 10000 && playCount < 100000000) {
            float count = playCount / 10000.0f;
            playtimes.setText(CountFormatter.format(count) + "万");
        } else if (playCount >= 100000000) {
            // Counts from 100000000 are shown in units of a hundred million. For example,
            // 250000000 becomes 2.5 followed by "亿".
            float count = playCount / 100000000.f;
            playtimes.setText(CountFormatter.format(count) + "亿");
        } else {
            playtimes.setText(playCount + "");
        }
        ((TextView) holder.getView(R.id.like)).setVisibility(View.VISIBLE);

        //总时间
        final TextView time = (TextView) holder.getView(R.id.alltime);
        int duration = item.getDuration();
        // Duration is in seconds: 125 gives "02:05", and lengths of 100 minutes or more print with
        // three minute digits.
        int min = duration / 60;
        int sec = duration % 60;
        time.setText(String.format("%02d", min) + ":" + String.format("%02d", sec));

    }
}
