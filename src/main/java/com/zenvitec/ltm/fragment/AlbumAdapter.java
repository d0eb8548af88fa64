/*
 * Binds each album to a row. A throttled click opens the album's detail screen through
 * AlbumClickAction, and Picasso loads the large cover. Text views show the title, creation date,
 * intro, play count and track count. The owning fragment supplies the context for image loading,
 * the date format and navigation.
 */
package com.zenvitec.ltm.fragment;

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

/**
 * @desc 专辑列表适配器
 */
class AlbumAdapter extends HeaderFooterAdapter<Album> {

    /**
     * Owning screen, read on every bind for its activity and dateFormat, and by AlbumClickAction
     * for navigation.
     */
    final AlbumByTagFragment fragment;

    AlbumAdapter(AlbumByTagFragment fragment, List<Album> albums, int layoutId) {
        super(albums, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Album album, int position) {
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens the detail screen once. A new subscription is made on each bind of the row.
        RxView.clicks(holder.getView(R.id.item_detail_album)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new AlbumClickAction(this, album));
        String url = album.getCoverUrlLarge();
        // The URL is trimmed before the length check, so an all-whitespace URL counts as blank. A
        // failed load shows ic_user.
        if (url != null && url.trim().length() > 0)
            Picasso.with(fragment.getActivity()).load(album.getCoverUrlLarge()).error(R.drawable.ic_user).into((ImageView) holder.getView(R.id.img));
        // A blank cover clears the recycled row's image and cancels its pending load.
        else Picasso.with(fragment.getActivity()).load((String) null).into((ImageView) holder.getView(R.id.img));

        ((TextView) holder.getView(R.id.title)).setText(album.getAlbumTitle() == null ? "" : album.getAlbumTitle());
        ((TextView) holder.getView(R.id.date)).setText(fragment.dateFormat.format(new Date(album.getCreatedAt())));
        ((TextView) holder.getView(R.id.author)).setText(album.getAlbumIntro() == null ? "" : album.getAlbumIntro());

        TextView textPlaytimes = (TextView) holder.getView(R.id.playtimes);
        long playCount = album.getPlayCount();
        // Counts strictly between 10,000 and 100,000,000 are shown in units of 万, and larger ones
        // in 亿. For example, 25,000 becomes CountFormatter.format(2.5f) + "万". Exactly 10,000 or
        // less shows the raw number.
        if (playCount > 10000 && playCount < 100000000)
            textPlaytimes.setText(CountFormatter.format(playCount / 10000f) + "万");
        else if (playCount >= 100000000)
            textPlaytimes.setText(CountFormatter.format(playCount / 100000000f) + "亿");
        else textPlaytimes.setText(playCount + "");

        ((TextView) holder.getView(R.id.allcounts)).setText(album.getIncludeTrackCount() + "集");

    }
}
