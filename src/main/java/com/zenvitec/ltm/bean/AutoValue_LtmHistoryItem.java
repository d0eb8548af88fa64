/*
 * Adds Parcel support to the history item, writing the fields in a fixed order that
 * LtmHistoryItemCreator reads back through CREATOR.
 */
package com.zenvitec.ltm.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LtmHistoryItem extends $AutoValue_LtmHistoryItem {

  public static final Parcelable.Creator<AutoValue_LtmHistoryItem> CREATOR = new LtmHistoryItemCreator();

  AutoValue_LtmHistoryItem(
      long id,
      String trackid,
      String json,
      int position,
      long createtime,
      String kind) {
    super(id, trackid, json, position, createtime, kind);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    dest.writeString(getTrackId());
    dest.writeString(getJson());
    dest.writeInt(getPosition());
    dest.writeLong(getCreateTime());
    dest.writeString(getKind());
  }

}
