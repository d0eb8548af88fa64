// Stand-in for the audio SDK (not the real SDK): a tag inside a category.
package com.ximalaya.ting.android.opensdk.model.tag;

public class Tag {
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
