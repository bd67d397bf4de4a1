/*
 * Shows the mini-mod list on a swipe-refresh screen with a search box, and leaves loading and
 * decisions to MiniModPresenter. Injection fills interactor first. afterView then builds the
 * presenter, which calls back into initUI with a list it owns. The adapter keeps that same list
 * object, so presenter updates only need notifyDataSetChanged. Search text goes to the adapter's
 * filter, refreshes and activity results go to the presenter, and owner items open the setup
 * screen for a result.
 */
package com.ralsalin.android.ui.setting.minimod;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityMiniModBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseSwipeRefreshActivity;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_mini_mod)
@DataBound
public class MiniModActivity extends BaseSwipeRefreshActivity implements MiniModContract.View {
    @BindingObject
    ActivityMiniModBinding binding;

    @Inject
    MiniModContract.Interactor interactor;
    private MiniModContract.Presenter presenter;
    private MiniModAdapter adapter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new MiniModPresenter();
        // The activity is passed as both the view and the context, and the presenter calls initUI
        // from inside onCreate, so the adapter exists once this returns.
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI(List<Category> miniMods) {
        binding.headerBar.tvHeader.setText(R.string.minimods_settings);

        // The presenter is cast to the adapter's click listener, so whatever presenter is created
        // above must also implement MiniModAdapter.ActionListener or this throws
        // ClassCastException.
        adapter = new MiniModAdapter(miniMods, (MiniModAdapter.ActionListener) presenter);
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);

        binding.rvMinmods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMinmods.setHasFixedSize(true);
        binding.rvMinmods.setAdapter(adapter);
        binding.rvMinmods.addItemDecoration(headersDecor);
        headersDecor.invalidateHeaders();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded, and the presenter ignores all but
        // RESULT_UPDATE_MINIMOD.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @AfterTextChange(R.id.et_search)
    void onTextSearchChanged() {
        // adapter stays null until initUI runs, so text changes before then are dropped instead of
        // throwing.
        if (adapter != null) {
            adapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
        }
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyLayout(List<Category> miniMods) {
        // The presenter calls this each time a load finishes, so the empty placeholder follows the
        // latest list contents.
        binding.flEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(miniMods) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openSettingMiniModeScreen(Category category) {
        // Request code RESULT_UPDATE_MINIMOD makes the presenter reload the list when the setup
        // screen returns, whatever its result code.
        SetupMiniModActivity_.intent(this).category(category).startForResult(RESULT_UPDATE_MINIMOD);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

}
