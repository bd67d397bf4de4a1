/*
 * Shows the categories passed in as an extra in a searchable three-column staggered grid. After
 * injection supplies the interactor, afterView registers with EventBus, prepares the keyboard and
 * creates the presenter. The presenter calls back initUI to build the adapter. Search text filters
 * that adapter. Bus events carrying an updated category from the detail screen go to the presenter
 * so matching items refresh, and the EventBus registration is removed in onDestroy.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.ActivityListMinimodsBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.recyclerview.SpaceBottomDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EActivity(R.layout.activity_list_minimods)
@DataBound
public class ListMinimodsActivity extends BaseActivity implements ListMinimodsContract.View {

    @BindingObject
    ActivityListMinimodsBinding binding;

    @Inject
    ListMinimodsContract.Interactor interactor;

    @Extra
    ArrayList<Category> categories;
    private ListMinimodsContract.Presenter presenter;
    private MinimodsAdapter adapter;

    @AfterInject
    void afterInject() {
        // Fills the injected interactor from the application component; this must happen before
        // afterView hands it to the presenter.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // Paired with the unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        KeyboardUtils.setupKeyBoard(binding.rootView);
        presenter = new ListMinimodsPresenter();
        // onCreate calls initUI back on this view, so the adapter exists once this returns.
        presenter.onCreate(this, interactor, this, categories);
    }

    @Override
    public void initUI(List<Category> categories) {
        // The presenter doubles as the item listener; the cast relies on ListMinimodsPresenter
        // implementing MinimodActionListener.
        adapter = new MinimodsAdapter(this, categories, (MinimodActionListener) presenter);
        binding.rvCategories.setAdapter(adapter);
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.addItemDecoration(new SpaceBottomDecoration());
        // Three spans laid out vertically.
        binding.rvCategories.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openDetailCategoryScreen(Category category) {
        // Uses RESULT_DETAIL_CATEGORY (101) as the request code, so the result comes back through
        // onActivityResult to the presenter.
        MinimodDetailsActivity_.intent(this).category(category).startForResult(RESULT_DETAIL_CATEGORY);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Click(R.id.iv_close)
    void onClose() {
        finishScreen();
    }

    @AfterTextChange(R.id.et_search)
    void onTextSearchChanged() {
        // Text changes that arrive before initUI has built the adapter are ignored.
        if (adapter != null) {
            adapter.getFilter().filter(binding.etSearch.getText().toString());
        }
    }

    @Override
    public void openLoginScreen() {
        SignInActivity_.intent(this).isUpdate(true).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus bus) {
        // Events that arrive before afterView has created the presenter are dropped.
        if (bus != null && presenter != null) {
            // Only the details-update key is handled, and only when it carries a category; other
            // bus events are ignored.
            if ("key_update_category_from_details".equals(bus.key)) {
                if (bus.category != null) {
                    presenter.onCategoryUpdate(bus.category);
                }
            }
        }
    }
}
