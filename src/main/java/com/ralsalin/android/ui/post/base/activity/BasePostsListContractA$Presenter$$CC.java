/*
 * Static no-op onSetSubCities for a Presenter, matching the interface's empty default.
 */
package com.ralsalin.android.ui.post.base.activity;

public abstract class BasePostsListContractA$Presenter$$CC {
	public static void onSetSubCities(BasePostsListContractA.Presenter $this) {
	}
}
