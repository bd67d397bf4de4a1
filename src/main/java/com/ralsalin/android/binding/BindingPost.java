/*
 * Data-binding adapter that shows a sold-out badge. The ImageView is hidden unless the bound post
 * is non-null and sold. In that case Glide loads one of two drawables into it, chosen by the
 * configured country code.
 */
package com.ralsalin.android.binding;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppConfigHelper;

public class BindingPost {
    @BindingAdapter("bind:post_sold")
    public static void onPostSold(ImageView imageView, Post post) {
        // Hiding first means a view rebound to a null or unsold post drops any badge it showed
        // before.
        imageView.setVisibility(View.GONE);
        if (post != null && post.isSold()) {
            imageView.setVisibility(View.VISIBLE);
            int soldOutRes;
            String countryCode = AppConfigHelper.getInstance(imageView.getContext()).getCountryCode();
            if (countryCode.equals("zh")) {
                soldOutRes = R.drawable.ic_sold_out_cn;
            } else {
                soldOutRes = R.drawable.ic_sold_out;
            }
            Glide.with(imageView.getContext())
                    .load(Integer.valueOf(soldOutRes))
                    .into(imageView);
        }
    }
}
