/*
 * Subclass that performs the fragment's lifecycle wiring: it reads arguments, calls afterInject,
 * inflates the data-bound layout and attaches click and text listeners. During onCreate, init_
 * registers the fragment as a view-change listener, fills fields from the argument Bundle and runs
 * injection. When the view is created, onViewChanged finds each input, routes its onTextChanged to
 * the matching handler, stores the binding and calls initViews. FragmentBuilder_ collects
 * arguments under the same keys that injectFragmentArguments_ reads.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentModShoppingCartBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModShoppingCartFragment_
    extends ModShoppingCartFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys must match the strings used in injectFragmentArguments_ and FragmentBuilder_, or
     * arguments are silently missed.
     */
    public final static String CATEGORY_ARG = "category";
    public final static String POSITION_ARG = "position";
    public final static String RESERVATION_ARG = "reservation";
    public final static String LAZY_LOAD_ARG = "lazyLoad";
    /**
     * Collects listeners registered during init_ and notifies them once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registerOnViewChangedListener call inside
        // init_ land here; the previous notifier is restored afterwards so later registrations
        // elsewhere are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Before the view is created or after it is destroyed there is no tree to search, so
        // lookups return null and onViewChanged skips those views.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout through DataBindingUtil only when the superclass supplied no view,
        // keeping the binding object so onViewChanged can hand it to the fragment. attachToRoot is
        // false because the fragment manager adds the returned view to the container.
        if (contentView_ == null) {
            viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_mod_shopping_cart, container, false);
            contentView_ = viewDataBinding_.getRoot();
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view and unbinding stop handlers and layout expressions from touching views
        // that no longer exist.
        contentView_ = null;
        viewDataBinding_.unbind();
        viewDataBinding_ = null;
    }

    /**
     * Order matters: arguments are injected before afterInject, so the fields hold the Bundle
     * values by the time the interactor is injected and the view is set up.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // swipeProgressViewOffset is set from the header_bar_height dimension, in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectFragmentArguments_();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners run only after the view tree exists, so every internalFindViewById in
        // onViewChanged can find its target.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ModShoppingCartFragment_.FragmentBuilder_ builder() {
        return new ModShoppingCartFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null-checked, so a layout without a given id simply gets no listener for
        // it.
        View view_tv_save = hasViews.internalFindViewById(R.id.tv_save);
        if (view_tv_save!= null) {
            view_tv_save.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ModShoppingCartFragment_.this.onSave();
                }

            }
            );
        }
        TextView textView_et_tax = ((TextView) hasViews.internalFindViewById(R.id.et_tax));
        if (textView_et_tax!= null) {
            // Only onTextChanged forwards, so the handler runs on every edit, keystroke or
            // programmatic setText alike; the other two TextWatcher methods do nothing.
            textView_et_tax.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onTaxChanged();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        TextView textView_et_fee_1 = ((TextView) hasViews.internalFindViewById(R.id.et_fee_1));
        if (textView_et_fee_1!= null) {
            textView_et_fee_1.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onFee1Changed();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        // The price field shares onFee1Changed with the fee field so the pair is always read
        // together.
        TextView textView_et_price_1 = ((TextView) hasViews.internalFindViewById(R.id.et_price_1));
        if (textView_et_price_1!= null) {
            textView_et_price_1.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onFee1Changed();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        TextView textView_et_fee_2 = ((TextView) hasViews.internalFindViewById(R.id.et_fee_2));
        if (textView_et_fee_2!= null) {
            textView_et_fee_2.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onFee2Changed();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        // Like the first tier, both second-tier fields call a single handler.
        TextView textView_et_price_2 = ((TextView) hasViews.internalFindViewById(R.id.et_price_2));
        if (textView_et_price_2!= null) {
            textView_et_price_2.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onFee2Changed();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        TextView textView_et_tip_1 = ((TextView) hasViews.internalFindViewById(R.id.et_tip_1));
        if (textView_et_tip_1!= null) {
            textView_et_tip_1.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onTip1Changed();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        TextView textView_et_tip_2 = ((TextView) hasViews.internalFindViewById(R.id.et_tip_2));
        if (textView_et_tip_2!= null) {
            textView_et_tip_2.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onTip2Changed();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        TextView textView_et_tip_3 = ((TextView) hasViews.internalFindViewById(R.id.et_tip_3));
        if (textView_et_tip_3!= null) {
            textView_et_tip_3.addTextChangedListener(new TextWatcher() {


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ModShoppingCartFragment_.this.onTip3Changed();
                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                }

            }
            );
        }
        // The binding field is assigned only here, after listeners are attached and just before
        // initViews, so code reading it earlier sees null.
        binding = ((FragmentModShoppingCartBinding) viewDataBinding_ );
        initViews();
    }

    private void injectFragmentArguments_() {
        // Only keys that are present overwrite a field; with no Bundle or a missing key the field
        // keeps its Java default, e.g. position stays 0.
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey("lazyLoad")) {
                lazyLoad = args_.getBoolean("lazyLoad");
            }
            if (args_.containsKey("category")) {
                category = ((Category) args_.getParcelable("category"));
            }
            if (args_.containsKey("position")) {
                position = args_.getInt("position");
            }
            if (args_.containsKey("reservation")) {
                reservation = ((MiniModReservation) args_.getParcelable("reservation"));
            }
        }
    }

    /**
     * Usage example: builder().category(c).position(2).reservation(r).build() returns a fragment
     * whose arguments hold those three values.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ModShoppingCartFragment_.FragmentBuilder_, ModShoppingCartFragment>
    {


        @Override
        public ModShoppingCartFragment build() {
            // The builder creates this subclass, so built fragments get the lifecycle wiring
            // above.
            ModShoppingCartFragment_ fragment_ = new ModShoppingCartFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ModShoppingCartFragment_.FragmentBuilder_ lazyLoad(boolean lazyLoad) {
            args.putBoolean("lazyLoad", lazyLoad);
            return this;
        }

        public ModShoppingCartFragment_.FragmentBuilder_ category(Category category) {
            args.putParcelable("category", category);
            return this;
        }

        public ModShoppingCartFragment_.FragmentBuilder_ position(int position) {
            args.putInt("position", position);
            return this;
        }

        public ModShoppingCartFragment_.FragmentBuilder_ reservation(MiniModReservation reservation) {
            args.putParcelable("reservation", reservation);
            return this;
        }

    }

}
