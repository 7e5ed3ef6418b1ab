/*
 * Runs per-id countdowns that tick once a second through a main-looper Handler and report each
 * step to a listener. start registers a Count in the shared static list and posts its first tick,
 * and each tick reposts itself while it is still in that list and has time left. stopAll empties
 * the list and cancels pending ticks, and a tick that finds itself missing from the list stops
 * rescheduling.
 */
package com.cyvidex.timer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts down once a second on the main thread.
 */
public class CTimer {

    public interface CTimerListener {
        void onCountDownStart(int id);

        void onCount(int id, int left);

        void onCountOver(int id);

        void onCountPause(int id, int left);

        void onCountRestart(int id);

        void onStop(int id);
    }

    /**
     * Being in this list means a count is still running; start does not check ids, so two running
     * counts may share one.
     */
    private static final List<Count> counts = new ArrayList<>();

    public static void start(int id, int count, CTimerListener listener) {
        Count c = new Count(id, count, listener);
        counts.add(c);
        listener.onCountDownStart(id);
        c.handler.postDelayed(c, 1000);
    }

    /**
     * Stops every running count; each listener gets onStop.
     */
    public static void stopAll() {
        // Copying and clearing before the callbacks means a start made from inside onStop lands in
        // the fresh list and is not stopped by this loop.
        List<Count> stopped = new ArrayList<>(counts);
        counts.clear();
        for (Count c : stopped) {
            c.handler.removeCallbacks(c);
            c.listener.onStop(c.id);
        }
    }

    private static class Count implements Runnable {
        final Handler handler = new Handler(Looper.getMainLooper());
        final int id;
        final CTimerListener listener;
        int left;

        Count(int id, int count, CTimerListener listener) {
            this.id = id;
            this.left = count;
            this.listener = listener;
        }

        @Override
        public void run() {
            // onCount fires before the membership check, so a count removed during that callback,
            // for example by stopAll, still reports once but posts no more ticks.
            left--;
            listener.onCount(id, left);
            if (!counts.contains(this)) {
                return;
            }
            // Starting with 3 gives onCount 2, 1 and 0 at one-second steps, then onCountOver.
            if (left > 0) {
                handler.postDelayed(this, 1000);
            } else {
                counts.remove(this);
                listener.onCountOver(id);
            }
        }
    }
}
