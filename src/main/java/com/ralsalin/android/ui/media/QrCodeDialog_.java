/*
 * Extends QrCodeDialog with argument injection, view inflation, click wiring, permission routing
 * and a builder. The builder stores user, category, post and invoice as parcelables under the keys
 * also named by the *_ARG constants. During onCreate, init_ reads them back into the fields before
 * the base onCreate runs. Once the view exists, onViewChanged attaches the dismiss and save
 * handlers and passes the binding on. onRequestPermissionsResult and savePhoto cooperate with
 * QrCodeDialogPermissionsDispatcher through the permissionDispatcherCalled_ flag, so the storage
 * write only runs once the permission is held.
 */
package com.ralsalin.android.ui.media;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogQrCodeBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QrCodeDialog_
    extends QrCodeDialog
    implements HasViews, OnViewChangedListener
{

    public final static String USER_ARG = "user";
    public final static String CATEGORY_ARG = "category";
    public final static String POST_ARG = "post";
    public final static String INVOICE_ARG = "invoice";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * True while a savePhoto call is waiting for the dispatcher to call back; it decides whether
     * savePhoto starts a permission check or performs the save.
     */
    private boolean permissionDispatcherCalled_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register on this instance's notifier; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflating through DataBindingUtil is what creates viewDataBinding_, which
            // onViewChanged later casts into the binding field.
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_qr_code, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before the base onCreate, so the fields are already filled when the base class and
        // afterView read them.
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static QrCodeDialog_.FragmentBuilder_ builder() {
        return new QrCodeDialog_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_root_view = hasViews.internalFindViewById(R.id.root_view);
        View view_rl_root = hasViews.internalFindViewById(R.id.rl_root);
        View view_tv_save = hasViews.internalFindViewById(R.id.tv_save);
        if (view_root_view!= null) {
            view_root_view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QrCodeDialog_.this.onDismissView();
                }

            }
            );
        }
        if (view_rl_root!= null) {
            view_rl_root.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QrCodeDialog_.this.onDismissView();
                }

            }
            );
        }
        if (view_tv_save!= null) {
            view_tv_save.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    QrCodeDialog_.this.onSaveView();
                }

            }
            );
        }
        binding = ((DialogQrCodeBinding) viewDataBinding_);
        initViewBaseFragment();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing key leaves its field null, which afterView treats as absent; a key that
            // holds null also gives null.
            if (args_.containsKey("user")) {
                user = ((User) args_.getParcelable("user"));
            }
            if (args_.containsKey("category")) {
                category = ((Category) args_.getParcelable("category"));
            }
            if (args_.containsKey("post")) {
                post = ((Post) args_.getParcelable("post"));
            }
            if (args_.containsKey("invoice")) {
                invoice = ((Order) args_.getParcelable("invoice"));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls savePhoto again on a grant. The flag is
        // cleared afterwards so the next save starts with a fresh check.
        QrCodeDialogPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        permissionDispatcherCalled_ = false;
    }

    @Override
    void savePhoto() {
        // Trace of a save tap with the permission already held: the dispatcher calls this with the
        // flag false, which sets the flag and asks the dispatcher again. That call finds the
        // permission and comes back here with the flag true, which clears it and runs the real
        // save. Without the permission, the dispatcher requests it; on a grant the result handler
        // calls back here and the same two-step path runs.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_ = true;
            QrCodeDialogPermissionsDispatcher.savePhotoWithPermissionCheck(this);
        } else {
            permissionDispatcherCalled_ = false;
            super.savePhoto();
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<QrCodeDialog_.FragmentBuilder_, QrCodeDialog>
    {


        @Override
        public QrCodeDialog build() {
            QrCodeDialog_ fragment_ = new QrCodeDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Each setter writes under the same key that injectFragmentArguments_ reads. Setting more
         * than one still shows only the first in QrCodeDialog's order.
         */
        public QrCodeDialog_.FragmentBuilder_ user(User user) {
            args.putParcelable("user", user);
            return this;
        }

        public QrCodeDialog_.FragmentBuilder_ category(Category category) {
            args.putParcelable("category", category);
            return this;
        }

        public QrCodeDialog_.FragmentBuilder_ post(Post post) {
            args.putParcelable("post", post);
            return this;
        }

        public QrCodeDialog_.FragmentBuilder_ invoice(Order invoice) {
            args.putParcelable("invoice", invoice);
            return this;
        }

    }

}
