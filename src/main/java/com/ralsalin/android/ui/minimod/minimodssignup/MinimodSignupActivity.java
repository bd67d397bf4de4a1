/*
 * Screen for choosing categories at signup. After injection supplies the interactor, afterView
 * creates a MinimodSignupPresenter and passes this screen to it. The presenter later calls initUI,
 * which binds the presenter, builds the grid adapter and forwards scroll, search and button events
 * back to it. Results from the detail screen come back both through onActivityResult and through
 * an EventBus event, and each is handed to the presenter. The bus registration made in afterView
 * is dropped in onDestroy, which also stops the presenter.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivityMinimodsSignupBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.ralsalin.android.widget.recyclerview.SpaceBottomDecoration;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EActivity(R.layout.activity_minimods_signup)
@DataBound
public class MinimodSignupActivity extends BaseActivity implements MinimodSignupContract.View {

    @Inject
    MinimodSignupContract.Interactor interactor;
    private MinimodSignupContract.Presenter presenter;
    private MinimodSignupAdapter adapter;

    @BindingObject
    ActivityMinimodsSignupBinding binding;

    @AfterInject
    void afterInject() {
        // Lets the application's component fill the @Inject interactor field before afterView
        // creates the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        EventBus.getDefault().register(this);
        // Done stays disabled until the presenter reports a checked item through onItemsChecked.
        binding.btnDone.setEnabled(false);
        showFailureDialog(R.string.msg_select_intrested_mod);
        KeyboardUtils.setupKeyBoard(binding.rootView);
        presenter = new MinimodSignupPresenter();
        // The interactor must already be injected here, since the presenter receives it at
        // creation.
        presenter.onCreate(this, this, interactor, getSupportFragmentManager());
    }

    @Override
    public void initUI(List<Category> categories, boolean checkAll) {
        // Sets the presenter and the check-all flag as layout binding variables, then flushes them
        // so the views reflect them before the list is filled.
        binding.setVariable(48, presenter);
        binding.setVariable(17, checkAll);
        binding.executePendingBindings();
        // The presenter is cast to the row listener, so the presenter passed in must implement
        // MinimodSignupActionListener or this cast fails.
        adapter = new MinimodSignupAdapter(categories, (MinimodSignupActionListener) presenter);
        binding.rvCategories.setAdapter(adapter);
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.addItemDecoration(new SpaceBottomDecoration());
        // Three columns. The adapter's load-more row spans all of them.
        binding.rvCategories.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rvCategories.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                // Reaching the bottom asks the presenter for the next page. Each scroll state
                // change also calls onPreLoadMore.
                presenter.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription made in afterView and stops the presenter, so its pending
        // work ends with the screen.
        EventBus.getDefault().unregister(this);
        presenter.onStop();
    }

    @Override
    public void updateCheckMinimod(boolean checked) {
        binding.setChecked(checked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the presenter, including those from the detail screen opened with
        // RESULT_DETAIL_CATEGORY.
        presenter.onActivityResult(requestCode, resultCode,data);
    }

    @Override
    public void notifyDataSetChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }


    @Override
    public void onItemsChecked(boolean itemChecked) {
        binding.btnDone.setEnabled(itemChecked);
    }

    @Override
    public void openDetailCategoryScreen(Category category) {
        MinimodDetailsActivity_.intent(this).category(category).startForResult(RESULT_DETAIL_CATEGORY);
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }


    @AfterTextChange(R.id.et_search)
    void onSearchingChanged() {
        // Runs after each edit of the search field and sends the whole current text as the search
        // key.
        presenter.onKeySearchChanged(binding.includeSearchView.etSearch.getText().toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Click({R.id.btn_back, R.id.btn_done, R.id.tv_check})
    public void onViewClicked(View view) {
        // Back finishes the screen, and Done asks the presenter to update the chosen categories.
        switch (view.getId()) {
            case R.id.btn_back:
                finishScreen();
                break;
            case R.id.btn_done:
                presenter.onUpdatingCategories();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBus(Bus event) {
        // Only events with this key are handled, and only when the event carries a category and a
        // presenter exists. Events are delivered on the main thread.
        if (event != null && event.key.equals("key_update_category_from_details")) {
            if (event.category != null && presenter != null) {
                presenter.onUpdateMinimodFromDetail(event.category);
            }
        }
    }
}
