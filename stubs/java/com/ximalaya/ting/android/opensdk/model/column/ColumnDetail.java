// Stand-in for the audio SDK (not the real SDK): answer of CommonRequest.getComlumnDetail; the
// subclass matches the content type (ColumnDetailAlbum for 1, ColumnDetailTrack for 2).
package com.ximalaya.ting.android.opensdk.model.column;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;

public class ColumnDetail extends XimalayaResponse {
    private final long columnId;
    private final int columnContentType;

    public ColumnDetail(long columnId, int columnContentType) {
        this.columnId = columnId;
        this.columnContentType = columnContentType;
    }

    public long getColumnId() {
        return columnId;
    }

    public int getColumnContentType() {
        return columnContentType;
    }
}
