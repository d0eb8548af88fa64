/*
 * Requests one column's detail by id and lets ColumnDetailCallback deliver the result to the view.
 */
package com.zenvitec.mvp.component;

import android.app.Activity;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ColumnDetailPresenter {
    /**
     * Must be set through setView before a response arrives, since the callback calls it.
     */
    ColumnDetailView view;
    /**
     * Filled by field injection; the callback uses it for the error toast.
     */
    @Inject
    Activity activity;

    @Inject
    public ColumnDetailPresenter() {
    }

    public void loadColumnDetail(long columnId) {
        Map<String, String> params = new HashMap<String, String>();
        // The id goes into the request's "id" parameter as decimal text.
        params.put("id", "" + columnId);
        CommonRequest.getComlumnDetail(params, new ColumnDetailCallback(this));
    }

    public void setView(ColumnDetailView view) {
        this.view = view;
    }

}
