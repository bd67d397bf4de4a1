/*
 * Checks that Settings → MiniMods lists every minimod of an owner and opens the setup screen of
 * the chosen one. The owner gets "Tea House" through Owner and "Book Nook" through the minimods
 * API. The test opens MiniModActivity_, waits for two rows and clicks the edit view of the Tea
 * House row. It then follows the started activity and checks that it is SetupMiniModActivity_,
 * with six tabs and the minimod's title on screen. The private texts helper flattens one row's
 * text so the right row can be picked.
 */
package com.ralsalin.android.ui.setting.minimod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Backend;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.testing.Shop;
import com.ralsalin.android.testing.Owner;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 104: Settings → MiniMods lists the owner's minimods; editing one opens its setup tabs. */
@RunWith(RobolectricTestRunner.class)
public class MiniModActivityTest {

    @Test
    public void ownerOpensTheSetupOfOneOfTheirMinimods() {
        Backend.start();
        Category tea = Owner.ownerWithMinimod("Tea House");
        // The second minimod is created with Shop.token(). The list later shows both minimods, so
        // that token must act for the same owner.
        Api.call("POST", "minimods/manager_minimod", Shop.token(), "title", "Book Nook");

        Activity screen = Robolectric.buildActivity(MiniModActivity_.class,
                MiniModActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_minmods);
        // Owner.settle polls for the two rows, one per minimod.
        assertTrue(Owner.settle(() -> list.getChildCount() == 2));
        String texts = Session.texts(screen);
        assertTrue(texts, texts.contains("Tea House") && texts.contains("Book Nook"));

        // Every row is scanned, and only the one whose text includes "Tea House" gets its tv_edit
        // clicked. Row order therefore does not matter.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Tea House")) {
                list.getChildAt(i).findViewById(R.id.tv_edit).performClick();
            }
        }
        // Session.follow picks up the activity that the edit click started.
        Activity setup = Session.follow();
        assertEquals(SetupMiniModActivity_.class, setup.getClass());
        ViewPager tabs = setup.findViewById(R.id.vp_mod);
        assertTrue(Owner.settle(() -> tabs.getAdapter() != null));
        // The setup pager of a minimod holds six pages.
        assertEquals(6, tabs.getAdapter().getCount());
        assertTrue(Session.texts(setup), Session.texts(setup).contains("Tea House"));
    }

    /**
     * Walks the view tree depth first and adds each TextView's text plus a newline. Other leaf
     * views add nothing. A row with two text views reading "A" and "B", in that order, gives
     * "A\nB\n".
     */
    private static String texts(android.view.View row) {
        StringBuilder out = new StringBuilder();
        if (row instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) row).getChildAt(i)));
            }
        } else if (row instanceof TextView) {
            out.append(((TextView) row).getText()).append('\n');
        }
        return out.toString();
    }
}
