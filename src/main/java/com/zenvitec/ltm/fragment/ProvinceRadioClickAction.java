/*
 * Handles a tap on a province radio row: call forwards to onRadioClicked. That method has the host
 * ProvinceRadioActivity turn the adapter's radios into a CommonTrackList, then hands the list to
 * the player manager to start at the row's position. The radios are read at click time, while the
 * position is fixed per instance.
 */
package com.zenvitec.ltm.fragment;

import com.ximalaya.ting.android.opensdk.model.track.CommonTrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.zenvitec.ltm.activity.ProvinceRadioActivity;

import rx.functions.Action1;

class ProvinceRadioClickAction implements Action1<Void> {
  final ProvinceRadioAdapter adapter;
  final int position;

  ProvinceRadioClickAction(ProvinceRadioAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  /**
   * Rebuilds a track list from every radio and plays from the tapped row's position. The host
   * activity must be a ProvinceRadioActivity, or the cast fails.
   */
  public void onRadioClicked(Void ignored) {
    CommonTrackList list = ((ProvinceRadioActivity) this.adapter.fragment.getActivity()).toTrackList(this.adapter.radios);
    // The position indexes the list built from every radio, so it must match the row order in
    // adapter.radios.
    XmPlayerManager.getInstance(this.adapter.fragment.getActivity()).playList(list, this.position);
  }

  @Override
  public void call(Void v) {
    onRadioClicked(v);
  }
}
