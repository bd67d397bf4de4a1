/*
 * Subclass of ModProfileFragment that performs the wiring its annotations ask for. In onCreate it
 * reads the fragment arguments into fields and runs afterInject, and onCreateView inflates the
 * data-bound layout. onViewCreated then triggers onViewChanged, which attaches click and text
 * listeners to the annotated handlers, sets binding and calls initViews. FragmentBuilder_ stores
 * arguments in a Bundle and builds this subclass, so none of this happens unless the fragment is
 * created through builder().
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile;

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
import com.ralsalin.android.databinding.FragmentModProfileBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModProfileFragment_
  extends ModProfileFragment
  implements HasViews, OnViewChangedListener
{

  /**
   * Bundle keys shared by FragmentBuilder_, which writes them, and injectFragmentArguments_, which
   * reads them back.
   */
  public final static String RESERVATION_ARG = "reservation";

  public final static String CATEGORY_ARG = "category";

  public final static String POSITION_ARG = "position";

  public final static String LAZY_LOAD_ARG = "lazyLoad";

  /**
   * Collects listeners registered while init_ runs, so onViewCreated can notify them once the view
   * exists.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier makes this fragment's notifier the current one, so
    // registerOnViewChangedListener in init_ lands here. The previous notifier is restored
    // afterwards so other components are unaffected.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so the arguments and the injected interactor are already
    // set when the base class's onCreate executes.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, which is why each lookup in
    // onViewChanged checks for null.
    if (contentView_ == null) {
      return null;
    }
    return ((T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated here through DataBindingUtil only when the base class supplies no
    // view. This is also the only place viewDataBinding_ is set.
    if (contentView_ == null) {
      // attachToRoot is false because the fragment manager adds the returned root to container
      // itself.
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_mod_profile, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view reference and unbinds the binding so it stops tracking its variables once the
    // view is gone.
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Reads a dimension into swipeProgressViewOffset, a field declared in BaseFragment, using the
    // activity's resources, so the fragment must already be attached here.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    // Arguments are injected before afterInject, so the fields are filled before EventBus
    // registration and Dagger injection run.
    injectFragmentArguments_();
    afterInject();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged with this fragment as the view source. It runs after super so the
    // base class has finished its own view setup.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  /**
   * Entry point for creating the fragment with arguments, e.g.
   * builder().reservation(r).category(c).position(2).build().
   */
  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each listener is attached only if its view exists in the inflated layout; a missing id is
    // skipped silently.
    View view_rl_upload_photo = hasViews.internalFindViewById(R.id.rl_upload_photo);
    View view_rl_upload_acc_verification = hasViews.internalFindViewById(R.id.rl_upload_acc_verification);
    View view_tv_save = hasViews.internalFindViewById(R.id.tv_save);
    if (view_rl_upload_photo != null) {
      view_rl_upload_photo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ModProfileFragment_.this.onUploadPhoto();
        }
      });
    }
    if (view_rl_upload_acc_verification != null) {
      view_rl_upload_acc_verification.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ModProfileFragment_.this.onUploadVerification();
        }
      });
    }
    if (view_tv_save != null) {
      view_tv_save.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ModProfileFragment_.this.onSave();
        }
      });
    }
    TextView view_tv_map_address = ((TextView) hasViews.internalFindViewById(R.id.tv_map_address));
    if (view_tv_map_address != null) {
      view_tv_map_address.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // onTextChanged also fires for text set from code, such as values written by data binding,
        // so the presenter sees those as edits too. The handler reads the whole current text
        // rather than the changed range.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ModProfileFragment_.this.onAddressChange();
        }
      }
      );
    }
    TextView view_et_city = ((TextView) hasViews.internalFindViewById(R.id.et_city));
    if (view_et_city!= null) {
      view_et_city.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ModProfileFragment_.this.onCityChange();
        }
      }
      );
    }
    TextView view_et_state = ((TextView) hasViews.internalFindViewById(R.id.et_state));
    if (view_et_state!= null) {
      view_et_state.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ModProfileFragment_.this.onStateChange();
        }
      }
      );
    }
    TextView view_et_zip = ((TextView) hasViews.internalFindViewById(R.id.et_zip));
    if (view_et_zip!= null) {
      view_et_zip.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ModProfileFragment_.this.onZipCodeChange();
        }
      }
      );
    }
    TextView view_et_tel = ((TextView) hasViews.internalFindViewById(R.id.et_tel));
    if (view_et_tel!= null) {
      view_et_tel.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ModProfileFragment_.this.onEtTelChange();
        }
      }
      );
    }
    TextView view_et_fax = ((TextView) hasViews.internalFindViewById(R.id.et_fax));
    if (view_et_fax != null) {
      view_et_fax.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ModProfileFragment_.this.onEtFaxChange();
        }
      }
      );
    }
    TextView view_et_website = ((TextView) hasViews.internalFindViewById(R.id.et_website));
    if (view_et_website!= null) {
      view_et_website.addTextChangedListener(new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          ModProfileFragment_.this.onWebsiteChange();
        }
      }
      );
    }
    // binding is assigned only here, after the listeners are attached, and only from a binding
    // this class inflated. initViews then runs with binding already set.
    binding = ((FragmentModProfileBinding) viewDataBinding_ );
    initViews();
  }

  /**
   * Only keys present in the arguments overwrite fields. A missing key leaves the field at its
   * default; for example, position stays 0 and reservation stays null.
   */
  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(LAZY_LOAD_ARG)) {
        lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
      }
      if (args.containsKey(CATEGORY_ARG)) {
        category = ((Category) args.getParcelable(CATEGORY_ARG));
      }
      if (args.containsKey(POSITION_ARG)) {
        position = args.getInt(POSITION_ARG);
      }
      if (args.containsKey(RESERVATION_ARG)) {
        reservation = ((MiniModReservation) args.getParcelable(RESERVATION_ARG));
      }
    }
  }

  /**
   * Collects arguments in the args Bundle inherited from FragmentBuilder; each setter returns the
   * builder for chaining.
   */
  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, ModProfileFragment> {


    @Override
    public ModProfileFragment build() {
      // Instantiating ModProfileFragment_ rather than ModProfileFragment is what makes argument
      // injection and listener wiring happen.
      ModProfileFragment_ fragment_ = new ModProfileFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
      args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
      return this;
    }

    public FragmentBuilder_ category(Category category) {
      args.putParcelable(CATEGORY_ARG, category);
      return this;
    }

    public FragmentBuilder_ position(int position) {
      args.putInt(POSITION_ARG, position);
      return this;
    }

    public FragmentBuilder_ reservation(MiniModReservation reservation) {
      args.putParcelable(RESERVATION_ARG, reservation);
      return this;
    }

  }

}
