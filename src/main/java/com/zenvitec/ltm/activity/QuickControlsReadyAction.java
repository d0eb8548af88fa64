package com.zenvitec.ltm.activity;

import com.zenvitec.ltm.fragment.QuickControlsFragment;

import rx.functions.Action1;

class QuickControlsReadyAction implements Action1<QuickControlsFragment> {

    final BaseActivity activity;

    QuickControlsReadyAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(QuickControlsFragment data) {

        // topContainer may still be null right after the commit; then nothing is wired and the
        // subscription stays open.
        if (data.topContainer != null) {

            data.topContainer.setOnClickListener(new QuickControlsClickListener(this));

            activity.loadSubscription.unsubscribe();

        }
    }
}
