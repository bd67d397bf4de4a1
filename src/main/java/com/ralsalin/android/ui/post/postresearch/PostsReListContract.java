/*
 * Declares the research list view contract, which adds nothing to the base list view.
 */
package com.ralsalin.android.ui.post.postresearch;

import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;

public interface PostsReListContract {
    interface View extends  BasePostsListContractA.View{
    }
}
