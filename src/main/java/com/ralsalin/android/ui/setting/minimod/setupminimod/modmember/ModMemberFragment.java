/*
 * Hosts the member list screen. After injection it registers with the event bus and gets its
 * interactor from the application component. Once the view exists it creates a presenter, which
 * calls back into initUI with a shared list and later calls notifyDataAll as loads finish. The
 * adapter reads the presenter's list directly, so notifyDataAll only redraws the rows and toggles
 * the empty view.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modmember;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentModMembersBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseFragment;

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

@DataBound
@EFragment(R.layout.fragment_mod_members)
public class ModMemberFragment extends BaseFragment implements ModMemberContract.View{
    @FragmentArg
    Category category;

    @FragmentArg
    int position;

    @FragmentArg
    MiniModReservation reservation;

    @Inject
    ModMemberContract.Interactor interactor;

    @AfterInject
    void afterInject() {
        // Pairs with the unregister in onDestroy; greenrobot EventBus refuses to register a class
        // that has no @Subscribe method, and the empty onIntentEvent satisfies that.
        EventBus.getDefault().register(this);
        // Fills interactor, which must be set before afterView hands it to the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    private MiniModInfoCallBack callBack;

    @BindingObject
    FragmentModMembersBinding binding;

    private ModMemberContract.Presenter presenter;
    @Override
    public void afterView() {
        presenter = new ModMemberPresenter();
        presenter.onCreate(this, interactor, context,reservation,category, position);
    }

    private ModMembersAdapter adapter;

    @Override
    public void initUI(Category category, MiniModReservation reservation, List<Member> members) {

        // The cast needs the presenter to also implement MinimodMemberListener, as
        // ModMemberPresenter does, so row taps go straight to it; members is the presenter's own
        // list, so its later clear and addAll show on the next notify.
        adapter = new ModMembersAdapter(members, (ModMembersAdapter.MinimodMemberListener) presenter);
        binding.rvMember.setLayoutManager(new LinearLayoutManager(context));
        binding.rvMember.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus busEvent) {

    }


    public ModMemberFragment setCallBack(MiniModInfoCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void notifyDataAll() {
        // adapter exists by now because the presenter calls initUI before it starts any load.
        adapter.notifyDataSetChanged();
        // Example: an empty list gives a count of 0 and shows the empty view; one or more members
        // hide it.
        binding.includeEmptyView.flEmpty.setVisibility( adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    public interface MiniModInfoCallBack {
        void onMiniModInfoClick(int modReservationId, int modId);
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

}
