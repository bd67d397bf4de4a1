/*
 * Supplies static Android data-binding adapters that turn model objects bound in layouts (chat
 * messages, users, posts, categories, bookings, notifications and others) into Glide image loads,
 * or into text and background changes on the bound view. Each adapter picks one URL from its model
 * by a fixed fallback order. It then starts a Glide request with its own cache, crop, placeholder
 * and error options, or loads a bundled drawable when no URL was found. The two post adapters also
 * toggle a sibling play icon found through the image's parent, and then read that icon's
 * visibility to decide whether to center-crop. No state is kept between calls: every adapter reads
 * what it needs from the view's context, and setPhoto is a plain loader that the chat user adapter
 * calls.
 */
package com.ralsalin.android.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;
import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.enums.ChatWithType;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.ui.chat.messages.conversationslist.customview.CustomChatItem;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem;
import com.ralsalin.android.utils.CollectionUtils;

public class BindingPhotoHelper {

    /**
     * Private constructor blocks instances, since nothing here needs one.
     */
    private BindingPhotoHelper() {}

    /**
     * A null message returns without touching the row, so a recycled row keeps whatever message it
     * showed before.
     */
    @BindingAdapter({"bind:chat_item"})
    public static void setChatItemImage(CustomChatItem chatItem, Message message) {
        if (message != null) {
            chatItem.setupMessage(message);
        }
    }

