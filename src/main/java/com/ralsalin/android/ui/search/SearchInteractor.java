/*
 * Runs the search screen's network requests through PostingSubscriptions and relays each outcome
 * to the caller's OnStatusApiView. Every method follows one pattern: call showProgress, start the
 * request, and add the returned Subscription to the shared CompositeSubscription. On success the
 * listener gets resultSuccess and then dismissProgress; on failure it gets dismissProgress and
 * then onFailure with the error's message. A new PostingSubscriptions is built for each call over
 * the same apiServices.
 */
package com.ralsalin.android.ui.search;

import android.text.TextUtils;

import com.ralsalin.android.dto.KeyWord;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchInteractor extends BaseInteractor implements SearchContract.Interactor {

    /**
     * Each request's Subscription is collected in this composite, so the requests started by this
     * interactor are held in one place.
     */
    public SearchInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getKeyWord(String search, OnStatusApiView<KeyWord> listener) {
        listener.showProgress();
        // The search text is trimmed before sending, so " ab " and "ab" give the same request; a
        // null search throws here.
        Subscription getKeywords = new PostingSubscriptions(apiServices).getKeywords(search.trim(),
                new OnApiListener<KeyWord>() {
                    @Override
                    public void onSuccess(KeyWord model) {
                        listener.resultSuccess(model);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        listener.dismissProgress();
                        listener.onFailure(error.errorMess);

                    }
                });
        subscription.add(getKeywords);
    }

    @Override
    public void getUserKeyWord(OnStatusApiView<KeyWord> listener) {
        listener.showProgress();
        // Takes no search text; the presenter shows the keywords returned here as the search
        // history.
        Subscription getUserKeywords = new PostingSubscriptions(apiServices).getUserKeywords(new OnApiListener<KeyWord>() {
            @Override
            public void onSuccess(KeyWord model) {
                listener.resultSuccess(model);
                listener.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                listener.dismissProgress();
                listener.onFailure(error.errorMess);

            }
        });
        subscription.add(getUserKeywords);
    }

    @Override
    public void deleteKeyword(String id, boolean allWords, OnStatusApiView<String> listener) {
        listener.showProgress();
        Map<String, String> data = new HashMap<>();
        // Which body is sent depends only on id: a non-empty id sends keyword_id for one keyword,
        // while null or "" sends delete_all=true, which is how the presenter clears the whole
        // history.
        if (!TextUtils.isEmpty(id)) {
            data.put("keyword_id", id);
        } else {
            data.put("delete_all", String.valueOf(true));
        }
        Subscription getUserKeywords = new PostingSubscriptions(apiServices).deleteKeywords(data
                , new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String model) {
                        listener.resultSuccess(model);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        listener.dismissProgress();
                        listener.onFailure(error.errorMess);

                    }
                });
        subscription.add(getUserKeywords);
    }

    @Override
    public void getCountOfSearch(String keyword, OnStatusApiView<Meta> listener) {
        listener.showProgress();
        // Trimmed as in getKeyWord, so a null keyword throws here.
        Subscription searchCount = new PostingSubscriptions(apiServices).getCountOfSearch(keyword.trim(),
                new OnApiListener<Meta>() {
                    @Override
                    public void onSuccess(Meta model) {
                        listener.resultSuccess(model);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        listener.dismissProgress();
                        listener.onFailure(error.errorMess);

                    }
                });
        subscription.add(searchCount);

    }
}
