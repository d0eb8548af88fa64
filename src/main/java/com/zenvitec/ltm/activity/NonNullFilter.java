/*
 * Predicate that lets through only non-null quick-controls fragments; the activity it holds plays
 * no part in the result.
 */
package com.zenvitec.ltm.activity;

import com.zenvitec.ltm.fragment.QuickControlsFragment;

import rx.functions.Func1;

class NonNullFilter implements Func1<QuickControlsFragment, Boolean> {

    final BaseActivity activity;

    NonNullFilter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(QuickControlsFragment data) {
        return data != null;
    }
}
