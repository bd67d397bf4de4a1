/*
 * RecyclerView adapter for the rating screen. Row 0 shows the rated user, their overall rating,
 * and an editable rating bar with a review field. Each later row shows one entry of ratingUsers.
 * Rating-bar moves, review edits and taps on other reviewers go out through ActionListener. The
 * header holder is kept in firstItemViewHolder so cleanTextField can clear the review box from
 * outside.
 */
package com.ralsalin.android.ui.user.rating;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Rating;
import com.ralsalin.android.dto.User;

import java.util.List;

public class RatingDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only position 0 maps to this type; other positions use their own index as their type, see
     * getItemViewType.
     */
    private static final int TYPE_USER = 0;

    private User user;
    private Context context;
    private List<Rating> ratingUsers;
    private ActionListener listener;
    /**
     * Set each time row 0 is bound and null until then, which cleanTextField checks.
     */
    private FirstItemViewHolder firstItemViewHolder;

    public RatingDetailsAdapter(User user, List<Rating> ratingUsers, Context context, ActionListener listener) {
        this.user = user;
        this.ratingUsers = ratingUsers;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_USER inflates a reviewer row.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(viewType == TYPE_USER ? R.layout.item_current_rating_user : R.layout.item_rating_user, parent, false);
        if (viewType == TYPE_USER) return new FirstItemViewHolder(v);
        return new SecondItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final int pos = position;

        // The instanceof check guards the cast as well as the type test.
        if (getItemViewType(pos) == TYPE_USER && holder instanceof FirstItemViewHolder) {

            firstItemViewHolder = (FirstItemViewHolder) holder;
            firstItemViewHolder.tvUsername.setText(user.getFullName());
            BindingAdapterHelper.setOverallText(firstItemViewHolder.tvOverall, user);
            BindingAdapterHelper.setRatedText(firstItemViewHolder.tvRated, user);
            firstItemViewHolder.rbUser.setRating(user.getRating());
            // The other-reviews label is hidden when there are no ratings to list below it.
            firstItemViewHolder.tvOtherViewers.setVisibility(ratingUsers.isEmpty() ? View.GONE : View.VISIBLE);

            if (user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getThumb().getUrl())) {
                Glide.with(context)
                        .load(user.getAvatar().getThumb().getUrl())
                        .into(firstItemViewHolder.ivUserPhoto);
            }

            firstItemViewHolder.rbUser.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
                if (listener != null && fromUser) {
                    // pos is 0 for the header, so the listener receives position 1 here.
                    listener.onRatingChanged(pos + 1, rating);
                }
            });

            // The old watcher is removed before a new one is added, so rebinding row 0 does not
            // stack watchers that would each report every edit.
            firstItemViewHolder.etReview.removeTextChangedListener(firstItemViewHolder.reviewWatcher);
            firstItemViewHolder.reviewWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (listener != null) {
                        // Fires on every keystroke with the full current text.
                        listener.onTextChanged(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            firstItemViewHolder.etReview.addTextChangedListener(firstItemViewHolder.reviewWatcher);
        } else if(holder instanceof SecondItemViewHolder) {
            // Reviewer row. With three ratings getItemCount is 4, and row 3 reads ratingUsers
            // index 2.
            SecondItemViewHolder secondItemViewHolder = (SecondItemViewHolder) holder;
            // the first row is the rated user, so ratings start one row later
            Rating rating = ratingUsers.get(pos - 1);
            // Local reviewer, shadowing the rated-user field. When it is null the name and photo
            // are left untouched, and the click listener below passes null on.
            final User user = rating.getUser();
            if (user != null) {
                secondItemViewHolder.tvOtherUsername.setText(!TextUtils.isEmpty(user.getFullName()) ?
                        user.getFullName() : user.getUserName());

                if (user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar().getSmall().getUrl())) {
                    Glide.with(context)
                            .load(user.getAvatar().getSmall().getUrl())
                            .into(secondItemViewHolder.ivOtherUserPhoto);
                } else {
                    // Loading null clears the target, so the view does not keep an earlier avatar.
                    Glide.with(context).load((String) null).into(secondItemViewHolder.ivOtherUserPhoto);
                }
            }
            secondItemViewHolder.rbOtherUser.setRating(rating.getPoint());
            // Content is hidden when empty; setText still runs, so the view always holds the
            // current value.
            secondItemViewHolder.tvContent.setVisibility(TextUtils.isEmpty(rating.getContent()) ? View.GONE : View.VISIBLE);
            secondItemViewHolder.tvContent.setText(rating.getContent());
            secondItemViewHolder.llUser.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUserClicked(user);
                }
            });
        }
    }

    public void cleanTextField() {
        if (firstItemViewHolder != null) {
            // Setting the text also fires the review watcher, so the listener receives an empty
            // string.
            firstItemViewHolder.etReview.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the rated-user header, so an empty list still yields 1.
        return ratingUsers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each reviewer row gets its own type equal to its position (row 2 has type 2), so a
        // holder is only reused for the same position.
        return position == 0 ? TYPE_USER : position;
    }

    public interface ActionListener {
        /**
         * position is the adapter position plus one, so the header reports 1.
         */
        void onRatingChanged(int position, float rating);
        void onTextChanged(String text);
        void onUserClicked(User user);
    }

    /**
     * Holds the header row views; reviewWatcher is kept here so the next bind can remove it.
     */
    class FirstItemViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        TextView tvUsername;
        TextView tvRated;
        TextView tvOverall;
        TextView tvOtherViewers;
        EditText etReview;
        TextWatcher reviewWatcher;
        ImageView ivUserPhoto;

        SimpleRatingBar rbUser;

        public FirstItemViewHolder(View itemView) {
            super(itemView);
            etReview = itemView.findViewById(R.id.et_review);
            tvOtherViewers = itemView.findViewById(R.id.tv_other_reviews);
            tvUsername = itemView.findViewById(R.id.tv_username);
            tvOverall = itemView.findViewById(R.id.tv_overall_rating);
            tvRated = itemView.findViewById(R.id.tv_rated_profile);
            ivUserPhoto = itemView.findViewById(R.id.iv_user_photo);
            rbUser = itemView.findViewById(R.id.rb_user);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds one reviewer row; llUser is the clickable container that opens that reviewer.
     */
    class SecondItemViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        TextView tvOtherUsername;
        TextView tvContent;
        ImageView ivOtherUserPhoto;

        SimpleRatingBar rbOtherUser;
        RelativeLayout llUser;

        public SecondItemViewHolder(View itemView) {
            super(itemView);
            tvOtherUsername = itemView.findViewById(R.id.tv_other_username);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivOtherUserPhoto = itemView.findViewById(R.id.iv_other_user_photo);
            rbOtherUser = itemView.findViewById(R.id.rb_other_user);
            llUser = itemView.findViewById(R.id.rl_item_user);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
