/*
 * Dashboard page for one category. After its view exists, it pushes the category, its pager
 * position and the click callback into the layout binding, through which the layout can report a
 * tap as CallBack.onPageClick. Category and position come from the fragment arguments; the
 * callback arrives only through setCallBack.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMinimodDashboardBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragment;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.fragment_minimod_dashboard)
@DataBound
public class MinimodsDashboardFragment extends BaseFragment{

    @FragmentArg int position;
    @BindingObject FragmentMinimodDashboardBinding binding;
    @FragmentArg Category category;
    private CallBack callBack;

    @Override
    public void afterView() {
        // Runs once the binding exists. A callback set before this point is applied here, and one
        // set later goes through setCallBack.
        binding.setCategory(category);
        binding.setPosition(position);
        binding.setCallBack(callBack);
    }


    public interface CallBack{
        void onPageClick(int position);
    }


    /**
     * Returns this so the call can chain straight after build() in the adapter.
     */
    public MinimodsDashboardFragment setCallBack(CallBack callBack) {
        this.callBack = callBack;
        // A page restored with its view already bound gets the callback on the binding too.
        if (binding != null) {
            binding.setCallBack(callBack);
        }
        return this;
    }


}
