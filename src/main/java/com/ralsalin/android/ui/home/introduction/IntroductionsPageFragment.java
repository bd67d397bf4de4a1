/*
 * Shows one introduction page: the image at the url fragment argument is loaded into the bound
 * ImageView with Glide.
 */
package com.ralsalin.android.ui.home.introduction;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentIntroductionPageBinding;
import com.ralsalin.android.ui.base.BaseFragment;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_introduction_page)
public class IntroductionsPageFragment extends BaseFragment {

    @FragmentArg
    String url;

    @BindingObject
    FragmentIntroductionPageBinding binding;

    @Override
    public void afterView() {
        // url is filled from the arguments bundle when the fragment is created, so it is set by
        // the time the view exists.
        Glide.with(context).load(url).into(binding.ivIntroduction);
    }

}
