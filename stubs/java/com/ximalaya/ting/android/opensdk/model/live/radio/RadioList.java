// Stand-in for the audio SDK (not the real SDK): one page of CommonRequest.getRadios.
package com.ximalaya.ting.android.opensdk.model.live.radio;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;

import java.util.List;

public class RadioList extends XimalayaResponse {
    private final List<Radio> radios;
    private final int totalPage;
    private final int totalCount;

    public RadioList(List<Radio> radios, int totalPage, int totalCount) {
        this.radios = radios;
        this.totalPage = totalPage;
        this.totalCount = totalCount;
    }

    public List<Radio> getRadios() {
        return radios;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
