/*
 * Shows a minimod's members as a vertical list and leaves loading and row actions to a
 * MembersPresenter. afterInject fills the interactor, and afterView then creates the presenter and
 * passes it this view, the interactor, the context and the category. The presenter calls initUI
 * with a list it owns. It later refills that list in place and calls notifyDataAll, so the
 * fragment only refreshes what it shows.
 */
package com.ralsalin.android.ui.setting.managermembers;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentModMembersBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * Members and join requests of one minimod. Instances come from MembersFragment_.builder().
 */
@DataBound
@EFragment(R.layout.fragment_mod_members)
public class MembersFragment extends BaseFragment implements MembersContract.View {

    /**
     * Must be set through the builder, because the interactor sends this category's id when
     * loading members.
     */
    @FragmentArg
    Category category;

    /**
     * Filled by the application component in afterInject, which runs during onCreate.
     */
    @Inject
    MembersContract.Interactor interactor;

    @BindingObject
    FragmentModMembersBinding binding;

    /**
     * Created in afterView; it is also the adapter's row listener.
     */
    private MembersContract.Presenter presenter;
    /**
     * notifyDataAll relies on initUI having run first, which holds because the presenter calls
     * initUI before it starts any load.
     */
    private ModMembersAdapter adapter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        // A new presenter is made on each afterView, so a recreated view starts with a fresh list
        // and a fresh load.
        presenter = new MembersPresenter();
        presenter.onCreate(this, interactor, context, category);
    }

    @Override
    public void initUI(Category category, List<Member> members) {
        // The presenter is also the rows' listener.
        adapter = new ModMembersAdapter(members, (ModMembersAdapter.MinimodMemberListener) presenter);
        // Vertical linear layout, one member per row.
        binding.rvMember.setLayoutManager(new LinearLayoutManager(context));
        binding.rvMember.setAdapter(adapter);
    }

    @Override
    public void notifyDataAll() {
        adapter.notifyDataSetChanged();
        // For example, a load that returns no members leaves getItemCount at 0, so the empty view
        // is shown.
        binding.includeEmptyView.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
