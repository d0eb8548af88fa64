/*
 * Binds boutique columns to rows. A throttled click opens the column detail via ColumnClickAction,
 * Picasso loads the small cover into the background image, and the row shows the title, subtitle,
 * footnote and release date. The adapter also keeps a second list, columns, which the click action
 * indexes by row position, so that list must line up with the bound data.
 */
package com.zenvitec.ltm.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.column.Column;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @desc 所有专栏适配器
 */
class ColumnAdapter extends HeaderFooterAdapter<Column> {

    final BoutiqueFragment fragment;
    /**
     * This list is separate from the one given to the base adapter. The click handler reads from
     * this one by position.
     */
    final List<Column> columns;
    /**
     * Formats release times as year, month and day joined by hyphens. SimpleDateFormat is not
     * thread-safe, and in this class it is used only from bindItem.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    ColumnAdapter(BoutiqueFragment fragment, List<Column> data, int layoutId, List<Column> columns) {
        super(data, layoutId);
        this.fragment = fragment;
        this.columns = columns;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Column column, int position) {

        // The position is captured when the row binds. The action looks it up in columns later, at
        // click time.
        RxView.clicks(holder.getView(R.id.boutique_item)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ColumnClickAction(this, position));

        String url = column.getCoverUrlSmall();
        if (url != null && !url.trim().isEmpty())
            Picasso.with(fragment.getActivity()).load(column.getCoverUrlSmall()).into((ImageView) holder.getView(R.id.bgimg));
        // A blank cover clears the recycled row's image and cancels its pending load.
        else Picasso.with(fragment.getActivity()).load((String) null).into((ImageView) holder.getView(R.id.bgimg));

        ((TextView) holder.getView(R.id.column_title)).setText(column.getColumnTitle());
        ((TextView) holder.getView(R.id.sub_title)).setText(column.getColumnSubTitle().replace("\r\n", ""));
        ((TextView) holder.getView(R.id.column_footnote)).setText(column.getColumnFootNote());
        TextView column_date = (TextView) holder.getView(R.id.column_date);

        // getReleasedAt is treated as epoch milliseconds, because it goes straight into Date.
        Date d = new Date(column.getReleasedAt());
        column_date.setText(dateFormat.format(d));

    }
}
