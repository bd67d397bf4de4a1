/*
 * Drives a borough list screen. onCreate stores the view, interactor and context, gives the view
 * an empty list to display, then asks the interactor for boroughs and refills that same list in
 * place when the request succeeds. Clicks on an item, or on its neighborhood selector, come from
 * the adapter and are passed straight to the view. The list handed to initUI has to stay the same
 * instance, because refreshes change its contents instead of replacing it.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BoroughPresenter extends BaseFragmentPresenter implements BoroughContract.Presenter, BoroughAdapter.ActionListener {

    private List<Borough> boroughs;

    private BoroughContract.Interactor interactor;

    private BoroughContract.View view;

    private boolean fromCategory;

    @Override
    public void onCreate(@NonNull BoroughContract.View view, BoroughContract.Interactor interactor, @NonNull Context context, boolean fromCategory) {
        this.context = context;
        this.interactor = interactor;

        // The list is created before initUI so the view's adapter holds this exact object; later
        // updates mutate it and call notifyDataSetChanged rather than passing a new list.
        boroughs = new ArrayList<>();
        this.fromCategory = fromCategory;
        this.view = view;
        this.view.initUI(boroughs);

        executeGetBoroughs();
    }

    @Override
    public void onItemClicked(Borough item) {
        view.onItemClicked(item);
    }

    @Override
    public void onItemSelectNeighborhoodClicked(Borough item) {
        view.onOpenNeighborhoodDialog(item);
    }

    private void executeGetBoroughs() {
        interactor.getBoroughs(new OnStatusApiView<Borough>() {
            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(Borough result) {
                // An empty result leaves the items already shown untouched. Clearing before addAll
                // replaces the content instead of appending, so a second successful load does not
                // duplicate rows.
                if (!CollectionUtils.isEmpty(result.getBoroughs())) {
                    boroughs.clear();
                    boroughs.addAll(result.getBoroughs());
                    view.notifyDataSetChanged();
                }
            }

        });
    }
}