    /**
     * Post thumbnail for a chat row that refers to a post; the message itself must be non-null,
     * because it is read before any check.
     */
    @BindingAdapter({"bind:chat_post_thumb"})
    public static void setChatPostThumbImage(ImageView imageView, Message message) {
        Context context = imageView.getContext();
        String thumbUrl = "";
        Post post = message.getPost();
        // Visible only for a non-group message that carries a post; a group message with a post
        // still picks a URL below and loads it into the hidden view.
        int visibility = post != null && !message.isGroup() ? View.VISIBLE : View.GONE;
        imageView.setVisibility(visibility);

        if (post != null) {
            // Order of choice: the thumb URL of the first post image when that entry has an image,
            // otherwise the full URL of the category image, otherwise nothing.
            if (!CollectionUtils.isEmpty(post.getPostImages()) &&
                    post.getPostImages().get(0).getImage() != null) {
                thumbUrl = post.getPostImages().get(0).getImage().getThumb().getUrl();
            } else if (post.getCategory() != null && post.getCategory().getImage() != null) {
                thumbUrl = post.getCategory().getImage().getUrl();
            }
        }
        // With no URL no request is started, so the view keeps its previous drawable and gets no
        // placeholder or error image.
        if (!TextUtils.isEmpty(thumbUrl)) {
            // DiskCacheStrategy.ALL keeps both the fetched source and the decoded result on disk;
            // dontTransform clears earlier transformations, so the centerCrop that follows it is
            // the one applied.
            Glide.with(context)
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .error(R.drawable.ic_photo_error)
                            .placeholder(R.drawable.bg_pladeholder))
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Three cases. A non-group chat not tied to a post and with an empty users list shows the
     * message's own user avatar, but only when a last message exists. A users list of exactly one
     * shows that user's avatar, even in a group. Everything else hides the view; for example, a
     * list of two users gives GONE.
     */
    @BindingAdapter({"bind:chat_user_thumb"})
    public static void setChatUserThumb(ImageView imageView, Message message) {
        // Reset to visible first because the last branch may have hidden this view while it was
        // bound to another message.
        imageView.setVisibility(View.VISIBLE);
        if(!message.isGroup() && message.getChatWithType() != ChatWithType.POST
                && CollectionUtils.isEmpty(message.getUsers())) {
            // Without a last message this case loads nothing and leaves the view visible with its
            // old drawable.
            if(message.getLastMessage() != null) {
                // Routed through setPhoto, so an empty thumb URL falls back to the default avatar
                // drawable instead of leaving the view unchanged.
                setPhoto(imageView, message.getUser().getAvatar().getThumb().getUrl());
            }
        }else if(!CollectionUtils.isEmpty(message.getUsers()) && message.getUsers().size() == 1) {
            setPhoto(imageView, message.getUsers().get(0).getAvatar().getThumb().getUrl());
        }else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the avatar's full-size URL, unlike the thumb and small adapters below, which share the
     * same flow.
     */
    @BindingAdapter({"bind:user_lager"})
    public static void setUserLager(ImageView imageView, User user) {
        // Stays empty when the user or its avatar is null, which sends control to the
        // default-avatar branch.
        String thumbUrl = "";
        Context context = imageView.getContext();
        if(user != null && user.getAvatar() != null)
            thumbUrl = user.getAvatar().getUrl();
        if(!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context)
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .placeholder(R.drawable.no_avatar)
                            .error(R.drawable.no_avatar))
                    .thumbnail(1.0f)
                    .into(imageView);
        }else {
            // The default drawable goes through Glide rather than setImageResource, so any earlier
            // URL request still pending on this view is replaced and cannot finish on top of it.
            Glide.with(context)
                    .load(R.drawable.no_avatar)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop())
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Same flow as setUserLager but reads the avatar's thumb entry. Once an avatar is present, its
     * thumb is read without a check, so it must be non-null.
     */
    @BindingAdapter({"bind:user_thumb"})
    public static void setUserThumb(ImageView imageView, User user) {
        String thumbUrl = "";
        Context context = imageView.getContext();
        if(user != null && user.getAvatar() != null)
            thumbUrl = user.getAvatar().getThumb().getUrl();
        if(!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context)
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .placeholder(R.drawable.no_avatar)
                            .error(R.drawable.no_avatar))
                    .thumbnail(1.0f)
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(R.drawable.no_avatar)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop())
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Same flow again with the avatar's small entry, which must be non-null whenever an avatar
     * exists.
     */
    @BindingAdapter({"bind:user_small"})
    public static void setUserSmall(ImageView imageView, User user) {
        String thumbUrl = "";
        Context context = imageView.getContext();
        if(user != null && user.getAvatar() != null)
            thumbUrl = user.getAvatar().getSmall().getUrl();
        if(!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context)
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .placeholder(R.drawable.no_avatar)
                            .error(R.drawable.no_avatar))
                    .thumbnail(1.0f)
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(R.drawable.no_avatar)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop())
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Image or video bubble in a chat thread: loads the picture, then sets a shaped background and
     * per-corner radii that depend on who sent the message and whether it shows a tail.
     */
    @BindingAdapter({"bind:photo_message"})
    public static void bindPhotoChat(SelectableRoundedImageView imageView, LastMessage message) {
        Context context = imageView.getContext();
        // Used as both override width and height, so Glide decodes a square bitmap of the sdp_200
        // size before center-cropping it.
        int size = context.getResources().getDimensionPixelSize(R.dimen.sdp_200);

        // A null message returns before the background or corners are set, so the view keeps its
        // previous shape.
        if(message == null)  return;
        String phosoUrl = "";
        // getStyle must be non-null, because a Java switch on a null enum throws. IMAGE uses the
        // image URL, VIDEO uses the video thumb, and any other style loads nothing.
        switch (message.getStyle()) {
            case IMAGE:
                if(message.getImage() != null) {
                    phosoUrl = message.getImage().getUrl();
                }
                break;
            case VIDEO:
                if(message.getVideo() != null && message.getVideo().getThumb() != null) {
                    phosoUrl = message.getVideo().getThumb().getUrl();
                }
                break;
            default: break;
        }
        // With no URL the load is skipped, but the background and corners below are still applied,
        // so the empty bubble keeps its shape.
        if(!TextUtils.isEmpty(phosoUrl)) {
            Glide.with(context)
                    .load(phosoUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .override(size,size)
                            .centerCrop())
                    .thumbnail(1.0f)
                    .into(imageView);
        }
        // With a tail, the background depends on direction: own messages get the "from" shape and
        // others get the "to" shape. Without a tail, both use the plain shape.
        int placeholderImage = message.isShowTail()
                ? (message.isMine() ? R.drawable.bg_message_image_placeholder_from : R.drawable.bg_message_image_placeholder_to)
                : R.drawable.bg_message_image_placeholder;
        imageView.setBackgroundResource(placeholderImage);
        // getDimension returns pixels, and setCornerRadiiDP takes dp, so each radius is divided by
        // the screen density; for example, 24 px at density 3.0 gives 8 dp.
        float density = context.getResources().getDisplayMetrics().density;
        float corner = (context.getResources().getDimension(R.dimen.chat_message_corner) / density);
        float cornerFirst = (context.getResources().getDimension(R.dimen.chat_message_corner_first) / density);
        // Without a tail, every corner uses the normal radius.
        if(!message.isShowTail()) cornerFirst = corner;
        // The tail corner is top-left for other people's messages and top-right for one's own.
        // With sample values corner 8 and cornerFirst 2, an own tailed message gets left-top 8 and
        // right-top 2.
        float cornerLeftTop = !message.isMine() ? cornerFirst : corner;
        float cornerRightTop = !message.isMine() ? corner : cornerFirst;
        float cornerRightBottom = corner;
        float cornerLeftBottom = corner;
        // Argument order is left-top, right-top, left-bottom, right-bottom; both bottom corners
        // always use the normal radius.
        imageView.setCornerRadiiDP(cornerLeftTop, cornerRightTop, cornerLeftBottom, cornerRightBottom);
    }

    @BindingAdapter({"bind:country_flag"})
    public static void setCountryFlag(ImageView imageView, Country country) {
        // The country must be non-null; its flag is decoded as a bitmap, and the error drawable
        // doubles as the placeholder.
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(country.getFlag())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform()
                        .centerCrop()
                        .placeholder(R.drawable.ic_photo_error)
                        .error(R.drawable.ic_photo_error))
                .thumbnail(1.0f)
                .into(imageView);
    }

    /**
     * CheckResult is suppressed so lint does not flag the Glide builder calls whose return values
     * are not used.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter("bind:post_large")
    public static void setPostLarge(ImageView imageView, Post post) {
        Context context = imageView.getContext();
        // The play overlay is a sibling found through the parent, so the parent must be a
        // ViewGroup. It is hidden first so a recycled view does not keep the icon from an earlier
        // post.
        View playIcon = ((ViewGroup)imageView.getParent()).findViewById(R.id.iv_play_video);
        if(playIcon != null)
            playIcon.setVisibility(View.GONE);

        // A null post hides the image and returns; any other post makes the image visible again.
        imageView.setVisibility(post != null ? View.VISIBLE : View.GONE);
        if(post == null)    return;

        String thumbUrl = "";
        // GIF posts use the GIF URL when the app's auto-play setting is on, and the static video
        // thumb when it is off. The play icon is shown in both cases.
        if(post.isHasGif() && post.getPostVideo() != null) {
            if(!TextUtils.isEmpty(post.getPostVideo().getGifUrl())) {
                thumbUrl = AppConfigHelper.getInstance(context).isAutoPlayVideo()
                        ? post.getPostVideo().getGifUrl()
                        : post.getPostVideo().getThumbVideo();
                if(playIcon != null)
                    playIcon.setVisibility(View.VISIBLE);
            }
            // If the GIF URL was empty, falls back to the first image's thumb and hides the icon
            // again. The first entry's image must be non-null, because only its thumb is checked.
            if(TextUtils.isEmpty(thumbUrl)) {
                if(!CollectionUtils.isEmpty(post.getPostImages()) &&
                        post.getPostImages().get(0).getImage().getThumb() != null) {
                    thumbUrl = post.getPostImages().get(0).getImage().getThumb().getUrl();
                    if(playIcon != null)
                        playIcon.setVisibility(View.GONE);
                }
            }
        }else {
            // Non-GIF order: the full URL of the first image, then the video URL with the play
            // icon shown, then the category image.
            if(!CollectionUtils.isEmpty(post.getPostImages()) &&
                    post.getPostImages().get(0).getImage() != null) {
                thumbUrl = post.getPostImages().get(0).getImage().getUrl();
            }else if(post.getVideo() != null && !TextUtils.isEmpty(post.getVideo().getUrl())){
                thumbUrl = post.getVideo().getUrl();
                if(playIcon != null)
                    playIcon.setVisibility(View.VISIBLE);
            }else if(post.getCategory() != null && post.getCategory().getImage() != null) {
                thumbUrl = post.getCategory().getImage().getUrl();
            }
        }

        // Last fallback to the category image. It matters for GIF posts whose GIF URL and first
        // image thumb both came back empty.
        if(TextUtils.isEmpty(thumbUrl) && post.getCategory() != null && post.getCategory().getImage() != null) {
            thumbUrl = post.getCategory().getImage().getUrl();
        }

        if (!TextUtils.isEmpty(thumbUrl)) {
            // The icon's visibility marks video-derived URLs: those load without center-cropping,
            // and all other URLs are cropped. For example, a GIF post with auto-play off loads its
            // video thumb uncropped.
            if(playIcon != null && playIcon.getVisibility() == View.VISIBLE) {
                Glide.with(context)
                        .load(thumbUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_photo_error)
                                .error(R.drawable.ic_photo_error))
                        .thumbnail(1.0f)
                        .into(imageView);
            }else {
                Glide.with(context)
                        .load(thumbUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_photo_error)
                                .error(R.drawable.ic_photo_error)
                                .centerCrop())
                        .thumbnail(1.0f)
                        .into(imageView);
            }
        }else {
            // With no URL at all, the error drawable is loaded as a bitmap through Glide,
            // replacing any earlier request on the view.
            Glide.with(context).asBitmap().load(R.drawable.ic_photo_error).into(imageView);
        }
    }

    /**
     * Grid variant of setPostLarge. It never changes the image's own visibility, uses thumb URLs
     * instead of full ones, and shows bg_pladeholder while loading.
     */
    @BindingAdapter("bind:post_thumb")
    public static void setPostThumb(ImageView imageView, Post post) {
        Context context = imageView.getContext();
        View playIcon = ((ViewGroup)imageView.getParent()).findViewById(R.id.iv_play_video);
        if(playIcon != null)
            playIcon.setVisibility(View.GONE);

        // A null post returns after the icon is hidden, leaving the image's current drawable in
        // place.
        if(post == null) return;
        String thumbUrl = "";
        if(post.isHasGif() && post.getPostVideo() != null) {
            if(!TextUtils.isEmpty(post.getPostVideo().getGifUrl())) {
                thumbUrl = AppConfigHelper.getInstance(context).isAutoPlayVideo()
                        ? post.getPostVideo().getGifUrl()
                        : post.getPostVideo().getThumbVideo();
                if(playIcon != null)
                    playIcon.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(thumbUrl)) {
                if(!CollectionUtils.isEmpty(post.getPostImages()) &&
                        post.getPostImages().get(0).getImage().getThumb() != null) {
                    thumbUrl = post.getPostImages().get(0).getImage().getThumb().getUrl();
                    if(playIcon != null)
                        playIcon.setVisibility(View.GONE);
                }
            }
        }else {
            // The icon was already hidden above; this repeats it for the non-GIF path.
            if(playIcon != null)
                playIcon.setVisibility(View.GONE);
            // A non-empty image list commits to this branch even when the first thumb is null. In
            // that case the video is not tried, and the category fallback below supplies the URL.
            if(!CollectionUtils.isEmpty(post.getPostImages())) {
                if(post.getPostImages().get(0).getImage().getThumb() != null) {
                    thumbUrl = post.getPostImages().get(0).getImage().getThumb().getUrl();
                }
            }else if(post.getVideo() != null && post.getVideo().getThumb() != null &&
                    !TextUtils.isEmpty(post.getVideo().getThumb().getUrl())) {
                thumbUrl = post.getVideo().getThumb().getUrl();
                if(playIcon != null)
                    playIcon.setVisibility(View.VISIBLE);
            } else if(post.getCategory() != null && post.getCategory().getImage() != null) {
                thumbUrl = post.getCategory().getImage().getUrl();
            }
        }

        // Covers every path that ended with an empty URL, including the image-list case above.
        if(TextUtils.isEmpty(thumbUrl) && post.getCategory() != null && post.getCategory().getImage() != null) {
            thumbUrl = post.getCategory().getImage().getUrl();
        }

        if (!TextUtils.isEmpty(thumbUrl)) {
            // Same rule as setPostLarge: a visible play icon means the image loads uncropped.
            if(playIcon != null && playIcon.getVisibility() == View.VISIBLE) {
                Glide.with(context)
                        .load(thumbUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_pladeholder)
                                .error(R.drawable.ic_photo_error))
                        .thumbnail(1.0f)
                        .into(imageView);
            }else {
                Glide.with(context)
                        .load(thumbUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_pladeholder)
                                .error(R.drawable.ic_photo_error)
                                .centerCrop())
                        .thumbnail(1.0f)
                        .into(imageView);
            }
        }else {
            Glide.with(context).asBitmap().load(R.drawable.ic_photo_error).into(imageView);
        }
    }

    /**
     * Category thumbnail. All three links (category, image, thumb) are null-checked, and any gap
     * shows the error drawable; unlike most adapters, no thumbnail request is added.
     */
    @BindingAdapter({"bind:category_thumb"})
    public static void setCategoryThumb(ImageView imageView, Category category) {
        Context context = imageView.getContext();
        String thumbUrl = "";
        if(category != null && category.getImage() != null && category.getImage().getThumb() != null)
            thumbUrl = category.getImage().getThumb().getUrl();

        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context)
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .placeholder(R.drawable.bg_pladeholder)
                            .error(R.drawable.ic_photo_error))
                    .into(imageView);
        }else {
            Glide.with(context).asBitmap().load(R.drawable.ic_photo_error).into(imageView);
        }
    }

    /**
     * Video preview for a post. The thumb-video URL is used only when the post video has a
     * non-empty video URL, so getVideo must be non-null whenever a post video exists.
     */
    @BindingAdapter({"bind:video"})
    public static void setVideoPost(ImageView videoThumb, Post post) {
        // A null post returns before anything changes.
        if(post == null) return;
        Context context = videoThumb.getContext();
        String videoUrl = "";
        if(post.getPostVideo() != null && !TextUtils.isEmpty(post.getPostVideo().getVideo().getUrl())) {
            videoUrl = post.getPostVideo().getThumbVideo();
        }
        // The parent is made visible only when the post has both images and a video thumb; this
        // adapter never hides the parent.
        if(!CollectionUtils.isEmpty(post.getPostImages()) && !TextUtils.isEmpty(videoUrl)) {
            ((ViewGroup)videoThumb.getParent()).setVisibility(View.VISIBLE);
        }
        // With no video URL, no request is made and the view keeps its previous drawable.
        if(!TextUtils.isEmpty(videoUrl)) {
            Glide.with(context)
                    .asBitmap()
                    .load(videoUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .placeholder(R.drawable.bg_pladeholder)
                            .error(R.drawable.ic_photo_error))
                    .thumbnail(1.0f)
                    .into(videoThumb);
        }
    }

    /**
     * Shows the QR code image from the avatar's URL, with the QR icon as both placeholder and
     * error; a null avatar or empty URL leaves the view unchanged.
     */
    @BindingAdapter({"bind:qr_code"})
    public static void setQrCode(ImageView imageView, Avatar avatar) {
        if(avatar != null && !TextUtils.isEmpty(avatar.getUrl())) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(avatar.getUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_qr_code).error(R.drawable.ic_qr_code))
                    .into(imageView);
        }
    }

    /**
     * Sets the status pill's text and background. Only a non-null booking with a non-null status
     * changes the view.
     */
    @BindingAdapter("bind:booking_status")
    public static void setBookingStatus(TextView statusView, Booking booking) {
        if(booking != null && booking.getStatus() != null) {
            BookingStatus bookingStatus = booking.getStatus();
            Context context = statusView.getContext();
            boolean isChineseVersion = "zh".equals(AppConfigHelper.getInstance(context).getCountryCode());
            // Defaults are a gray background and the "accepted" title; each case overrides only
            // what differs. ACCEPTED keeps the default title but gets turquoise, while CANCELLED
            // and REJECTED keep gray and change only the title. Any other status keeps both
            // defaults.
            int backgroundResource = R.drawable.bg_btn_conner_gray;
            int title = R.string.accepted;
            switch (bookingStatus) {
                case REQUESTED:
                    backgroundResource = R.drawable.btn_gradient_orange;
                    title = R.string.requested;
                    break;
                case ACCEPTED:
                    backgroundResource = R.drawable.btn_gradient_turquoise;
                    break;
                case COMPLETED:
                    backgroundResource =  R.drawable.btn_gradient_blue_violet;
                    title = R.string.completed;
                    break;
                case CANCELLED:
                    title = R.string.cancelled;
                    break;
                case REJECTED:
                    title = R.string.rejected;
                    break;
            }
            // ContextCompat resolves the drawable with the context's theme on every API level.
            statusView.setBackground(ContextCompat.getDrawable(context, backgroundResource));
            statusView.setText(title);
        }
    }

    /**
     * The sender's avatar thumb is preferred, then the booking requester's. Once a sender or
     * requester is present, its avatar and thumb are read without checks, so they must be
     * non-null.
     */
    @BindingAdapter({"bind:notification_thumb"})
    public static void setNotification(ImageView imageView, Notification notification) {
        if(notification != null) {
            String thumbUrl = "";
            if(notification.getSender() != null)
                thumbUrl = notification.getSender().getAvatar().getThumb().getUrl();
            else if(notification.getBooking() != null && notification.getBooking().getRequester() != null)
                thumbUrl = notification.getBooking().getRequester().getAvatar().getThumb().getUrl();
            // An empty URL starts no load, leaving the view's previous image.
            if(!TextUtils.isEmpty(thumbUrl)) {
                // thumbnail(0.1f) first shows a copy at a tenth of the target size; placeholder
                // and error are set on the request builder, not inside RequestOptions.
                Glide.with(imageView.getContext())
                        .load(thumbUrl)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontTransform()
                                )
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.no_avatar)
                        .error(R.drawable.no_avatar)
                        .into(imageView);
            }
        }
    }

    /**
     * Shows a share target: the user's avatar thumb when there is one, otherwise a group-chat icon
     * for items that have a message, or the default avatar.
     */
    @BindingAdapter({"bind:sharing"})
    public static void setSharing(ImageView imageView, Sharing item) {
        if(item != null) {
            String thumbUrl = "";
            // When the avatar exists, its thumb is read without a check, so it must be non-null.
            if(item.getUser() != null && item.getUser().getAvatar() != null)
                thumbUrl = item.getUser().getAvatar().getThumb().getUrl();

            if (!TextUtils.isEmpty(thumbUrl)) {
                Glide.with(imageView.getContext())
                        .load(thumbUrl)
                        .thumbnail(0.1f)
                        .into(imageView);
            }else {
                int id = item.getMessage() != null ? R.drawable.ic_group_chat : R.drawable.no_avatar;
                Glide.with(imageView.getContext())
                        .load(id)
                        .thumbnail(0.1f)
                        .into(imageView);
            }
            // Items with a message are tinted with the primary color; all others get the color
            // named transparent. This replaces any tint left on a recycled view.
            if(item.getMessage() != null)
                imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.primary));
            else
                imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.transparent));
        }
    }

    /**
     * Loads a local photo path as a bitmap with a tenth-size preview; a null item or empty path
     * leaves the view unchanged.
     */
    @BindingAdapter("bind:item_photo_thumb")
    public static void setItemPhoto(ImageView imageView, ItemPhoto photo) {
        if(photo == null)  return;
        String phosoUrl = photo.getPath();
        if(!TextUtils.isEmpty(phosoUrl)) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(phosoUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform())
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    /**
     * Reservation image thumb. The thumb entry must be non-null when an image exists, and a
     * missing image shows the error drawable.
     */
    @BindingAdapter({"bind:minimod_reversion"})
    public static void setMinimodReversion(ImageView imageView, MiniModReservation reversion) {
        String url = "";
        Context context = imageView.getContext();
        if(reversion != null && reversion.getImage() != null)
            url = reversion.getImage().getThumb().getUrl();
        if(!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .placeholder(R.drawable.ic_photo_error)
                            .error(R.drawable.ic_photo_error))
                    .thumbnail(1.0f)
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(R.drawable.ic_photo_error)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop())
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Filter preview: the item must be non-null. Its in-memory bitmap is shown when present, and
     * otherwise the error drawable.
     */
    @BindingAdapter({"bind:filter_photo"})
    public static void setFilterPhoto(ImageView imageView, ThumbnailItem item) {
        Context context = imageView.getContext();
        if(item.getBmImage() != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(item.getBmImage())
                    .thumbnail(1.0f)
                    .into(imageView);
        }else {
            Glide.with(context)
                    .load(R.drawable.ic_photo_error)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop())
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Cart row thumbnail, chosen in the same order as the chat post thumb: the first image's
     * thumb, then the category image. An empty URL, or a null item or post, leaves the view
     * unchanged.
     */
    @BindingAdapter({"bind:cart_item_thumb"})
    public static void setCartThumb(ImageView imageView, CartItem item) {
        Context context = imageView.getContext();
        if(item == null) return;
        Post post = item.getPost();
        String thumbUrl = "";
        if(post != null) {
            if (!CollectionUtils.isEmpty(post.getPostImages()) &&
                    post.getPostImages().get(0).getImage() != null) {
                thumbUrl = post.getPostImages().get(0).getImage().getThumb().getUrl();
            } else if (post.getCategory() != null && post.getCategory().getImage() != null) {
                thumbUrl = post.getCategory().getImage().getUrl();
            }
        }
        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(context)
                    .asBitmap()
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_photo_error)
                            .error(R.drawable.ic_photo_error)
                            .centerCrop())
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }

    /**
     * Payment method image: its thumb URL must be reachable once an image is present. With no URL,
     * the view stays unchanged.
     */
    @BindingAdapter({"bind:payment_thumb"})
    public static void setPaymentImage(ImageView imageView, Payment payment) {

        if(payment != null && payment.getImage() != null) {
            String url = payment.getImage().getThumb().getUrl();
            if(!TextUtils.isEmpty(url)) {
                Glide.with(imageView.getContext())
                        .asBitmap()
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_photo_error)
                                .error(R.drawable.ic_photo_error)
                                .centerCrop())
                        .thumbnail(1.0f)
                        .into(imageView);
            }
        }
    }

    /**
     * Coupon image: unlike the payment adapter, it uses the full image URL; a null coupon, missing
     * image or empty URL leaves the view unchanged.
     */
    @BindingAdapter({"bind:coupon_photo"})
    public static void setCouponImage(ImageView imageView, Coupon coupon) {

        if(coupon != null && coupon.getImage() != null) {
            String url = coupon.getImage().getUrl();
            if(!TextUtils.isEmpty(url)) {
                Glide.with(imageView.getContext())
                        .asBitmap()
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_photo_error)
                                .error(R.drawable.ic_photo_error)
                                .centerCrop())
                        .thumbnail(1.0f)
                        .into(imageView);
            }
        }
    }

    /**
     * Not a binding adapter: it is called directly, as setChatUserThumb does. It loads the URL
     * with no_avatar as the error drawable, and loads no_avatar itself when the URL is empty, so
     * the view always gets a request.
     */
    public static void setPhoto(ImageView imageView, String thumbUrl) {
        if(!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(imageView.getContext())
                    .load(thumbUrl)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .error(R.drawable.no_avatar))
                    .thumbnail(1.0f)
                    .into(imageView);
        }else {
            Glide.with(imageView.getContext())
                    .load(R.drawable.no_avatar)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                            .centerCrop()
                            .error(R.drawable.no_avatar))
                    .thumbnail(1.0f)
                    .into(imageView);
        }
    }
}
