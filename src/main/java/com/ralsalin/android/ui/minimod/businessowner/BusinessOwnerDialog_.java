/*
 * Subclass of BusinessOwnerDialog that does its wiring: it reads the fragment arguments, runs
 * afterInject, inflates the data-bound layout, attaches click listeners and hands the binding to
 * the parent. Control runs through onCreate, where arguments and injection happen, then
 * onCreateView, then onViewCreated, which triggers onViewChanged to find views and set listeners.
 * It also routes permission results to the dispatcher and overrides getPhoneCall so each direct
 * call passes the permission check before the real body runs. FragmentBuilder_ packs the arguments
 * into the bundle that injectFragmentArguments_ later reads.
 */
package com.ralsalin.android.ui.minimod.businessowner;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogBusinessOwnerBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BusinessOwnerDialog_
    extends BusinessOwnerDialog
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys used both by FragmentBuilder_ when writing arguments and by
     * injectFragmentArguments_ when reading them; changing one side breaks the other.
     */
    public static final String CATEGORY_ARG = "category";
    public static final String PAREN_CATEGORY_ARG = "parenCategory";
    public static final String SHOW_JOIN_BUTTON_ARG = "showJoinButton";
    private View contentView_;
    /**
     * True while a getPhoneCall call is inside its own permission check, so the next getPhoneCall
     * runs the real body.
     */
    private boolean permissionDispatcherCalled_ = false;
    private ViewDataBinding viewDataBinding_;
    /**
     * A notifier private to this fragment; onViewCreated uses it to reach onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the registration in init_ lands on it,
        // then restores the previous notifier so other components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments and injection are done before super.onCreate, so they are ready for anything
        // the base class does there.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists or after it is destroyed, so callers must null-check
        // the result.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, viewGroup, savedInstanceState);
        // If the base class supplies no view, the layout is inflated through data binding so that
        // a binding object exists; its root becomes the content view.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_business_owner, viewGroup, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference and unbinds the binding so neither is held after the view is
        // gone.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup, so onViewChanged sees the finished view hierarchy.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BusinessOwnerDialog_.FragmentBuilder_ builder() {
        return new BusinessOwnerDialog_.FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // Each lookup may return null if the layout lacks that id, and a listener is set only on
        // views that were found. Some pairs share a handler, e.g. iv_phone and rl_phone both call
        // onPhoneClicked.
        View view_ivPhone = hasViews.internalFindViewById(R.id.iv_phone);
        View view_rlPhone = hasViews.internalFindViewById(R.id.rl_phone);
        View view_ivLocation = hasViews.internalFindViewById(R.id.iv_location);
        View view_rlAddress = hasViews.internalFindViewById(R.id.rl_address);
        View view_ivMap = hasViews.internalFindViewById(R.id.iv_map);
        View view_rlUrl = hasViews.internalFindViewById(R.id.rl_url);
        View view_ivShare = hasViews.internalFindViewById(R.id.iv_share);
        View view_rlMessage = hasViews.internalFindViewById(R.id.rl_message);
        View view_rlReservation = hasViews.internalFindViewById(R.id.rl_reservation);
        View view_btnFollow = hasViews.internalFindViewById(R.id.btn_follow);
        View view_btnJoin = hasViews.internalFindViewById(R.id.btn_join);
        View view_rlQrCode = hasViews.internalFindViewById(R.id.rl_qr_code);
        View view_ivClose = hasViews.internalFindViewById(R.id.iv_close);
        if (view_ivPhone!= null) {
            view_ivPhone.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BusinessOwnerDialog_.this.onPhoneClicked();
                }

            }


            );
        }
        {
            View view = view_rlPhone;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onPhoneClicked();
                    }
                }


                );
            }
        }
        if (view_ivLocation!= null) {
            view_ivLocation.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BusinessOwnerDialog_.this.onLocationClicked();
                }
            }
            );
        }
        {
            View view = view_rlAddress;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onLocationClicked();
                    }
                }
                );
            }
        }
        if (view_ivMap!= null) {
            view_ivMap.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BusinessOwnerDialog_.this.onMapClicked();
                }
            }
            );
        }
        {
            View view = view_rlUrl;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onMapClicked();
                    }
                }
                );
            }
        }
        if (view_ivShare!= null) {
            view_ivShare.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BusinessOwnerDialog_.this.onShareClicked();
                }
            }
            );
        }
        {
            View view = view_rlMessage;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onSendEmailClicked();
                    }
                }
                );
            }
        }
        {
            View view = view_rlReservation;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onReservationClicked();
                    }
                }
                );
            }
        }
        {
            View view = view_btnFollow;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onFollowClicked();
                    }
                }
                );
            }
        }
        {
            View view = view_btnJoin;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onJoinClicked();
                    }
                }
                );
            }
        }
        {
            View view = view_rlQrCode;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        BusinessOwnerDialog_.this.onQrCodeClicked();
                    }
                }
                );
            }
        }
        if (view_ivClose!= null) {
            view_ivClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    BusinessOwnerDialog_.this.onCloseDialog();
                }
            }
            );
        }
        // The binding is assigned after the listeners are set and before initViewBaseFragment, so
        // code reached from that call can read it.
        binding = ((DialogBusinessOwnerBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Fields keep their defaults when there are no arguments or a key is missing, e.g. without
        // showJoinButton the flag stays false.
        if (args!= null) {
            if (args.containsKey(CATEGORY_ARG)) {
                category = ((Category) args.getParcelable(CATEGORY_ARG));
            }
            if (args.containsKey(PAREN_CATEGORY_ARG)) {
                parenCategory = ((Category) args.getParcelable(PAREN_CATEGORY_ARG));
            }
            if (args.containsKey(SHOW_JOIN_BUTTON_ARG)) {
                showJoinButton = args.getBoolean(SHOW_JOIN_BUTTON_ARG);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The dispatcher may call getPhoneCall again for a granted request. The flag is reset
        // afterwards, so a denied request can't leave it set for the next tap.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BusinessOwnerDialogPermissionsDispatcher.onRequestPermissionsResult(BusinessOwnerDialog_.this, requestCode, grantResults);
        permissionDispatcherCalled_ = false;
    }

    @Override
    void getPhoneCall() {
        // Trace with the permission held: the dispatcher calls getPhoneCall with the flag false,
        // which sets the flag and runs the check again. That check calls getPhoneCall a second
        // time, now with the flag true, so the flag is cleared and the parent body runs. Without
        // the flag, a direct call here would skip the check.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_ = true;
            BusinessOwnerDialogPermissionsDispatcher.getPhoneCallWithPermissionCheck(BusinessOwnerDialog_.this);
        } else {
            permissionDispatcherCalled_ = false;
            super.getPhoneCall();
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<BusinessOwnerDialog_.FragmentBuilder_, BusinessOwnerDialog>
    {


        @Override
        public BusinessOwnerDialog build() {
            // Creates the subclass so the wiring above applies, and attaches the bundle that the
            // setters below filled; each setter stores one argument under its key and returns the
            // builder for chaining.
            BusinessOwnerDialog_ fragment_ = new BusinessOwnerDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public BusinessOwnerDialog_.FragmentBuilder_ category(Category category) {
            args.putParcelable(CATEGORY_ARG, category);
            return this;
        }

        public BusinessOwnerDialog_.FragmentBuilder_ parenCategory(Category parenCategory) {
            args.putParcelable(PAREN_CATEGORY_ARG, parenCategory);
            return this;
        }

        public BusinessOwnerDialog_.FragmentBuilder_ showJoinButton(boolean showJoinButton) {
            args.putBoolean(SHOW_JOIN_BUTTON_ARG, showJoinButton);
            return this;
        }

    }

}
