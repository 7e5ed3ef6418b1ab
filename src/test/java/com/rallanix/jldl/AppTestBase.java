/*
 * Before each test, starts the shared Backend once and installs in OkGo and Glide an OkHttpClient
 * that sends every request to it. Tests change routes with intercept, which is undone after each
 * test, and use settle and waitFor to run the main looper until network work ends. The other
 * helpers read the screen: the visible text of a view tree, a list row found by its text, and the
 * next started activity.
 */
package com.rallanix.jldl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.lzy.okgo.OkGo;
import com.rallanix.jldl.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import standin.Backend;
import standin.Route;

/** Shared by the tests and the launcher: one backend stand-in, OkGo and Glide pointed at it, bounded waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so it is started once and shared by every test that runs in the same JVM.
     */
    protected static Backend backend;
    protected OkHttpClient client;

    @Before
    public void pointAppAtBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start();
        }
        // Keeps path and query but swaps scheme, host and port, so any absolute URL the app builds
        // reaches the local backend.
        client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme("http").host("127.0.0.1").port(backend.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        OkGo.getInstance().setOkHttpClient(client);
        // Glide loads GlideUrl images through the same client, so pictures reach the backend too.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    private final Map<String, Route> replaced = new HashMap<>();

    /** Sends the path's requests to first; where it answers null, the real route answers. Undone after the test. */
    protected void intercept(String path, Route first) {
        Route real = backend.route(path);
        // putIfAbsent keeps the route that was in place before the first intercept of a path. A
        // second intercept then wraps the first wrapper, and restoreRoutes still puts back the
        // original route.
        replaced.putIfAbsent(path, real);
        backend.route(path, r -> {
            Object answer = first.handle(r);
            return answer != null ? answer : real.handle(r);
        });
    }

    @After
    public void restoreRoutes() {
        replaced.forEach(backend::route);
        replaced.clear();
    }

    /** Holds the path's replies until the returned latch is counted down. */
    protected CountDownLatch holdReplies(String path) {
        CountDownLatch late = new CountDownLatch(1);
        intercept(path, r -> {
            // The wait happens inside the route handler. After 5 seconds without a count-down it
            // goes on anyway, and the real route answers.
            late.await(5, TimeUnit.SECONDS);
            return null;
        });
        return late;
    }

    /** The list's next page is refused once: the list then asks for that same page again and shows it. */
    protected void failedPageIsAskedAgain(RecyclerView list, String path) {
        List<String> asked = new CopyOnWriteArrayList<>();
        AtomicBoolean refused = new AtomicBoolean();
        intercept(path, r -> {
            asked.add(r.p("pageNum"));
            // The first request gets a 500, and every later one falls through to the real route.
            return refused.getAndSet(true) ? null : Backend.fail(500, "系统繁忙");
        });
        int before = list.getAdapter().getItemCount();
        // Scrolling far past the end makes the list ask for its next page; scrolling back a little
        // and down again asks a second time after the failure.
        list.scrollBy(0, 20000);
        settle();
        list.scrollBy(0, -100);
        list.scrollBy(0, 20000);
        settle();
        // There must be exactly two requests, both for the same pageNum, and the retry's rows must
        // have been added.
        assertEquals(2, asked.size());
        assertEquals(asked.get(0), asked.get(1));
        assertTrue(list.getAdapter().getItemCount() > before);
    }

    /** Idles the main looper until no request is in flight and its callbacks have run. */
    protected void settle() {
        // At most 400 rounds of about 20 ms, roughly 8 seconds. It returns without failing if the
        // work never ends.
        for (int i = 0; i < 400; i++) {
            shadowOf(getMainLooper()).idle();
            if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0) {
                sleep(20);
                shadowOf(getMainLooper()).idle();
                // Checked again after a pause and another idle, because a callback that just ran
                // may have started a new request.
                if (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0) {
                    return;
                }
            }
            sleep(20);
        }
    }

    protected void waitFor(BooleanSupplier done) {
        // Bounded like settle and also silent on timeout, so the caller must assert the condition
        // itself.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Logs the seed account in the way LoginActivity leaves it: SP token, phone and flag. */
    protected void loggedInAs(String mobile) {
        // The token comes from the backend for this mobile.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", backend.tokenFor(mobile));
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", mobile);
        SPUtils.put(RuntimeEnvironment.getApplication(), "user_isLogin", true);
    }

    protected Intent nextStarted() {
        // Each call takes the oldest started intent off Robolectric's queue and gives null when
        // none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every visible text under a view, joined by newlines. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not visible hides its whole subtree, so none of its texts are collected.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The row of a list that shows the text, scrolled into view. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls and idles first so that a holder for position i exists; a holder off screen
            // comes back null.
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && texts(h.itemView).contains(text)) {
                return h.itemView;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, because catching the exception cleared it.
            Thread.currentThread().interrupt();
        }
    }
}
