/*
 * Fills the seven view fields of an AlbumDetailActivity from a layout and later sets them back to
 * null. bind looks up each id in the given source through the ButterKnife finder and casts it to
 * the field's type. unbind reverses that, so the fields may only be read between the two calls.
 */
package com.zenvitec.ltm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvitec.ltm.core.R;
import com.zenvitec.ltm.weight.slidinguppanel.SlidingUpPanelLayout;
import com.zenvitec.ltm.weight.superrecyclerview.SuperRecyclerView;

public class AlbumDetailActivity$$ViewBinder<T extends AlbumDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an id is absent from source, and
   * castView does the same when the view has the wrong type. A layout lacking any of these ids
   * therefore stops binding at that field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecycler'"), R.id.recyclerview, "field 'mRecycler'");
    target.albumheader_title = finder.castView((View) finder.findRequiredView(source, R.id.albumheader_title, "field 'albumheader_title'"), R.id.albumheader_title, "field 'albumheader_title'");
    target.albumheader_content = finder.castView((View) finder.findRequiredView(source, R.id.albumheader_content, "field 'albumheader_content'"), R.id.albumheader_content, "field 'albumheader_content'");
    target.albumheader_playtimes = finder.castView((View) finder.findRequiredView(source, R.id.albumheader_playtimes, "field 'albumheader_playtimes'"), R.id.albumheader_playtimes, "field 'albumheader_playtimes'");
    target.tags = finder.castView((View) finder.findRequiredView(source, R.id.tags, "field 'tags'"), R.id.tags, "field 'tags'");
    target.albumheader_img = finder.castView((View) finder.findRequiredView(source, R.id.albumheader_img, "field 'albumheader_img'"), R.id.albumheader_img, "field 'albumheader_img'");
    target.layout = finder.castView((View) finder.findRequiredView(source, R.id.sliding_layout, "field 'layout'"), R.id.sliding_layout, "field 'layout'");
  }

  /**
   * Dropping the references lets the views be collected once the screen is gone; any later use of
   * these fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.albumheader_title = null;
    target.albumheader_content = null;
    target.albumheader_playtimes = null;
    target.tags = null;
    target.albumheader_img = null;
    target.layout = null;
  }
}
