/*
 * Drives the search screen: onCreate builds the lists, hands them to the view and loads the
 * popular keywords and the search history, after which tag taps, deletes, typed searches, post
 * results and count updates each call the interactor or the view. The lists are created once and
 * then cleared and refilled in place, so the view keeps seeing the same objects. Deletes reload
 * the history on success, and typed-search replies are kept only if they still match the latest
 * text.
 */
package com.ralsalin.android.ui.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.KeyWord;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.search.searchposts.SearchPostsFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.tagview.Tag;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BaseActivityPresenter implements
    SearchContract.Presenter, SearchPostsFragment.ActionListener, SearchAdapter.ActionListener {

  private SearchContract.View view;
  private SearchContract.Interactor interactor;
  private List<KeyWord> keyWords;
  private List<KeyWord> keyWordsSearch;
  private List<KeyWord> keyWordsHistory;
  private List<Post> posts;

  private Meta searchCount;
  private String currentKeyWordSearch;

  @Override
  public void onCreate(@NonNull SearchContract.View view,
                       @NonNull SearchContract.Interactor interactor, @NonNull Context mContext) {
    context = mContext;
    posts = new ArrayList<>();
    keyWords = new ArrayList<>();
    keyWordsSearch = new ArrayList<>();
    keyWordsHistory = new ArrayList<>();
    this.interactor = interactor;

    searchCount = new Meta();

    this.view = view;
    // initUI runs before the requests so the view already holds the lists the callbacks will fill.
    view.initUI(posts, keyWordsSearch, searchCount);
    executeGetListKeyWord();
    executeGetListHistory();
  }

  @Override
  public void onTagClicked(Tag param, int positon) {
    // positon indexes the list last loaded, so the tags must be shown in that list's order.
    view.onSearchPopularKeyword(keyWords.get(positon));
  }

  @Override
  public void onTagHistoryClicked(Tag param, int positon) {
    view.onSearchHistoryKeyword(keyWordsHistory.get(positon));
  }

  @Override
  public void onTagDeleted(Tag param, int positon) {
    executeDeleteKeyword(false, keyWordsHistory.get(positon).getId());
  }

  @Override
  public void onClearKeywordHistory() {
    executeDeleteKeyword(true, "");
  }

  @Override
  public void updateSearchCount(String keyword) {
    executeGetCountOfSearch(keyword);
  }

  private void executeDeleteKeyword(boolean isClearALl, String id) {
    interactor.deleteKeyword(id, isClearALl, new OnStatusApiView<String>() {
      @Override
      public void resultSuccess(String model) {
        // After a delete the history is fetched again rather than edited locally.
        executeGetListHistory();
      }

      @Override
      public void showProgress() {
        view.showLoadingView();
      }

      @Override
      public void dismissProgress() {
        view.dismissLoadingView();
      }
    });
  }

  private void executeGetListKeyWord() {
    // An empty search is sent to fetch the keywords shown as popular.
    interactor.getKeyWord("", new OnStatusApiView<KeyWord>() {
      @Override
      public void resultSuccess(KeyWord model) {
        keyWords.clear();
        keyWords.addAll(model.getKeywords());
        view.onShowPopularKeyWord(keyWords);
      }
    });
  }

  void executeGetListKeyWordSearch(final String search) {
    currentKeyWordSearch = search;
    // Empty text clears the suggestions without a request.
    if (TextUtils.isEmpty(search)) {
      keyWordsSearch.clear();
      view.recentSearchNotifyChanged(keyWordsSearch);
    } else {
      interactor.getKeyWord(search, new OnStatusApiView<KeyWord>() {
        @Override
        public void resultSuccess(KeyWord model) {
          // Drops stale replies: typing "ab" then "abc" sets currentKeyWordSearch to "abc", so a
          // reply for "ab" that arrives later returns here and does not replace the list.
          if (!TextUtils.equals(search, currentKeyWordSearch)) {
            return;
          }
          keyWordsSearch.clear();
          keyWordsSearch.addAll(model.getKeywords());
          view.recentSearchNotifyChanged(keyWordsSearch);
        }
      });
    }

  }

  void executeGetListHistory() {
    interactor.getUserKeyWord(new OnStatusApiView<KeyWord>() {
      @Override
      public void resultSuccess(KeyWord model) {
        keyWordsHistory.clear();
        keyWordsHistory.addAll(model.getKeywords());
        view.onShowHistoryKeyWord(keyWordsHistory);
      }
    });
  }

  @Override
  public void onChangeView() {
    view.onChangViewerPost();
  }

  @Override
  public void onListPostSearched(List<Post> listPost) {
    view.statusViewMap(!CollectionUtils.isEmpty(listPost));
    // Each batch is appended to posts, not swapped in; the map is shown only when this batch is
    // non-empty.
    posts.addAll(listPost);
    view.initMapView(posts);
  }

  @Override
  public void onItemClicked(@NonNull KeyWord keyWord) {
    view.onSearchHistoryKeyword(keyWord);
  }

  private void executeGetCountOfSearch(String keyword) {
    interactor.getCountOfSearch(keyword, new OnStatusApiView<Meta>() {
      @Override
      public void resultSuccess(Meta model) {
        // Copies into the Meta given to the view in initUI instead of replacing it; a failure
        // resets it to the values of a fresh Meta.
        searchCount.copy(model);
      }

      @Override
      public void onFailure(String message) {
        searchCount.copy(new Meta());
      }
    });
  }
}
