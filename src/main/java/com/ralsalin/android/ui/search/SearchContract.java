/*
 * Declares the three parts of the search screen: the interactor runs keyword, history, delete and
 * count requests and reports through OnStatusApiView callbacks, the presenter reacts to tag taps,
 * deletions and view changes, and the view shows keyword lists, the post map and loading state.
 */
package com.ralsalin.android.ui.search;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.KeyWord;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseContract;
import com.ralsalin.android.widget.tagview.Tag;

import java.util.List;

public interface SearchContract {

    interface Interactor extends BaseContract.Interactor {

        void getKeyWord(String search, OnStatusApiView<KeyWord> listener);

        void getUserKeyWord(OnStatusApiView<KeyWord> listener);

        void deleteKeyword(String id, boolean allWords, OnStatusApiView<String> listener);

        void getCountOfSearch(String keyword, OnStatusApiView<Meta> listener);
    }

    interface Presenter extends BaseContract.Presenter {

        /**
         * Must be called first, since it stores the view and interactor and creates the lists that
         * the other presenter methods index into.
         */
        void onCreate(@NonNull View view, @NonNull Interactor interactor, @NonNull Context mContext);

        void onTagClicked(Tag param, int positon);

        void onTagHistoryClicked(Tag param, int positon);

        void onTagDeleted(Tag param, int positon);

        void onClearKeywordHistory();

        void onChangeView();

        void updateSearchCount(String keyword);

    }

    interface View extends BaseContract.View {

        String ARG_KEY_SEARCH = "arg_key_search";

        void onSearchHistoryKeyword(KeyWord keyWord);

        void onSearchPopularKeyword(KeyWord keyWord);

        void onShowHistoryKeyWord(List<KeyWord> data);

        void onShowPopularKeyWord(List<KeyWord> data);

        void recentSearchNotifyChanged(List<KeyWord> data);

        void onChangViewerPost();

        void statusViewMap(boolean isVisible);

        /**
         * Receives the presenter's own lists and count object once; the presenter later changes
         * them in place, so the view should keep these references.
         */
        void initUI(List<Post> posts, List<KeyWord> keyWordsSearch, Meta searchCount);

        void initMapView(List<Post> nextPosts);
    }
}
