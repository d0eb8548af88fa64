// Stand-in for the audio SDK (not the real SDK): a province that has local radio stations.
package com.ximalaya.ting.android.opensdk.model.live.provinces;

public class Province {
    private long provinceCode;
    private String provinceName;

    public long getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
