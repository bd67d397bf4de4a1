/*
 * Screen showing a category's mini mod info card. It builds a MiniModInfoPresenter once its view
 * exists and lets that presenter drive the binding through the View methods. Date range changes
 * arrive as Bus events on the main thread, and taps on the sale icon go through the presenter and
 * back out to the host's MiniModInfoCallBack. Event bus registration and injection happen in
 * afterInject, before the view is built, and unregistering waits until onDestroy.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentMinimodDashboardInfoBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragment;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_minimod_dashboard_info)
public class MiniModInfoFragment extends BaseFragment implements MiniModInfoContract.View {

    @BindingObject
    FragmentMinimodDashboardInfoBinding binding;
    @FragmentArg
    Category category;
    @FragmentArg
    int position;
    @FragmentArg
    String title;
    @Inject
    MiniModInfoContract.Interactor interactor;
    private MiniModInfoCallBack callBack;
    private MiniModInfoContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        // Registered here and released only in onDestroy, so events can arrive before afterView
        // has made a presenter, which is why onIntentEvent checks presenter for null.
        EventBus.getDefault().register(this);
        // Fills interactor, which afterView passes to the presenter, so this has to run before
        // afterView.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }


    @Override
    public void afterView() {
        // A new presenter is made each time afterView runs, and it is handed this fragment, the
        // context, the injected interactor and the argument values.
        presenter = new MiniModInfoPresenter();
        presenter.onCreate(this, context, interactor, category, position);
        binding.setPresenter(presenter);


    }

    @Override
    public void initUI(final Category category) {
        binding.setCategory(category);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();

    }

    @Override
    public void onTitleByDate(String message) {
        binding.tvSalesFrom.setText(message);
    }

    @Override
    public void showColorSalesReport(boolean granted) {
        binding.cardSales.setSelected(granted);
    }


    @Override
    public void onContentByDate(String message) {
        binding.tvTime.setText(message);
    }

    @Click(R.id.iv_sale)
    void onSaleReport() {
        presenter.onOpenMiniModeAnalytics(2);
    }

    @Override
    public void onOpenMiniModeAnalyticsScreen(Category category, int position, int type) {
        // With no host callback set, the tap has no effect.
        if (callBack != null) {
            callBack.onMiniModInfoClick(position, type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus busEvent) {
        // Only events keyed with this class's simple name are handled, so bus traffic meant for
        // other screens is ignored.
        if (busEvent != null
                && busEvent.key.equals(MiniModInfoFragment.class.getSimpleName())
                && presenter != null) {
            // Index 3 is the only case that passes explicit start and end dates; every other index
            // goes to the single-argument overload.
            if (busEvent.index == 3)
                presenter.updateDates(busEvent.index, busEvent.startDate, busEvent.endDate);
            else
                presenter.updateDates(busEvent.index);
        }

    }


    /**
     * Returns this so the call can chain after the builder's build().
     */
    public MiniModInfoFragment setCallBack(MiniModInfoCallBack callBack) {
        this.callBack = callBack;
        return this;
    }


    public interface MiniModInfoCallBack {
        void onMiniModInfoClick(int position, int type);
    }

}
