package com.zenvitec.ltm.activity;

import android.support.v4.app.FragmentManager;

import com.zenvitec.ltm.fragment.QuickControlsFragment;

import rx.functions.Action1;

class QuickControlsReadyAction implements Action1<QuickControlsFragment> {

    final BaseActivity activity;

    QuickControlsReadyAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(QuickControlsFragment data) {

        // The replace may still be pending when this arrives: running it first creates the views,
        // so topContainer is wired whichever reaches the main thread first.
        FragmentManager manager = activity.getSupportFragmentManager();
        if (!manager.isDestroyed()) manager.executePendingTransactions();
        if (data.topContainer != null) {

            data.topContainer.setOnClickListener(new QuickControlsClickListener(this));

            activity.loadSubscription.unsubscribe();

        }
    }
}
