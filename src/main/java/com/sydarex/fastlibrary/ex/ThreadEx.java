/*
 * Static helpers send Runnables to one shared instance, which getThreadEx creates on first use.
 * Immediate background work goes to a fixed pool, delayed background work to a scheduled pool, and
 * UI work to a handler on the main looper.
 */
package com.sydarex.fastlibrary.ex;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThreadEx {

    private static ThreadEx threadEx = null;
    ExecutorService executorService = Executors.newFixedThreadPool(10);
    ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(5);
    Handler mainThreadHandler = HandlerCompat.createAsync(Looper.getMainLooper());

    /**
     * Creates the instance, and with it both thread pools and the handler, on the first call, then
     * returns that same instance afterwards.
     */
    public static ThreadEx getThreadEx() {
        if (threadEx == null) {
            threadEx = new ThreadEx();
        }
        return threadEx;
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        ThreadEx.getThreadEx().executorService.execute(runnable);
    }

    /**
     * The delay is in milliseconds, and delayed tasks run on the five-thread scheduled pool, not
     * the ten-thread pool.
     */
    public static void runOnBackgroundThread(long time, Runnable runnable) {
        ThreadEx.getThreadEx().scheduledExecutorService.schedule(runnable, time, TimeUnit.MILLISECONDS);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadEx.getThreadEx().mainThreadHandler.post(runnable);
    }

    /**
     * The delay is in milliseconds, as postDelayed expects.
     */
    public static void runOnUiThread(long time, Runnable runnable) {
        ThreadEx.getThreadEx().mainThreadHandler.postDelayed(runnable, time);
    }

}
