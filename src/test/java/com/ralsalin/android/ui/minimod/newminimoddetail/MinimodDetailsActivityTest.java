/*
 * Robolectric tests of a minimod's page, opened the way a minimod tile opens it, with the Category
 * read from the backend. One test posts into two minimods and checks that the page of 201 lists
 * only its own posts and names the minimod in its search hint. The other opens the business card
 * dialog from the info row and checks its address and phone. The open helper is also used by the
 * membership tests in this package.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.testing.Api;
import com.ralsalin.android.testing.Catalog;
import com.ralsalin.android.testing.Session;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 48 and 51: a minimod's page, as a minimod tile opens it, and its business card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RalsalinApp_.class)
public class MinimodDetailsActivityTest {

    /**
     * Gets the minimod from the backend's "minimod_detail" field, passes it as the category extra
     * and returns the page after setup(), which takes it to the resumed state.
     */
    static MinimodDetailsActivity open(String minimodId) throws Exception {
        Category minimod = new Gson().fromJson(Api.call("GET", "minimods/" + minimodId, null).get("minimod_detail"), Category.class);
        return Robolectric.buildActivity(MinimodDetailsActivity_.class,
                MinimodDetailsActivity_.intent(RalsalinApp_.getInstance()).category(minimod).get()).setup().get();
    }

    @Test
    public void showsTheMinimodsPosts() throws Exception {
        String seller = Catalog.seller("+15550000048");
        Catalog.post(seller, "title", "Croissant", "category_id", "201");
        Catalog.post(seller, "title", "Baguette", "category_id", "201");
        Catalog.post(seller, "title", "Vase", "category_id", "202");

        MinimodDetailsActivity activity = open("201");
        // rv_post may not be in the layout yet, so it is checked for null before its texts are
        // read.
        Session.waitUntil(() -> activity.findViewById(R.id.rv_post) != null
                && Session.texts(activity.findViewById(R.id.rv_post)).contains("Baguette"));

        // The minimod's two posts; the other minimod's post stays out.
        String posts = Session.texts(activity.findViewById(R.id.rv_post));
        assertTrue(posts, posts.contains("Croissant") && posts.contains("Baguette") && !posts.contains("Vase"));
        assertTrue(activity.binding.etSearch.getHint().toString().contains("Corner Bakery"));
    }

    @Test
    public void infoOpensTheBusinessCard() throws Exception {
        MinimodDetailsActivity activity = open("201");
        // The condition is never true, so the wait is not ended early by it.
        Session.waitUntil(() -> false);

        activity.findViewById(R.id.llInfo).performClick();
        // The card is a BusinessOwnerDialog fragment of the page; the wait ends once one exists
        // whose view shows the address.
        Session.waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BusinessOwnerDialog && Session.texts(f.getView()).contains("1 Baker Street")));

        Fragment card = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessOwnerDialog).findFirst().get();
        assertTrue(Session.texts(card.getView()).contains("1 Baker Street"));
        assertTrue(Session.texts(card.getView()).contains("555-0100"));
    }
}
