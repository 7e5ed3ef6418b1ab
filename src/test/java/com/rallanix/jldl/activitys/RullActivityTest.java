/*
 * Checks that the rules link in Fragment3's title bar opens RullActivity, and that the rules page
 * then shows its title, its heading and the first rule as plain text with no HTML tag left in it.
 */
package com.rallanix.jldl.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.fragments.fragment3.Fragment3;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RullActivityTest extends AppTestBase {

    @Test
    public void rulesLinkShowsTheRulesTitleAndBody() {
        loggedInAs("13900000201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The Fragment3 instance is found by its class among MainActivity's fragments, not by
        // index.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Fragment3).findFirst().get()
                .getView().findViewById(R.id.tv_title_righe).performClick();
        Intent started = nextStarted();
        assertEquals(RullActivity.class.getName(), started.getComponent().getClassName());
        // nextStarted() only records the intent, so the activity is built from it to run its own
        // loading.
        RullActivity rules = Robolectric.buildActivity(RullActivity.class, started).setup().get();
        settle();
        String shown = texts(rules);
        // Passing shown as the message prints the whole screen text on failure; the absent <p>
        // shows the rules were rendered, not printed as raw markup.
        assertTrue(shown, shown.contains("活动规则") && shown.contains("精灵大陆活动规则")
                && shown.contains("1. 每日按场次开放抢购，抢购需消耗微分。") && !shown.contains("<p>"));
    }
}
