/*
 * Holds a title and a message for a detail screen, filled from either an album or a play record,
 * and shows them in an AlertDialog. Each bind call overwrites both fields, so show uses whatever
 * was bound last. Before any bind both fields are still null. The injected activity is used only
 * when no anchor view is given.
 */
package com.zenvitec.ltm.weight.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.zenvitec.ltm.bean.PlayRecord;

import javax.inject.Inject;

/**
 * Keeps what a detail screen's header shows and opens it in full in a dialog when the header is
 * tapped. The last bind call wins.
 */
public class DetailHeaderHelper {

    private final Activity activity;
    private String title;
    private String message;

    @Inject
    public DetailHeaderHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the album's title, intro, play count, track count and tags.
     */
    public void bind(Album album) {
        title = album.getAlbumTitle();
        StringBuilder text = new StringBuilder();
        if (album.getAlbumIntro() != null) {
            // The intro, when present, is separated from the counters by a blank line.
            text.append(album.getAlbumIntro()).append("\n\n");
        }
        text.append("播放次数：").append(album.getPlayCount());
        text.append("\n共").append(album.getIncludeTrackCount()).append("集");
        String tags = album.getAlbumTags();
        // Null, empty or whitespace-only tags are left out, so no empty tag line appears.
        if (tags != null && !tags.trim().isEmpty()) {
            text.append("\n标签：").append(tags);
        }
        message = text.toString();
    }

    /**
     * Shows the column's title and subtitle.
     */
    public void bindRecord(PlayRecord record) {
        title = record.getTitle();
        message = record.getSubtitle();
    }

    /**
     * Opens the bound details in a dialog built with the anchor's context.
     */
    public void show(View anchor) {
        // Prefers the anchor's context, so the dialog takes the theme of the view that was tapped;
        // without an anchor it falls back to the injected activity.
        showDialog(anchor == null ? activity : anchor.getContext());
    }

    /**
     * Same as {@link #show(View)}, from the column screen's backdrop image.
     */
    public void showBackdrop(ImageView backdrop) {
        show(backdrop);
    }

    private void showDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
