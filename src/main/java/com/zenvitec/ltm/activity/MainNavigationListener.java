/*
 * Handles picks in the main navigation drawer: it marks the picked item checked, closes the
 * drawer, then acts on the item id. Update collapses an expanded sliding panel and starts an
 * update check, about collapses it and shows a short snackbar, and feedback opens an email
 * composer. Any other id does nothing further.
 */
package com.zenvitec.ltm.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.MenuItem;

import com.zenvitec.ltm.core.R;

class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity mainActivity;

    MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        item.setChecked(true);

        mainActivity.mDrawerLayout.closeDrawer(Gravity.START);

        switch (item.getItemId()){

            case R.id.nav_update:

                // An expanded panel is collapsed before acting; a collapsed one is left as it is.
                if(mainActivity.layout.isPanelExpanded()){
                    mainActivity.layout.collapsePanel();
                }

                mainActivity.checkForUpdate(false);

                break;

            case R.id.nav_about:

                if(mainActivity.layout.isPanelExpanded()){
                    mainActivity.layout.collapsePanel();
                }

                Snackbar.make(mainActivity.toolbar,"尘世中,一迷途小coder!",Snackbar.LENGTH_SHORT).show();

                break;

            case R.id.nav_feedback:

                // SENDTO with a mailto URI targets only apps that handle email; without one a
                // snackbar says so.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:feedback@mail.example"));
                // The subject and body extras prefill the composer's fields with fixed text.
                data.putExtra(Intent.EXTRA_SUBJECT, "您的名字");
                data.putExtra(Intent.EXTRA_TEXT, "您的意见");
                try {
                    mainActivity.startActivity(data);
                } catch (ActivityNotFoundException e) {
                    Snackbar.make(mainActivity.toolbar,"没有可以发送邮件的应用!",Snackbar.LENGTH_SHORT).show();
                }

                break;

            default:

        }

        // Returning true tells the navigation view the selection was handled, so the item shows as
        // selected. This holds for every id, unknown ones included.
        return true;

    }
}
