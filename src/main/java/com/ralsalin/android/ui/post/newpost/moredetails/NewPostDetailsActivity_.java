/*
 * Wires NewPostDetailsActivity into the AndroidAnnotations lifecycle, views and launch intents.
 * onCreate makes this instance's OnViewChangedNotifier current while init_ registers the activity
 * as listener, reads a dimension and the intent extras, and calls afterInject, all before the base
 * onCreate runs. The layout is then inflated through data binding and installed with
 * setContentView, whose overrides fire onViewChanged; that callback attaches click and text
 * listeners by view id, stores the binding and calls initViewBaseActivity. IntentBuilder_ writes
 * the post and itemPhotos extras that injectExtras_ later reads back, so both sides depend on the
 * same key strings.
 */
package com.ralsalin.android.ui.post.newpost.moredetails;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityNewPostDetailsBinding;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Post;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewPostDetailsActivity_
    extends NewPostDetailsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys shared by IntentBuilder_ (which writes them) and injectExtras_ (which reads them);
     * changing either string breaks the round trip of the extras.
     */
    public final static String POST_EXTRA = "post";
    public final static String ITEM_PHOTOS_EXTRA = "itemPhotos";
    /**
     * Per-instance notifier; listeners registered while it is the current notifier are called each
     * time one of the setContentView overrides runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Kept from onCreate so onViewChanged can cast it into binding and onDestroy can unbind it.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes onViewChangedNotifier_ current and returns the old one, so the
        // registerOnViewChangedListener call in init_ lands on this instance's notifier; the old
        // one is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so extras, swipeProgressViewOffset and afterInject are
        // already in place when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed as parent only so inflate can build layout params for the
        // root; attachToRoot is false because setContentView does the attaching.
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_new_post_details, contentView, false);
        // Uses the two-argument override, which calls notifyViewChanged; listener wiring and the
        // binding field therefore only exist after this line, after super.onCreate has finished.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong T at the call site fails with ClassCastException where the
        // result is assigned, not inside this method.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resolved once per creation, in pixels for the current screen density.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are injected before afterInject so that afterInject can already read post and
        // itemPhotos.
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after super, so listeners see the new view hierarchy; every later
        // setContentView call runs onViewChanged and its listener wiring again.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for launching the screen, e.g. intent(context).post(p).itemPhotos(list) followed
     * by a start call; the Fragment overloads make startForResult deliver the result to that
     * fragment.
     */
    public static NewPostDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new NewPostDetailsActivity_.IntentBuilder_(context);
    }

    public static NewPostDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new NewPostDetailsActivity_.IntentBuilder_(fragment);
    }

    public static NewPostDetailsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new NewPostDetailsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Unbinding before super.onDestroy releases the binding's hold on the views while the
        // activity is being torn down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the current layout lacks that id; each listener block below
        // is skipped for a null view, so a missing view silently disables its action.
        View view_btnBack = hasViews.internalFindViewById(R.id.btn_back);
        View view_tvConfirm = hasViews.internalFindViewById(R.id.tv_confirm);
        View view_ivRtBold = hasViews.internalFindViewById(R.id.iv_rt_bold);
        View view_ivRtCenter = hasViews.internalFindViewById(R.id.iv_rt_center);
        View view_ivRtTextColor = hasViews.internalFindViewById(R.id.iv_rt_text_color);
        View view_ivRtTextStrong = hasViews.internalFindViewById(R.id.iv_rt_text_strong);
        View view_ivRtTextPhoto = hasViews.internalFindViewById(R.id.iv_rt_text_photo);
        View view_ivRtTextLink = hasViews.internalFindViewById(R.id.iv_rt_text_link);
        View view_ivRtTextVideo = hasViews.internalFindViewById(R.id.iv_rt_text_video);
        View view_rlCategories = hasViews.internalFindViewById(R.id.rl_categories);
        View view_rlSchedule = hasViews.internalFindViewById(R.id.rl_schedule);
        View view_rlAddress = hasViews.internalFindViewById(R.id.rl_address);
        View view_rlLocation = hasViews.internalFindViewById(R.id.rl_location);
        View view_tvSaveDraft = hasViews.internalFindViewById(R.id.tv_save_draft);
        View view_tvPreview = hasViews.internalFindViewById(R.id.tv_preview);
        {
            if (view_btnBack != null) {
                view_btnBack.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onBackClicked();
                    }

                }
                );
            }
        }
        {
            if (view_tvConfirm != null) {
                view_tvConfirm.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onFinishClicked();
                    }

                }
                );
            }
        }
        {
            // All seven rich-text buttons call the same onRichTextClicked with the clicked view,
            // so that handler must tell them apart by the view it receives.
            if (view_ivRtBold != null) {
                view_ivRtBold.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onRichTextClicked(view);
                    }

                }
                );
            }
        }
        {
            if (view_ivRtCenter != null) {
                view_ivRtCenter.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onRichTextClicked(view);
                    }

                }
                );
            }
        }
        {
            if (view_ivRtTextColor != null) {
                view_ivRtTextColor.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onRichTextClicked(view);
                    }

                }
                );
            }
        }
        {
            if (view_ivRtTextStrong != null) {
                view_ivRtTextStrong.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onRichTextClicked(view);
                    }

                }
                );
            }
        }
        {
            if (view_ivRtTextPhoto != null) {
                view_ivRtTextPhoto.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onRichTextClicked(view);
                    }

                }
                );
            }
        }
        {
            if (view_ivRtTextLink != null) {
                view_ivRtTextLink.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onRichTextClicked(view);
                    }

                }
                );
            }
        }
        {
            if (view_ivRtTextVideo != null) {
                view_ivRtTextVideo.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onRichTextClicked(view);
                    }

                }
                );
            }
        }
        {
            if (view_rlCategories != null) {
                view_rlCategories.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onChoiceCategoriesClicked();
                    }

                }
                );
            }
        }
        {
            if (view_rlSchedule != null) {
                view_rlSchedule.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onScheduleClicked();
                    }

                }
                );
            }
        }
        {
            if (view_rlAddress != null) {
                view_rlAddress.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onAddressClicked();
                    }

                }
                );
            }
        }
        {
            if (view_rlLocation != null) {
                view_rlLocation.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onLocationClicked();
                    }

                }
                );
            }
        }
        {
            if (view_tvSaveDraft != null) {
                view_tvSaveDraft.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onSaveDraft();
                    }

                }
                );
            }
        }
        {
            if (view_tvPreview != null) {
                view_tvPreview.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        NewPostDetailsActivity_.this.onPreview();
                    }

                }
                );
            }
        }
        // The hashtag field reports only beforeTextChanged and afterTextChanged; its onTextChanged
        // stays empty.
        TextView view_etHashtag = (TextView) hasViews.internalFindViewById(R.id.et_hashtag);
        if (view_etHashtag != null) {
            view_etHashtag.addTextChangedListener(new TextWatcher() {



                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    NewPostDetailsActivity_.this.beforeTextChanged();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    NewPostDetailsActivity_.this.afterTextChanged(editable);
                }

            }
            );
        }
        // The description field reports only onTextChanged, and passes none of its arguments on.
        TextView view_etYourSelling = (TextView) hasViews.internalFindViewById(R.id.et_your_selling);
        if (view_etYourSelling != null) {
            view_etYourSelling.addTextChangedListener(new TextWatcher() {



                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    NewPostDetailsActivity_.this.onDescriptionChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            }
            );
        }
        // Set only here, inside setContentView, so binding is still null during afterInject and
        // the base onCreate; initViewBaseActivity runs after it is set and after the listeners
        // exist.
        binding = ((ActivityNewPostDetailsBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // With no extras nothing changes, and a missing key leaves that field as it was, so an
        // intent without a post keeps any post already held.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(ITEM_PHOTOS_EXTRA)) {
                itemPhotos = extras_.getParcelableArrayList(ITEM_PHOTOS_EXTRA);
            }
            if (extras_.containsKey(POST_EXTRA)) {
                post = ((Post) extras_.getParcelable(POST_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the extras whenever the intent is replaced, overwriting only fields whose keys
        // are present in the new intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Holds at most one fragment, set by the constructor used, which decides how startForResult
     * launches the activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<NewPostDetailsActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NewPostDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NewPostDetailsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), NewPostDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment, then framework fragment, then an Activity context; a
            // non-Activity context falls back to a plain startActivity, which returns no result.
            // The support-fragment path does not pass lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stores the list under ITEM_PHOTOS_EXTRA, where injectExtras_ reads it as a parcelable
         * list.
         */
        public NewPostDetailsActivity_.IntentBuilder_ itemPhotos(ArrayList<ItemPhoto> itemPhotos) {
            return super.extra(ITEM_PHOTOS_EXTRA, itemPhotos);
        }

        /**
         * Stores the post under POST_EXTRA, where injectExtras_ reads it back and casts it to
         * Post.
         */
        public NewPostDetailsActivity_.IntentBuilder_ post(Post post) {
            return super.extra(POST_EXTRA, post);
        }

    }

}
