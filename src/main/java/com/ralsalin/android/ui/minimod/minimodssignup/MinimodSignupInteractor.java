/*
 * Wraps the category endpoints behind three requests: following or unfollowing one minimod,
 * fetching a page of preferred minimods, and saving the user's chosen ids. Each request builds a
 * CategoriesSubscriptions around the injected services and reports progress and results to the
 * caller's OnStatusApiView. It then adds the returned Subscription to one shared
 * CompositeSubscription. Every callback dismisses progress before it delivers success or the
 * error's app message. All request maps carry the country id, which is read from AppConfigHelper.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MinimodSignupInteractor extends BaseInteractor
		implements MinimodSignupContract.Interactor {
	/**
	 * Taken from the application singleton when the interactor is constructed; it is used only to
	 * reach AppConfigHelper for the country id.
	 */
	private Context context = RalsalinApp_.getInstance().getBaseContext();
	/**
	 * Holds one Subscription per request so that onStop can drop them all at once; it is created
	 * in the constructor, so it is non-null for every call.
	 */
	private CompositeSubscription subscription;

	public MinimodSignupInteractor(SskApiServices apiServices) {
		this.subscription = new CompositeSubscription();
		// apiServices is inherited from BaseInteractor, and every CategoriesSubscriptions built
		// below wraps it.
		this.apiServices = apiServices;
	}

	@Override public void followMinimod(Category currentCategory, OnStatusApiView<String> onStatusApiView) {
		onStatusApiView.showProgress();
		// Reads the followed flag after the caller has already toggled it: the presenter flips it
		// before calling, so a category that is now followed sends "follow" and one that is now
		// unfollowed sends "unfollow".
		String status = !currentCategory.isFollowed() ? "unfollow" : "follow";
		Subscription subscriber = new CategoriesSubscriptions(apiServices).followMinimod(
				currentCategory.getId(),
				status, new OnApiListener<String>() {
					@Override public void onSuccess(String entity) {
						onStatusApiView.dismissProgress();
						onStatusApiView.resultSuccess(entity);
					}

					@Override public void onFailure(NetworkError error) {
						onStatusApiView.dismissProgress();
						onStatusApiView.onFailure(error.getAppErrorMessage());
					}
				});
		subscription.add(subscriber);
	}

	@Override
	public void getMiniModes(int page, String keyword, OnStatusApiView<Category> statusApiView) {
		statusApiView.showProgress();

		OnApiListener<Category> apiListener = new OnApiListener<Category>() {

			@Override
			public void onSuccess(Category response) {
				statusApiView.dismissProgress();
				statusApiView.resultSuccess(response);
			}

			@Override
			public void onFailure(NetworkError error) {
				statusApiView.dismissProgress();
				statusApiView.onFailure(error.getAppErrorMessage());
			}
		};

		Subscription subscriber = new CategoriesSubscriptions(apiServices).getMinimodsPreferred(
				params(keyword, page),
				apiListener);
		subscription.add(subscriber);
	}

	@Override
	public void updateCategory(int type, @NonNull String ids,
							   @NonNull OnStatusApiView<User> statusApiView) {
		statusApiView.showProgress();

		Subscription subscriber = new CategoriesSubscriptions(apiServices).updateMiniModes(
				getParams(type, ids),
				new OnApiListener<User>() {
					@Override
					public void onSuccess(User entity) {
						statusApiView.dismissProgress();
						statusApiView.resultSuccess(entity);
					}

					@Override
					public void onFailure(NetworkError error) {
						statusApiView.dismissProgress();
						statusApiView.onFailure(error.getAppErrorMessage());
					}
				});
		subscription.add(subscriber);
	}

	@Override
	public void onStop() {
		// clear, not unsubscribe: this interactor is a singleton and serves the next sign-up screen too.
		subscription.clear();
	}

	private Map<String, String> getParams(int type, String ids) {
		Map<String, String> params = new HashMap<>();
		// Type 1 sends the ids as minimods and any other value sends them as categories; for
		// example, (1, "4,9") gives minimods=4,9 plus country_id.
		if (type == 1) {
			params.put("minimods", ids);
		} else {
			params.put("categories", ids);
		}
		params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
		return params;
	}

	/**
	 * Fixes the sort range at 1 to 10, sends no_sub as the string "true" and asks for 100 items
	 * per page, which is the same 100-item threshold the presenter checks before offering
	 * load-more.
	 */
	private Map<String, String> params(String keyword, int page) {
		Map<String, String> params = new HashMap<>();
		params.put("country_id", AppConfigHelper.getInstance(context).getCountryId());
		params.put("no_sub", String.valueOf(true));
		params.put("from_sort", "1");
		params.put("to_sort", "10");
		params.put("keyword", keyword);
		params.put("page", String.valueOf(page));
		params.put("per_page", String.valueOf(100));
		return params;
	}
}
