/*
 * Tracks the application's activities in a stack fed by lifecycle callbacks. Creation pushes an
 * activity and destruction removes it. The helpers that close activities only call finish().
 * Entries leave the stack later, when the destroyed callback fires, so the stack always mirrors
 * activities that are not yet destroyed.
 */
package com.sydarex.fastlibrary.core.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityManager {
    public static ActivityManager shared;
    private static final String TAG = "ActivityManager";
    private Application app;
    /**
     * activity的栈,负责存放应用程序中activity的栈
     */
    private Stack<Activity> activityStack;
    public ActivityManager(Application application) {
        app=application;
        // The most recently constructed manager becomes the static shared one. Building a second
        // one replaces it and registers another set of callbacks on the same application.
        shared=this;
        activityStack = new Stack<>();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                pushActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                // Removes by equality wherever the activity sits, not only from the top, since
                // activities can be destroyed out of order.
                remove(activity);
            }
        });
    }



    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.push(activity);
    }

    public Activity peekActivity() {
        if (activityStack != null && !activityStack.isEmpty()) {
            return activityStack.peek();
        }
        return null;
    }

    /**
     * Drops the top entry from the stack without finishing that activity.
     */
    public void popActivity() {
        if (activityStack != null &&!activityStack.isEmpty()) {
            activityStack.pop();

        }
        if (activityStack != null) {
            // The result of isEmpty() is discarded, so this line has no effect.
            activityStack.isEmpty();
        }
    }
    /**
     * 将某个activity关闭
     */
    public void popActivity(Class<? extends BaseActivity>   cls) {

        // Iterates from the bottom (oldest) up and finishes only the first activity whose class
        // equals cls exactly. A subclass of cls does not match, and later duplicates stay open.
        for (Activity actactivityInStack: activityStack) {

            if(actactivityInStack!=null&&(actactivityInStack.getClass().equals(cls))){
                actactivityInStack.finish();

                break;
            }
        }
    }
    public void removeAll(){

        // finish() does not change the stack during this loop, because entries are removed only
        // when onActivityDestroyed runs later.
        for (Activity actactivityInStack: activityStack) {
            if(actactivityInStack!=null){
                actactivityInStack.finish();
                Log.e(TAG, "removeAll: "+actactivityInStack.getClass().getSimpleName() );
            }

        }
    }
    public void remove(Activity activity){
        activityStack.remove(activity);

    }
    /**
     * 关闭栈中位于指定activity之上的所有activity，未找到时不关闭任何activity
     */
    public void popToActivity(Class<? extends BaseActivity> cls) {
        List<Activity> list = new ArrayList<>();
        boolean isFind = false;
        // Walks from the top down, collecting every activity above the first match. For example,
        // with stack [A, B, C, D] and cls B, the loop collects D and C, and those two are finished
        // while A and B stay.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity != null && activity.getClass().equals(cls)) {
                isFind = true;
                break;
            }
            list.add(activity);
        }
        // Without a match the collected list is discarded, so nothing is finished.
        if (isFind) {
            for (Activity activity : list) {
                activity.finish();
            }
        }
    }


    public Application getApp() {
        return app;
    }
}
