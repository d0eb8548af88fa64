/*
 * Keeps one process-wide stack of activities. addActivity pushes, finishActivity takes one out
 * from anywhere in the stack and finishes it, and exitApp empties the stack and finishes each
 * activity.
 */
package com.zenvitec;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Keeps the open activities, in the order they were created, so that the app can close one or
 * all of them.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /**
     * Holds strong references; an activity stays here until finishActivity or exitApp takes it
     * out.
     */
    private final Stack<Activity> activities = new Stack<Activity>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it.
     */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    /**
     * Finishes every activity on the stack.
     */
    public void exitApp(Context context) {
        while (!activities.isEmpty()) {
            // pop takes the most recently added activity first, so activities finish newest to
            // oldest.
            activities.pop().finish();
        }
    }
}
