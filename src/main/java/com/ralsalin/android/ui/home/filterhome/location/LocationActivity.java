/*
 * Runs a two-step place picker: a borough list first, then a neighborhood list for the chosen
 * borough stacked on top. Choosing a neighborhood returns it with its borough as extras under
 * RESULT_OK and closes the screen. Back from the neighborhood list pops it, while back from the
 * borough list closes without setting a result here.
 */
package com.ralsalin.android.ui.home.filterhome.location;

import android.app.Activity;
import android.content.Intent;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughFragment;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughFragment_;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodFragment;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodFragment_;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_location)
public class LocationActivity extends BaseActivity implements
        BoroughFragment.ActionListener,
        NeighborhoodFragment.ActionListener {

    /**
     * Keys under which onNeighborhoodClick puts the chosen borough and neighborhood in the result
     * intent.
     */
    public static final String ARG_BOROUGH = "arg_borough";
    public static final String ARG_NEIGHBORHOOD = "arg_neighborhood";

    @Override
    public void afterView() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.root_view, BoroughFragment_.builder().build().setListener(this), "")
                .commit();
    }

    @Override
    public void onBoroughClick(Borough borough) {
        // The neighborhood list is added over the borough list, not in place of it, and put on the
        // back stack so popBackStack removes only this fragment.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.root_view, NeighborhoodFragment_.builder().borough(borough).build().setListener(this), "")
                .addToBackStack(NeighborhoodFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public void onBackBorough() {
        finishScreen();
    }

    @Override
    public void onNeighborhoodClick(Neighborhood neighborhood, Borough borough) {
        Intent intent = new Intent();
        intent.putExtra(ARG_NEIGHBORHOOD, neighborhood);
        intent.putExtra(ARG_BOROUGH, borough);
        setResult(Activity.RESULT_OK, intent);
        finishScreen();
    }

    @Override
    public void onNeighborhoodBackClicked() {
        getSupportFragmentManager().popBackStack();
    }

}
