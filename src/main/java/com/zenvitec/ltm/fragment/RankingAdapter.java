/*
 * Binds rank entries to rows. A click, throttled to one per half second, passes the rank to
 * RankClickAction. A non-blank cover loads with ic_user as the fallback. The title and a preview
 * of the first entry are shown, with fixed texts when either is missing.
 */
package com.zenvitec.ltm.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.ranks.Rank;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 排行榜适配器
 */
class RankingAdapter extends HeaderFooterAdapter<Rank> {

    final RankingListFragment fragment;

    RankingAdapter(RankingListFragment fragment, List<Rank> items, int layoutId) {
        super(items, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Rank info, int position) {

        // Each bind subscribes again on the recycled row's view.
        RxView.clicks(holder.getView(R.id.item_detail_ranklist)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new RankClickAction(this,info));


        String url = info.getCoverUrl();
        // The URL is trimmed first, so an all-whitespace URL is treated as blank.
        if (url != null && !url.trim().isEmpty()) {
            Picasso.with(fragment.getActivity()).load(url)
                    .error(R.drawable.ic_user).into((ImageView) holder.getView(R.id.img));
        } else {
            // A blank cover clears the recycled row's image and cancels its pending load.
            Picasso.with(fragment.getActivity()).load((String) null).into((ImageView) holder.getView(R.id.img));
        }

        ((TextView) holder.getView(R.id.title)).setText(info.getRankTitle() == null ?  "未知" : info.getRankTitle());
        ((TextView) holder.getView(R.id.describe)).setText(info.getRankFirstItemTitle() == null ?  "暂无描述" : "1."+info.getRankFirstItemTitle()+"...");

    }
}
