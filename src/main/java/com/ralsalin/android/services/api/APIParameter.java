/*
 * Holds the strings and page sizes the API layer puts into request maps, headers and payloads, so
 * one spelling is shared. ParamsHelper takes keys such as page, per_page, to_date, country_id,
 * keyword and category_id from here, and TOKEN has the same text as the token header the Retrofit
 * services declare. The fields are compile-time constants, so other classes get the values inlined
 * and must be recompiled when one changes.
 */
package com.ralsalin.android.services.api;

/**
 * Carries no instance state; every member is a static final constant.
 */
public class APIParameter {
    /**
     * Language tags in standard form; CN_T adds the TW region subtag to zh, so it is a different
     * string from CN.
     */
    public static final String CN = "zh";
    public static final String CN_T = "zh-TW";
    public static final String EN = "en";
    public static final String FR = "fr";

    /**
     * Page sizes, turned into text with String.valueOf before use; ParamsHelper sends 10 for
     * paramsPostsNormal and paramsUserPosts, 20 for paramsPager and the filterPost family, and 30
     * for featuredArtistFilter.
     */
    public static final int PER_PAGE_10 = 10;
    public static final int PER_PAGE_20 = 20;
    public static final int PER_PAGE_30 = 30;
    public static final int PER_PAGE_100 = 100;
    public static final String FROM_SORT = "from_sort";
    public static final String TO_SORT = "to_sort";
    public static final String NOTE_ORDERS = "note_orders";
    public static final String AUDIO = "audio";
    public static final String FILE = "file";
    public static final String VIDEO = "video";
    public static final String STRIPE_TOKEN = "stripeToken";
    /**
     * Country ids are kept as strings so they go straight into a parameter map such as the
     * country_id entry; COUNTRY_DEFAULT further down holds the same text as COUNTRY_USA but is a
     * separate field.
     */
    public static final String COUNTRY_CHINA_T = "451";
    public static final String COUNTRY_USA = "233";
    /**
     * Filled by recentlyFilter with the keyword from the saved search filter.
     */
    public static final String KEYWORD = "keyword";
    public static final String AVAILABLE_TOTAL = "available_total";
    public static final String CURRENT_CHATTING_USER = "current_chatting_user";
    /**
     * UNPAID and PAID are values with a capital first letter, unlike the lower-case keys, so an
     * exact-case comparison with equals must keep that spelling.
     */
    public static final String UNPAID = "Unpaid";
    public static final String COUNTRY_CHINA = "45";
    public static final String COUNTRY_FRENCH = "33";
    public static final String IS_GROUP = "is_group";
    public static final String WEBSITE = "website";
    public static final String OPERATING_HOURS = "operating_hours";
    /**
     * DESC and ASC are upper-case values, while SORT_ASC and SORT_PRICE further down are
     * lower-case parameter names; the two kinds are not interchangeable.
     */
    public static final String DESC = "DESC";
    public static final String FAVORITE_LISTING = "favorite_listing";
    public static final String DESCRIPTION = "description";
    public static final String ADDRESS = "address";
    /**
     * Same text as VIDEO, so a value matched against either constant matches both.
     */
    public static final String VIDEO_UPLOAD = "video";
    public static final String INVITE_ID = "invite_id";
    /**
     * ZIPCODES holds zipcode, while ZIP_CODES holds zip_codes and ZIP holds zip: three different
     * keys despite the similar names.
     */
    public static final String ZIPCODES = "zipcode";
    public static final String CHAT_ROOM_ID = "chat_room_id";
    public static final String SORT_ASC = "sort_asc";
    public static final String AGREE = "agree";
    public static final String MESSAGE_ID = "message_id";
    public static final String LIMITATION = "limitation";
    public static final String VALID_START = "valid_start";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String OPEN_DATE = "open_date";
    public static final String END_CLOSE_DATE = "end_close_date";
    /**
     * Same value as COUNTRY_USA.
     */
    public static final String COUNTRY_DEFAULT = "233";
    public static final String FAVORITE = "favorite";
    public static final String UNSOLD = "unsold";
    /**
     * Same text as LINKMINIMOD below; likewise LINK_POST and LINKPOST share linkpost.
     */
    public static final String LINK_MINIMOD = "linkminimod";
    /**
     * FEATURE and FEATURED_ARTIST are sent with the text true by featureFilter and
     * featuredArtistFilter.
     */
    public static final String FEATURE = "feature";
    public static final String FAX = "fax";
    public static final String CODE = "code";
    public static final String SLOT_TIME = "slot_time";
    public static final String FOLLOWING = "following";
    public static final String OPEN_EVERY_DAY = "open_every_day";
    public static final String CHAT_ROOMS = "chat_rooms";
    public static final String VIDEO_ID = "video_id";
    public static final String DEVICE_TYPE = "device_type";
    public static final String FB_NAME = "fb_name";
    public static final String PREFERRED_MINIMODS = "preferred_minimods";
    public static final String PRICE = "price";
    public static final String ADDRESS_OPTION = "address_option";
    public static final String CLOSE_DATE = "close_date";
    public static final String USER_ID = "user_id";
    public static final String SIGN_IN = "sign_in";
    public static final String SEARCH = "search";
    public static final String MINIMOD_PAGE = "minimod_page";
    public static final String COMMENT_ID = "comment_id";
    /**
     * Holds tag_view, a different string from MessageServer.TAG, which holds the class name
     * MessageServer.
     */
    public static final String TAG = "tag_view";
    /**
     * Stamped by filterPost with the current date-time at the moment the map is built.
     */
    public static final String TO_DATE = "to_date";
    public static final String MINIMUM = "minimum";
    public static final String NUMBER_PEOPLE = "number_people";
    public static final String PAGE = "page";
    public static final String PAID = "Paid";
    public static final String USER_PAGE = "user_page";
    public static final String CHATS = "chats";
    public static final String MESSAGES_PRIVATE_CHANNEL = "MessagesChannel";
    public static final String DELETE = "deleteChatItem";
    public static final String NEWLY = "newly";
    public static final String MESSAGES_GROUP_CHANNEL = "ChatRoomsChannel";
    public static final String OLD_PASSWORD = "old_password";
    public static final String INTERVAL_TIME = "interval_time";
    public static final String BOOKING_DATE = "booking_date";
    /**
     * Filled from AppConfigHelper; filterPost always puts it, paramsPostsNormal only when it is
     * non-empty.
     */
    public static final String COUNTRY_ID = "country_id";
    public static final String OPTION = "option";
    public static final String USERS = "users";
    public static final String WECHAT = "wechat";
    public static final String EMAIL_CONFIRMATION = "emailconfirmation";
    /**
     * The key getPostHashTags fills with the tag's name.
     */
    public static final String HASHTAG_TEXT = "hashtag_text";
    public static final String CLOSE_TIME = "close_time";
    public static final String ALL = "all";
    public static final String DATE = "date";
    public static final String NEAREST = "nearest";
    public static final String FOLLOWER = "follower";
    public static final String SAVE_CARD = "save_card";
    public static final String OPEN_WEEKDAYS = "open_weekdays";
    public static final String OPEN_DATES_ANNUALLY = "open_dates_annually";
    public static final String LINKMINIMOD = "linkminimod";
    public static final String UID = "uid";
    public static final String DEFAULT = "default";
    public static final String MINIMOD_PER_PAGE = "minimod_per_page";
    public static final String WITHIN = "within";
    public static final String BOOKING = "booking";
    public static final String NO_SUB = "no_sub";
    public static final String CREATE_AT = "created_at";
    public static final String OF_OWNER = "of_owner";
    public static final String START_CLOSE_DATE = "start_close_date";
    public static final String SCANNED_ID = "scanned_id";
    public static final String FEATURED_ARTIST = "featured_artist";
    public static final String USER_PER_PAGE = "user_per_page";
    public static final String FULL_NAME = "full_name";
    /**
     * Capitalised like the standard HTTP Origin header name, unlike the snake-case keys around it.
     */
    public static final String ORIGIN = "Origin";
    public static final String CONTENT = "content";
    public static final String POSTS_FOLLOWING = "posts_following";
    public static final String ORDER_STATUS = "order_status";
    public static final String CLOSE_DATES_ANNUALLY = "close_dates_annually";
    /**
     * Every ParamsHelper map that sets page also sets this key to one of the PER_PAGE_ sizes.
     */
    public static final String PER_PAGE = "per_page";
    public static final String FROM_PRICE = "from_price";
    public static final String POST_ADDON_ID = "post_addon_id";
    public static final String CLOSE_EVERY_DAY = "close_every_day";
    public static final String EMAIL = "email";
    public static final String SIGNUP_FACEBOOK = "signup_facebook";
    public static final String ZIP_CODES = "zip_codes";
    public static final String NEW_PASSWORD = "new_password";
    public static final String SETTING_EMAIL = "setting_email";
    public static final String PAYMENT_ADDRESS_ID = "payment_address_id";
    public static final String COMMENTS = "comments";
    public static final String TITLE = "title";
    public static final String PREFERRED_CATEGORIES = "preferred_categories";
    public static final String VALID_END = "valid_end";
    /**
     * The trailing [] is the common form-field convention for several parts sent under one
     * array-valued name.
     */
    public static final String IMAGES_UPLOAD = "images[]";
    public static final String FOLLOW = "follow";
    public static final String HASHTAG = "hashtag";
    public static final String ZIP = "zip";
    public static final String ID = "id";
    public static final String IDS = "ids";
    public static final String MAP_ENABLED = "map_enabled";
    public static final String UNFAVORITE = "unfavorite";
    public static final String POSITION = "position";
    public static final String CATEGORY = "category";
    public static final String STATE = "state";
    public static final String STATUS = "status";
    public static final String FACEBOOK = "facebook";
    public static final String UPLOAD_VIDEO = "upload_video";
    public static final String SHIPPING_ADDRESS_ID = "shipping_address_id";
    public static final String DELIVERY_OPTION_ID = "delivery_option_id";
    public static final String CREDIT_CARD_ID = "credit_card_id";
    public static final String OPEN_TIME = "open_time";
    public static final String NEIGHBORHOOD_ID = "neighborhood_id";
    public static final String ASC = "ASC";
    public static final String LINK_POST = "linkpost";
    public static final String LINKPOST = "linkpost";
    public static final String RESERVATION = "reservation";
    public static final String POST_PER_PAGE = "post_per_page";
    public static final String OPEN_WEEKENDS = "open_weekends";
    /**
     * ParamsHelper sends category_id in two shapes: a bare id from paramsUserPosts and a bracketed
     * one-element list, such as [12], from paramsCategory and paramsCategories.
     */
    public static final String CATEGORY_ID = "category_id";
    public static final String IMAGE = "image";
    public static final String LATITUDE = "latitude";
    public static final String CITY = "city";
    /**
     * CONTENT_AUDIO, CONTENT_VIDEO, CONTENT_FILE and CONTENT_IMAGE are sentence-like texts with
     * spaces and a colon rather than keys; each names a single attachment of its kind.
     */
    public static final String CONTENT_AUDIO = "Attachment: 1 audio";
    public static final String OTHER_USER = "other_user";
    public static final String CATEGORIES = "categories";
    public static final String SOCIAL = "social";
    public static final String CONTENT_VIDEO = "Attachment: 1 video";
    public static final String UNFOLLOW = "unfollow";
    public static final String CONNECT_WECHAT = "connect_wechat";
    public static final String ALLOW_EMAIL = "allow_email";
    public static final String LONGITUDE = "longitude";
    public static final String MAP_ADDRESS = "map_address";
    public static final String LINK_ORDER = "link_order";
    public static final String TO_PRICE = "to_price";
    public static final String CONTENT_FILE = "Attachment: 1 file";
    public static final String IS_EDIT = "is_edit";
    public static final String PASSWORD_CONFIRMATION = "password_confirmation";
    public static final String FROM_DATE = "from_date";
    public static final String SORT_PRICE = "sort_price";
    /**
     * Same text as the chat_id path placeholder in the group chat services.
     */
    public static final String CHAT_ID = "chat_id";
    /**
     * Post with a capital P, distinct from POSTS (posts).
     */
    public static final String POST = "Post";
    public static final String POST_ID = "post_id";
    public static final String SIGNUP_WECHAT = "signup_wechat";
    public static final String REASON_ID = "reason_id";
    public static final String COMMENTABLE_TYPE = "commentable_type";
    public static final String CART_ID = "cart_id";
    public static final String ALLOW_PUSH = "allow_push";
    public static final String UNLIKE = "unlike";
    public static final String STATE_ID = "state_id";
    public static final String POSTS = "posts";
    public static final String LON = "lon";
    public static final String TOKEN = "token";
    public static final String CONTENT_IMAGE = "Attachment: 1 image";
    public static final String UNREAD_INVITATION = "unread_invitation";
    public static final String QUANTITY = "quantity";
    public static final String LINKUSER = "linkuser";
    public static final String BODY = "body";
    public static final String ORDER_ITEMS = "order_items";
    public static final String PASSWORD = "password";
    public static final String NOTE = "note";
    public static final String ORDER = "order";
    public static final String LAT = "lat";
    public static final String TYPE = "type";
    public static final String SETTING_PUSH = "setting_push";
    public static final String ANDROID = "android";
    public static final String PAYMENT_ID = "payment_id";
    public static final String SOLD = "sold";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String COMMENTABLE_ID = "commentable_id";
    public static final String CONNECT_FACEBOOK = "connect_facebook";
    public static final String EMAIL_CONFIRMATION_CODE = "1";
    public static final String MINIMODS = "minimods";
    public static final String COUPON_CODE = "coupon_code";
    public static final String BOROUGH_ID = "borough_id";
    public static final String UNREAD = "unread";
    public static final String IMAGES_ID = "images_id";
    public static final String UPLOAD_IMAGE = "upload_image";
    public static final String COUPON_TYPE = "coupn_type";
    public static final String UNREAD_ACTIVITY = "unread_activity";
    public static final String UNREAD_CHAT = "unread_chat";
    public static final String LIKE = "like";
}
