/*
 * Supplies the static data-binding adapters that turn the app's model objects (users, posts,
 * messages, bookings, carts, orders, cards, coupons) into view state. Generated binding code calls
 * each adapter when its bound attribute expressions change. The adapter reads the model, formats
 * text through string resources and the Utils and DateUtils helpers, and sets text, colour,
 * visibility, drawables or listeners. Many adapters do nothing on a null model and so leave the
 * view's earlier content, while others hide the view or clear its text. The only shared state is
 * two weak maps that remember the text watcher attached to each EditText, so a rebind replaces the
 * watcher instead of stacking another. The checkout adapters recompute totals from the cart's
 * order items, falling back to its cart items.
 */
package com.ralsalin.android.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.mukesh.countrypicker.Country;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.Activity;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.CardAddsOn;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.CategoryDisplaying;
import com.ralsalin.android.dto.ChatRoom;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.Invitation;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Reservation;
import com.ralsalin.android.dto.SettingNotification;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.dto.ViewTypeHome;
import com.ralsalin.android.enums.BookingStatus;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IndicatorHelper;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsAdapter;
import com.ralsalin.android.ui.category.newcategorydetails.CategoriesLevel4Adapter;
import com.ralsalin.android.ui.home.mainhome.menu.ItemDrawer;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubLevel2CategoriesAdapter;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationAdapter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Configure;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.AddOnsLayout;
import com.ralsalin.android.widget.MyTextWatcher;
import com.ralsalin.android.widget.tabs.Tab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The class-wide SetTextI18n suppression covers the many adapters that build display text by
 * concatenating formatted values with literals such as " - " or "x".
 */
@SuppressLint("SetTextI18n")
public class BindingAdapterHelper {

    /**
     * Remembers the watcher that setCategoryTitleEdit last attached to each EditText, so the next
     * bind of the same field can detach it. Because the map is weak, an entry goes away once its
     * EditText is no longer strongly reachable, and the map never keeps a discarded view alive.
     */
    private static final Map<EditText, MyTextWatcher> CATEGORY_TITLE_WATCHERS = new WeakHashMap<>();
    /**
     * Does the same job for setCartHintNote: it holds the note watcher currently attached to each
     * EditText, so rebinding a recycled field removes the old watcher before writing the new cart
     * item's note.
     */
    private static final Map<EditText, MyTextWatcher> CART_NOTE_WATCHERS = new WeakHashMap<>();

    /**
     * The class has no instances; binding code reaches only its static adapters.
     */
    private BindingAdapterHelper() {

    }

    @BindingAdapter("bind:unread_count")
    public static void setUnreadCount(TextView view, int unCountRead) {
        // A count of zero or a negative count hides the badge, but the text is still set. For
        // example, 0 gives a GONE view holding "0".
        view.setVisibility(unCountRead > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(unCountRead));
    }

    /**
     * This adapter needs both attributes, because data binding requires every listed attribute by
     * default. Selected state is set when the unread count is nonzero, so resources that have a
     * selected state can style unread conversations differently.
     */
    @BindingAdapter({"bind:unread_count", "bind:last_message"})
    public static void setContentMessage(TextView view, int unCountRead, String lastMessage) {
        view.setText(lastMessage);
        view.setSelected(unCountRead != 0);
    }

    @BindingAdapter("bind:count")
    public static void setCount(TextView view, int number) {
        view.setText(String.valueOf(number));
    }

    @BindingAdapter("bind:user_city")
    public static void setTextUserCity(TextView textView, User user) {
        // Both the user and the city must be non-null; otherwise the view keeps its previous text.
        // The city name is resolved with the view's context.
        if(user != null && user.getCity() != null) {
            textView.setText(user.getCity().getName(textView.getContext()));
        }
    }

    @BindingAdapter("bind:user_search")
    public static void setTextUserSearch(TextView textView, User user) {
        if (user != null) {
            // Formats the full name and the user name into the R.string.user_search pattern.
            // setSharingText reuses this method for shared users.
            textView.setText(textView.getContext().getString(R.string.user_search, user.getFullName(), user.getUserName()));
        }
    }

    @BindingAdapter("bind:text")
    public static void setText(TextView view, String title) {
        view.setText(title);
    }

    @BindingAdapter("bind:text_string")
    public static void setTextString(TextView view, String title) {
        view.setText(title);
    }

    @SuppressLint("StringFormatMatches")
    @BindingAdapter("bind:overall")
    public static void setOverallText(TextView textView, User user) {
        if (user != null) {
            // The overall rating is passed as a string built with String.valueOf, and the rated
            // count is passed as is. The lint suppression above covers that mix of argument types
            // against the resource pattern.
            textView.setText(textView.getContext().getString(R.string.overall_description,  String.valueOf(user.getOverallRating()) , user.getRated()));
        }
    }

    @BindingAdapter("bind:rated")
    public static void setRatedText(TextView textView, User user) {
        Context context = textView.getContext();
        // Only a positive rating counts. The cast to int truncates, so 4.7 shows as 4, while a
        // null user or a rating of 0 falls through to the no_rated text.
        if (user != null && user.getRating() > 0) {
            textView.setText(context.getString(R.string.rated, (int) user.getRating()));
        } else {
            textView.setText(context.getString(R.string.no_rated));
        }
    }

    @BindingAdapter("bind:rating_bar")
    public static void setRatingBar(SimpleRatingBar ratingBar, User user) {
        if (user != null) {
            // A null user leaves the bar at whatever rating it showed before.
            ratingBar.setRating(user.getOverallRating());
        }
    }

    @BindingAdapter("bind:btn_following")
    public static void setFollowing(TextView view, User user) {
        if(user != null) {
            Context context = view.getContext();
            // Compares ids with the user AppUserHelper returns for this context. The follow button
            // is hidden on the current user's own profile.
            User currentUser = AppUserHelper.getInstance().getUser(context);
            view.setVisibility(user.getId().equals(currentUser.getId()) ? View.GONE : View.VISIBLE);

            // The label and the selected state both come from isFollowed, so a selector background
            // and the text stay in step.
            view.setText(context.getString(user.isFollowed() ? R.string.following_button : R.string.follow_button));
            view.setSelected(user.isFollowed());
        }
    }

    @BindingAdapter("bind:minmod_following")
    public static void setMinimodFollowing(TextView view, MiniModReservation miniModReservation) {
        if(miniModReservation != null) {
            Context context = view.getContext();
            AppUserHelper appUserHelper = AppUserHelper.getInstance();
            // Visibility depends only on whether someone is logged in, not on who owns the
            // mini-mod. A logged-out viewer never sees the button.
            view.setVisibility(!appUserHelper.isLoggedIn(context) ? View.GONE : View.VISIBLE);
            view.setText(context.getString(miniModReservation.isFollowed() ? R.string.following_button : R.string.follow_button));
            view.setSelected(miniModReservation.isFollowed());
        }
    }

    @BindingAdapter("bind:is_current_user")
    public static void setShowView(View view, User user) {
        if(user != null) {
            Context context = view.getContext();
            User currentUser = AppUserHelper.getInstance().getUser(context);
            // Hides the view when the bound user is the current user, using the same id comparison
            // as setFollowing.
            view.setVisibility(user.getId().equals(currentUser.getId()) ? View.GONE : View.VISIBLE);
        }
    }

    @BindingAdapter("bind:map_empty")
    public static void setMapEmpty(View view, Post post) {
        if(post != null) {
            // Hides the map area when the post has no location. A null post leaves visibility
            // unchanged.
            view.setVisibility(!post.hasLocation() ? View.GONE : View.VISIBLE);
        }
    }

    @BindingAdapter("bind:message_time")
    public static void setMessageTime(TextView textView, String time) {
        // The time string is turned into relative text such as minutes or days ago by
        // DateUtils.getTimeAgo, using the view's context.
        textView.setText(DateUtils.getTimeAgo(time, textView.getContext()));
    }

