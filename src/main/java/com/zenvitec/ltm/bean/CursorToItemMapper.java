/*
 * Turns the cursor's current row into a history item by reading the _id, trackid, position, json,
 * createtime and kind columns by name; as an Rx Func1 it can map each row of a query result.
 */
package com.zenvitec.ltm.bean;

import android.database.Cursor;

import com.zenvitec.ltm.db.CursorUtils;

import rx.functions.Func1;

final class CursorToItemMapper implements Func1<Cursor, LtmHistoryItem> {

  @Override
  public LtmHistoryItem call(Cursor cursor) {
    return toItem(cursor);
  }

  public LtmHistoryItem toItem(Cursor cursor) {
    long id = CursorUtils.getLong(cursor, "_id");
    String trackId = CursorUtils.getString(cursor, "trackid");
    int position = CursorUtils.getInt(cursor, "position");
    String json = CursorUtils.getString(cursor, "json");
    long createTime = CursorUtils.getLong(cursor, "createtime");
    String kind = CursorUtils.getString(cursor, "kind");

    return new AutoValue_LtmHistoryItem(id, trackId, json, position, createTime, kind);
  }
}
