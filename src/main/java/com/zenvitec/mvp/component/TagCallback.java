/*
 * Delivers a tag request's result to the presenter's view: the loaded tags on success, an empty
 * list on error. The view therefore hears once per request.
 */
package com.zenvitec.mvp.component;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;

class TagCallback implements IDataCallBack {
    final TagPresenter presenter;

    TagCallback(TagPresenter categoryPresenter) {
        this.presenter = categoryPresenter;
    }

    @Override
    public void onSuccess(XimalayaResponse object) {
        // The response is cast to TagList, so it must be a tag response.
        onTagsLoaded((TagList) object);
    }

    @Override
    public void onError(int code, String message) {
        presenter.view.showTags(new ArrayList<Tag>(0));
    }

    public void onTagsLoaded(TagList tags) {
        presenter.view.showTags(tags.getTagList());
    }

}