    /**
     * Shows the view only when the message author's id equals the chat room's user id. Both the
     * message and the room must be non-null, since neither is checked.
     */
    @BindingAdapter({"bind:message", "bind:chatRoom"})
    public static void setChatGroupVisible(View view, Message message, ChatRoom chatRoom) {
        User user = message.getUser();
        User sender = chatRoom.getUser();
        view.setVisibility(user.getId().equals(sender.getId()) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("bind:message")
    public static void setUpdateChatGroupEnable(TextView view, Message message) {
        Context context = view.getContext();
        User user = message.getUser();

        // Messages written by the current user get the text_body colour, and all others get
        // txt_gray_1.
        User sender = AppUserHelper.getInstance().getUser(context);
        view.setTextColor(ContextCompat.getColor(context, user.getId().equals(sender.getId()) ?
                R.color.text_body : R.color.txt_gray_1));

    }

    @BindingAdapter("bind:notification_user")
    public static void bindNotificationUser(TextView view, Notification notification) {
        // The sender is tried first, and the booking's requester is the fallback. With neither
        // present the view is hidden and left without new text.
        User user = null;
        if (notification.getSender() != null) {
            user = notification.getSender();
        } else if (notification.getBooking() != null && notification.getBooking().getRequester() != null) {
            user = notification.getBooking().getRequester();
        }
        if (user == null) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        // Falls back to the user name when the full name is empty, so the line never shows a blank
        // name when a user name exists.
        view.setText(TextUtils.isEmpty(user.getFullName()) ? user.getUserName() : user.getFullName());
    }

    @BindingAdapter("bind:text_invitations")
    public static void bindInvitationsText(TextView view, Invitation invitation) {
        Context context = view.getContext();
        User userCreate = invitation.getUserCreate();

        // Returns before touching the text when the invitation has no creator. The invitation
        // itself must be non-null.
        if (userCreate == null || context == null) {
            return;
        }

        String fullName = userCreate.getFullName();
        // Builds the text as the bold, text_body-coloured creator name, then the plain
        // invitation_message resource, then the invitation message title styled the same way as
        // the name.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String message = context.getString(R.string.invitation_message);

        // Span ranges run from 0 to the string's length, so each span covers exactly its own
        // piece. The full name and the message title must be non-null for the length calls to
        // work.
        SpannableString nameSpan = new SpannableString(fullName);
        nameSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, fullName.length(), 0);
        nameSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_body)), 0,
                fullName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(nameSpan);

        spannableStringBuilder.append(message);

