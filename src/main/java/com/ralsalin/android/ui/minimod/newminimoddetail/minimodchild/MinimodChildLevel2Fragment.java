/*
 * Shows one pager page per sub-category of a second-level category, with a tab strip above it. If
 * the category has no sub-categories, it shows one page for the category itself. The presenter
 * builds the list in onCreate and hands it back through initUI. Page selection and tab reselection
 * go through the presenter, which opens a popup of deeper sub-categories and calls onUpdateView.
 * onUpdateView sends a broadcast carrying the chosen category and its tab position. The list
 * object is shared with the presenter, so changes made here are visible to it.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodchild;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMinimodChildlevel2Binding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsFragment;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsFragment_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_minimod_childlevel_2)
public class MinimodChildLevel2Fragment extends BaseFragment implements MinimodChildLevel2Contract.View {
    @BindingObject
    FragmentMinimodChildlevel2Binding binding;
    @FragmentArg
    Category categoryLevel2;

    private MinimodChildLevel2Contract.Presenter presenter;
    private MinimodChildLevel2Contract.ActionListener listener;

    @Override
    public void afterView() {
        // A new presenter is created each time the view is ready, and onCreate immediately calls
        // back into initUI.
        presenter = new MinimodChildLevel2Presenter();
        presenter.onCreate(this, context, categoryLevel2);
    }

    @Override
    public void initUI(Category category, final List<Category> categories) {
        boolean isLevel2 = false;

        // With no sub-categories, the category itself becomes the single page and the tab strip is
        // hidden. The list is the presenter's own, so the presenter.onTabReselect(0) call below
        // finds an entry at index 0 instead of failing on an empty list.
        if (CollectionUtils.isEmpty(categories)) {
            isLevel2 = true;
            categories.add(category);
            binding.tlPager.setVisibility(View.GONE);
        } else {
            binding.tlPager.setVisibility(View.VISIBLE);
        }

        CategoriesAdapter adapter = new CategoriesAdapter(getChildFragmentManager(), categories, isLevel2);
        binding.vpChat.setAdapter(new CategoriesAdapter(getChildFragmentManager(), categories, isLevel2));
        // Keeps every page alive. For example, four sub-categories keep all four posts fragments
        // built while swiping.
        binding.vpChat.setOffscreenPageLimit(adapter.getCount());
        binding.tlPager.setViewPager(binding.vpChat);
        binding.vpChat.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The presenter opens the popup for the new page, and then this fragment
                // broadcasts that page's category.
                presenter.onPageSelected(position);

                onUpdateView(categories.get(position), position);
            }
        });

        binding.tlPager.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                presenter.onTabReselect(position);
            }
        });

        // Acts as if the first tab were reselected. This broadcasts the first category and, if it
        // has children, opens its popup at start-up.
        presenter.onTabReselect(0);

        binding.ablMain.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (listener != null) listener.onVerticalOffset(verticalOffset);
        });
    }

    @Override
    public void onShowPopUpMenu(int position, Category category, List<Category> categories) {
        final ListPopupWindow popupWindow = new ListPopupWindow(context);

        // The popup opens only when the entry at this position has its own sub-categories. The
        // category argument is not consulted.
        if (!CollectionUtils.isEmpty(categories.get(position).getCategories())) {
            Category selectedCategory = categories.get(position);

            PopUpAdapter adapter = new PopUpAdapter(context, selectedCategory.getCategories(), popUpCategory -> {
                // Choosing a popup row broadcasts that deeper category under the same tab
                // position, then closes the popup.
                onUpdateView(popUpCategory, position);
                popupWindow.dismiss();
            });

            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(binding.tlPager.getTitleView(position));
            // Half of Utils.getWidth(context) minus 50. For example, a width of 1080 gives 490.
            popupWindow.setWidth(Utils.getWidth(context) / 2 - 50);
            popupWindow.setVerticalOffset(15);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_popup_menu));

            popupWindow.show();
        }
    }

    @Override
    public void onUpdateView(Category category, int position) {
        // Listeners registered for this action receive the category as a parcelable extra and the
        // tab position as an int.
        Intent intent = new Intent("br_reset_categoryartpot");
        intent.putExtra("category", category);
        intent.putExtra("position", position);
        context.sendBroadcast(intent);
    }

    public MinimodChildLevel2Fragment setListener(MinimodChildLevel2Contract.ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public List<Post> getChildPosts() {
        // instantiateItem returns the first page's fragment, building it if the adapter has not
        // yet done so. Its posts are copied, so callers cannot change that fragment's list.
        MinimodPostsFragment fragment = (MinimodPostsFragment) binding.vpChat.getAdapter().instantiateItem(binding.vpChat, 0);
        return new ArrayList<>(fragment.getChildPost());
    }

    /**
     * Builds one posts fragment per list entry, in list order. The pages follow the list passed
     * in, so entries must not be added or removed after the adapter is attached.
     */
    private class CategoriesAdapter extends FragmentStatePagerAdapter {
        List<Category> categories;
        boolean isLevel2;

        CategoriesAdapter(FragmentManager fm, List<Category> categories, boolean isLevel2) {
            super(fm);
            this.categories = categories;
            this.isLevel2 = isLevel2;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page loads lazily and is told whether it stands for the level-2 category itself
            // or for one of its children.
            return MinimodPostsFragment_.builder()
                    .isLevel2(isLevel2)
                    .category(categories.get(position))
                    .position(position)
                    .lazyLoad(true)
                    .build();
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle(context);
        }
    }
}
