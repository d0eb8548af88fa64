/*
 * Robolectric tests for the main screen's navigation drawer items. The update item checks for a
 * new version, shows the 最新版本 notice when none exists, and otherwise shows a dialog whose buttons
 * either cancel or open the download URL; the about item shows a snackbar, and the feedback item
 * sends a mailto intent or, when no mail app resolves it, shows a snackbar instead. Items are
 * triggered through the navigation menu, so the same selection path a user tap takes is exercised.
 */
package com.zenvitec.ltm.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zenvitec.ScreenTestBase;
import com.zenvitec.ltm.core.R;

import net.youmi.android.AdManager;
import net.youmi.android.update.AppUpdateInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainDrawerTest extends ScreenTestBase {

    private void select(MainActivity main, int itemId) {
        // performIdentifierAction fires the navigation view's item listener for that id; settle
        // then lets any snackbar or dialog appear before assertions.
        main.navigationView.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** The startup check stays silent; the drawer's check reports that no update exists. */
    @Test
    public void updateItemSaysLatestVersionWhereStartupStaysSilent() {
        MainActivity main = launch(MainActivity.class, new Intent());
        View decor = main.getWindow().getDecorView();
        // The update check at startup must not show the notice; only the drawer item's check
        // reports it.
        assertFalse(shows(decor, "当前已经是最新版本!"));
        select(main, R.id.nav_update);
        assertTrue(shows(decor, "当前已经是最新版本!"));
    }

    @Test
    public void updateDialogCancelsOrOpensDownload() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Registers update info with AdManager so the next check finds version 2.0 and its
        // download URL.
        AdManager.getInstance(main).setAppUpdateInfo(new AppUpdateInfo("2.0", "http://127.0.0.1/app.apk", "tips"));

        select(main, R.id.nav_update);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        final AtomicBoolean cancelled = new AtomicBoolean();
        // The cancel listener is set after the dialog is shown, so it observes only the button
        // press below.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cancelled.set(true);
            }
        });
        // The positive button is the 下次再说 button and must cancel the dialog without starting any
        // activity.
        assertEquals("下次再说", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(cancelled.get());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Selecting the item again must build a new dialog rather than reshow the cancelled one.
        select(main, R.id.nav_update);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != dialog && second.isShowing());
        // The negative button is 马上升级 and must start an ACTION_VIEW intent for the exact download
        // URL.
        assertEquals("马上升级", ((AlertDialog) second).getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/app.apk", view.getDataString());
    }

    @Test
    public void aboutShowsSnackbarAndFeedbackWritesMail() {
        MainActivity main = launch(MainActivity.class, new Intent());
        select(main, R.id.nav_about);
        // The about item's text is checked in the window's decor view.
        assertTrue(shows(main.getWindow().getDecorView(), "尘世中,一迷途小coder!"));

        select(main, R.id.nav_feedback);
        // Feedback must start ACTION_SENDTO with a mailto URI.
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    /** Without a mail app the feedback item says so instead of crashing. */
    @Test
    public void feedbackWithoutMailAppShowsSnackbar() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // With activity checking on, Robolectric makes startActivity throw when no activity
        // resolves the intent, which is the no-mail-app case.
        shadowOf(main.getApplication()).checkActivities(true);
        select(main, R.id.nav_feedback);
        assertTrue(shows(main.getWindow().getDecorView(), "没有可以发送邮件的应用!"));
    }
}
