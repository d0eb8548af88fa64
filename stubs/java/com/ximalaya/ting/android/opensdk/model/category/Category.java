// Stand-in for the audio SDK (not the real SDK): a catalogue category.
package com.ximalaya.ting.android.opensdk.model.category;

public class Category {
    private long id;
    private String categoryName;
    private String coverUrlLarge;

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }
}
