/*
 * Binds each Radio of a header/footer list to its row view. Throttled clicks on the item go to
 * ProvinceRadioClickAction along with the row position. Picasso loads the small cover with a
 * fallback icon, and the text views get the name, the description and a compact play count.
 */
package com.zenvitec.ltm.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.adapter.BaseViewHolder;
import com.zenvitec.ltm.adapter.HeaderFooterAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

class ProvinceRadioAdapter extends HeaderFooterAdapter<Radio> {
  final ProvinceFragment fragment;
  final List radios;

  /**
   * list feeds the base adapter's data, while radios is only kept in a field here.
   */
  ProvinceRadioAdapter(ProvinceFragment provinceFragment, List list, int layoutId, List radios) {
    super(list, layoutId);
    this.fragment = provinceFragment;
    this.radios = radios;
  }

  @Override
  protected void bindItem(BaseViewHolder holder, Radio radio, int position) {
    // throttleFirst lets the first click through and drops any others within the next 500 ms,
    // which filters out double taps.
    RxView.clicks(holder.getView(R.id.item_detail_track))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(new ProvinceRadioClickAction(this, position));
    Picasso.with(this.fragment.getActivity())
            .load(radio.getCoverUrlSmall())
            .error(R.drawable.ic_user)
            .into((ImageView)holder.getView(R.id.radio_img));
    TextView tv = (TextView) holder.getView(R.id.radio_title);
    tv.setText(radio.getRadioName());
    tv = (TextView) holder.getView(R.id.radio_content);
    // An empty or missing description shows the "no description" placeholder text instead of a
    // blank line.
    tv.setText(radio.getRadioDesc() == null || radio.getRadioDesc().equals("") ? "暂无描述" : radio.getRadioDesc());
    int amount = radio.getRadioPlayCount();
    String str;
    // show large play counts in units of 亿 (10^8) or 万 (10^4)
    if (amount >= 100000000) {
      // Integer division truncates, so 123,456,789 shows "1亿", 56,789 shows "5万", and 9,999 stays
      // "9999".
      str = (amount / 100000000) + "亿";
    } else if (amount >= 10000) {
      str = (amount / 10000) + "万";
    } else {
      str = amount + "";
    }
    tv = (TextView) holder.getView(R.id.radio_playtimes);
    tv.setText(str);
  }
}
