/*
 * Shows a dialog that cannot be cancelled and steps through one page per age-restricted category,
 * each with its image, quoted title and an age message. Yes advances page by page and closes
 * quietly after the last page. Close or No dismiss at once and notify the listener. Categories
 * come from fragment arguments, as a list or as a single category.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogVerifyAgeBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.dialog_verify_age)
@DataBound
public class VerifyAgeConfirmDialog extends BaseDialogFragment {

    private ActionListener listener;

    @FragmentArg
    Category category;

    @FragmentArg
    ArrayList<Category> categories;

    @BindingObject
    DialogVerifyAgeBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            int width = Utils.getWidth(context);
            // The width is the screen width minus a fixed margin dimension and the height wraps
            // content. The default window background is replaced with a transparent one.
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @AfterInject
    void afterInject() {
    }

    @Override
    public void afterView() {
        // Back presses and outside taps cannot close the dialog, so only its buttons end it.
        setCancelable(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Swiping is off, so pages advance only through Yes.
        binding.viewPager.setSwipeEnabled(false);
        // The single category argument is used only when the list is missing or empty, and it
        // becomes a one-page list.
        if (CollectionUtils.isEmpty(categories) && category != null) {
            categories = new ArrayList<>();
            categories.add(category);
        }
        if (!CollectionUtils.isEmpty(categories)) {
            binding.viewPager.setAdapter(new PhotoPagerAdapter(categories));
            // Keeps every page instantiated, so none is destroyed and re-inflated while the user
            // steps through.
            binding.viewPager.setOffscreenPageLimit(categories.size());
            binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    Category category = categories.get(position);
                    // The description follows the selected page's age value.
                    binding.tvVerifyDescription.setText(getString(R.string.verify_age_description, String.valueOf(category.getAge())));
                }
            });
            // No page-selected event fires for the first page, so its description is set here.
            binding.tvVerifyDescription.setText(getString(R.string.verify_age_description, String.valueOf(categories.get(0).getAge())));
        }
    }

    /**
     * Builds one page per category and uses the page view itself as the pager's key object.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        private List<Category> categories;

        PhotoPagerAdapter(List<Category> categories) {
            this.categories = categories;
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @SuppressLint("SetTextI18n")
        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View newView = vi.inflate(R.layout.item_verify_age, null);
            ImageView imageView = newView.findViewById(R.id.iv_category);
            TextView textView = newView.findViewById(R.id.tv_title);

            // Reads the dialog's list, which afterView also passed in as this adapter's list.
            Category category = VerifyAgeConfirmDialog.this.categories.get(position);
            String url = category.getImage().getUrl();
            if (textView != null) {
                textView.setText("\"" + category.getTitle() + "\"");
            }

            // An empty url skips loading and leaves the ImageView blank. Glide ties the request to
            // this fragment's lifecycle.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(VerifyAgeConfirmDialog.this)
                        .asBitmap()
                        .load(url)
                        .into(imageView);
            }

            container.addView(newView);

            return newView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public VerifyAgeConfirmDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Dismisses first, then calls the listener if one is set.
     */
    @Click({R.id.iv_close, R.id.btn_no})
    void onCloseClick() {
        dismiss();
        if (listener != null) {
            listener.onDismissClick();
        }
    }

    @Click(R.id.btn_yes)
    void onYesClick() {
        int currentItem = binding.viewPager.getCurrentItem();
        // With three categories, Yes moves from page 0 to 1 to 2, and on page 2 it dismisses. This
        // path never calls the listener.
        if (currentItem == categories.size() - 1) {
            dismiss();
        } else {
            binding.viewPager.setCurrentItem(currentItem + 1);
        }
    }

    /**
     * Called only when the user closes or declines.
     */
    public interface ActionListener {
        void onDismissClick();
    }
}
