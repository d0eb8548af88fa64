/*
 * On subscription, creates the quick-controls fragment, stores it on the activity where the other
 * handlers read it, swaps it into its container and emits it to the subscriber.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.fragment.QuickControlsFragment;

import rx.Observable;
import rx.Subscriber;

class QuickControlsCreateOnSubscribe implements Observable.OnSubscribe<QuickControlsFragment> {

    final BaseActivity activity;

    QuickControlsCreateOnSubscribe(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super QuickControlsFragment> subscriber) {

        // A fresh fragment is built on each subscription and replaces whatever the container held.
        activity.quickControlsFragment = new QuickControlsFragment(R.layout.ltm_fragment_control);

        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, though the change can be lost if that state is restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.quickcontrols_container,
                        activity.quickControlsFragment)
                .commitAllowingStateLoss();

        // Emitted before the asynchronous commit may have run; QuickControlsReadyAction runs it
        // before it looks for the views.
        subscriber.onNext(activity.quickControlsFragment);

    }
}