        SpannableString messageSpan = new SpannableString(invitation.getMessage().getTitle());
        messageSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, invitation.getMessage().getTitle().length(), 0);
        messageSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.text_body)), 0,
                invitation.getMessage().getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(messageSpan);

        view.setText(spannableStringBuilder);
    }

    @BindingAdapter("android:layout_alignParentLeft")
    public static void setAlignParentLeft(View view, boolean bool) {
        // Copies the current params into new RelativeLayout params. A false value returns before
        // anything is applied, so an earlier ALIGN_PARENT_LEFT rule is not cleared.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
        if (!bool) {
            return;
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_alignParentRight")
    public static void setAlignParentRight(View view, boolean bool) {
        // Mirrors setAlignParentLeft for the right edge: a true value adds ALIGN_PARENT_RIGHT, and
        // a false value leaves the existing params in place.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(view.getLayoutParams());
        if (!bool) {
            return;
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        view.setLayoutParams(layoutParams);
    }

    @SuppressLint("RtlHardcoded")
    @BindingAdapter("android:layout_gravity")
    public static void setGravity(RelativeLayout relativeLayout, boolean isBool) {
        // Replaces the layout's params with LinearLayout params that have weight 1 and gravity
        // right when true, left when false. These values take effect only when the parent is a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(relativeLayout.getLayoutParams());
        layoutParams.weight = 1f;
        layoutParams.gravity = isBool ? Gravity.RIGHT : Gravity.LEFT;
        relativeLayout.setLayoutParams(layoutParams);
    }

    @BindingAdapter("bind:body_message")
    public static void bindMessageBody(TextView textView, LastMessage message) {
        textView.setText(message.getContent());
        // The same isMine flag picks the bubble background and the text colour, so a message
        // bubble is always styled entirely as sent or entirely as received.
        textView.setBackgroundResource(message.isMine() ? R.drawable.bg_message_from_first : R.drawable.bg_message_to_first);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), message.isMine() ? R.color.chat_message_text_from : R.color.chat_message_text_to));
    }

    @BindingAdapter("bind:text_audio")
    public static void bindTextAudio(TextView textView, LastMessage message) {
        // The colour is always set, but the timer text is written only when audio is attached.
        // White text is used on the user's own messages.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), message.isMine() ? R.color.white : R.color.text_app));
        if (message.getAudio() != null) {
            textView.setText(String.valueOf(message.getAudio().getTimer()));
        }
    }

    /**
     * Uses the same two bubble backgrounds as bindMessageBody, so audio messages match text
     * messages.
     */
    @BindingAdapter("bind:layout_audio")
    public static void bindAudio(LinearLayout linearLayout, LastMessage message) {
        linearLayout.setBackgroundResource(message.isMine() ? R.drawable.bg_message_from_first : R.drawable.bg_message_to_first);
    }

    @BindingAdapter("bind:audio_play")
    public static void bindAudioPlay(ImageView imageView, LastMessage message) {
        Drawable drawable;
        // Four icons are possible: stop or play, each in a mine and a not-mine form. With no audio
        // attached the image view is left unchanged.
        if (message.getAudio() != null) {
            if (message.getAudio().isPlaying()) {
                drawable = ContextCompat.getDrawable(imageView.getContext(), message.isMine() ? R.drawable.ic_stop_music_mine : R.drawable.ic_stop_music);
            } else {
                drawable = ContextCompat.getDrawable(imageView.getContext(), message.isMine() ? R.drawable.ic_play_music_mine : R.drawable.ic_play_music);
            }
            // Only icons on other people's messages are tinted with the primary colour through
            // SRC_ATOP, which recolours the drawable's opaque pixels.
            if (!message.isMine()) {
                if (drawable != null) {
                    drawable.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.primary), PorterDuff.Mode.SRC_ATOP);
                }
            }
            if (drawable != null) {
                // The icon is set as the background rather than as the image content.
                imageView.setBackground(drawable);
            }
        }
    }

    @BindingAdapter("bind:country_text")
    public static void setCountryText(TextView textView, Country country) {
        // Formats the country's name and dial code into the country_dial pattern.
        textView.setText(textView.getResources().getString(R.string.country_dial, country.getName(), country.getDialCode()));
    }

    @BindingAdapter("bind:menu_item")
    public static void setMenuItemRes(ImageView view, ItemDrawer itemDrawer) {
        Context context = view.getContext();
        // The tint colour is chosen by Configure.isSSK(): black when it is true, text_app
        // otherwise. The icon drawable comes from the drawer entry.
        if (Configure.isSSK()) {
            view.setColorFilter(ContextCompat.getColor(context, R.color.black));
        } else {
            view.setColorFilter(ContextCompat.getColor(context, R.color.text_app));
        }
        view.setImageDrawable(ContextCompat.getDrawable(context, itemDrawer.getDrawer().getDrawable()));
    }

    @BindingAdapter("bind:title_menu")
    public static void setTitleMenu(TextView view, ItemDrawer itemDrawer) {
        view.setText(itemDrawer.getDrawer().getTitle());
    }

    @BindingAdapter("bind:total_post")
    public static void setTotalPost(TextView view, User user) {
        if(user != null) {
            Context context = view.getContext();
            // Only exactly 1 uses the singular post string. Zero and every other count use the
            // plural posts string, so 0 reads with the plural form.
            view.setText(user.getTotalPost() != 1 ?
                    context.getString(R.string.posts, user.getTotalPost()) :
                    context.getString(R.string.post, user.getTotalPost()));
        }
    }

    @BindingAdapter("bind:menu_badge_count")
    public static void setMenuBadgeCount(TextView view, int count) {
        boolean isLoggedIn = AppUserHelper.getInstance().isLoggedIn(view.getContext());
        // The badge needs both a positive count and a logged-in user. Otherwise it is hidden,
        // though its text is still updated.
        view.setVisibility(count > 0 && isLoggedIn ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    @BindingAdapter("bind:like")
    public static void setLiked(TextView textView, Post post) {
        if (post != null) {
            // Shows the like count and turns it red_heart when the post is liked, text_dark_80
            // otherwise.
            textView.setText(String.valueOf(post.getLikeCount()));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                    post.isLiked() ? R.color.red_heart : R.color.text_dark_80));
        }
    }

    @BindingAdapter("bind:favoritesCount")
    public static void setFavoritesCount(TextView textView, Post post) {
        if (post != null) {
            // The same pattern for favourites, with the primary colour when the post is a
            // favourite.
            textView.setText(String.valueOf(post.getFavoritesCount()));
            textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                    post.isFavorite() ? R.color.primary : R.color.text_dark_80));
        }
    }

    @BindingAdapter("bind:viewed_count")
    public static void setViewedCount(TextView textView, int viewedCount) {
        String value = String.valueOf(viewedCount);
        // Integer division truncates. 999 shows as "999", 1500 as "1K", and 2999 as "2K".
        textView.setText(viewedCount >= 1000 ? viewedCount / 1000 + "K" : value);
    }

    @BindingAdapter("bind:time_create_at")
    public static void setCreatedAt(TextView textView, Comment comment) {
        if(comment == null) {
            return;
        }
        String createdAt = comment.getCreatedAt();
        // Starts with the relative time. Each tap reads the comment's isShortTime flag: when true
        // it shows the day format from getDayForAdvertise, otherwise the relative time, and then
        // it flips the flag.
        textView.setText(DateUtils.getTimeAgo(createdAt, textView.getContext()));
        textView.setOnClickListener(view -> {
            if (comment.isShortTime()) {
                textView.setText(DateUtils.getDayForAdvertise(createdAt));
            } else {
                textView.setText(DateUtils.getTimeAgo(createdAt, textView.getContext()));
            }
            // The flag is stored on the comment model rather than on the view, so it stays with
            // the comment across rebinds while the text is reset to the relative time.
            comment.setShortTime(!comment.isShortTime());
        });
    }

    /**
     * This overload shares the attribute with the Comment version. Data binding picks between them
     * by the bound expression's type, and this one keeps its toggle flag on the post's isShowTime.
     */
    @BindingAdapter("bind:time_create_at")
    public static void setCreatedAt(TextView textView, Post post) {
        if(post == null) {
            return;
        }
        String createdAt = post.getCreatedAt();
        textView.setText(DateUtils.getTimeAgo(createdAt, textView.getContext()));
        textView.setOnClickListener(view -> {
            if (post.isShowTime()) {
                textView.setText(DateUtils.getDayForAdvertise(createdAt));
            } else {
                textView.setText(DateUtils.getTimeAgo(createdAt, textView.getContext()));
            }
            post.setShowTime(!post.isShowTime());
        });
    }

    @BindingAdapter("bind:price")
    public static void setPrice(TextView textView, Post post) {
        if(post == null) {
            return;
        }

        double price = post.getPrice();
        // A price of zero or below hides the label, so free items show no price at all.
        if (price > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Utils.formatPrice(textView.getContext(), price));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Has no binding annotation. It is a plain helper that always shows the formatted price, zero
     * included.
     */
    public static void setPrice(TextView textView, double price) {
        textView.setText(Utils.formatPrice(textView.getContext(), price));
    }

    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float width) {
        final android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The float is truncated to whole pixels, so 48.7 becomes 48. The view must already have
        // layout params, because they are read and mutated in place.
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        final android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Same as setLayoutWidth but for the height.
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("bind:cart_item_name")
    public static void setCartName(TextView view, CartItem cartItem) {
        // Keeps the earlier text when the cart item or its post is missing.
        if(cartItem == null || cartItem.getPost() == null) {
            return;
        }
        view.setText(cartItem.getPost().getTitle());
    }

    @BindingAdapter("bind:cart_item_description")
    public static void setCartDescription(TextView view, CartItem cartItem) {
        if(cartItem == null || cartItem.getPost() == null) {
            return;
        }
        view.setText(cartItem.getPost().getShortDescription());
    }

    @BindingAdapter("bind:cart_item_price")
    public static void setCartPrice(TextView textView, CartItem cartItem) {
        if(cartItem == null) {
            return;
        }

        Post post = cartItem.getPost();
        // The price is hidden both when the post is missing and when its price is not positive.
        if (post != null && post.getPrice() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(Utils.formatPrice(textView.getContext(), post.getPrice()));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("bind:cart_item_total_price")
    public static void setCartTotalPrice(TextView textView, CartItem cartItem) {
        if(cartItem == null) {
            return;
        }
        Post post = cartItem.getPost();
        if(post == null) {
            return;
        }

        double price = post.getPrice();
        // Line total is unit price times quantity. For example, 12.5 × 3 gives 37.5 before
        // formatting. Add-ons are not included here.
        double total = price * cartItem.getQuantity();
        textView.setText(Utils.formatPrice(textView.getContext(), total));
    }

    @BindingAdapter("bind:cart_item_quantity")
    public static void setCartQuantity(TextView view, CartItem cartItem) {
        if(cartItem == null) {
            return;
        }
        // Shows the raw quantity. setCartCheckoutQuantity prefixes the same number with "x".
        view.setText(String.valueOf(cartItem.getQuantity()));
    }

    @BindingAdapter("bind:vp_auto_scroll_category")
    public static void setVpCategoryAutoScroll(InfiniteIndicator infinite_indicator, ViewTypeHome viewTypeHome) {
        if(viewTypeHome == null) {
            return;
        }

        // Returns early when there are no banner pages, so the indicator is never set up or
        // started with an empty list.
        if(CollectionUtils.isEmpty(viewTypeHome.getBannerPages())) {
            return;
        }

        // The indicator is configured for the page count with a click listener that does nothing,
        // then given the pages, and only then started. That order lets it start with its data in
        // place.
        IndicatorHelper.setupIndicator(infinite_indicator, viewTypeHome.getBannerPages().size(), (position, page) -> {});
        infinite_indicator.notifyDataChange(viewTypeHome.getBannerPages());
        infinite_indicator.start();
    }

    @BindingAdapter("bind:user_followed")
    public static void setUserFollower(TextView textView, User user) {
        // Unlike setFollowing, the followed label here is unfollow_button. The user must be
        // non-null.
        textView.setText(textView.getContext().getString(user.isFollowed() ? R.string.unfollow_button : R.string.follow_button));
        textView.setSelected(user.isFollowed());
    }

    @BindingAdapter("bind:add_minimod")
    public static void setUserMinimods(TextView textView, MiniModReservation miniModReservation) {
        // Writes the "+" form first so a null reservation still gets a label, then switches to "-"
        // when the mini-mod is followed.
        textView.setText(textView.getContext().getString(R.string.minimod, "+"));
        if(miniModReservation != null) {
            textView.setText(textView.getContext().getString(R.string.minimod, miniModReservation.isFollowed() ? "-" : "+"));
        }
    }

    @BindingAdapter("bind:hashtag")
    public static void setHashTags(TextView textView, HashTag hashTag) {
        // The hashtag must be non-null. Its name is formatted into R.string.hashtag.
        textView.setText(textView.getContext().getString(R.string.hashtag, hashTag.getName()));
    }

    @BindingAdapter("bind:hashtag_count")
    public static void setHashTagsCount(TextView textView, HashTag hashTag) {
        textView.setText(textView.getContext().getString(R.string.hashtag_count, hashTag.getCountPost()));
    }

    @BindingAdapter("bind:minimod_opening")
    public static void setOpening(TextView view, MiniModReservation miniMod) {
        // Needs both the mini-mod and its reservation. The open and close times fill the
        // minimod_openning pattern.
        if(miniMod != null && miniMod.getReservation() != null) {
            Reservation value = miniMod.getReservation();
            view.setText(view.getContext().getString(R.string.minimod_openning, value.getOpenTime(), value.getCloseTime()));
        }
    }

    /**
     * Overload for a bare Reservation under the same attribute, using the same string pattern.
     */
    @BindingAdapter("bind:minimod_opening")
    public static void setOpening(TextView view, Reservation reservation) {
        if(reservation != null) {
            view.setText(view.getContext().getString(R.string.minimod_openning, reservation.getOpenTime(), reservation.getCloseTime()));
        }
    }

    @BindingAdapter("bind:time_booking")
    public static void setTimeBooking(TextView view, Booking booking) {
        // All three links, booking, mini-mod and reservation, must be present. The text is "open -
        // close".
        if(booking != null && booking.getMinimods() != null && booking.getMinimods().getReservation() != null) {
            Reservation reservation = booking.getMinimods().getReservation();
            view.setText(reservation.getOpenTime() + " - " + reservation.getCloseTime());
        }
    }

    @BindingAdapter("bind:time_booking_status")
    public static void setTimeBookingStatus(TextView view, Booking booking) {
        if(booking != null) {
            // Builds "date at slot", adding ", Nppl " only for a positive head count. For example,
            // 2 people gives "<date> at 10:00, 2ppl ", while 0 gives "<date> at 10:00".
            String date = DateUtils.getCurrentDateTimeReservation2(booking.getBookingDate());
            String quantityPeople = "";
            if (booking.getNumberPeople()>0){
                quantityPeople =  booking.getNumberPeople()+ "ppl ";
            }
            String slot = booking.getSlotTime();
            view.setText(date+" at "+ slot + (TextUtils.isEmpty(quantityPeople) ? "" : ", ")+ quantityPeople);
        }
    }

    @BindingAdapter("bind:text_booking_status")
    public static void setTextBookingStatus(TextView view, BookingStatus status) {
        // The status enum supplies both the label resource and the colour resource.
        view.setText(status.getStringRes());
        view.setTextColor(ContextCompat.getColor(view.getContext(), status.getResColor()));
    }

    @BindingAdapter("bind:header_booking")
    public static void setHeaderBookingDialog(TextView view, BookingStatus status) {
        Context context = view.getContext();
        int bg;
        // Each status maps to its own header background. Any status not listed falls back to the
        // requested background.
        switch (status) {
            case REQUESTED:
                bg = R.drawable.bg_header_booking_requested;
                break;
            case ACCEPTED:
                bg = R.drawable.bg_header_booking_accepted;
                break;
            case REJECTED:
                bg = R.drawable.bg_header_booking_rejected;
                break;
            case CANCELLED:
                bg = R.drawable.bg_header_booking_cancelled;
                break;
            case COMPLETED:
                bg = R.drawable.bg_header_booking_completed;
                break;
            default:
                bg = R.drawable.bg_header_booking_requested;
                break;
        }
        view.setBackground(ContextCompat.getDrawable(context, bg));
        view.setText(status.getStringRes());
    }

    @BindingAdapter("bind:text_booking_dialog")
    public static void setTextBookingDialog(TextView view, Booking booking) {
        // Mini-mod bookings that have mini-mod data show the mini-mod title. Every other booking
        // shows the requester's full name, so the requester must then be non-null.
        if(booking.isMiniMod() && booking.getMinimods() != null) {
            view.setText(booking.getMinimods().getTitle(view.getContext()));
        } else {
            view.setText(booking.getRequester().getFullName());
        }
    }

    @BindingAdapter("bind:text_people_booking")
    public static void setPeopleBooking(TextView view, Booking booking) {
        // Formats the head count into the quantity_people pattern. The booking must be non-null.
        view.setText(view.getContext().getString(R.string.quantity_people, booking.getNumberPeople()));
    }

    @BindingAdapter("bind:text_booking_time")
    public static void setBookingTime(TextView view, Booking booking) {
        view.setText(DateUtils.getCurrentDateTimeReservation(booking.getBookingDate()));
    }

    @BindingAdapter("bind:text_booking_slot")
    public static void setBookingSlot(TextView view, Booking booking) {
        view.setText(booking.getSlotTime());
    }

    @BindingAdapter("bind:my_booking_three_btn")
    public static void setMyBookingThreeBtn(View view, Booking booking) {
        // These three adapters split the action rows by status: three buttons for REQUESTED, two
        // for ACCEPTED, and one for every other status. Exactly one row is visible when all three
        // are bound to the same booking.
        view.setVisibility(booking.getStatus() == BookingStatus.REQUESTED ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("bind:my_booking_two_btn")
    public static void setMyBookingTwoBtn(View view, Booking booking) {
        view.setVisibility(booking.getStatus() == BookingStatus.ACCEPTED ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("bind:my_booking_one_btn")
    public static void setMyBookingOneBtn(View view, Booking booking) {
        // Shows the single-button row for any status other than REQUESTED and ACCEPTED.
        view.setVisibility(booking.getStatus() != BookingStatus.REQUESTED &&
                booking.getStatus()!= BookingStatus.ACCEPTED ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("bind:my_booking_three_btn_edit")
    public static void setMyBookingTreeBtnEdit(ImageView view, Booking booking) {
        // Mini-mod bookings get an edit icon tinted with color_requested, and other bookings get a
        // reject icon tinted with color_rejected. The icon and the tint use the same isMiniMod
        // check.
        view.setImageDrawable(ContextCompat.getDrawable(view.getContext(), booking.isMiniMod() ?
                R.drawable.ic_edit : R.drawable.ic_reject));
        view.setColorFilter(ContextCompat.getColor(view.getContext(), booking.isMiniMod() ?
                R.color.color_requested : R.color.color_rejected));
    }

    @BindingAdapter("bind:sharing")
    public static void setSharingText(TextView view, Sharing sharing) {
        if (sharing != null) {
            // A shared user takes priority and is shown through setTextUserSearch. Otherwise the
            // message title is shown, and with neither the old text stays.
            if (sharing.getUser() != null) {
                setTextUserSearch(view, sharing.getUser());
            } else if (sharing.getMessage() != null) {
                view.setText(sharing.getMessage().getTitle());
            }
        }
    }

    @BindingAdapter({"bind:checkbox", "bind:notification"})
    public static void setCheckBoxSettingsListener(CompoundButton checkBox, SettingsNotificationAdapter.ActionListener actionListener, SettingNotification settingNotification) {
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Reacts only while the button is pressed. Checked changes made from code, such as
            // binding restoring the state, neither update the setting nor reach the listener.
            if (compoundButton.isPressed()) {
                settingNotification.setChecked(b);
                actionListener.onItemCbUpdated(compoundButton, settingNotification);
            }
        });
    }

    @BindingAdapter("bind:comment_like_count")
    public static void setCommentLikeCount(TextView view, Comment comment) {
        if (comment != null) {
            Context context = view.getContext();
            // Hidden at zero likes. The plural string is used only above one like.
            view.setVisibility(comment.getLikeCount()>0? View.VISIBLE : View.GONE);
            view.setText(context.getString(comment.getLikeCount()>1 ?
                    R.string.comment_likes_count :
                    R.string.comment_like_count, comment.getLikeCount()));

        }
    }

    @BindingAdapter("bind:comment_reply_count")
    public static void setCommentReplyCount(TextView view, Comment comment) {
        if (comment != null) {
            Context context = view.getContext();
            // Hidden when the comment has no replies. Both branches use the comment_replies_count
            // string.
            view.setVisibility(comment.getCommentChildTotal()>0 ? View.VISIBLE : View.GONE);
            view.setText(comment.getCommentChildTotal()>1 ?
                    context.getString(R.string.comment_replies_count, comment.getCommentChildTotal()) :
                    context.getString(R.string.comment_replies_count, comment.getCommentChildTotal()));

        }
    }

    @BindingAdapter("bind:comment_like_dot")
    public static void setCommentDot(TextView view, Comment comment) {
        if (comment != null) {
            // Visible only when the comment has both likes and replies.
            view.setVisibility(comment.getLikeCount()>0 && comment.getCommentChildTotal()>0 ? View.VISIBLE : View.GONE);
        }
    }

    @BindingAdapter("bind:comment_like_high")
    public static void setCommentLineHigh(View view, Comment comment) {
        if (comment != null) {
            // Hidden only when the like count and the reply count are both zero. Any like or any
            // reply shows it.
            view.setVisibility(comment.getLikeCount()==0 && comment.getCommentChildTotal()==0 ? View.GONE : View.VISIBLE);
        }
    }

    @BindingAdapter("bind:sellers_posts")
    public static void setSellersPosts(TextView view, Post post) {
        Context context = view.getContext();
        if (post.getUser() != null) {
            // The full name goes into a string resource that carries HTML markup. A post without a
            // user leaves the text unchanged.
            String title = context.getString(R.string.sellers_posts, post.getUser().getFullName());

            // On API 24 (N) and later the flagged fromHtml overload is used; older releases only
            // have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            } else {
                view.setText(Html.fromHtml(title));
            }

        }
    }

    @BindingAdapter({"bind:check_category", "bind:listener"})
    public static void setCheckBoxCategory(CheckBox checkBox, Category category, CategoriesLevel4Adapter.ActionListener actionListener) {
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only touches that press the checkbox reach onCheckChanged, so checked changes set
            // from code do not notify the listener.
            if (compoundButton.isPressed()) {
                actionListener.onCheckChanged(category);
            }
        });
    }

    @BindingAdapter("bind:category_level2")
    public static void setCategoryLevel2(TextView view, Category category) {
        // Skips the view when the category's title for this context is empty, and otherwise wraps
        // the title in the all_category pattern.
        if (category != null && !TextUtils.isEmpty(category.getTitle(view.getContext()))) {
            String categoryName = view.getContext().getString(R.string.all_category, category.getTitle(view.getContext()));
            view.setText(categoryName);
        }
    }

    @BindingAdapter("bind:category_title")
    public static void setCategoryTitle(TextView view, Category category) {
        if(category != null) {
            view.setText(category.getTitle(view.getContext()));
        }
    }

    @BindingAdapter({"bind:category_title_edit", "bid:listener"})
    public static void setCategoryTitleEdit(EditText editText, Category category, AddSubLevel2CategoriesAdapter.CallBack callBack) {
        // Removes the watcher from the previous bind first. Without this, a recycled field would
        // keep writing into an old category and calling the callback for it.
        MyTextWatcher previousWatcher = CATEGORY_TITLE_WATCHERS.remove(editText);
        if(previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher);
        }
        if(category != null) {
            // The text is set and the cursor is moved to its end before the new watcher is
            // attached, so loading the title does not trigger onCategoryEdit.
            editText.setText(category.getTitle());
            if(!TextUtils.isEmpty(category.getTitle())) {
                editText.setSelection(category.getTitle().length());
            }

            MyTextWatcher watcher = new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every edit is written back to the category's title, and the callback, when
                    // one was given, is told about the change.
                    category.setTitle(charSequence.toString());
                    if(callBack != null)  {
                        callBack.onCategoryEdit(category);
                    }
                }
            };
            // The watcher is recorded so the next bind of this EditText can detach it. A null
            // category detaches the old watcher and attaches none.
            CATEGORY_TITLE_WATCHERS.put(editText, watcher);
            editText.addTextChangedListener(watcher);
        }
    }

    @BindingAdapter("bind:category_title_list")
    public static void setCategoryTitleList(TextView view, List<CategoryDisplaying> categories) {
        StringBuilder titleBuilder = new StringBuilder();
        if(!CollectionUtils.isEmpty(categories)) {
            // Joins the titles with " > " and adds none after the last one. For example, A, B and
            // C give "A > B > C", and a null or empty list gives "".
            for (int i = 0; i < categories.size(); i++) {
                titleBuilder.append(categories.get(i).getTitle());
                titleBuilder.append(i == categories.size() - 1 ? "" : " > ");
            }
        }

        view.setText(titleBuilder.toString());
    }

    @BindingAdapter("bind:borough")
    public static void setBorough(TextView view, Borough borough) {
        if(borough != null) {
            // Borough and neighbourhood names are resolved with the view's context. A null value
            // leaves the old text.
            view.setText(borough.getName(view.getContext()));
        }
    }

    @BindingAdapter("bind:neighborhood")
    public static void setNeighborhood(TextView view, Neighborhood neighborhood) {
        if(neighborhood != null) {
            view.setText(neighborhood.getName(view.getContext()));
        }
    }

    @BindingAdapter("bind:price_deliveries")
    public static void setPriceDeliveries(TextView view, DeliveryOption deliveryOption) {
        if(deliveryOption != null) {
            double price = deliveryOption.getPrice();
            // The formatted price is prefixed with " - " so it can sit after a delivery name in
            // the layout.
            String priceString = " - " + Utils.formatPrice(view.getContext(), price);
            view.setText(priceString);
        }
    }

    @BindingAdapter("bind:my_cart_delivery")
    public static void setMyCartDelivery(TextView view, CartItem cartItem) {
        if(cartItem != null) {
            // Visibility follows isShowDelivery. The cart must be non-null, and a missing delivery
            // option leaves the text unchanged.
            view.setVisibility(cartItem.isShowDelivery() ? View.VISIBLE : View.GONE);

            DeliveryOption deliveryOption = cartItem.getCart().getDeliveryOption();
            if(deliveryOption != null) {
                double price = deliveryOption.getPrice();
                String priceString = Utils.formatPrice(view.getContext(), price);
                // An empty option name is shown as the pickup_free string, giving "<pickup text> -
                // <price>".
                String deliveryString = TextUtils.isEmpty(deliveryOption.getName()) ?
                        view.getContext().getString(R.string.pickup_free) :
                        deliveryOption.getName() ;
                view.setText(deliveryString + " - " + priceString);
            }


        }
    }

    @BindingAdapter("bind:my_cart_delivery_time")
    public static void setMyCartDeliveryTime(TextView view, CartItem cartItem) {
        if(cartItem != null) {
            // An empty pickup time shows the set_date_time prompt instead.
            view.setText(TextUtils.isEmpty(cartItem.getTimePickup()) ?
                    view.getContext().getString(R.string.set_date_time) :
                    cartItem.getTimePickup());
        }
    }

    @BindingAdapter("bind:cart_delivery_checkout")
    public static void setCartDeliveryCheckout(TextView view, CartItem cartItem) {
        Context context = view.getContext();
        if(cartItem != null) {
            // Visibility follows the item's isShowDelivery flag.
            view.setVisibility(cartItem.isShowDelivery() ? View.VISIBLE : View.GONE);

            double subTotal = 0;

            // Order items are used when present, otherwise cart items, so the same adapter serves
            // placed orders and open carts. With neither, the subtotal is only the add-ons.
            List<CartItem> items = new ArrayList<>();
            if(!CollectionUtils.isEmpty(cartItem.getCart().getOrderItems())) {
                items.addAll(cartItem.getCart().getOrderItems());
            } else if(!CollectionUtils.isEmpty(cartItem.getCart().getCartItems())) {
                items.addAll(cartItem.getCart().getCartItems());
            }

            double priceAddOns = 0;
            // Add-on prices are summed once from the bound item's add-ons, not from each line in
            // the cart.
            if(!CollectionUtils.isEmpty(cartItem.getCardAddsOns())){
                for (CardAddsOn addsOns : cartItem.getCardAddsOns()) {
                    priceAddOns = priceAddOns + addsOns.getPostAddon().getPrice();
                }
            }

            for (CartItem item : items) {
                // Each line adds quantity × price, and the sum of add-on prices read from the
                // bound cartItem is added once. For example, 2 × 10 plus add-ons of 3 gives 23.
                double price = item.getQuantity() * item.getPost().getPrice();

                subTotal += price;
            }
            subTotal += priceAddOns;

            // Produces two lines: the total_item text with the subtotal, then the shipping label
            // followed by the delivery price.
            String priceString = context.getString(R.string.total_item, Utils.formatPrice(context, subTotal));
            DeliveryOption deliveryOption = cartItem.getCart().getDeliveryOption();

            // The cart must carry a delivery option here, because its price is read directly.
            double deliveryPrice = deliveryOption.getPrice();
            String deliveryString = context.getString(R.string.shipping) +
                    Utils.formatPrice(context, deliveryPrice);


            view.setText(priceString + "\n" + deliveryString);
        }
    }

    @BindingAdapter("bind:cart_delivery_checkout_taxes")
    public static void setCartDeliveryCheckoutTaxes(TextView view, CartItem cartItem) {
        Context context = view.getContext();
        // The tax stays 0 when the cart item is null, so the view then shows " :" followed by a
        // formatted zero.
        double priceTax = 0;
        double priceAddOns = 0;

        if(cartItem!=null){

            List<CartItem> items = new ArrayList<>();
            // Uses the same source choice as the other checkout adapters: order items first, then
            // cart items.
            if(!CollectionUtils.isEmpty(cartItem.getCart().getOrderItems())) {
                items.addAll(cartItem.getCart().getOrderItems());
            } else if(!CollectionUtils.isEmpty(cartItem.getCart().getCartItems())) {
                items.addAll(cartItem.getCart().getCartItems());
            }


            for (CartItem item : items){
                double price = item.getQuantity() * item.getPost().getPrice();

                if(!CollectionUtils.isEmpty(cartItem.getCardAddsOns())){
                    for (CardAddsOn addsOns : cartItem.getCardAddsOns()) {
                        priceAddOns = priceAddOns + addsOns.getPostAddon().getPrice();
                    }
                }

                // Only posts with tax enabled add tax, at price × rate / 100. For example, 2 × 10
                // at a rate of 8 adds 1.6.
                if(item.getPost().isEnableTax()) {
                    priceTax += (price*item.getPost().getTax())/100;
                }
            }
        }

        view.setText(" :" + Utils.formatPrice(context, priceTax));
    }

    @BindingAdapter("bind:cart_subtotal_checkout")
    public static void setCartSubtotalCheckout(TextView view, CartItem cartItem) {
        Context context = view.getContext();

        if(cartItem!=null){

            List<CartItem> items = new ArrayList<>();
            // Chooses the lines the same way: order items if any, otherwise cart items.
            if(!CollectionUtils.isEmpty(cartItem.getCart().getOrderItems())) {
                items.addAll(cartItem.getCart().getOrderItems());
            } else if(!CollectionUtils.isEmpty(cartItem.getCart().getCartItems())) {
                items.addAll(cartItem.getCart().getCartItems());
            }

            double priceTax = 0;
            double priceAddOns=0;
            double total = 0;

            // Sums each line's quantity × price, and adds percentage tax for posts that have tax
            // enabled.
            for (CartItem item : items){
                double price = item.getQuantity() * item.getPost().getPrice();
                total += price;

                if(item.getPost().isEnableTax()) {
                    priceTax += (price*item.getPost().getTax())/100;
                }

            }

            if(!CollectionUtils.isEmpty(cartItem.getCardAddsOns())){
                for (CardAddsOn addsOn : cartItem.getCardAddsOns()){
                    priceAddOns = priceAddOns + addsOn.getPostAddon().getPrice();
                }
            }

            view.setVisibility(cartItem.isShowDelivery() ? View.VISIBLE : View.GONE);
            // The grand total is lines + tax + delivery price + add-ons. For example, 20 + 1.6 + 5
            // + 3 gives 29.6. The cart's delivery option must be non-null.
            view.setText(context.getString(R.string.subtotal_item, Utils.formatPrice(context, total + priceTax +(cartItem.getCart().getDeliveryOption().getPrice()+priceAddOns))));

        }

    }

    @BindingAdapter("bind:cart_hint_note")
    public static void setCartHintNote(EditText view, CartItem cartItem) {
        Context context = view.getContext();
        // Detaches the watcher from any previous bind before loading a new note, for the same
        // reason as in setCategoryTitleEdit.
        MyTextWatcher previousWatcher = CART_NOTE_WATCHERS.remove(view);
        if(previousWatcher != null) {
            view.removeTextChangedListener(previousWatcher);
        }
        if(cartItem!=null){
            // The hint names the cart's seller, so the cart and its seller must be non-null.
            view.setHint(context.getString(R.string.note_order_hint, cartItem.getCart().getSeller().getFullName()));
            // The note is loaded and the cursor moved to its end before the watcher is added, so
            // loading does not rewrite the note.
            view.setText(cartItem.getNote());
            if(!TextUtils.isEmpty(cartItem.getNote())) {
                view.setSelection(cartItem.getNote().length());
            }

            MyTextWatcher watcher = new MyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each keystroke copies the whole text back into the cart item's note.
                    cartItem.setNote(charSequence.toString());
                }
            };
            // Stores the watcher so the next bind can remove it. A null cart item only clears the
            // old watcher.
            CART_NOTE_WATCHERS.put(view, watcher);
            view.addTextChangedListener(watcher);
        }

    }

    @BindingAdapter("bind:cart_note")
    public static void setCartNote(TextView view, Order cartItem) {
        Context context = view.getContext();
        String cartString = "";

        if(cartItem!=null){
            cartString = cartItem.getNote();
        }

        // A null order or an empty note shows the no_note text.
        view.setText(TextUtils.isEmpty(cartString) ? context.getText(R.string.no_note) : cartString);
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("bind:order_delivery_checkout")
    public static void setOrderDeliveryCheckout(TextView view, CartItem cartItem) {
        Context context = view.getContext();

        // Needs a placed order. The values come from the order's stored subtotal and tax, not from
        // the cart lines.
        if(cartItem!=null && cartItem.getOrder()!=null){

            view.setVisibility(cartItem.isShowDelivery() ? View.VISIBLE : View.GONE);


            String subTotal = context.getString(R.string.total_item, Utils.formatPrice(context, cartItem.getOrder().getSubtotal()));
            // The fee defaults to a formatted zero and is replaced by the option's price when the
            // order has a delivery option. The view shows three lines: subtotal, delivery fee and
            // tax.
            String deliveryFee = context.getString(R.string.delivery_fee) + Utils.formatPrice(context, 0);
            String taxFee = context.getString(R.string.tax , Utils.formatPrice(context, cartItem.getOrder().getTaxPrice()));
            DeliveryOption deliveryOption = cartItem.getOrder().getDeliveryOption();


            if(deliveryOption != null) {
                deliveryFee = context.getString(R.string.delivery_fee) + Utils.formatPrice(context, deliveryOption.getPrice());
            }

            view.setText(subTotal + "\n" + deliveryFee+ "\n" + taxFee);
        }
    }

    @BindingAdapter("bind:order_subtotal_checkout")
    public static void setOrderSubtotalCheckout(TextView view, CartItem cartItem) {
        Context context = view.getContext();

        if(cartItem!=null){
            view.setVisibility(cartItem.isShowDelivery() ? View.VISIBLE : View.GONE);

            // Shows the order's stored total once an order exists, and the cart item's own total
            // before that.
            if(cartItem.getOrder() != null) {
                view.setText(context.getString(R.string.subtotal_item, Utils.formatPrice(context, cartItem.getOrder().getTotal())));
            } else {
                view.setText(context.getString(R.string.subtotal_item, Utils.formatPrice(context,cartItem.getTotal())));
            }
        }

    }

    @BindingAdapter("bind:order_number")
    public static void setOrderNumber(TextView view, Order order) {
        Context context = view.getContext();
        if(order != null) {
            view.setText(context.getString(R.string.order_number, order.getOrderNumber()));
        }
    }

    @BindingAdapter("bind:order_create")
    public static void setOrderCreate(TextView view, Order order) {
        Context context = view.getContext();
        if(order != null) {
            view.setText(context.getString(R.string.order_create, DateUtils.getOrderCreateTime(order.getCreatedAt())));
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("bind:order_shipping_method")
    public static void setOrderShippingMethod(TextView view, Order order){
        Context context = view.getContext();
        // Shows "name - price" when there is a delivery option, and the pickup_free text
        // otherwise, including when the order is null.
        if(order != null && order.getDeliveryOption() != null) {
            DeliveryOption deliveryOption = order.getDeliveryOption();
            view.setText(deliveryOption.getName() + " - " + Utils.formatPrice(context, deliveryOption.getPrice()));
        } else {
            view.setText(context.getText(R.string.pickup_free));
        }
    }

    @BindingAdapter("bind:order_detail_total")
    public static void setOrderDetailTotal(TextView view, Order order){
        Context context = view.getContext();
        if(order != null) {
            view.setText(Utils.formatPrice(context, order.getTotal()));
        }
    }

    @BindingAdapter("bind:order_cancel_enable")
    public static void setOrderCancelEnable(TextView view, Order order){
        String[] orderStatus = Configure.TAB_STATUS_ORDERS_API;
        if(order != null) {
            // Visible only for the first three status values in Configure.TAB_STATUS_ORDERS_API,
            // compared ignoring case. Among those, the control is enabled only when the invoice
            // status is "Unpaid".
            if(order.getStatus().equalsIgnoreCase(orderStatus[0]) || order.getStatus().equalsIgnoreCase(orderStatus[1]) || order.getStatus().equalsIgnoreCase(orderStatus[2])) {
                view.setEnabled(order.getInvoiceStatus().equalsIgnoreCase("Unpaid"));
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @BindingAdapter("bind:invoices_status")
    public static void setInvoicesStatus(TextView view, Order order) {
        Context context = view.getContext();

        if(order != null) {

            // A case-insensitive "Paid" uses the bg_continue_cart colour, and any other value is
            // red. The raw status is shown as the text.
            if(order.getInvoiceStatus().equalsIgnoreCase("Paid")) {
                view.setTextColor(ContextCompat.getColor(context, R.color.bg_continue_cart));
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.red));
            }

            view.setText(order.getInvoiceStatus());
        }
    }

    @BindingAdapter("bind:invoice_code_visible")
    public static void setInvoicesCodeVisible(CardView view, Order order) {
        if(order != null) {
            // The card is shown only when the invoice status equals "Unpaid", ignoring case.
            view.setVisibility(order.getInvoiceStatus().equalsIgnoreCase("Unpaid") ? View.VISIBLE : View.GONE);
        }

    }

    @BindingAdapter("bind:payment_code")
    public static void setPaymentCode(TextView textView, Order order) {
        if(order != null) {
            // When the code matches the literal, the R.string.pay label is shown; any other code
            // is shown as given. The payment and its code must be non-null.
            if (order.getPayment().getCode().equals("ssk_cc")) {
                textView.setText(textView.getContext().getString(R.string.pay));
            } else {
                textView.setText(order.getPayment().getCode());
            }
        }
    }

    @BindingAdapter("bind:invoice_user_name")
    public static void setInvoiceUserName(TextView view, Order order) {
        if(order != null) {
            String userName = "";
            // The seller's name is preferred and the order's user is the fallback. With neither,
            // the text is cleared.
            if(order.getSeller() != null) {
                userName = order.getSeller().getFullName();
            } else if(order.getUser() != null) {
                userName = order.getUser().getFullName();
            }

            view.setText(userName);
        }
    }

    @BindingAdapter("bind:invoice_total_price")
    public static void setInvoicesTotalPrice(TextView view, Order order) {
        Context context = view.getContext();

        if(order != null) {
            view.setText(Utils.formatPrice(context, order.getTotal()));
        }
    }

    @BindingAdapter("bind:cart_checkout_fullname")
    public static void onSetCartCheckoutFullName(TextView view, ShippingAddress address) {
        // An address counts only when its id is non-empty. Otherwise the text is cleared so a
        // reused view shows nothing stale.
        if(address != null && !TextUtils.isEmpty(address.getId())) {
            view.setText(address.getFullName() + " | " + address.getPhoneNumber());
        } else {
            view.setText("");
        }
    }
    @BindingAdapter("bind:cart_checkout_address")
    public static void onSetCartCheckoutAddress(TextView view, ShippingAddress address) {
        if(address != null && !TextUtils.isEmpty(address.getId())) {
            // Shows "address, option", with the same non-empty id check.
            view.setText(address.getAddress() + ", " + address.getAddressOption() );
        } else {
            view.setText("");
        }
    }
    @BindingAdapter("bind:cart_checkout_city")
    public static void onSetCartCheckoutCity(TextView view, ShippingAddress address) {
        if(address != null && !TextUtils.isEmpty(address.getId())) {
            // Shows "city, state", with the same non-empty id check.
            view.setText(address.getCity() + ", " + address.getState());
        } else {
            view.setText("");
        }
    }

    @BindingAdapter("bind:credit_card_id")
    public static void onSetCreditCard(TextView view, CreditCard creditCard) {
        if (creditCard != null) {
            // Shows the brand and the last four digits, for example "<brand> ****4242". A null
            // card clears the text.
            view.setText(creditCard.getBrand() + " ****" + creditCard.getLast4());
        } else {
            view.setText("");
        }
    }

    @BindingAdapter("bind:credit_card_ending_id")
    public static void onSetCreditCardEding(TextView view, CreditCard creditCard) {
        if (creditCard != null) {
            // Shows the ending_in_card label, a space and the last four digits.
            view.setText( view.getContext().getString(R.string.ending_in_card) + " " + creditCard.getLast4());
        } else {
            view.setText("");
        }
    }

    @BindingAdapter("bind:credit_card_name")
    public static void onSetNameCreditCard(TextView view, CreditCard creditCard) {
        if (creditCard != null) {
            // Both a null card and an empty name show the noname text.
            if(TextUtils.isEmpty(creditCard.getName())) {
                view.setText(view.getContext().getString(R.string.noname));
            }else {
                view.setText(creditCard.getName());
            }
        } else {
            view.setText(view.getContext().getString(R.string.noname));
        }
    }

    @BindingAdapter("bind:credit_card_exp")
    public static void onSetCreditCardExp(TextView view, CreditCard creditCard) {
        if (creditCard != null) {
            // Formats the expiry month and year into the expires_card pattern, and a null card
            // clears the text.
            view.setText( view.getContext().getString(R.string.expires_card, creditCard.getExpMonth(),
                    creditCard.getExpYear()));
        } else {
            view.setText("");
        }
    }

    @BindingAdapter("bind:enable_cart")
    public static void onEnableCart(ImageView view, Post post) {
        AppUserHelper appUserHelper = AppUserHelper.getInstance();
        // Starts hidden and is shown only when every condition holds: the post is unsold, has a
        // positive price, and belongs to a category with the shopping cart enabled, and the
        // current user does not own it.
        view.setVisibility(View.GONE);
        User user = appUserHelper.getUser(view.getContext());

        if(post != null && !post.isSold() && post.getPrice() > 0 && post.getCategory() != null &&
                post.getCategory().isEnableShoppingCart() && !user.getId().equals(post.getUser().getId())) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({"bind:add_ons_layout", "bind:listener"})
    public static void onAddOnsLayout(AddOnsLayout addOnsLayout, CartItem cartItem, MyCartsAdapter.ActionListener actionListener) {

        if(cartItem != null) {
            // With add-ons, the layout is filled and its edit control is shown and wired to the
            // listener. Otherwise the layout is hidden.
            if(!CollectionUtils.isEmpty(cartItem.getCardAddsOns())) {
                addOnsLayout.setVisibility(View.VISIBLE);
                addOnsLayout.updateCartItem(cartItem);
                addOnsLayout.getEdit().setVisibility(View.VISIBLE);
                addOnsLayout.getEdit().setOnClickListener(view -> actionListener.onEditAddOns(cartItem));
            } else {
                addOnsLayout.setVisibility(View.GONE);
            }
        } else {
            addOnsLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("bind:add_ons_layout_procc")
    public static void onAddOnsLayoutProcc(AddOnsLayout addOnsLayout, CartItem cartItem) {

        if(cartItem != null) {
            // Same as onAddOnsLayout but read-only: the edit control is neither shown nor given a
            // click listener.
            if(!CollectionUtils.isEmpty(cartItem.getCardAddsOns())) {
                addOnsLayout.setVisibility(View.VISIBLE);
                addOnsLayout.updateCartItem(cartItem);
            } else {
                addOnsLayout.setVisibility(View.GONE);
            }
        } else {
            addOnsLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("bind:add_ons_layout_")
    public static void onAddOnsLayout(AddOnsLayout addOnsLayout, CartItem cartItem) {

        if(cartItem != null) {
            // Hidden only when both the cart add-ons and the order add-ons are empty, so either
            // list alone shows the layout.
            if(CollectionUtils.isEmpty(cartItem.getCardAddsOns()) && CollectionUtils.isEmpty(cartItem.getOrderAddons())) {
                addOnsLayout.setVisibility(View.GONE);
            } else {
                addOnsLayout.setVisibility(View.VISIBLE);
                addOnsLayout.updateCartItem(cartItem);
            }
        } else {
            addOnsLayout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("bind:cart_item_checkout_quantity")
    public static void setCartCheckoutQuantity(TextView view, CartItem cartItem) {
        if(cartItem != null) {
            // For example, a quantity of 3 shows as "x3".
            view.setText("x" + cartItem.getQuantity());
        }
    }

    @BindingAdapter("bind:reservation_time")
    public static void setReservationTimer(TextView view, Reservation reservation) {
        if (reservation != null) {
            // Writes "open - close" only when both times are non-empty. Otherwise the previous
            // text stays.
            if (!TextUtils.isEmpty(reservation.getOpenTime()) && !TextUtils.isEmpty(reservation.getCloseTime())) {
                view.setText(reservation.getOpenTime() + " - " + reservation.getCloseTime());
            }
        }

    }

    @BindingAdapter("bind:font_tab")
    public static void setFontTab(TextView view, Tab tab) {
        // Resources.getFont exists only from API 26 (O), so older devices keep the current
        // typeface. A selected tab gets poppins_semibold, and any other tab gets poppins_regular.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            view.setTypeface(view.getContext().getResources().getFont(tab.selected ? R.font.poppins_semibold : R.font.poppins_regular));
        }
    }
    @BindingAdapter("bind:mod_activity")
    public static void setModActivity(TextView view, Activity activity) {
        // Defaults to "0" with the flat ic_line drawable, so a null activity still renders
        // consistently.
        view.setText(String.valueOf(0));
        Context context = view.getContext();
        int resDrawer = R.drawable.ic_line;
        if (activity != null){
            // An arrow appears only when totalCompare is positive: up when the up flag is set,
            // down otherwise.
            if (activity.totalCompare>0){
                resDrawer = activity.up ?  R.drawable.ic_up_small : R.drawable.ic_down_small;
            }
            view.setText(String.valueOf(activity.total));
        }

        view.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(resDrawer), null);
        // The padding between the text and the drawable is 5 pixels.
        view.setCompoundDrawablePadding(5);
    }

    @BindingAdapter("bind:shared_from")
    public static void setSharedFrom(TextView view, Post post) {
        // Finds the ll_shared container among the view's parent's children and toggles it together
        // with the name. The parent must contain that id.
        LinearLayout layout = (LinearLayout) ((ViewGroup) view.getParent()).findViewById(R.id.ll_shared);
        if (post != null && post.getOriginalUser()!= null) {
            layout.setVisibility(View.VISIBLE);
            view.setText(post.getOriginalUser().getFullName());
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("bind:coupon_display")
    public static void setCouponDisplay(TextView view, Coupon coupon) {
        Context context = view.getContext();
        if(coupon != null) {
            // Type 0 shows "$" plus formatPercent(price) and a space. Any other type shows the
            // price with "% ", so a price of 15 gives "15% ".
            view.setText(context.getString(R.string.coupon_off, coupon.couponType == 0 ?
                    "$" + Utils.formatPercent(coupon.price) + " " :
                    coupon.price + "% "));
        }
    }

    @BindingAdapter("bind:coupon_valid")
    public static void setCouponValid(TextView view, Coupon coupon) {
        Context context = view.getContext();
        if(coupon != null) {
            // Both validity dates are formatted with DateUtils.getCouponDateFormat into the
            // coupon_valid pattern.
            view.setText(context.getString(R.string.coupon_valid, DateUtils.getCouponDateFormat(coupon.validStart),
                    DateUtils.getCouponDateFormat(coupon.validEnd)));
        }
    }

    @BindingAdapter("bind:text_year")
    public static void setYearYY(TextView view, String date) {
        // Hands the date string to DateUtils.getYYFormat. The month and day adapters below do the
        // same with their own formatters.
        view.setText(DateUtils.getYYFormat(date));
    }

    @BindingAdapter("bind:text_month")
    public static void setMonthM(TextView view, String date) {
        view.setText(DateUtils.getMFormat(date));
    }

    @BindingAdapter("bind:text_day")
    public static void setDayDd(TextView view, String date) {
        view.setText(DateUtils.getDDFormat(date));
    }

    @BindingAdapter({"bind:coupon_type_value", "bind:coupon_type"})
    public static void setCouponTypeValue(TextView view, Coupon coupon, int couponType) {
        if (coupon != null) {
            // Shows the price only when the coupon's type equals the bound couponType. Otherwise
            // the text is cleared, so of two fields bound to different types only the matching one
            // shows a value.
            view.setText(coupon.getCouponType() == couponType ? String.valueOf(coupon.price) : "");
        }
    }

    @BindingAdapter("bind:follow_button_home")
    public static void setFollowButton(TextView textView, Category category) {
        if (category != null) {
            Context context = textView.getContext();
            // A logged-out viewer always sees the following label. A logged-in viewer sees it only
            // for categories they follow.
            boolean follow = category.isFollowed() || !AppUserHelper.getInstance().isLoggedIn(context);
            textView.setText(context.getString(follow ? R.string.following_button : R.string.follow_button));
        }
    }
}
