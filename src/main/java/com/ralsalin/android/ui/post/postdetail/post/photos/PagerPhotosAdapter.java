/*
 * Turns a Post into the pages of the post detail pager and gives each page a PostPhotosFragment
 * built with the shared presenter. The page list is fixed in the constructor: the post's images if
 * it has any, else one video page, else one page showing the category image. A null post, or a
 * post with none of these, gives zero pages.
 */
package com.ralsalin.android.ui.post.postdetail.post.photos;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.post.postdetail.post.PostContract;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PagerPhotosAdapter extends FragmentPagerAdapter {

    private PostContract.Presenter presenter;
    private List<Avatar> photos;

    /**
     * One default avatar, made square by setting both sides to Utils.getWidth(context), serves
     * both the video case and the category case. At most one of them adds it, because the category
     * check runs only while photos is still empty.
     */
    public PagerPhotosAdapter(FragmentManager fm, Post post, PostContract.Presenter presenter, Context context) {
        super(fm);
        this.presenter = presenter;
        photos = new ArrayList<>();

        Avatar avatar = new Avatar();
        avatar.setHeight(Utils.getWidth(context));
        avatar.setWidth(Utils.getWidth(context));
        if (post != null) {
            if (!CollectionUtils.isEmpty(post.getPostImages())) {
                photos.addAll(post.getPostImages());
            } else if (post.getPostVideo() != null && post.getPostVideo().getVideo() != null && !TextUtils.isEmpty(post.getPostVideo().getVideo().getUrl())) {
                avatar.setVideo(post.getPostVideo());
                avatar.setHeight(post.getPostVideo().getHeight());
                avatar.setWidth(post.getPostVideo().getWidth());
                avatar.setShowPlayView(true);
                photos.add(avatar);
            }
            if (CollectionUtils.isEmpty(photos) && post.getCategory() != null && post.getCategory().getImage() != null) {
                avatar.setImage(new Avatar(post.getCategory().getImage().getUrl()));
                photos.add(avatar);
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets lazyLoad set to true and its own index, which the fragment passes back on
        // image clicks.
        return  PostPhotosFragment_.builder()
                .avatar(photos.get(position))
                .position(position)
                .lazyLoad(true)
                .build()
                .setPresenter(presenter);
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<Avatar> getPhotos() {
        return photos;
    }
}
