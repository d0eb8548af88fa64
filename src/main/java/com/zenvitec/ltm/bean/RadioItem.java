package com.zenvitec.ltm.bean;

/**
 * One entry of the radio category list: background colour, icon and title.
 */
public class RadioItem {
    public final int colorRes;
    public final int iconRes;
    public final String title;

    public RadioItem(int colorRes, int iconRes, String title) {
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.title = title;
    }
}
