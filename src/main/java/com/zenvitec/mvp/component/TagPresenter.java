/*
 * Requests the tags of a category and passes them to its view through TagCallback.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TagPresenter {
    TagView view;
    private Activity activity;

    @Inject
    public TagPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sends category_id as decimal text with type fixed at "0"; setView must come first, since the
     * callback reads view.
     */
    public void loadTags(long categoryId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("category_id", "" + categoryId);
        params.put("type", "0");
        CommonRequest.getTags(params, new TagCallback(this));
    }

    public void setView(TagView view) {
        this.view = view;
    }

}
