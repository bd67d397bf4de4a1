/*
 * Screen where the user fills in the details of a new or edited post: title, rich-text
 * description, price, hashtags, category, address, neighborhood and an optional schedule.
 * Decisions go to a NewPostDetailsPresenter built in afterView, and it calls back through the
 * contract's View methods such as initUI, setCategory and notifyDataSetChanged. Results from
 * launched pickers are passed straight to presenter.onActivityResult. The Next and Preview buttons
 * follow Posting.canNewPost and are re-checked after price and description edits. Hashtag typing
 * is debounced by 600 ms before the presenter is asked for suggestions, and each answer builds a
 * fresh AutoCompleteAdapter.
 */
package com.ralsalin.android.ui.post.newpost.moredetails;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityNewPostDetailsBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Posting;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.helpers.LocaleHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryActivity_;
import com.ralsalin.android.ui.home.filterhome.location.LocationActivity_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostActivity_;
import com.ralsalin.android.ui.post.newpost.searchlocation.SearchLocationActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.SpaceTokenizer;
import com.ralsalin.android.widget.MyTextWatcher;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.dialog.InsertLinkDialog_;
import com.ralsalin.android.widget.dialog.InsertVideoDialog;
import com.ralsalin.android.widget.dialog.InsertVideoDialog_;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BeforeTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.TextChange;

/**
 * AndroidAnnotations generates a subclass of this activity that fills the binding, the extras and
 * the click and text-change hooks declared below.
 */
