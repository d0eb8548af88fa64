/*
 * Receives the tags a presenter loaded, which may be an empty list.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.model.tag.Tag;

import java.util.List;

public interface TagView {
    void showTags(List<Tag> tags);
}
