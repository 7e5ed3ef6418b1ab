/*
 * Launches the app's launcher activity from the package manager's launch intent, then follows at
 * most five screens in a row. Each screen is given time to settle, recorded by show, and then
 * replaced by the activity it started. The walk ends early once a screen starts nothing. show
 * prints the screen's texts and renders its decor view into a 720×1280 PNG, named by step number
 * and activity class. A rendering failure is printed instead of thrown, so the walk still goes on.
 */
package com.rallanix.jldl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): launches the manifest's launcher activity under Robolectric with the backend
 * stand-in running, follows the screens the app opens, and writes each screen's texts and a PNG
 * under target/start/. Not part of the test run (its name matches no test pattern).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launch intent's component name, so the manifest alone decides
        // which activity starts; a component that is not an Activity fails here in asSubclass.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // The cap of five keeps the walk bounded when screens keep starting one another; a null
        // screen means the previous one started nothing.
        for (int n = 1; screen != null && n <= 5; n++) {
            settle();
            // Three seconds of main-looper time let delayed callbacks such as splash timers fire;
            // the settle calls around it handle work queued before and after those callbacks.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
            show(dir, n, screen);
            Intent next = nextStarted();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
    }

    private void show(File dir, int n, Activity a) {
        // For example, the third screen of class MainActivity is named 3-MainActivity and written
        // as 3-MainActivity.png.
        String name = n + "-" + a.getClass().getSimpleName();
        System.out.println("== screen " + name + "\n" + texts(a));
        View root = a.getWindow().getDecorView();
        try {
            // Exact specs give every screen the same size whatever window size the environment
            // reports, so the pictures stay comparable.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: target/start/" + name + ".png");
        } catch (Throwable t) {
            System.out.println("   no picture on this machine: " + t);
        }
    }
}
