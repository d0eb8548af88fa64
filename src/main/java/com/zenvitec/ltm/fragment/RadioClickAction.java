/*
 * Routes a radio tile click by its position. Positions 0 and 2 open the radio detail screen with
 * radio_type 1 or 2 and an empty prince_code. Position 1 opens the province radio screen, 3 shows
 * a short notice in a snackbar, and any other index does nothing.
 */
package com.zenvitec.ltm.fragment;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.zenvitec.ltm.activity.ProvinceRadioActivity;
import com.zenvitec.ltm.activity.RadioDetailActivity;

import rx.functions.Action1;

/**
 * @desc 电台栏目点击事件
 */
class RadioClickAction implements Action1<Void> {

    final RadioAdapter adapter;
    final int position;

    RadioClickAction(RadioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onRadioClicked(Void aVoid) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.putExtra("radio_type", 1);
                intent.putExtra("prince_code", "");
                adapter.fragment.navigateWithIntent(RadioDetailActivity.class, intent, false);
                break;
            case 1:
                // This case navigates without extras, so the Intent built above goes unused here.
                adapter.fragment.navigateTo(ProvinceRadioActivity.class, false);
                break;
            case 2:
                intent.putExtra("radio_type", 2);
                intent.putExtra("prince_code", "");
                adapter.fragment.navigateWithIntent(RadioDetailActivity.class, intent, false);
                break;
            case 3:
                // The snackbar anchors to the fragment's mRecyclerView, which must be bound when
                // the click arrives.
                Snackbar.make(adapter.fragment.mRecyclerView, "该模块暂未开放...", Snackbar.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void call(Void ignored) {
        onRadioClicked(ignored);
    }
}
