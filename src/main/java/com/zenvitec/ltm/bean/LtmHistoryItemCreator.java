/*
 * Rebuilds history items from a Parcel for Android's Parcelable machinery; createFromParcel and
 * newArray delegate to readItem and newItemArray.
 */
package com.zenvitec.ltm.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class LtmHistoryItemCreator implements Parcelable.Creator<AutoValue_LtmHistoryItem> {

  public AutoValue_LtmHistoryItem readItem(Parcel in) {
    // Reads in exactly the order writeToParcel writes; a null string read here makes the item
    // constructor throw NullPointerException.
    long id = in.readLong();
    String trackid = in.readString();
    String json = in.readString();
    int position = in.readInt();
    long createtime = in.readLong();
    String kind = in.readString();
    return new AutoValue_LtmHistoryItem(id, trackid, json, position, createtime, kind);
  }

  public AutoValue_LtmHistoryItem[] newItemArray(int size) {
    return new AutoValue_LtmHistoryItem[size];
  }

  @Override
  public AutoValue_LtmHistoryItem createFromParcel(Parcel source) {
    return readItem(source);
  }

  @Override
  public AutoValue_LtmHistoryItem[] newArray(int size) {
    return newItemArray(size);
  }
}
