// Stand-in for the audio SDK (not the real SDK): answer of CommonRequest.getProvinces.
package com.ximalaya.ting.android.opensdk.model.live.provinces;

import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;

import java.util.List;

public class ProvinceList extends XimalayaResponse {
    private final List<Province> provinceList;

    public ProvinceList(List<Province> provinceList) {
        this.provinceList = provinceList;
    }

    public List<Province> getProvinceList() {
        return provinceList;
    }
}
