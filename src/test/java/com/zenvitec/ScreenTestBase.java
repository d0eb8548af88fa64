/*
 * Keeps every ActivityController it builds in one list, shared by launch, recreate, follow, draw
 * and closeScreens. launch and follow build and resume a screen, then settle. settle alternates
 * idling the paused main looper, drawing the live screens and short real sleeps, so work posted
 * from other threads lands. The static helpers search view trees for lists, rows and text.
 */
package com.zenvitec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.datatrasfer.XimalayaResponse;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import net.youmi.android.AdManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens as a user would: starts activities as the system does, lets the
 * catalogue's answers and the background threads arrive on the main looper, and reads what the
 * lists show. Closes every screen it opened after each test, since the player and the activity
 * stack outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /**
     * Kept in launch order so teardown can destroy screens in reverse.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity from creation to a resumed, visible state.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Re-creates a screen opened here as the system does on a rotation, and returns the new one. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        // Matches the controller's current activity by identity, so after a recreate the new
        // instance is the one to pass in.
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                controller.recreate();
                settle();
                // The controller now holds the new activity, which is returned in place of the old
                // one.
                return (T) controller.get();
            }
        }
        throw new AssertionError("not opened here");
    }

    /** The view of the {@code type} page that the pager shows, as the fragment manager holds it. */
    protected static View shownPage(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Several pages of one type may exist; the user-visible hint picks the one the pager
            // shows.
            if (type.isInstance(page) && page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Opens the screen that {@code from} started last, as the system would. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        // Compares class names, so a wrong target fails with both names in the message.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /**
     * Runs the main looper for a while, its clock moving on so that animations end, while
     * background threads post to it.
     */
    protected void settle() {
        // Eight rounds advance the clock by 800 ms and sleep about 200 ms of real time in total.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            draw();
            // Real time passes here so background threads can run and post before the next idle.
            pause(25);
        }
    }

    /** Draws the open screens, which moves on what scrolls while drawn (the drawer's slide). */
    private void draw() {
        for (ActivityController<? extends Activity> controller : controllers) {
            View decor = controller.get().getWindow().getDecorView();
            // Destroyed screens and screens not yet laid out are skipped, since a bitmap cannot
            // have a zero size.
            if (!controller.get().isDestroyed() && decor.getWidth() > 0 && decor.getHeight() > 0) {
                decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    protected void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds of idling plus a 25 ms sleep, about five seconds, before the test
        // fails.
        for (int i = 0; i < 200; i++) {
            // idle runs only tasks that are already due; unlike settle, it does not move the clock
            // forward.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            pause(25);
        }
        fail("timed out waiting until " + what);
    }

    /** The catalogue's answer to one request, as the app's callbacks get it. */
    protected <T extends XimalayaResponse> T answer(BiConsumer<Map<String, String>, IDataCallBack<T>> request,
                                                    Map<String, String> params) {
        final List<T> answers = new ArrayList<>();
        // Collects each successful answer; settle gives the request time to complete before the
        // first answer is read.
        request.accept(params, new IDataCallBack<T>() {
            @Override
            public void onSuccess(T response) {
                answers.add(response);
            }

            @Override
            public void onError(int code, String message) {
                fail(message);
            }
        });
        settle();
        // Throws if no answer arrived within settle's time, since the list is then empty.
        return answers.get(0);
    }

    /** The RecyclerView itself, or the one inside a SuperRecyclerView. */
    protected static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of view {@code id} in each row the list shows. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads only the attached rows, in child order; every row must contain a TextView with
            // that id.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Scrolls the list to its last row and lets the layout and any load that it starts finish. */
    protected void scrollToEnd(RecyclerView list) {
        // Settling after the scroll lets the layout pass run, which fires onScrolled and with it
        // any load-more check.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    /** The row at adapter position {@code position}, scrolled into view. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        // findViewHolderForAdapterPosition returns null when no row is laid out at that position,
        // and this line then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a TextView showing exactly {@code text} is in the view tree. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            // A match counts only when it and all its ancestors are visible; a hidden match
            // returns false and the search goes on with its siblings.
            return root.isShown();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    @After
    public void closeScreens() {
        // Newest first, so screens opened on top are torn down before the ones beneath them.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            // Screens already destroyed are not destroyed a second time.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Lets work posted during teardown run before the shared singletons are reset.
        settle();
        // The player manager and the ad manager are obtained through getInstance and outlive the
        // test, so their state is reset here for the next one.
        XmPlayerManager.getInstance(RuntimeEnvironment.getApplication()).release();
        AdManager.getInstance(RuntimeEnvironment.getApplication()).setAppUpdateInfo(null);
    }
}
