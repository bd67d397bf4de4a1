/*
 * Groups the view, presenter and interactor interfaces of the post-detail screen. The activity
 * implements View, and the presenter receives it together with the interactor, a context and the
 * post list in onCreate. The interactor performs the sold, delete and detail requests, whose
 * results come back through OnStatusApiView callbacks.
 */
package com.ralsalin.android.ui.post.postdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;

import com.ralsalin.android.dto.Post;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface PostsDetailsContract {

    interface View extends BaseActivityContract.View {
        void initUI(List<Post> posts);

        void onPageSelected(int position, List<Post> posts);

        void updateTabBottom(Post post);

        void openAddingCartDialog(Post post);

        void onFinishLoadedUI();

        void onShowLoadedUI();
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * The activity passes its post list here, and later passes the pager's current item as the
         * position to the other calls.
         */
        void onCreate(@NonNull View view,
                      PostsDetailsContract.Interactor interactor,
                      @NonNull Context context,
                      List<Post> posts, boolean shouldLoadPost);

        void soldMyPost(int position);

        void updateMyPost(int position);

        void deleteMyPost(int position);

        void onClickBottomBar(TabLayout.Tab tab, int position);

        void onAddingCart(int position);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void soldPost(@NonNull Post post, @NonNull OnStatusApiView<Post> listener);

        void deletePost(@NonNull Post post, @NonNull OnStatusApiView<String> listener);

        void getPostDetails(Post post, OnStatusApiView<Post> listener);
    }
}
