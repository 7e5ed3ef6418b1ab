/*
 * Covers the splash screen's routing and update check, the shared network helpers, and login and
 * registration, all against `backend` from AppTestBase. The version tests set the backend version
 * to 2.0 and restore 1.0 in finally, so a failure does not leave an update on offer for later
 * tests. Some tests use holdReplies or intercept to control when a request is answered or what it
 * returns. logIn and type are static so ServiceTest can reuse them; logIn fills in and submits a
 * LoginActivity, then drags the slide captcha to the gap position the backend reports, shifted by
 * dx.
 */
package com.rallanix.jldl.activitys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.fragments.fragment3.Fragment3;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.views.VerifyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class StartAndLoginTest extends AppTestBase {

    @Test
    public void startOpensLoginWhenLoggedOut() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        settle();
        // The splash routes only after a delay, so the main looper is advanced two seconds beyond
        // what settle() ran.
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

    @Test
    public void newerVersionDownloadsWithProgress() {
        backend.setVersion("2.0");
        try {
            // Granting storage up front lets the update dialog show at once, without a permission
            // request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            Dialog version = ShadowDialog.getLatestDialog();
            assertTrue(texts(version.getWindow().getDecorView()).contains("发现现版本V2.0\n1.修复已知问题"));
            // Deleted first so the length check proves this run downloaded the file.
            File apk = new File(Environment.getExternalStorageDirectory(), "ALLEN/AllenVersionPath2/update.apk");
            apk.delete();
            version.findViewById(R.id.versionchecklib_version_dialog_commit).performClick();
            Dialog downloading = ShadowDialog.getLatestDialog();
            // The download finishes off the main thread, so the test waits for the progress dialog
            // to close; the file must then hold 64 KiB and the splash must stay open.
            waitFor(() -> !downloading.isShowing());
            assertEquals("下载进度:100%", ((TextView) downloading.findViewById(R.id.tv_progress)).getText().toString());
            assertEquals(64 * 1024, apk.length());
            assertFalse(splash.isFinishing());
        } finally {
            backend.setVersion("1.0");
        }
    }

    @Test
    public void updateWaitsForThePermissionAnswerAndCancelEnds() {
        backend.setVersion("2.0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            // Without the storage grant the splash asks for permission and shows no dialog until
            // it gets an answer.
            ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            assertEquals(0, ShadowDialog.getShownDialogs().size());
            // Result 0 for both permissions grants them, so the update dialog appears; cancelling
            // it then finishes the splash.
            splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
            assertFalse(splash.isFinishing());
            ShadowDialog.getLatestDialog().findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
            assertTrue(splash.isFinishing());

            SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            // Result -1 for both denies them: this splash finishes, and the shown-dialog count
            // stays at 1, so no new dialog appeared.
            refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertTrue(refused.isFinishing());
        } finally {
            backend.setVersion("1.0");
        }
    }

    @Test
    public void oldAndroidOffersTheUpdateWithoutAsking() {
        backend.setVersion("2.0");
        int sdk = Build.VERSION.SDK_INT;
        // The version reply is held so SDK_INT can be lowered to 21 after setup but before the
        // reply is handled.
        CountDownLatch late = holdReplies("api/version/list");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // At API 21 no runtime permission is requested, so the dialog must show without
            // asking.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
            late.countDown();
            settle();
            // Restored before the asserts and again in finally, so a failed assert cannot leave
            // later tests at API 21.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertEquals(null, shadowOf(splash).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            backend.setVersion("1.0");
        }
    }

    @Test
    public void aRefusedStorageAsksTheVersionNoMore() {
        loggedInAs("13800000001");
        backend.setVersion("2.0");
        try {
            AtomicInteger asked = new AtomicInteger();
            // Counts each version request the screen makes.
            intercept("api/version/list", r -> {
                asked.incrementAndGet();
                return null;
            });
            ActivityController<SystemActivity> c = Robolectric.buildActivity(SystemActivity.class).setup();
            // A full pause-to-resume cycle must not request the version a second time, so the
            // count stays at 1.
            c.pause().stop().restart().start().resume();
            settle();
            ShadowActivity.PermissionsRequest storage = shadowOf(c.get()).getLastRequestedPermission();
            assertEquals(1, asked.get());
            // After a refusal there is no further request; a later grant makes exactly one more.
            c.get().onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, new int[]{-1, -1});
            settle();
            assertEquals(1, asked.get());
            c.get().onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, new int[]{0, 0});
            settle();
            assertEquals(2, asked.get());
        } finally {
            backend.setVersion("1.0");
        }
    }

    @Test
    public void getRequestsCarryTheTokenAndLiveThroughAnEmptyReply() {
        loggedInAs("13800000001");
        String token = backend.tokenFor("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Fragment3 me = (Fragment3) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Fragment3).findFirst().get();
        // MainActivity and Fragment3 both send the same GET with the token, and the token in
        // preferences must still match afterwards.
        main.loadNetDataGet("https://api.example/api/user/getUserInfo", "get", "get", token, new HashMap<>());
        me.loadNetDataGet("https://api.example/api/user/getUserInfo", "get", "get", token, new HashMap<>());
        settle();
        assertEquals(token, SPUtils.get(main, "token", ""));
        // An empty reply body must not finish the activity.
        intercept("api/user/getUserInfo", r -> "");
        me.loadNetDataGet("https://api.example/api/user/getUserInfo", "get", "get", token, new HashMap<>());
        settle();
        assertFalse(main.isFinishing());
    }

    @Test
    public void aFragmentCancelsItsOwnRequestsOnly() {
        loggedInAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Notice replies are held so SystemActivity's request is still pending when Fragment3
        // cancels its own tag mine; the notice rows must still arrive afterwards.
        CountDownLatch late = holdReplies("api/notice/list");
        SystemActivity notices = Robolectric.buildActivity(SystemActivity.class).setup().get();
        ((Fragment3) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Fragment3).findFirst().get()).cancleLoadNetData("mine");
        late.countDown();
        settle();
        assertTrue(((RecyclerView) notices.findViewById(R.id.xrecyclerview)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void verifyDialogShowsItsCaptchaPicture() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The callback does nothing, since only the captcha background is checked.
        VerifyDialog verify = new VerifyDialog(login, picture, picture, 12, R.style.dialog, (i, x) -> { });
        verify.show();
        View captcha = verify.findViewById(R.id.captCha);
        assertEquals(View.VISIBLE, captcha.getVisibility());
        assertEquals(picture, ((BitmapDrawable) captcha.getBackground()).getBitmap());
    }

    @Test
    public void loginPassesSlideAndOpensMain() {
        // dx 0 drops the piece exactly on the gap, which must pass and store the token, the phone
        // and the login flag.
        LoginActivity login = logIn(this::settle, "13800000001", "abc123", 0);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(backend.tokenFor("13800000001"), SPUtils.get(login, "token", ""));
        assertEquals("13800000001", SPUtils.get(login, "phone", ""));
        assertEquals(true, SPUtils.get(login, "user_isLogin", false));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndMissedSlide() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn).performClick();
        // This toast comes from a local check before any request, so it is read without settling.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        logIn(this::settle, "13800000001", "wrong1", 0);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // Landing 40 bitmap pixels off the gap must fail the slide and leave the user logged out.
        LoginActivity missed = logIn(this::settle, "13800000001", "abc123", 40);
        assertEquals("验证失败,请重新滑动", ShadowToast.getTextOfLatestToast());
        assertFalse(missed.isFinishing());
        assertEquals(false, SPUtils.get(missed, "user_isLogin", false));
    }

    @Test
    public void unknownTokenClearsLoginAndOpensLogin() {
        // The backend does not know this token, so the screen's first request is rejected; the
        // screen must clear the token and the flag, finish, and open LoginActivity.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "expired-token");
        SPUtils.put(RuntimeEnvironment.getApplication(), "user_isLogin", true);
        SystemActivity screen = Robolectric.buildActivity(SystemActivity.class).setup().get();
        settle();
        assertEquals("登录失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // With x as the default, an empty result shows the key was overwritten with an empty
        // string rather than removed.
        assertEquals("", SPUtils.get(screen, "token", "x"));
        assertEquals(false, SPUtils.get(screen, "user_isLogin", true));
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        settle();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, nextStarted()).setup().get();
        String phone = "13900000102";
        type(reg, R.id.phone, phone);
        reg.findViewById(R.id.tv_code).performClick();
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_smsnum, backend.smsCode(phone));
        type(reg, R.id.pwd, "new123");
        type(reg, R.id.pwd1, "new123");
        type(reg, R.id.secpwd, "654321");
        type(reg, R.id.secpwd1, "654321");
        // The referrer code must be stored on the new account as typed.
        type(reg, R.id.referrer, "JL0201");
        reg.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("JL0201", backend.byMobile(phone).referrer);
        logIn(this::settle, phone, "new123", 0);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerRefusesBadPhoneWrongCodeAndUnequalPasswords() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.phone, "12345");
        reg.findViewById(R.id.tv_code).performClick();
        // The phone format check runs before any request, so its toast is read before settling.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        settle();
        String phone = "13900000103";
        type(reg, R.id.phone, phone);
        reg.findViewById(R.id.tv_code).performClick();
        settle();
        type(reg, R.id.et_smsnum, "x" + backend.smsCode(phone));
        type(reg, R.id.pwd, "new123");
        type(reg, R.id.pwd1, "new123");
        type(reg, R.id.secpwd, "654321");
        type(reg, R.id.secpwd1, "654321");
        reg.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_smsnum, backend.smsCode(phone));
        type(reg, R.id.pwd1, "new124");
        reg.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("两次登录密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts may create the account.
        assertEquals(null, backend.byMobile(phone));
    }

    /** LoginActivity with the phone and password typed, the slide dropped dx bitmap pixels off the gap. */
    static LoginActivity logIn(Runnable settle, String mobile, String pwd, int dx) {
        // Settles first so earlier pending replies are not delivered during this login.
        settle.run();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, mobile);
        type(login, R.id.pwd, pwd);
        login.findViewById(R.id.btn).performClick();
        settle.run();
        // The slide dialog is the latest one shown after the login click.
        View drag = ShadowDialog.getLatestDialog().findViewById(R.id.dragView);
        // the stand-in's background is 300 px wide
        float x = (backend.slideX(mobile) + dx) * (drag.getWidth() > 0 ? drag.getWidth() / 300f : 1f);
        // Example: a gap at 120 with dx 0 on a view 600 px wide gives x = 120 * 2 = 240; before
        // layout the factor is 1. A press and a release at the same x drop the piece there.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5, 0));
        settle.run();
        return login;
    }

    /**
     * setText fires the field's TextWatchers the way typing does, which is how the search box
     * reacts in ServiceTest.
     */
    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
