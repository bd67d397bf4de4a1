/*
 * Bottom sheet dialog base that opens fully expanded. afterView registers the fragment as the
 * dialog's show listener, and onShow forces the design library's sheet container into
 * STATE_EXPANDED instead of its default collapsed height.
 */
package com.ralsalin.android.ui.base;

import android.content.DialogInterface;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.widget.FrameLayout;

import com.ralsalin.android.R;

import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class BaseFullBottomSheetDialog extends BaseSwipeRefreshBottomSheetDialog implements DialogInterface.OnShowListener {

    @Override
    public void afterView() {
        // Subclasses that override afterView must call super, or the sheet is never expanded.
        getDialog().setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        final BottomSheetDialog d = (BottomSheetDialog) dialog;
        // Looks up the sheet container by the design library id; if it is not found, nothing
        // changes.
        FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }
}
