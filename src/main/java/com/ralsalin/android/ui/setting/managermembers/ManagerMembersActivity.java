/*
 * Shows MembersFragment_ for the category extra in the fl_container frame, and closes when the
 * back icon is tapped.
 */
package com.ralsalin.android.ui.setting.managermembers;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Hosts the member management of the minimod passed as category.
 */
@EActivity(R.layout.activity_manager_members)
public class ManagerMembersActivity extends BaseActivity {

    @Extra
    Category category;

    @Override
    public void afterView() {
        // replace drops whatever fragment fl_container held before, so only one members screen
        // sits there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, MembersFragment_.builder().category(category).build())
                .commit();
    }

    @Click(R.id.iv_back)
    void onBackClick() {
        finish();
    }
}
