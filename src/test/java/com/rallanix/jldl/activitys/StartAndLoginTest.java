package com.rallanix.jldl.activitys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartAndLoginTest extends AppTestBase {

    @Test
    public void startOpensLoginWhenLoggedOut() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void startOpensMainWhenLoggedIn() {
        loggedInAs("13800000001");
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
