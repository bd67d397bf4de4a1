/*
 * Adapts Glide to the indicator library's ImageLoader so slider pages can show images. A non-empty
 * String source is loaded as a bitmap and center-cropped, with one drawable shown while it loads
 * and another if it fails, while an empty string shows the fallback drawable directly. Sources of
 * any other type are ignored and the ImageView is left unchanged.
 */
package com.ralsalin.android.widget.glide;

import android.content.Context;
import android.widget.ImageView;

import cn.lightsky.infiniteindicator.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralsalin.android.R;

import org.apache.commons.lang3.StringUtils;

public class GlideLoader implements ImageLoader {

    public GlideLoader() {
    }

    @Override
    public void load(Context context, final ImageView imageView, Object o) {
        if (o instanceof String) {
            if (!StringUtils.isEmpty((String) o)) {
                Glide.with(context)
                        .asBitmap()
                        .load(o)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_photo_error)
                                .error(R.drawable.ic_native_launch)
                                .centerCrop())
                        .thumbnail(1f)
                        .into(imageView);
            } else {
                Glide
                        .with(context)
                        .load(R.drawable.ic_native_launch)
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_native_launch)
                                .centerCrop())
                        .into(imageView);
            }
        }

    }

}
