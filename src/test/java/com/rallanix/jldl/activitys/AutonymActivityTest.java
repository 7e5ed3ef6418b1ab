/*
 * Tests real-name verification. The screen is reached from a row on MainActivity's fourth page,
 * takes a name and an id number, and needs a front and a back photo from the picker before it
 * submits. After a submit, the test checks the backend account and fetches each uploaded file to
 * compare its bytes. It then changes the review result and checks where the row leads. pick is
 * also used by the payment-account tests to answer any photo row.
 */
package com.rallanix.jldl.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Request;
import okhttp3.Response;
import standin.Account;

public class AutonymActivityTest extends AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Answers the picker the row opens with one image file it makes (the picker drops a second open within 800 ms). */
    static File pick(Activity a, int row, int requestCode, File file) throws Exception {
        sleep(800);
        // Empties the queue of started-for-result intents, so the one read after the click belongs
        // to this row.
        while (shadowOf(a).getNextStartedActivityForResult() != null) {
            // drop what earlier steps started
        }
        // Each file starts with the PNG signature byte and carries its own name, so front and back
        // contents differ and a swapped upload fails the byte comparison.
        Files.write(file.toPath(), ("\u0089PNG " + file.getName()).getBytes(StandardCharsets.ISO_8859_1));
        a.findViewById(row).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The request code tells which photo slot opened the picker; here 188 is the front and
        // 10086 the back.
        assertEquals(requestCode, picker.requestCode);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getPath());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        return file;
    }

    private Intent tapAutonymRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        settle();
        // Throws away intents started during startup, so the value returned belongs only to the
        // row tap.
        while (nextStarted() != null) {
            // drop what the start opened
        }
        main.findViewById(R.id.ll_autonym).performClick();
        settle();
        // Null when the tap started nothing, as happens while a review is pending.
        return nextStarted();
    }

    private byte[] served(String url) throws Exception {
        // Fetches the stored URL through the shared client; try-with-resources closes the response
        // after the body is read.
        try (Response res = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return res.body().bytes();
        }
    }

    @Test
    public void verificationUploadsBothPhotosThenFollowsTheReview() throws Exception {
        String mobile = "13900000402";
        loggedInAs(mobile);
        Intent open = tapAutonymRow();
        assertEquals(AutonymActivity.class.getName(), open.getComponent().getClassName());
        AutonymActivity a = Robolectric.buildActivity(AutonymActivity.class, open).setup().get();
        ((EditText) a.findViewById(R.id.tv_name)).setText("赵六");
        ((EditText) a.findViewById(R.id.et_describe)).setText(" 110101199404041234 ");
        File front = pick(a, R.id.rl_img, 188, tmp.newFile("front.png"));
        settle();
        File back = pick(a, R.id.rl_img1, 10086, tmp.newFile("back-side.png"));
        settle();
        a.findViewById(R.id.btn).performClick();
        settle();

        assertEquals("提交成功,请等待审核", ShadowToast.getTextOfLatestToast());
        Intent bankAdd = nextStarted();
        assertEquals(BankAddActivity.class.getName(), bankAdd.getComponent().getClassName());
        // After a submit, the app continues to adding payment accounts in the mode marked by the
        // type extra auto.
        assertEquals("auto", bankAdd.getStringExtra("type"));
        Account u = backend.byMobile(mobile);
        assertEquals(1, u.isAuth);
        assertEquals("赵六", u.name);
        assertEquals("110101199404041234", u.idCard);
        assertArrayEquals(Files.readAllBytes(front.toPath()), served(u.frontUrl));
        assertArrayEquals(Files.readAllBytes(back.toPath()), served(u.backUrl));

        // During review the row opens nothing and only shows a toast.
        assertNull(tapAutonymRow());
        assertEquals("审核中，请耐心等待", ShadowToast.getTextOfLatestToast());
        backend.reviewAuth(mobile, true);
        Intent passed = tapAutonymRow();
        // After approval the row opens the finish screen with type 0; after rejection it opens it
        // with type 1.
        assertEquals("0", passed.getStringExtra("type"));
        FinishAutonymActivity done = Robolectric.buildActivity(FinishAutonymActivity.class, passed).setup().get();
        assertEquals("认证成功", ((TextView) done.findViewById(R.id.tv_state)).getText().toString());
        backend.reviewAuth(mobile, false);
        Intent rejected = tapAutonymRow();
        assertEquals(FinishAutonymActivity.class.getName(), rejected.getComponent().getClassName());
        assertEquals("1", rejected.getStringExtra("type"));
    }

    @Test
    public void emptyNameIdOrPhotoIsRefused() throws Exception {
        loggedInAs("13800000003");
        int before = backend.byMobile("13800000003").isAuth;
        AutonymActivity a = Robolectric.buildActivity(AutonymActivity.class).setup().get();
        // Each step gives name, id number and the expected refusal, filling one more field each
        // time, until only the photo is missing.
        String[][] steps = {{"", "", "请填写姓名"}, {"钱七", "", "请填写身份证号"}, {"钱七", "110101199505051234", "请选择照片"}};
        for (String[] s : steps) {
            ((EditText) a.findViewById(R.id.tv_name)).setText(s[0]);
            ((EditText) a.findViewById(R.id.et_describe)).setText(s[1]);
            a.findViewById(R.id.btn).performClick();
            settle();
            assertEquals(s[2], ShadowToast.getTextOfLatestToast());
        }
        pick(a, R.id.rl_img, 188, tmp.newFile("only-front.png"));
        settle();
        // Clearing toasts first makes the check prove a new refusal, since the last step left a
        // toast with the same text.
        ShadowToast.reset();
        a.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        // None of the refused submits changed the account's verification state.
        assertEquals(before, backend.byMobile("13800000003").isAuth);
    }
}
