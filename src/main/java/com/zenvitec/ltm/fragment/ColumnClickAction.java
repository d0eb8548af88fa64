/*
 * Turns a clicked column into a PlayRecord and opens the detail screen with it under the extra key
 * "ColumnItem". The column is read from the adapter's columns list at the position captured when
 * the row was bound.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;

import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.zenvitec.ltm.activity.DetailActivity;
import com.zenvitec.ltm.bean.PlayRecord;

import rx.functions.Action1;

/**
 * @desc 所有专栏点击事件
 */
class ColumnClickAction implements Action1<Void> {

    final ColumnAdapter adapter;
    final int position;

    ColumnClickAction(ColumnAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void openColumnDetail(Void aVoid) {
        // Uses the bound position, so the columns list must still hold the same item at that index
        // when the click arrives.
        Column column = adapter.columns.get(position);
        PlayRecord item = new PlayRecord();
        item.setId(column.getColumnId());
        item.setTitle(column.getColumnTitle());
        item.setSubtitle(column.getColumnSubTitle());
        item.setTime(column.getReleasedAt());
        // Several PlayRecord slots carry other column data. kind takes the large cover URL, tag
        // the small cover URL, count the content type, author the footnote and flag the hot
        // marker.
        item.setKind(column.getCoverUrlLarge());
        item.setTag(column.getCoverUrlSmall());
        item.setCount(column.getColumnContentType());
        item.setAuthor(column.getColumnFootNote());
        item.setFlag(column.isHot());

        adapter.fragment.navigateWithIntent(DetailActivity.class, new Intent().putExtra("ColumnItem", item), false);
    }

    @Override
    public void call(Void ignored) {
        openColumnDetail(ignored);
    }
}
