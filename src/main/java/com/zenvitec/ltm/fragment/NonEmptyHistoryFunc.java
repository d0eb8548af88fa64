/*
 * RxJava predicate whose call returns true only for a non-null, non-empty history list, so both
 * null and empty input give false. The stored fragment is never read.
 */
package com.zenvitec.ltm.fragment;

import com.zenvitec.ltm.bean.LtmHistoryItem;

import java.util.List;

import rx.functions.Func1;

/**
 * Func1 that takes a history list and yields a Boolean.
 */
class NonEmptyHistoryFunc implements Func1<List<LtmHistoryItem>, Boolean> {
  final QuickControlsFragment fragment;

  NonEmptyHistoryFunc(QuickControlsFragment quickControlsFragment) {
    this.fragment = quickControlsFragment;
  }

  public Boolean hasItems(List<LtmHistoryItem> history) {
    return !(history == null || history.isEmpty());
  }

  @Override
  public Boolean call(List<LtmHistoryItem> history) {
    return this.hasItems(history);
  }
}
