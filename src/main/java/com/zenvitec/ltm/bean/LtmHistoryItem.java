/*
 * Abstract value type for a history entry; CURSOR_MAPPER is one shared mapper instance that builds
 * concrete items from cursor rows.
 */
package com.zenvitec.ltm.bean;

import android.database.Cursor;
import android.os.Parcelable;

import rx.functions.Func1;

public abstract class LtmHistoryItem implements Parcelable {

  public static final Func1<Cursor, LtmHistoryItem> CURSOR_MAPPER = new CursorToItemMapper();

  public abstract long getId();

  public abstract String getTrackId();

  public abstract String getJson();

  public abstract int getPosition();

  public abstract long getCreateTime();

  public abstract String getKind();

}
