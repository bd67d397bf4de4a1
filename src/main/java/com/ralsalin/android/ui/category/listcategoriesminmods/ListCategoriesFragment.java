/*
 * Shows a grid of categories or minimods and routes user actions to a presenter created in
 * afterView. afterView registers on EventBus, builds the presenter and passes it the fragment
 * arguments; the presenter then calls back initUI, which builds the adapter with the presenter as
 * its item listener and hooks endless scrolling to load more pages. Later the presenter drives the
 * notify methods, the check-all state and screen navigation, while keyword events from the bus and
 * activity results are forwarded to it. Checked items are reported to an optional parent listener.
 */
package com.ralsalin.android.ui.category.listcategoriesminmods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentListCategoriesBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.dialogs.FollowMinimodConfirmDialog;
import com.ralsalin.android.ui.dialogs.FollowMinimodConfirmDialog_;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.post.postresearch.PostsReListActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.TextSpannableUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpaceBottomDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type ListCategoriesFragment.
 */
@EFragment(R.layout.fragment_list_categories)
@DataBound
public class ListCategoriesFragment extends BaseFragment implements ListCategoriesContract.View {

    /**
     * Created in initUI, so every notify method relies on the presenter having called initUI
     * first.
     */
    private ListCategoriesAdapter adapter;
    private ListCategoriesContract.Presenter presenter;
    /**
     * Optional parent callback set through setListener; while it is null, onItemsChecked reports
     * nothing.
     */
    private ListCategoriesContract.ActionListener listener;

    @FragmentArg
    ArrayList<Category> categories;

    @FragmentArg
    boolean hideCheckBox;
    @FragmentArg
    boolean isMinimods;
    @FragmentArg
    boolean isMyCategories;
    @FragmentArg
    boolean isSearchKeyword;

    @FragmentArg
    boolean isFromHome;

    @FragmentArg
    int position;

    @Inject
    ListCategoriesContract.Interactor interactor;

    @BindingObject
    FragmentListCategoriesBinding binding;

    /**
     * Fills the injected interactor from the application component; it has to run before afterView
     * hands the interactor to the presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps afterView
        // safe to run again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        KeyboardUtils.setupKeyBoard(binding.rootView);
        presenter = new ListCategoriesPresenter();
        // The presenter receives this fragment as its view and is expected to call initUI from
        // here, which builds the adapter.
        presenter.onCreate(this, interactor, context, categories, hideCheckBox, isMinimods, isMyCategories, isSearchKeyword, isFromHome);
        binding.rlCheck.setVisibility(hideCheckBox ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initUI(List<Category> categoryList) {
        binding.tvCheck.setText(R.string.select_all);
        binding.setListCategoriesView(this);
        // The cast requires the presenter to implement CategoriesActionListener; if it does not,
        // this line throws ClassCastException.
        adapter = new ListCategoriesAdapter(context, isMinimods, categoryList, hideCheckBox, (CategoriesActionListener) presenter);
        binding.rvCategories.setAdapter(adapter);
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.addItemDecoration(new SpaceBottomDecoration());
        // Minimods are laid out in three columns and categories in two.
        binding.rvCategories.setLayoutManager(new StaggeredGridLayoutManager(isMinimods ? 3 : 2, StaggeredGridLayoutManager.VERTICAL));
        // Reaching the bottom asks the presenter for the next page, and every scroll state change
        // gives it a chance to prepare that page in advance.
        binding.rvCategories.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });
    }


    /**
     * The checkbox is flipped to the opposite of isCheckAll before the dialog is shown. Dismissing
     * the dialog restores the isCheckAll state, and OK sends the flipped value to the presenter.
     * For example, with isCheckAll true the box shows unchecked, OK calls onUpdateCheckAll(false),
     * and dismissing puts the box back to checked.
     */
    @Override
    public void onCheckAll(boolean isCheckAll) {
        binding.setChecked(!isCheckAll);
        checkCategoriesStatus(!isCheckAll);
        FollowMinimodConfirmDialog_.builder().isFollowAll(isCheckAll).build().
            setListener(new FollowMinimodConfirmDialog.ActionListener() {
                @Override
                public void onDismiss() {
                    binding.setChecked(isCheckAll);
                    checkCategoriesStatus(isCheckAll);
                }

                @Override
                public void onOkClick() {
                    presenter.onUpdateCheckAll(!isCheckAll);
                }
            }).show(getChildFragmentManager(), "");
    }

    @Override
    public void isCheckAllCategories(boolean isCheckAll) {
        binding.setChecked(isCheckAll);
        checkCategoriesStatus(isCheckAll);
    }

    /**
     * Check categories status.
     *
     * @param isCheckAll the is check all
     */
    public void checkCategoriesStatus(boolean isCheckAll) {
        // Swaps the label between the unfollow and plain select-all texts, then styles the
        // unfollow words inside it.
        binding.tvCheck.setText(isCheckAll ? R.string.select_all_to_unfollow : R.string.select_all);
        TextSpannableUtils.spannableSimple(binding.tvCheck, R.string.unfollow);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyDataSetChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * The empty placeholder is only toggled when checkboxes are hidden; it shows when the adapter
     * has no rows.
     */
    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        if (hideCheckBox)
            binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemsChecked(List<Category> categories) {
        if (listener != null) {
            listener.onCategoriesChanged(categories, isMyCategories);
        }
    }

    /**
     * Minimods open their detail screen, while categories open the post list filtered by the
     * category id and titled with the category name.
     */
    @Override
    public void openDetailCategoryScreen(Category category) {
        if (isMinimods) {
            MinimodDetailsActivity_.intent(this).category(category)
                    .start();
        } else
            PostsReListActivity_.intent(this)
                    .title(category.getTitle(context))
                    .categoriseId(category.getId())
                    .typeOfList(2)
                    .start();
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true)
                .start();
    }

    /**
     * Pairs with the registration in afterView so the bus no longer delivers events to this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     * @return the listener
     */
    public ListCategoriesFragment setListener(ListCategoriesContract.ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both search keys forward the keyword to the presenter in the same way; events that arrive
     * before afterView has created the presenter, or without category-tab data, are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus br) {
        if (br != null && presenter != null && br.busCategoriesTab != null)
            if (br.key.equals("br_auto_complete_search_my_categoriesartpot")) {
                presenter.onKeySearchChanged(br.busCategoriesTab.keySearch);
            } else if ("br_auto_complete_search_categoriesartpot".equals(br.key)) {
                presenter.onKeySearchChanged(br.busCategoriesTab.keySearch);
            }

    }

}
