/*
 * Opens the rank detail list for a clicked rank, sending its key, its title and a type flag. call
 * forwards to openRankDetail.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;

import com.ximalaya.ting.android.opensdk.model.ranks.Rank;
import com.zenvitec.ltm.activity.RankListDetailActivity;

import rx.functions.Action1;

/**
 * @desc 排行榜条目点击事件
 */
class RankClickAction implements Action1<Void> {

    final RankingAdapter adapter;
    final Rank rank;

    RankClickAction(RankingAdapter adapter, Rank rank) {
        this.adapter = adapter;
        this.rank = rank;
    }

    public void openRankDetail(Void aVoid) {
        Intent intent = new Intent();
        // type is 0 when the content type is exactly "album" and 1 for anything else, so "track"
        // gives 1.
        intent.putExtra("type", rank.getRankContentType().equals("album")? 0 : 1);
        intent.putExtra("rank_key", rank.getRankKey());
        intent.putExtra("title", rank.getRankTitle());
        adapter.fragment.navigateWithIntent(RankListDetailActivity.class, intent, false);
    }

    @Override
    public void call(Void ignored) {
        openRankDetail(ignored);
    }
}
