/*
 * Loads and holds the neighborhoods of one borough for a list screen. onCreate stores its
 * collaborators, hands the view an empty list and at once asks the interactor for the borough's
 * neighborhoods. On success the same list is refilled in place and the view is told to redraw.
 * Item clicks from the adapter are passed straight back to the view.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class NeighborhoodPresenter extends BaseFragmentPresenter implements NeighborhoodContract.Presenter, NeighborhoodAdapter.ActionListener {

    private NeighborhoodContract.Interactor interactor;

    private NeighborhoodContract.View view;

    private List<Neighborhood> neighborhoods;

    private Borough borough;

    @Override
    public void onCreate(@NonNull final NeighborhoodContract.View view, @NonNull final NeighborhoodContract.Interactor interactor, @NonNull final Context context, final Borough borough, final boolean fromCategory) {
        this.context = context;
        this.interactor = interactor;
        this.neighborhoods = new ArrayList<>();
        this.borough = borough;
        this.view = view;
        // The view keeps this very list, which is why later results are copied into it rather than
        // replacing the field.
        view.initUI(neighborhoods);
        executeGetNeighborhoods();
    }

    @Override
    public void onItemClicked(Neighborhood neighborhood) {
        this.view.onItemClicked(neighborhood);
    }

    /**
     * Request the neighborhoods of the borough.
     */
    private void executeGetNeighborhoods() {
        // borough must be non-null here, since its id is read before the request starts.
        interactor.getNeighborhoods(borough.getId(), new OnStatusApiView<Neighborhood>() {
            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(Neighborhood data) {
                // An empty result returns early, leaving whatever the list already holds and
                // skipping the redraw.
                if (CollectionUtils.isEmpty(data.getNeighborhoods())) {
                    return;
                }
                neighborhoods.clear();
                neighborhoods.addAll(data.getNeighborhoods());
                view.notifyDataSetChanged();
            }
        });
    }
}
