// Stand-in for the audio SDK (not the real SDK): one page of CommonRequest.getColumnList.
package com.ximalaya.ting.android.opensdk.model.column;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;

import java.util.List;

public class ColumnList extends XimalayaResponse {
    private final List<Column> columns;
    private final int totalPage;
    private final int totalCount;

    public ColumnList(List<Column> columns, int totalPage, int totalCount) {
        this.columns = columns;
        this.totalPage = totalPage;
        this.totalCount = totalCount;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