@DataBound
@EActivity(R.layout.activity_new_post_details)
public class NewPostDetailsActivity
	extends BaseActivity
	implements NewPostDetailsContract.View {
	
	@BindingObject
	ActivityNewPostDetailsBinding binding;

	@Inject
	NewPostDetailsContract.Interactor interactor;

	/**
	 * May be null; initUI checks it before reading the price.
	 */
	@Extra
	Post post;
	
	@Extra
	ArrayList<ItemPhoto> itemPhotos;
	
	private NewPostDetailsContract.Presenter presenter;
	
	/**
	 * Tracks which colour the next press of the colour button applies: false means red comes next.
	 */
	boolean isTextColorChanged = false;

	private Timer stopTypingTimer = new Timer();
	private boolean skipOnTextChanges = false;
	/**
	 * Holds the pending hashtag lookup so that a newer keystroke can cancel it.
	 */
	final Handler handlerTyping = new Handler();

	@AfterInject
	void afterInject() {
		// Must run before afterView, because afterView passes the injected interactor to the
		// presenter.
		RalsalinApp_.getInstance().getApplicationComponent().inject(this);
	}

	@Override
	public void afterView() {
		LocaleHelper.getInstance().setDefaultLocal(this);
		binding.tvSaveDraft.setEnabled(false);
		presenter = new NewPostDetailsPresenter();
		// Hands over this activity, the injected interactor and both extras.
		presenter.onCreate(this,interactor,this, post, itemPhotos);
	}
	
	@Override
	public void initUI(List<HashTag> hashTagList, Posting posting, boolean isSave) {
		// Stops the outer scroll view from taking touches that start inside the wrapper, so the
		// editor inside can scroll by itself.
		binding.touchWrapper.setListener(() -> binding.nestScroll.requestDisallowInterceptTouchEvent(true));
		KeyboardUtils.setupKeyBoard(binding.rootView);
		
		binding.progressbar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.smooth_progressbar_colors));
		
		binding.tvConfirm.setText(R.string.next);
		
		binding.tvHeader.setText(isSave ? R.string.update_post : R.string.new_post);
		
		binding.btnBack.setVisibility(View.VISIBLE);
		
		binding.retDescription.setPlaceholder(getString(R.string.enter_your_descriptions));
		
		//enable or disable button next/preview
		setNextEnable(posting);
		
		if(posting.getCategory() != null) {
			binding.tvCategory.setText(posting.getCategory().getTitle(this));
		}
		
		// The price is shown as a whole number, so a stored 12.7 appears as "12".
		if (post != null && post.getPrice() > 0) {
			binding.etPrice.setText(String.valueOf(((int) post.getPrice())));
		}
		
		binding.etYourSelling.setText(posting.getTitle());
		
		binding.retDescription.setHtml(posting.getDescription());
		
		//Price
		binding.etPrice.addTextChangedListener(new MyTextWatcher() {
			private String current = "";
			
			@RequiresApi(api = Build.VERSION_CODES.N)
			@Override
			public void afterTextChanged(Editable editable) {
				if(!editable.toString().equals(current)) {
					// The watcher removes itself before rewriting the text, so its own setText
					// does not call it again, and adds itself back afterwards.
					binding.etPrice.removeTextChangedListener(this);
					
					// The pattern is "[$,.\s]", which removes dollar signs, commas, dots and
					// whitespace; for example "$1,5" becomes "15".
					String stripPattern = String.format("[%s,.\\s]", "$");
					String cleanP = editable.toString().replaceAll(stripPattern, "");
					
					int num = 0;
					try {
						// Only strings shorter than three characters are parsed. Longer ones count
						// as 1 and are kept as they are. "0" gives 0 and an empty string throws
						// and stays 0, so both clear the field, while "1234" is kept.
						if (cleanP.length()<3) {
							num = Integer.parseInt(cleanP);
						} else {
							num = 1;
						}
					} catch(NumberFormatException e) {
						e.printStackTrace();
					}
					String finalForm = getString(R.string.price_input_typing, cleanP);
					if (num <= 0) {
						finalForm = "";
					}
					binding.etPrice.setText(finalForm);
					// Keeps the cursor at the end after the text is replaced.
					binding.etPrice.setSelection(finalForm.length());
					binding.etPrice.addTextChangedListener(this);
					
					setNextEnable(posting);
				}
			}
		});
		
		//Event description
		binding.retDescription.setOnTextChangeListener(text -> {
			// Semicolons are removed from the description before it is stored on the posting.
			posting.setDescription(text.replaceAll(";", ""));
			
			setNextEnable(posting);
		});
		
		//hashtag list
		binding.etHashtag.setTokenizer(new SpaceTokenizer());
		// Suggestions may drop down after a single typed character.
		binding.etHashtag.setThreshold(1);

		//set visibility price
		boolean hashMinimod = AppUserHelper.getInstance().isMinimodOwner(this);
		// The price row appears only for users that AppUserHelper reports as minimod owners.
		binding.rlPrice.setVisibility(hashMinimod ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void setNextEnable(Posting posting) {
		// The same check drives both buttons, so Next and Preview are always enabled together.
		boolean isNextEnable = Posting.canNewPost(posting);
		binding.tvConfirm.setEnabled(isNextEnable);
		binding.tvPreview.setEnabled(isNextEnable);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every picker result is handled by the presenter, keyed by the request codes used below.
		super.onActivityResult(requestCode, resultCode, data);
		
		presenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void finish() {
		super.finish();
		// The soft keyboard is hidden after finishing, so it does not stay open over the previous
		// screen.
		KeyboardUtils.hideSoftKeyboard(this);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so leaving the screen depends on the presenter.
		presenter.onBackClicked();
	}
	
	@Override
	public void onFinishWhenUploading() {
		// The screen closes only through the dialog's action callback.
		DialogHelper.showActionUploadingPhotos(this, (dialog, action) -> finishScreen());
	}
	
	@Override
	public void setLocation(String address) {
		binding.tvAddress.setText(address);
	}
	
	@Override
	public void setCategory(Category categories) {
		binding.tvCategory.setText(categories.getTitle(this));
	}
	
	@Override
	public void notifyDataSetChanged(List<HashTag> hashTagList) {
		
		if (!CollectionUtils.isEmpty(hashTagList)) {
			// The cast needs the presenter's list to be an ArrayList. The new adapter is filtered
			// at once with the last hashtag token, so the dropdown matches the word being typed.
			AutoCompleteAdapter adapter = new AutoCompleteAdapter(this, 0, (ArrayList<HashTag>) hashTagList);
			binding.etHashtag.setAdapter(adapter);
			adapter.getFilter().filter(NewPostDetailsPresenter.getEndOfHashTag(binding.etHashtag.getText().toString()));
		} else {
			// An empty or null list hides any open dropdown.
			binding.etHashtag.dismissDropDown();
		}
	}
	
	@Override
	public void onConfirmPostingScreen(Posting posting, boolean isEdit) {
		if (posting.getLatLng() != null) {
			LatLng latLng = posting.getLatLng();
			// Coordinates go to the preview only when the posting has them; both branches start
			// the preview for RESULT_PUBLISH.
			PreviewPostActivity_.intent(this)
				.isUpdatePost(isEdit)
				.posting(posting)
				.latitude(latLng.latitude)
				.longitude(latLng.longitude)
				.startForResult(RESULT_PUBLISH);
		} else {
			PreviewPostActivity_.intent(this)
				.isUpdatePost(isEdit)
				.posting(posting)
				.startForResult(RESULT_PUBLISH);
		}
	}
	
	@Override
	public void showLoadingProgress() {
		// Both buttons are disabled while loading. dismissLoadingProgress re-runs the posting
		// check instead of simply enabling them again.
		binding.tvConfirm.setEnabled(false);
		binding.tvPreview.setEnabled(false);
		binding.progressbar.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void dismissLoadingProgress(Posting posting) {
		binding.progressbar.setVisibility(View.INVISIBLE);
		setNextEnable(posting);
	}
	
	@Override
	public void setNeighborhoodText(Neighborhood neighborhoodSelected) {
		binding.tvLocation.setText(neighborhoodSelected.getName(this));
	}
	
	@Override
	public void openBrowseCategoryScreen(Category categorySelected) {
		SelectCategoryActivity_.intent(this)
			.selectedCategory(categorySelected)
			.startForResult(RESULT_CATEGORIES);
	}
	
	@Override
	public void addPhotoDescription(String url) {
		binding.retDescription.insertImage(url, "");
	}
	
	@Override
	public void addVideoDescription(String urlVideo) {
		binding.retDescription.insertVideo(urlVideo);
	}
	
	//@hashtag
	@BeforeTextChange(R.id.et_hashtag)
	void beforeTextChanged() {
		if(!skipOnTextChanges && stopTypingTimer != null) {
			stopTypingTimer.cancel();
		}
	}

	@AfterTextChange(R.id.et_hashtag)
	void afterTextChanged(Editable editable) {
		if (!skipOnTextChanges) {
			// A cancelled Timer cannot schedule again, so a new one replaces it.
			stopTypingTimer = new Timer();
			// Dropping pending callbacks means only the last edit within 600 ms reaches the
			// presenter; typing "#ab" quickly gives one call with "#ab".
			handlerTyping.removeCallbacksAndMessages(null);
			handlerTyping.postDelayed(() -> presenter.onTypingHashtag(editable.toString()), 600);
		}
	}
	
	@Click(R.id.btn_back)
	void onBackClicked () {
		presenter.onBackClicked();
	}

	@Override
	protected void onDestroy() {
		if (stopTypingTimer != null) {
			// Cancels the timer before the activity goes away.
			stopTypingTimer.cancel();
		}
		super.onDestroy();
	}

	private boolean isStrong = false;

	@Click(R.id.tv_confirm)
	void onFinishClicked () {
		KeyboardUtils.hideSoftKeyboard(this);
		
		// The price loses its "$" and the hashtags lose their commas and outer spaces before they
		// reach the presenter, the same as in onPreview.
		String price = binding.etPrice.getText().toString().replace("$", "");
		String hashTag = binding.etHashtag.getText().toString().replace(",", "").trim();

		presenter.onCreatePost(price, hashTag);
	}
	
	@TextChange(R.id.et_your_selling)
	void onDescriptionChanged() {
		// The title is sent to the presenter on every change to this field.
		presenter.updateTitlePosting(binding.etYourSelling.getText().toString());
	}
	
	@Click({R.id.iv_rt_bold, R.id.iv_rt_center, R.id.iv_rt_text_color, R.id.iv_rt_text_link, R.id.iv_rt_text_photo, R.id.iv_rt_text_video, R.id.iv_rt_text_strong})
	void onRichTextClicked (View v) {
		switch (v.getId()) {
			case R.id.iv_rt_bold:
				binding.retDescription.setBold();
				break;
			case R.id.iv_rt_center:
				binding.retDescription.setAlignCenter();
				break;
			case R.id.iv_rt_text_color:
				// Presses alternate between red and black, starting with red.
				binding.retDescription.setTextColor(isTextColorChanged ? Color.BLACK : Color.RED);
				isTextColorChanged = !isTextColorChanged;
				break;
			case R.id.iv_rt_text_link:
				//open dialog add link
				InsertLinkDialog_.builder().hasTitle(true).build().setListener((title, link, isOpenNewTab) -> {
					// An empty link shows an error. When no title is given, the link itself
					// becomes the link text.
					if (TextUtils.isEmpty(link)) {
						showFailureDialog(R.string.error_url_link);
					} else {
						binding.retDescription.insertLink(link, TextUtils.isEmpty(title) ? link : title);
					}
				}).show(getSupportFragmentManager(),"");
				break;
			case R.id.iv_rt_text_photo:
				GetPhotoGalleryActivity_.intent(this).startForResult(RESULT_GALLERY);
				break;
			case R.id.iv_rt_text_video:
				//open dialog add video
				InsertVideoDialog_.builder().build().setListener(new InsertVideoDialog.ActionListener() {
					@Override
					public void onUploadVideo() {
						DialogHelper.showActionVideos(NewPostDetailsActivity.this,
							(dialog, action) -> {
								Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
								// The capture intent starts only if some app can handle it;
								// otherwise the action does nothing.
								if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
									// The recording limit is 600 seconds, ten minutes, and quality
									// 1 asks MediaStore for high quality.
									takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10 * 60);
									takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
									startActivityForResult(takeVideoIntent, REQUEST_CAMERA_VIDEO);
								}
							}, (dialog, action) -> {
								Intent intent = IntentHelper.intentOpenVideosLibrary();
								startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_gallery)), REQUEST_CAMERA_VIDEO_GALLERY);
							});
					}
					
					@Override
					public void insertLink() {
						InsertLinkDialog_.builder().build().setListener((title, link, isOpenNewTab) -> {
							if (TextUtils.isEmpty(link)) {
								showFailureDialog(R.string.error_url_link);
							} else {
								// A link entered in the video dialog is inserted as a video, not
								// as a text link.
								binding.retDescription.insertVideo(link);
							}
						}).show(NewPostDetailsActivity.this.getSupportFragmentManager(),"");
					}
				}).show(getSupportFragmentManager(),"");
				
				break;
			case R.id.iv_rt_text_strong:
				// Presses alternate between heading level 2 and heading level 5.
				isStrong = !isStrong;
				if (isStrong) {
					binding.retDescription.setHeading(2);
				} else {
					binding.retDescription.setHeading(5);
				}
				break;
		}
	}
	
	@Click(R.id.tv_choice_categories)
	void onChoiceCategoriesClicked () {
		presenter.openBrowseCategory();
	}
	
	@Click(R.id.tv_schedule)
	void onScheduleClicked () {
		DialogHelper.showDateTimePickerDialog(this, Calendar.getInstance(),
			dateSelected -> {
				try {
					String dateString = DateUtils.getDateTimeFormat(dateSelected);
					boolean isCompareCurrentDay = DateUtils.compareCurrentDay(dateSelected);
					
					// A date rejected by DateUtils.compareCurrentDay shows a toast and leaves the
					// schedule unchanged.
					if (isCompareCurrentDay) {
						toast(R.string.scheudual_post_invalid);
					} else {
						binding.tvSchedule.setText(dateString);
						
						// The screen shows one date format, while the presenter receives the
						// reservation format.
						dateString = DateUtils.getDefaultCurrentDateTimeReservation(dateSelected);
						presenter.setSchedulePost(dateString);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
	}
	
	@Click(R.id.tv_address)
	void onAddressClicked () {
		// The chosen address comes back through onActivityResult under RESULT_LOCATION.
		SearchLocationActivity_.intent(this).startForResult(RESULT_LOCATION);
	}
	
	@Click(R.id.tv_location)
	void onLocationClicked () {
		LocationActivity_.intent(this)
			.startForResult(RESULT_NEIGHBORHOOD);
	}
	
	@Click(R.id.tv_save_draft)
	void onSaveDraft() {

	}
	
	@Click(R.id.tv_preview)
	void onPreview () {
		KeyboardUtils.hideSoftKeyboard(this);
		// Preview does the same work as Next; both go through presenter.onCreatePost.
		String price = binding.etPrice.getText().toString().replace("$", "");
		String hashTag = binding.etHashtag.getText().toString().replace(",", "").trim();

		presenter.onCreatePost(price, hashTag);
	}
}
