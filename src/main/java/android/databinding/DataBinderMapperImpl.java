/*
 * Resolves layouts to their data-binding classes for one app. getDataBinder takes a layout
 * resource id with the inflated root view, or an array of root views, and returns the matching
 * binding object. getLayoutId turns a root view's tag string, such as "layout/activity_login_0",
 * back into that layout id. convertBrIdToString turns a numeric binding-variable id into its name
 * by indexing a fixed table. The lookups hold no instance state, so they can be called in any
 * order, and unknown input gives null or 0 rather than an exception. The first two agree with each
 * other: for example, the tag "layout/activity_login_0" gives R.layout.activity_login, which
 * getDataBinder turns into ActivityLoginBinding.
 */
package android.databinding;

import android.view.View;

/**
 * Maps each layout of the app that has a binding class to that class, the way the data-binding
 * compiler does: DataBindingUtil asks it for the binding of an inflated layout, for the layout id
 * behind a root tag and for the name of a BR id.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Takes no arguments and sets nothing, because the mapper has no fields. Every answer below
     * depends only on the method arguments and the static key table, so separate instances behave
     * the same.
     */
    public DataBinderMapperImpl() {
    }
    /**
     * Single-root lookup. Java requires case labels to be compile-time constants, so this switch
     * compiles only while the R.layout fields are static final ints. Two layouts sharing one id
     * value would be a duplicate-label compile error.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The switch has no default. Each id matches at most one label, so the order of the cases
        // has no effect on which branch runs. A new layout with a binding class needs its own case
        // here, or lookups for it fall through to the null after the switch.
        switch(layoutId) {
                // Most cases share one shape. The layout file name in snake case becomes the class
                // name in camel case plus Binding, so activity_add_card maps to
                // ActivityAddCardBinding. The result of that class's static bind(view,
                // bindingComponent) is returned as is.
                case com.ralsalin.android.R.layout.activity_add_card:
                    // Only layoutId chooses this branch, and this method does not inspect the view
                    // here. A caller that pairs a view with the wrong id gets
                    // ActivityAddCardBinding.bind applied to that view.
                    return com.ralsalin.android.databinding.ActivityAddCardBinding.bind(view, bindingComponent);
                // The plural Ons survives in ActivityAddOnsCartBinding, because the class name
                // copies each word of the file name. Renaming the layout file means renaming the
                // class and this case label together, or the build stops on an unknown symbol.
                case com.ralsalin.android.R.layout.activity_add_ons_cart:
                    return com.ralsalin.android.databinding.ActivityAddOnsCartBinding.bind(view, bindingComponent);
                // activity_address_setting, item_address_setting and item_add_address_setting are
                // three different ids with three cases and three classes. If a caller passes the
                // wrong R.layout constant, nothing fails; it just gets a binding for another
                // layout.
                case com.ralsalin.android.R.layout.activity_address_setting:
                    return com.ralsalin.android.databinding.ActivityAddressSettingBinding.bind(view, bindingComponent);
                // activity_ar_viewer and activity_camere_ar_viewer below are distinct layouts.
                // Each label is the exact R.layout field name, spelling included, so the two must
                // stay separate cases.
                case com.ralsalin.android.R.layout.activity_ar_viewer:
                    return com.ralsalin.android.databinding.ActivityArViewerBinding.bind(view, bindingComponent);
                // Pairs with item_blocked_users further down. The screen and the row have separate
                // ids and classes, and neither case returns the other's binding.
                case com.ralsalin.android.R.layout.activity_blocked_users:
                    return com.ralsalin.android.databinding.ActivityBlockedUsersBinding.bind(view, bindingComponent);
                // activity_booking_details here and include_booking_details among the include_
                // cases are separate resources. getLayoutId keeps their tags apart too, mapping
                // "layout/activity_booking_details_0" only to this id.
                case com.ralsalin.android.R.layout.activity_booking_details:
                    return com.ralsalin.android.databinding.ActivityBookingDetailsBinding.bind(view, bindingComponent);
                // activity_browse shares no id with item_categories_browse, which is handled much
                // later in this switch and returns a different class.
                case com.ralsalin.android.R.layout.activity_browse:
                    return com.ralsalin.android.databinding.ActivityBrowseBinding.bind(view, bindingComponent);
                // The camere spelling is part of the R field name and of
                // ActivityCamereArViewerBinding. Changing it in one place only would leave this
                // label pointing at a field that no longer exists.
                case com.ralsalin.android.R.layout.activity_camere_ar_viewer:
                    return com.ralsalin.android.databinding.ActivityCamereArViewerBinding.bind(view, bindingComponent);
                // activity_carts_list, item_carts and the item_carts_* variants each get their own
                // case. getLayoutId maps the tag "layout/activity_carts_list_0" back to this id.
                case com.ralsalin.android.R.layout.activity_carts_list:
                    return com.ralsalin.android.databinding.ActivityCartsListBinding.bind(view, bindingComponent);
                // activity_cash is distinct from item_carts_cash and item_carts_cash_note. A short
                // name does not act as a prefix match, because switch labels compare whole int
                // ids.
                case com.ralsalin.android.R.layout.activity_cash:
                    return com.ralsalin.android.databinding.ActivityCashBinding.bind(view, bindingComponent);
                // In ActivityCategoriesLevel3Binding the underscore before the digit is gone, so
                // _level_3 becomes Level3. The same rule turns dialog_categories_level_3 into
                // DialogCategoriesLevel3Binding further down.
                case com.ralsalin.android.R.layout.activity_categories_level_3:
                    return com.ralsalin.android.databinding.ActivityCategoriesLevel3Binding.bind(view, bindingComponent);
                // activity_category_detail uses the singular and is a separate id from
                // activity_categories_level_3 just above. It maps only to
                // ActivityCategoryDetailBinding.
                case com.ralsalin.android.R.layout.activity_category_detail:
                    return com.ralsalin.android.databinding.ActivityCategoryDetailBinding.bind(view, bindingComponent);
                // activity_change_password, activity_forgot_password and activity_new_password are
                // three separate cases, and each returns only its own binding class.
                case com.ralsalin.android.R.layout.activity_change_password:
                    return com.ralsalin.android.databinding.ActivityChangePasswordBinding.bind(view, bindingComponent);
                // getLayoutId maps the tag "layout/activity_chat_invitations_0" back to this id. A
                // root view found by that tag and passed here with that id therefore ends in
                // ActivityChatInvitationsBinding.
                case com.ralsalin.android.R.layout.activity_chat_invitations:
                    return com.ralsalin.android.databinding.ActivityChatInvitationsBinding.bind(view, bindingComponent);
                // activity_comment differs from include_comment_box, item_comment_list and
                // item_comment_users, which have cases of their own further down.
                case com.ralsalin.android.R.layout.activity_comment:
                    return com.ralsalin.android.databinding.ActivityCommentBinding.bind(view, bindingComponent);
                // activity_conversation is matched by value only. item_conversation_chat,
                // item_conversation_post and the two item_conversation_shared_* rows each map to
                // different classes below.
                case com.ralsalin.android.R.layout.activity_conversation:
                    return com.ralsalin.android.databinding.ActivityConversationBinding.bind(view, bindingComponent);
                // activity_countries_code_dial becomes ActivityCountriesCodeDialBinding word for
                // word. activity_get_countries and item_countries are unrelated ids.
                case com.ralsalin.android.R.layout.activity_countries_code_dial:
                    return com.ralsalin.android.databinding.ActivityCountriesCodeDialBinding.bind(view, bindingComponent);
                // The label is just the int value of R.layout.activity_dashboard_reservation_date.
                // The length of the name has no bearing on how the switch picks the branch.
                case com.ralsalin.android.R.layout.activity_dashboard_reservation_date:
                    return com.ralsalin.android.databinding.ActivityDashboardReservationDateBinding.bind(view, bindingComponent);
                // activity_deliveries and item_deliveries share a stem but not an id. This case
                // returns ActivityDeliveriesBinding, and the item case returns
                // ItemDeliveriesBinding.
                case com.ralsalin.android.R.layout.activity_deliveries:
                    return com.ralsalin.android.databinding.ActivityDeliveriesBinding.bind(view, bindingComponent);
                // activity_details_post is not the same layout as activity_new_post_details. The
                // word order differs, and so do the id, the tag and the binding class.
                case com.ralsalin.android.R.layout.activity_details_post:
                    return com.ralsalin.android.databinding.ActivityDetailsPostBinding.bind(view, bindingComponent);
                // ActivityDocumentDetailBinding is the only class returned for this id. Changing
                // which class handles this layout means changing this one line.
                case com.ralsalin.android.R.layout.activity_document_detail:
                    return com.ralsalin.android.databinding.ActivityDocumentDetailBinding.bind(view, bindingComponent);
                // activity_edit_photo and activity_editor_photo are separate layouts one case
                // apart. Swapping their labels would bind each screen with the other screen's
                // class.
                case com.ralsalin.android.R.layout.activity_edit_photo:
                    return com.ralsalin.android.databinding.ActivityEditPhotoBinding.bind(view, bindingComponent);
                // getLayoutId maps "layout/activity_editor_photo_0" back here, while
                // "layout/activity_edit_photo_0" maps to the case just above.
                case com.ralsalin.android.R.layout.activity_editor_photo:
                    return com.ralsalin.android.databinding.ActivityEditorPhotoBinding.bind(view, bindingComponent);
                // activity_faq gives ActivityFaqBinding. Only the first letter of each word is
                // raised, so the three-letter word becomes Faq.
                case com.ralsalin.android.R.layout.activity_faq:
                    return com.ralsalin.android.databinding.ActivityFaqBinding.bind(view, bindingComponent);
                // activity_follow, fragment_following and item_list_follow are three different ids
                // with three classes. None of them is reached through another's label.
                case com.ralsalin.android.R.layout.activity_follow:
                    return com.ralsalin.android.databinding.ActivityFollowBinding.bind(view, bindingComponent);
                // getLayoutId gives this id only for the exact string
                // "layout/activity_forgot_password_0", letter case included.
                case com.ralsalin.android.R.layout.activity_forgot_password:
                    return com.ralsalin.android.databinding.ActivityForgotPasswordBinding.bind(view, bindingComponent);
                // activity_get_city, activity_get_countries and activity_get_photo_gallery share
                // the get_ prefix, but each has its own id. dialog_cities and adapter_list_city
                // are different layouts again.
                case com.ralsalin.android.R.layout.activity_get_city:
                    return com.ralsalin.android.databinding.ActivityGetCityBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_get_countries:
                    return com.ralsalin.android.databinding.ActivityGetCountriesBinding.bind(view, bindingComponent);
                // activity_get_photo_gallery and item_grid_camera_roll are separate ids, so this
                // screen and that row are bound by different classes.
                case com.ralsalin.android.R.layout.activity_get_photo_gallery:
                    return com.ralsalin.android.databinding.ActivityGetPhotoGalleryBinding.bind(view, bindingComponent);
                // activity_home is distinct from toolbar_home and item_home_tab. The three names
                // share a word, but each resolves only to its own class.
                case com.ralsalin.android.R.layout.activity_home:
                    return com.ralsalin.android.databinding.ActivityHomeBinding.bind(view, bindingComponent);
                // activity_introduction here and fragment_introduction_page further down are
                // separate ids. This case returns only ActivityIntroductionBinding.
                case com.ralsalin.android.R.layout.activity_introduction:
                    return com.ralsalin.android.databinding.ActivityIntroductionBinding.bind(view, bindingComponent);
                // activity_invite_friend and activity_invite_group in the next case are two ids.
                // The invite_ prefix groups them by name only, not in the switch.
                case com.ralsalin.android.R.layout.activity_invite_friend:
                    return com.ralsalin.android.databinding.ActivityInviteFriendBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_invite_group:
                    return com.ralsalin.android.databinding.ActivityInviteGroupBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_invoices_detail:
                    return com.ralsalin.android.databinding.ActivityInvoicesDetailBinding.bind(view, bindingComponent);
                // getLayoutId maps "layout/activity_landing_0" to this id. Any other suffix, such
                // as _1, is absent from that table and returns 0 there, so only the _0 form
                // reaches this case by that route.
                case com.ralsalin.android.R.layout.activity_landing:
                    return com.ralsalin.android.databinding.ActivityLandingBinding.bind(view, bindingComponent);
                // activity_liked_posts, activity_liked_users, include_liked_users and
                // item_likes_users are four ids. Note liked versus likes: each name is copied into
                // its class as spelled.
                case com.ralsalin.android.R.layout.activity_liked_posts:
                    return com.ralsalin.android.databinding.ActivityLikedPostsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_liked_users:
                    return com.ralsalin.android.databinding.ActivityLikedUsersBinding.bind(view, bindingComponent);
                // activity_link_email and activity_link_social sit next to each other with
                // separate classes. The shared link_ prefix means nothing to the switch.
                case com.ralsalin.android.R.layout.activity_link_email:
                    return com.ralsalin.android.databinding.ActivityLinkEmailBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_link_social:
                    return com.ralsalin.android.databinding.ActivityLinkSocialBinding.bind(view, bindingComponent);
                // activity_list_minimods and item_list_minimods differ only in prefix. The id
                // decides, so the row binding is never returned for the screen.
                case com.ralsalin.android.R.layout.activity_list_minimods:
                    return com.ralsalin.android.databinding.ActivityListMinimodsBinding.bind(view, bindingComponent);
                // activity_list_users and fragment_users_list use the same words in a different
                // order. They are different ids, tags and classes.
                case com.ralsalin.android.R.layout.activity_list_users:
                    return com.ralsalin.android.databinding.ActivityListUsersBinding.bind(view, bindingComponent);
                // activity_login_phone in the next case is a different id. The shorter name is not
                // a catch-all for login layouts.
                case com.ralsalin.android.R.layout.activity_login:
                    return com.ralsalin.android.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                // getLayoutId finds the tag "layout/activity_login_phone_0" through its hash code
                // and confirms it with equals before returning this id.
                case com.ralsalin.android.R.layout.activity_login_phone:
                    return com.ralsalin.android.databinding.ActivityLoginPhoneBinding.bind(view, bindingComponent);
                // activity_mini_mod splits mini and mod with an underscore, which yields MiniMod
                // in ActivityMiniModBinding. The minimod layouts next to it give Minimod in their
                // class names, because the class name follows the underscores exactly.
                case com.ralsalin.android.R.layout.activity_mini_mod:
                    return com.ralsalin.android.databinding.ActivityMiniModBinding.bind(view, bindingComponent);
                // activity_minimod_analytics, fragment_analytics_mod_info and
                // layout_minimod_analytics_tabs are three ids. Each analytics name maps to its own
                // class.
                case com.ralsalin.android.R.layout.activity_minimod_analytics:
                    return com.ralsalin.android.databinding.ActivityMinimodAnalyticsBinding.bind(view, bindingComponent);
                // activity_minimod_details returns ActivityMinimodDetailsBinding.
                // activity_category_detail and activity_order_detail use the singular detail in
                // their names and classes.
                case com.ralsalin.android.R.layout.activity_minimod_details:
                    return com.ralsalin.android.databinding.ActivityMinimodDetailsBinding.bind(view, bindingComponent);
                // activity_minimods_signup and item_minimods_signup are separate, and each is
                // listed with its own class.
                case com.ralsalin.android.R.layout.activity_minimods_signup:
                    return com.ralsalin.android.databinding.ActivityMinimodsSignupBinding.bind(view, bindingComponent);
                // activity_new_feeds differs from fragment_feeds, fragment_re_feeds and the
                // item_feeds_* rows, which each have a case of their own.
                case com.ralsalin.android.R.layout.activity_new_feeds:
                    return com.ralsalin.android.databinding.ActivityNewFeedsBinding.bind(view, bindingComponent);
                // activity_new_password is reached only by its own id. It shares no case with the
                // other password screens.
                case com.ralsalin.android.R.layout.activity_new_password:
                    return com.ralsalin.android.databinding.ActivityNewPasswordBinding.bind(view, bindingComponent);
                // activity_new_post and activity_new_post_details are two ids. The shorter name
                // does not also match the details screen.
                case com.ralsalin.android.R.layout.activity_new_post:
                    return com.ralsalin.android.databinding.ActivityNewPostBinding.bind(view, bindingComponent);
                // getLayoutId returns this id for "layout/activity_new_post_details_0", and
                // ActivityNewPostDetailsBinding is then the class built here.
                case com.ralsalin.android.R.layout.activity_new_post_details:
                    return com.ralsalin.android.databinding.ActivityNewPostDetailsBinding.bind(view, bindingComponent);
                // activity_notification, item_notifications and item_sticky_notifications are
                // three separate ids with three classes.
                case com.ralsalin.android.R.layout.activity_notification:
                    return com.ralsalin.android.databinding.ActivityNotificationBinding.bind(view, bindingComponent);
                // activity_order_detail, item_order, item_mod_order and item_sticky_order are four
                // ids. Each order layout maps to one class.
                case com.ralsalin.android.R.layout.activity_order_detail:
                    return com.ralsalin.android.databinding.ActivityOrderDetailBinding.bind(view, bindingComponent);
                // activity_pay_order, item_pay_order and item_pay_order_address are three ids. The
                // screen and its two rows get different bindings.
                case com.ralsalin.android.R.layout.activity_pay_order:
                    return com.ralsalin.android.databinding.ActivityPayOrderBinding.bind(view, bindingComponent);
                // activity_photo_detail returns ActivityPhotoDetailBinding, a different class from
                // the item_post_photo and page_post_photos bindings.
                case com.ralsalin.android.R.layout.activity_photo_detail:
                    return com.ralsalin.android.databinding.ActivityPhotoDetailBinding.bind(view, bindingComponent);
                // activity_posts_list and activity_posts_re_list are separate screens. The re_
                // infix picks ActivityPostsReListBinding in the next case.
                case com.ralsalin.android.R.layout.activity_posts_list:
                    return com.ralsalin.android.databinding.ActivityPostsListBinding.bind(view, bindingComponent);
                // The re_ in the name carries into the class as Re, as in
                // ActivityPostsReListBinding. fragment_re_feeds and item_feeds_re follow the same
                // rule.
                case com.ralsalin.android.R.layout.activity_posts_re_list:
                    return com.ralsalin.android.databinding.ActivityPostsReListBinding.bind(view, bindingComponent);
                // activity_preview_post maps only to ActivityPreviewPostBinding. The other post
                // screens have labels of their own.
                case com.ralsalin.android.R.layout.activity_preview_post:
                    return com.ralsalin.android.databinding.ActivityPreviewPostBinding.bind(view, bindingComponent);
                // activity_printer_invoice, activity_invoices_detail, fragment_invoices,
                // fragment_invoices_list and item_invoice are five ids. Each maps only to its own
                // class.
                case com.ralsalin.android.R.layout.activity_printer_invoice:
                    return com.ralsalin.android.databinding.ActivityPrinterInvoiceBinding.bind(view, bindingComponent);
                // activity_proceed_carts is another carts layout with its own id, apart from
                // activity_carts_list and fragment_my_carts.
                case com.ralsalin.android.R.layout.activity_proceed_carts:
                    return com.ralsalin.android.databinding.ActivityProceedCartsBinding.bind(view, bindingComponent);
                // activity_profile, fragment_mod_profile and fragment_profile_posts are three ids.
                // The word profile alone does not select a class.
                case com.ralsalin.android.R.layout.activity_profile:
                    return com.ralsalin.android.databinding.ActivityProfileBinding.bind(view, bindingComponent);
                // activity_rating_user, item_rating_user and item_current_rating_user are three
                // ids with three classes.
                case com.ralsalin.android.R.layout.activity_rating_user:
                    return com.ralsalin.android.databinding.ActivityRatingUserBinding.bind(view, bindingComponent);
                // activity_replies_comment, item_replies_comment and item_replies_list are
                // separate. Both the screen and the row named replies_comment have their own case.
                case com.ralsalin.android.R.layout.activity_replies_comment:
                    return com.ralsalin.android.databinding.ActivityRepliesCommentBinding.bind(view, bindingComponent);
                // activity_report maps to ActivityReportBinding, a different class from the
                // bindings for fragment_sale_report_mod_info and item_report_mod_info.
                case com.ralsalin.android.R.layout.activity_report:
                    return com.ralsalin.android.databinding.ActivityReportBinding.bind(view, bindingComponent);
                // activity_scanner_qr_code and dialog_qr_code are separate layouts. In both class
                // names the two letters qr become Qr.
                case com.ralsalin.android.R.layout.activity_scanner_qr_code:
                    return com.ralsalin.android.databinding.ActivityScannerQrCodeBinding.bind(view, bindingComponent);
                // activity_search, activity_search_location, fragment_search_posts,
                // include_search_keyword and include_search_view are five ids. activity_search
                // matches only itself.
                case com.ralsalin.android.R.layout.activity_search:
                    return com.ralsalin.android.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_search_location:
                    return com.ralsalin.android.databinding.ActivitySearchLocationBinding.bind(view, bindingComponent);
                // activity_select_shipping_address differs from item_select_shipping_address,
                // item_select_add_shipping_address, item_checkout_shipping_address and
                // item_shipping_address, which have cases lower down.
                case com.ralsalin.android.R.layout.activity_select_shipping_address:
                    return com.ralsalin.android.databinding.ActivitySelectShippingAddressBinding.bind(view, bindingComponent);
                // activity_setting_group_chat, dialog_add_group_chat and
                // item_setting_chat_group_name put the same words in different orders. Each is its
                // own id.
                case com.ralsalin.android.R.layout.activity_setting_group_chat:
                    return com.ralsalin.android.databinding.ActivitySettingGroupChatBinding.bind(view, bindingComponent);
                // activity_settings_notification is spelled differently from
                // item_settings_notifiaction further down. Each spelling belongs to its own id and
                // class.
                case com.ralsalin.android.R.layout.activity_settings_notification:
                    return com.ralsalin.android.databinding.ActivitySettingsNotificationBinding.bind(view, bindingComponent);
                // activity_setup_minimod and item_tab_setup_mod are unrelated ids despite the
                // shared word setup.
                case com.ralsalin.android.R.layout.activity_setup_minimod:
                    return com.ralsalin.android.databinding.ActivitySetupMinimodBinding.bind(view, bindingComponent);
                // activity_share, activity_sharing_post, item_share_action, item_sharing_post and
                // item_sticky_sharing all map separately. Only an exact id match selects a case.
                case com.ralsalin.android.R.layout.activity_share:
                    return com.ralsalin.android.databinding.ActivityShareBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_sharing_post:
                    return com.ralsalin.android.databinding.ActivitySharingPostBinding.bind(view, bindingComponent);
                // activity_signup and activity_minimods_signup are distinct, and the shorter name
                // is handled here only.
                case com.ralsalin.android.R.layout.activity_signup:
                    return com.ralsalin.android.databinding.ActivitySignupBinding.bind(view, bindingComponent);
                // activity_tutorial and activity_introduction are separate screens, each with one
                // class.
                case com.ralsalin.android.R.layout.activity_tutorial:
                    return com.ralsalin.android.databinding.ActivityTutorialBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.activity_update_category:
                    return com.ralsalin.android.databinding.ActivityUpdateCategoryBinding.bind(view, bindingComponent);
                // activity_update_user_info and activity_update_category are separate cases.
                // getLayoutId holds both tags with the _0 suffix.
                case com.ralsalin.android.R.layout.activity_update_user_info:
                    return com.ralsalin.android.databinding.ActivityUpdateUserInfoBinding.bind(view, bindingComponent);
                // activity_user_address is one more address layout, distinct from
                // activity_address_setting and the item address rows.
                case com.ralsalin.android.R.layout.activity_user_address:
                    return com.ralsalin.android.databinding.ActivityUserAddressBinding.bind(view, bindingComponent);
                // activity_verify_code and dialog_verify_age share the verify_ prefix but nothing
                // else in this switch.
                case com.ralsalin.android.R.layout.activity_verify_code:
                    return com.ralsalin.android.databinding.ActivityVerifyCodeBinding.bind(view, bindingComponent);
                // activity_video_url, include_video_post, item_new_post_video, item_post_video and
                // dialog_insert_video are five ids with five classes.
                case com.ralsalin.android.R.layout.activity_video_url:
                    return com.ralsalin.android.databinding.ActivityVideoUrlBinding.bind(view, bindingComponent);
                // webview is one word in the file name, so the class is ActivityWebviewBinding
                // with a single capital.
                case com.ralsalin.android.R.layout.activity_webview:
                    return com.ralsalin.android.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
                // The adapter_ prefix becomes Adapter in AdapterListCityBinding. The prefix is
                // part of the name, not a category the switch knows about.
                case com.ralsalin.android.R.layout.adapter_list_city:
                    return com.ralsalin.android.databinding.AdapterListCityBinding.bind(view, bindingComponent);
                // adapter_list_country pairs with adapter_list_city above. item_countries and
                // activity_get_countries are further ids with their own classes.
                case com.ralsalin.android.R.layout.adapter_list_country:
                    return com.ralsalin.android.databinding.AdapterListCountryBinding.bind(view, bindingComponent);
                // The dialog_ layouts start here. They follow the same bind pattern as the
                // activity layouts, except for dialog_floating below.
                case com.ralsalin.android.R.layout.dialog_add_coupons:
                    return com.ralsalin.android.databinding.DialogAddCouponsBinding.bind(view, bindingComponent);
                // dialog_add_group_chat differs from item_add_chat_group, where the words run in
                // another order. That is a separate id and class.
                case com.ralsalin.android.R.layout.dialog_add_group_chat:
                    return com.ralsalin.android.databinding.DialogAddGroupChatBinding.bind(view, bindingComponent);
                // dialog_add_sub_categories and dialog_add_sub_level2_categories are separate
                // dialogs. The shorter name does not match the level2 one.
                case com.ralsalin.android.R.layout.dialog_add_sub_categories:
                    return com.ralsalin.android.databinding.DialogAddSubCategoriesBinding.bind(view, bindingComponent);
                // level2 is joined to its digit in the file name, so the class is
                // DialogAddSubLevel2CategoriesBinding with nothing dropped.
                case com.ralsalin.android.R.layout.dialog_add_sub_level2_categories:
                    return com.ralsalin.android.databinding.DialogAddSubLevel2CategoriesBinding.bind(view, bindingComponent);
                // The word adding separates dialog_adding_cart from the dialog_add_* layouts
                // above. It is matched only by its own id.
                case com.ralsalin.android.R.layout.dialog_adding_cart:
                    return com.ralsalin.android.databinding.DialogAddingCartBinding.bind(view, bindingComponent);
                // dialog_block_user and activity_blocked_users are separate layouts with separate
                // classes.
                case com.ralsalin.android.R.layout.dialog_block_user:
                    return com.ralsalin.android.databinding.DialogBlockUserBinding.bind(view, bindingComponent);
                // dialog_business_owner and include_business_info share a word but not an id.
                case com.ralsalin.android.R.layout.dialog_business_owner:
                    return com.ralsalin.android.databinding.DialogBusinessOwnerBinding.bind(view, bindingComponent);
                // dialog_categories, dialog_categories_level_3 and dialog_simple_categories are
                // three separate dialogs with separate classes.
                case com.ralsalin.android.R.layout.dialog_categories:
                    return com.ralsalin.android.databinding.DialogCategoriesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_categories_level_3:
                    return com.ralsalin.android.databinding.DialogCategoriesLevel3Binding.bind(view, bindingComponent);
                // dialog_cities maps to DialogCitiesBinding. The plural stays in the class name.
                case com.ralsalin.android.R.layout.dialog_cities:
                    return com.ralsalin.android.databinding.DialogCitiesBinding.bind(view, bindingComponent);
                // dialog_confirm_tip_fee gives DialogConfirmTipFeeBinding: every word of the file
                // name is capitalised and joined.
                case com.ralsalin.android.R.layout.dialog_confirm_tip_fee:
                    return com.ralsalin.android.databinding.DialogConfirmTipFeeBinding.bind(view, bindingComponent);
                // dialog_contact_permission and dialog_invitation_contact are separate dialogs,
                // and item_invitation_contact is a third id.
                case com.ralsalin.android.R.layout.dialog_contact_permission:
                    return com.ralsalin.android.databinding.DialogContactPermissionBinding.bind(view, bindingComponent);
                // dialog_coupon_details is one of several coupon layouts. Each of the others, such
                // as dialog_new_coupon and item_coupons, has its own case.
                case com.ralsalin.android.R.layout.dialog_coupon_details:
                    return com.ralsalin.android.databinding.DialogCouponDetailsBinding.bind(view, bindingComponent);
                // Handled with a constructor instead of a static bind call. It is also the only
                // layout that appears in the View[] overload below.
                case com.ralsalin.android.R.layout.dialog_floating:
                    // The root view's tag must equal "layout/dialog_floating_0", the same string
                    // that getLayoutId maps back to this id. A null tag also fails the check,
                    // because equals on a literal is false for null; the message then reads "view
                    // tag isn't correct on view:null".
                    if (!"layout/dialog_floating_0".equals(view.getTag())) {
                        // The exception stops a view from another layout being wrapped as
                        // DialogFloatingBinding, and it reports the actual tag. For a view tagged
                        // "layout/activity_login_0", the message ends with that tag.
                        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
                    }
                    // The single view is wrapped in a one-element array. That way this path and
                    // the View[] overload, whose array may hold several roots, use the same
                    // constructor.
                    return new com.ralsalin.android.databinding.DialogFloatingBinding(bindingComponent, new View[] {view});
                // After dialog_floating, the remaining dialog cases go back to the usual static
                // bind call.
                case com.ralsalin.android.R.layout.dialog_insert_link:
                    return com.ralsalin.android.databinding.DialogInsertLinkBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_insert_video:
                    // dialog_insert_video and dialog_insert_link above are two ids. The insert_
                    // prefix does not group them in the switch.
                    return com.ralsalin.android.databinding.DialogInsertVideoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_invitation_contact:
                    // dialog_invitation_contact and item_invitation_contact share a name stem. One
                    // is a dialog and one a row, with separate classes.
                    return com.ralsalin.android.databinding.DialogInvitationContactBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_location_filter:
                    // dialog_location_filter, item_filter and layout_filter_search are three
                    // filter layouts with three classes.
                    return com.ralsalin.android.databinding.DialogLocationFilterBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_map_post:
                    // dialog_map_post, fragment_map_post and include_mapview_post are separate
                    // ids. Note mapview as one word in the include.
                    return com.ralsalin.android.databinding.DialogMapPostBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_new_coupon:
                    // dialog_new_coupon differs from dialog_add_coupons, item_create_coupons and
                    // the include_coupon_* layouts, each listed separately.
                    return com.ralsalin.android.databinding.DialogNewCouponBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_pick_media:
                    // dialog_pick_media maps only to DialogPickMediaBinding.
                    return com.ralsalin.android.databinding.DialogPickMediaBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_post_successful:
                    // dialog_post_successful is one of several post layouts, and its class is
                    // reached only through this id.
                    return com.ralsalin.android.databinding.DialogPostSuccessfulBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_qr_code:
                    // dialog_qr_code is separate from activity_scanner_qr_code above.
                    return com.ralsalin.android.databinding.DialogQrCodeBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_quantity_shopping:
                    // dialog_quantity_shopping returns DialogQuantityShoppingBinding. The other
                    // cart layouts have their own ids.
                    return com.ralsalin.android.databinding.DialogQuantityShoppingBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_range_dates:
                    // dialog_range_dates keeps the plural dates in its class name.
                    return com.ralsalin.android.databinding.DialogRangeDatesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_record_voice:
                    // dialog_record_voice maps to DialogRecordVoiceBinding.
                    return com.ralsalin.android.databinding.DialogRecordVoiceBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_set_time_pickup:
                    // dialog_set_time_pickup gives DialogSetTimePickupBinding. pickup is one word,
                    // so it stays Pickup.
                    return com.ralsalin.android.databinding.DialogSetTimePickupBinding.bind(view, bindingComponent);
                // signle is spelled this way in the R field and in DialogSignleConfirmBinding.
                // Both must change together or not at all.
                case com.ralsalin.android.R.layout.dialog_signle_confirm:
                    return com.ralsalin.android.databinding.DialogSignleConfirmBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.dialog_simple_categories:
                    // dialog_simple_categories, item_simple_category and item_simple_sub_category
                    // are three ids; the singular and plural forms come from the file names.
                    return com.ralsalin.android.databinding.DialogSimpleCategoriesBinding.bind(view, bindingComponent);
                // dialog_verify_age is the last dialog_ case. The fragment layouts that follow use
                // the static bind pattern throughout.
                case com.ralsalin.android.R.layout.dialog_verify_age:
                    return com.ralsalin.android.databinding.DialogVerifyAgeBinding.bind(view, bindingComponent);
                // fragment_acitivities_mod and fragment_acitivities_mod_info carry the acitivities
                // spelling into their classes. The include_mod_activity_* layouts are spelled
                // activity and are different ids.
                case com.ralsalin.android.R.layout.fragment_acitivities_mod:
                    return com.ralsalin.android.databinding.FragmentAcitivitiesModBinding.bind(view, bindingComponent);
                // The _info suffix makes a separate layout, so fragment_acitivities_mod_info never
                // resolves to the class of fragment_acitivities_mod.
                case com.ralsalin.android.R.layout.fragment_acitivities_mod_info:
                    return com.ralsalin.android.databinding.FragmentAcitivitiesModInfoBinding.bind(view, bindingComponent);
                // fragment_analytics_mod_info is not the same as activity_minimod_analytics,
                // though both concern analytics. They have separate ids and classes.
                case com.ralsalin.android.R.layout.fragment_analytics_mod_info:
                    return com.ralsalin.android.databinding.FragmentAnalyticsModInfoBinding.bind(view, bindingComponent);
                // fragment_bookings, fragment_bookings_date and fragment_bookings_home are three
                // ids. The plain name matches only itself.
                case com.ralsalin.android.R.layout.fragment_bookings:
                    return com.ralsalin.android.databinding.FragmentBookingsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_bookings_date:
                    return com.ralsalin.android.databinding.FragmentBookingsDateBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_bookings_home:
                    return com.ralsalin.android.databinding.FragmentBookingsHomeBinding.bind(view, bindingComponent);
                // fragment_category is distinct from fragment_list_categories,
                // item_list_categories and the other category rows. getLayoutId maps
                // "layout/fragment_category_0" to this id.
                case com.ralsalin.android.R.layout.fragment_category:
                    return com.ralsalin.android.databinding.FragmentCategoryBinding.bind(view, bindingComponent);
                // fragment_checkout is separate from item_carts_checkout and
                // item_sticky_cart_checkout, which are rows with their own classes.
                case com.ralsalin.android.R.layout.fragment_checkout:
                    return com.ralsalin.android.databinding.FragmentCheckoutBinding.bind(view, bindingComponent);
                // fragment_coupons and fragment_coupons_list are two ids. The list variant has the
                // next case.
                case com.ralsalin.android.R.layout.fragment_coupons:
                    return com.ralsalin.android.databinding.FragmentCouponsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_coupons_list:
                    return com.ralsalin.android.databinding.FragmentCouponsListBinding.bind(view, bindingComponent);
                // fragment_dashboard, fragment_minimod_dashboard and
                // fragment_minimod_dashboard_info are three separate ids.
                case com.ralsalin.android.R.layout.fragment_dashboard:
                    return com.ralsalin.android.databinding.FragmentDashboardBinding.bind(view, bindingComponent);
                // fragment_feeds maps to FragmentFeedsBinding, not to the bindings for
                // fragment_re_feeds or re_home_feeds_fragment.
                case com.ralsalin.android.R.layout.fragment_feeds:
                    return com.ralsalin.android.databinding.FragmentFeedsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_following:
                    return com.ralsalin.android.databinding.FragmentFollowingBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_home_favorites:
                    return com.ralsalin.android.databinding.FragmentHomeFavoritesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_introduction_page:
                    return com.ralsalin.android.databinding.FragmentIntroductionPageBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_invoices:
                    return com.ralsalin.android.databinding.FragmentInvoicesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_invoices_list:
                    return com.ralsalin.android.databinding.FragmentInvoicesListBinding.bind(view, bindingComponent);
                // fragment_list_categories and item_list_categories share their stem but not their
                // id, so the fragment and the row get different classes.
                case com.ralsalin.android.R.layout.fragment_list_categories:
                    return com.ralsalin.android.databinding.FragmentListCategoriesBinding.bind(view, bindingComponent);
                // fragment_list_user_fans_contact gives FragmentListUserFansContactBinding, with
                // each of its five words capitalised.
                case com.ralsalin.android.R.layout.fragment_list_user_fans_contact:
                    return com.ralsalin.android.databinding.FragmentListUserFansContactBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_map_post:
                    return com.ralsalin.android.databinding.FragmentMapPostBinding.bind(view, bindingComponent);
                // fragment_members_mod and fragment_mod_members are different layouts despite the
                // same two words. Each word order has its own case.
                case com.ralsalin.android.R.layout.fragment_members_mod:
                    return com.ralsalin.android.databinding.FragmentMembersModBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_members_mod_info:
                    return com.ralsalin.android.databinding.FragmentMembersModInfoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_messages_conversation:
                    return com.ralsalin.android.databinding.FragmentMessagesConversationBinding.bind(view, bindingComponent);
                // The underscore before the digit is dropped, giving
                // FragmentMinimodChildlevel2Binding. This is the same rule as for
                // activity_categories_level_3.
                case com.ralsalin.android.R.layout.fragment_minimod_childlevel_2:
                    return com.ralsalin.android.databinding.FragmentMinimodChildlevel2Binding.bind(view, bindingComponent);
                // fragment_minimod_dashboard and its _info variant in the next case are separate.
                // The tag "layout/fragment_minimod_dashboard_0" resolves only here.
                case com.ralsalin.android.R.layout.fragment_minimod_dashboard:
                    return com.ralsalin.android.databinding.FragmentMinimodDashboardBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_minimod_dashboard_info:
                    return com.ralsalin.android.databinding.FragmentMinimodDashboardInfoBinding.bind(view, bindingComponent);
                // fragment_minimod_posts, fragment_my_posts, fragment_profile_posts and
                // fragment_search_posts are four separate layouts with four classes.
                case com.ralsalin.android.R.layout.fragment_minimod_posts:
                    return com.ralsalin.android.databinding.FragmentMinimodPostsBinding.bind(view, bindingComponent);
                // The two letters ar become Ar in FragmentModArBinding, as in
                // ActivityArViewerBinding. Capitals follow word starts, not acronyms.
                case com.ralsalin.android.R.layout.fragment_mod_ar:
                    return com.ralsalin.android.databinding.FragmentModArBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_mod_members:
                    return com.ralsalin.android.databinding.FragmentModMembersBinding.bind(view, bindingComponent);
                // fragment_mod_profile and activity_profile are separate ids. This one returns
                // FragmentModProfileBinding only.
                case com.ralsalin.android.R.layout.fragment_mod_profile:
                    return com.ralsalin.android.databinding.FragmentModProfileBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_mod_reservation:
                    return com.ralsalin.android.databinding.FragmentModReservationBinding.bind(view, bindingComponent);
                // fragment_mod_settings and fragment_settings are two ids. The mod_ variant
                // matches only itself.
                case com.ralsalin.android.R.layout.fragment_mod_settings:
                    return com.ralsalin.android.databinding.FragmentModSettingsBinding.bind(view, bindingComponent);
                // fragment_mod_shopping_cart is another cart layout with its own id and class.
                case com.ralsalin.android.R.layout.fragment_mod_shopping_cart:
                    return com.ralsalin.android.databinding.FragmentModShoppingCartBinding.bind(view, bindingComponent);
                // fragment_moment_home and the item_moment_* rows below are separate ids. The
                // fragment's class is FragmentMomentHomeBinding only.
                case com.ralsalin.android.R.layout.fragment_moment_home:
                    return com.ralsalin.android.databinding.FragmentMomentHomeBinding.bind(view, bindingComponent);
                // fragment_my_carts, fragment_my_orders and fragment_my_posts each have one case.
                // The my_ prefix groups them by name only.
                case com.ralsalin.android.R.layout.fragment_my_carts:
                    return com.ralsalin.android.databinding.FragmentMyCartsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_my_orders:
                    return com.ralsalin.android.databinding.FragmentMyOrdersBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_my_posts:
                    return com.ralsalin.android.databinding.FragmentMyPostsBinding.bind(view, bindingComponent);
                // fragment_order_date, fragment_order_list and fragment_bookings_date are three
                // ids. Similar names do not share classes.
                case com.ralsalin.android.R.layout.fragment_order_date:
                    return com.ralsalin.android.databinding.FragmentOrderDateBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_order_list:
                    return com.ralsalin.android.databinding.FragmentOrderListBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_payments:
                    return com.ralsalin.android.databinding.FragmentPaymentsBinding.bind(view, bindingComponent);
                // fragment_photo_editor and activity_editor_photo use the same words in different
                // orders. They are separate ids.
                case com.ralsalin.android.R.layout.fragment_photo_editor:
                    return com.ralsalin.android.databinding.FragmentPhotoEditorBinding.bind(view, bindingComponent);
                // fragment_post matches only itself. Names that contain post, such as
                // fragment_map_post, have their own cases.
                case com.ralsalin.android.R.layout.fragment_post:
                    return com.ralsalin.android.databinding.FragmentPostBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_profile_posts:
                    return com.ralsalin.android.databinding.FragmentProfilePostsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_re_feeds:
                    return com.ralsalin.android.databinding.FragmentReFeedsBinding.bind(view, bindingComponent);
                // fragment_sale_report_mod_info gives FragmentSaleReportModInfoBinding.
                // item_report_mod_info and activity_report are other ids.
                case com.ralsalin.android.R.layout.fragment_sale_report_mod_info:
                    return com.ralsalin.android.databinding.FragmentSaleReportModInfoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_search_posts:
                    return com.ralsalin.android.databinding.FragmentSearchPostsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_settings:
                    return com.ralsalin.android.databinding.FragmentSettingsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.fragment_tags:
                    return com.ralsalin.android.databinding.FragmentTagsBinding.bind(view, bindingComponent);
                // fragment_users_list is the last fragment_ case; the include_ layouts follow.
                case com.ralsalin.android.R.layout.fragment_users_list:
                    return com.ralsalin.android.databinding.FragmentUsersListBinding.bind(view, bindingComponent);
                // The include_ layouts start here. include_add_on and item_add_on are separate
                // ids, so the include and the row are bound by different classes.
                case com.ralsalin.android.R.layout.include_add_on:
                    return com.ralsalin.android.databinding.IncludeAddOnBinding.bind(view, bindingComponent);
                // include_booking_details, include_booking_one_btn, include_booking_three_btn and
                // include_booking_two_btn are four layouts. The count word in each name is part of
                // the class name.
                case com.ralsalin.android.R.layout.include_booking_details:
                    return com.ralsalin.android.databinding.IncludeBookingDetailsBinding.bind(view, bindingComponent);
                // getLayoutId maps "layout/include_booking_one_btn_0" back to this id.
                case com.ralsalin.android.R.layout.include_booking_one_btn:
                    return com.ralsalin.android.databinding.IncludeBookingOneBtnBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_booking_three_btn:
                    return com.ralsalin.android.databinding.IncludeBookingThreeBtnBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_booking_two_btn:
                    return com.ralsalin.android.databinding.IncludeBookingTwoBtnBinding.bind(view, bindingComponent);
                // include_bottom_cart and item_sticky_cart are different cart layouts with their
                // own classes.
                case com.ralsalin.android.R.layout.include_bottom_cart:
                    return com.ralsalin.android.databinding.IncludeBottomCartBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_business_info:
                    return com.ralsalin.android.databinding.IncludeBusinessInfoBinding.bind(view, bindingComponent);
                // include_categories_post and the item_categories_* rows are separate. This case
                // returns IncludeCategoriesPostBinding only.
                case com.ralsalin.android.R.layout.include_categories_post:
                    return com.ralsalin.android.databinding.IncludeCategoriesPostBinding.bind(view, bindingComponent);
                // include_comment_box gives IncludeCommentBoxBinding. The comment rows below it
                // have their own ids.
                case com.ralsalin.android.R.layout.include_comment_box:
                    return com.ralsalin.android.databinding.IncludeCommentBoxBinding.bind(view, bindingComponent);
                // include_commented_post and item_commented_post are the same words with different
                // prefixes, so they have two ids and two classes.
                case com.ralsalin.android.R.layout.include_commented_post:
                    return com.ralsalin.android.databinding.IncludeCommentedPostBinding.bind(view, bindingComponent);
                // include_coupon_limit, include_coupon_type and include_coupon_valid are three
                // include layouts, each with one case.
                case com.ralsalin.android.R.layout.include_coupon_limit:
                    return com.ralsalin.android.databinding.IncludeCouponLimitBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_coupon_type:
                    return com.ralsalin.android.databinding.IncludeCouponTypeBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_coupon_valid:
                    return com.ralsalin.android.databinding.IncludeCouponValidBinding.bind(view, bindingComponent);
                // include_dashboard_actions and include_dashboard_status are separate includes.
                case com.ralsalin.android.R.layout.include_dashboard_actions:
                    return com.ralsalin.android.databinding.IncludeDashboardActionsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_dashboard_status:
                    return com.ralsalin.android.databinding.IncludeDashboardStatusBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_description_post:
                    return com.ralsalin.android.databinding.IncludeDescriptionPostBinding.bind(view, bindingComponent);
                // include_empty_view goes through the same bind call as the other include layouts.
                case com.ralsalin.android.R.layout.include_empty_view:
                    return com.ralsalin.android.databinding.IncludeEmptyViewBinding.bind(view, bindingComponent);
                // include_like, include_like_post, include_like_post_details and
                // include_like_post_home_re are four ids. The shortest name does not catch the
                // longer ones, because the match is on the whole int id.
                case com.ralsalin.android.R.layout.include_like:
                    return com.ralsalin.android.databinding.IncludeLikeBinding.bind(view, bindingComponent);
                // In getLayoutId, "layout/include_like_post_0" maps to this id. The longer tags
                // for _details and _home_re are separate entries there.
                case com.ralsalin.android.R.layout.include_like_post:
                    return com.ralsalin.android.databinding.IncludeLikePostBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_like_post_details:
                    return com.ralsalin.android.databinding.IncludeLikePostDetailsBinding.bind(view, bindingComponent);
                // home_re becomes HomeRe in IncludeLikePostHomeReBinding.
                case com.ralsalin.android.R.layout.include_like_post_home_re:
                    return com.ralsalin.android.databinding.IncludeLikePostHomeReBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_liked_users:
                    return com.ralsalin.android.databinding.IncludeLikedUsersBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_mapview_post:
                    return com.ralsalin.android.databinding.IncludeMapviewPostBinding.bind(view, bindingComponent);
                // include_message_replies and include_message_replies_post are two ids. The _post
                // variant has the next case.
                case com.ralsalin.android.R.layout.include_message_replies:
                    return com.ralsalin.android.databinding.IncludeMessageRepliesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_message_replies_post:
                    return com.ralsalin.android.databinding.IncludeMessageRepliesPostBinding.bind(view, bindingComponent);
                // include_mod_activity_action, include_mod_activity_orders,
                // include_mod_activity_reservation and include_mod_activity_social are four
                // includes with four classes.
                case com.ralsalin.android.R.layout.include_mod_activity_action:
                    return com.ralsalin.android.databinding.IncludeModActivityActionBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_mod_activity_orders:
                    return com.ralsalin.android.databinding.IncludeModActivityOrdersBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_mod_activity_reservation:
                    return com.ralsalin.android.databinding.IncludeModActivityReservationBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_mod_activity_social:
                    return com.ralsalin.android.databinding.IncludeModActivitySocialBinding.bind(view, bindingComponent);
                // include_progress_bar gives IncludeProgressBarBinding and, like the other
                // includes, is looked up by id only.
                case com.ralsalin.android.R.layout.include_progress_bar:
                    return com.ralsalin.android.databinding.IncludeProgressBarBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_save_mod:
                    return com.ralsalin.android.databinding.IncludeSaveModBinding.bind(view, bindingComponent);
                // include_search_keyword and include_search_view are separate includes from the
                // search screens above.
                case com.ralsalin.android.R.layout.include_search_keyword:
                    return com.ralsalin.android.databinding.IncludeSearchKeywordBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_search_view:
                    return com.ralsalin.android.databinding.IncludeSearchViewBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_user_post:
                    return com.ralsalin.android.databinding.IncludeUserPostBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.include_video_post:
                    return com.ralsalin.android.databinding.IncludeVideoPostBinding.bind(view, bindingComponent);
                // include_viewed is the last include_ case. The item_ rows follow and use the same
                // bind pattern.
                case com.ralsalin.android.R.layout.include_viewed:
                    return com.ralsalin.android.databinding.IncludeViewedBinding.bind(view, bindingComponent);
                // The item_ rows start here. The add_ in item_add_address_setting keeps it apart
                // from item_address_setting.
                case com.ralsalin.android.R.layout.item_add_address_setting:
                    return com.ralsalin.android.databinding.ItemAddAddressSettingBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_add_chat_group:
                    return com.ralsalin.android.databinding.ItemAddChatGroupBinding.bind(view, bindingComponent);
                // item_add_on and item_add_on_cart are separate. The shorter name is not a prefix
                // match for the cart row.
                case com.ralsalin.android.R.layout.item_add_on:
                    return com.ralsalin.android.databinding.ItemAddOnBinding.bind(view, bindingComponent);
                // getLayoutId maps "layout/item_add_on_cart_0" to this id, and
                // "layout/item_add_on_0" to the case just above.
                case com.ralsalin.android.R.layout.item_add_on_cart:
                    return com.ralsalin.android.databinding.ItemAddOnCartBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_address_setting:
                    return com.ralsalin.android.databinding.ItemAddressSettingBinding.bind(view, bindingComponent);
                // item_auto_complete gives ItemAutoCompleteBinding and is reached only by its own
                // id.
                case com.ralsalin.android.R.layout.item_auto_complete:
                    return com.ralsalin.android.databinding.ItemAutoCompleteBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_banner_category:
                    return com.ralsalin.android.databinding.ItemBannerCategoryBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_big_categories:
                    return com.ralsalin.android.databinding.ItemBigCategoriesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_blocked_users:
                    return com.ralsalin.android.databinding.ItemBlockedUsersBinding.bind(view, bindingComponent);
                // item_bookings, item_bookings_dialog and item_bookings_minimod are three rows.
                // The plain name matches only itself.
                case com.ralsalin.android.R.layout.item_bookings:
                    return com.ralsalin.android.databinding.ItemBookingsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_bookings_dialog:
                    return com.ralsalin.android.databinding.ItemBookingsDialogBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_bookings_minimod:
                    return com.ralsalin.android.databinding.ItemBookingsMinimodBinding.bind(view, bindingComponent);
                // item_borough, item_neighborhoods and item_countries are separate row layouts
                // with their own classes.
                case com.ralsalin.android.R.layout.item_borough:
                    return com.ralsalin.android.databinding.ItemBoroughBinding.bind(view, bindingComponent);
                // item_carts and its five item_carts_* variants each have their own case.
                // Checkout, cash and note rows never share a class.
                case com.ralsalin.android.R.layout.item_carts:
                    return com.ralsalin.android.databinding.ItemCartsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_carts_cash:
                    return com.ralsalin.android.databinding.ItemCartsCashBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_carts_cash_note:
                    return com.ralsalin.android.databinding.ItemCartsCashNoteBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_carts_checkout:
                    return com.ralsalin.android.databinding.ItemCartsCheckoutBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_carts_checkout_address:
                    return com.ralsalin.android.databinding.ItemCartsCheckoutAddressBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_carts_checkout_total:
                    return com.ralsalin.android.databinding.ItemCartsCheckoutTotalBinding.bind(view, bindingComponent);
                // level2 stays joined in this name, so the class is
                // ItemCategoriesAddSubLevel2UpdatingBinding.
                case com.ralsalin.android.R.layout.item_categories_add_sub_level2_updating:
                    return com.ralsalin.android.databinding.ItemCategoriesAddSubLevel2UpdatingBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_categories_add_sub_updating:
                    return com.ralsalin.android.databinding.ItemCategoriesAddSubUpdatingBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_categories_browse:
                    return com.ralsalin.android.databinding.ItemCategoriesBrowseBinding.bind(view, bindingComponent);
                // item_categories_child3 and item_categories_child4 differ by one digit but are
                // separate ids and classes. getLayoutId tells their tags apart as well, with hash
                // codes 961 apart.
                case com.ralsalin.android.R.layout.item_categories_child3:
                    return com.ralsalin.android.databinding.ItemCategoriesChild3Binding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_categories_child4:
                    return com.ralsalin.android.databinding.ItemCategoriesChild4Binding.bind(view, bindingComponent);
                // item_categories_re_feeds, item_minimods_re_feeds and
                // item_update_categories_re_feeds are three rows. Each keeps its whole prefix in
                // the class name.
                case com.ralsalin.android.R.layout.item_categories_re_feeds:
                    return com.ralsalin.android.databinding.ItemCategoriesReFeedsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_categories_sub_updating:
                    return com.ralsalin.android.databinding.ItemCategoriesSubUpdatingBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_categories_updating:
                    return com.ralsalin.android.databinding.ItemCategoriesUpdatingBinding.bind(view, bindingComponent);
                // item_checkout_cards, item_checkout_payments and item_checkout_shipping_address
                // are three checkout rows with three classes.
                case com.ralsalin.android.R.layout.item_checkout_cards:
                    return com.ralsalin.android.databinding.ItemCheckoutCardsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_checkout_payments:
                    return com.ralsalin.android.databinding.ItemCheckoutPaymentsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_checkout_shipping_address:
                    return com.ralsalin.android.databinding.ItemCheckoutShippingAddressBinding.bind(view, bindingComponent);
                // item_comment_list, item_comment_users and item_commented_post are separate ids.
                case com.ralsalin.android.R.layout.item_comment_list:
                    return com.ralsalin.android.databinding.ItemCommentListBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_comment_users:
                    return com.ralsalin.android.databinding.ItemCommentUsersBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_commented_post:
                    return com.ralsalin.android.databinding.ItemCommentedPostBinding.bind(view, bindingComponent);
                // item_conversation_chat, item_conversation_post, item_conversation_shared_minimod
                // and item_conversation_shared_post are four conversation rows, handled one by
                // one.
                case com.ralsalin.android.R.layout.item_conversation_chat:
                    return com.ralsalin.android.databinding.ItemConversationChatBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_conversation_post:
                    return com.ralsalin.android.databinding.ItemConversationPostBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_conversation_shared_minimod:
                    return com.ralsalin.android.databinding.ItemConversationSharedMinimodBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_conversation_shared_post:
                    return com.ralsalin.android.databinding.ItemConversationSharedPostBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_countries:
                    return com.ralsalin.android.databinding.ItemCountriesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_coupons:
                    return com.ralsalin.android.databinding.ItemCouponsBinding.bind(view, bindingComponent);
                // item_create_coupons and item_coupons are two rows. The create_ variant has its
                // own class.
                case com.ralsalin.android.R.layout.item_create_coupons:
                    return com.ralsalin.android.databinding.ItemCreateCouponsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_current_rating_user:
                    return com.ralsalin.android.databinding.ItemCurrentRatingUserBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_current_search:
                    return com.ralsalin.android.databinding.ItemCurrentSearchBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_delete_chat_group_name:
                    return com.ralsalin.android.databinding.ItemDeleteChatGroupNameBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_deliveries:
                    return com.ralsalin.android.databinding.ItemDeliveriesBinding.bind(view, bindingComponent);
                // item_feeds is the plain row. item_feeds_big, item_feeds_minimod_small,
                // item_feeds_re and item_feeds_small each map to their own class below.
                case com.ralsalin.android.R.layout.item_feeds:
                    return com.ralsalin.android.databinding.ItemFeedsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_feeds_big:
                    return com.ralsalin.android.databinding.ItemFeedsBigBinding.bind(view, bindingComponent);
                // getLayoutId maps "layout/item_feeds_minimod_small_0" back to this id.
                case com.ralsalin.android.R.layout.item_feeds_minimod_small:
                    return com.ralsalin.android.databinding.ItemFeedsMinimodSmallBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_feeds_re:
                    return com.ralsalin.android.databinding.ItemFeedsReBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_feeds_small:
                    return com.ralsalin.android.databinding.ItemFeedsSmallBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_filter:
                    return com.ralsalin.android.databinding.ItemFilterBinding.bind(view, bindingComponent);
                // item_grid_camera_roll gives ItemGridCameraRollBinding, and its tag in
                // getLayoutId is "layout/item_grid_camera_roll_0".
                case com.ralsalin.android.R.layout.item_grid_camera_roll:
                    return com.ralsalin.android.databinding.ItemGridCameraRollBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_home_tab:
                    return com.ralsalin.android.databinding.ItemHomeTabBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_invitation_contact:
                    return com.ralsalin.android.databinding.ItemInvitationContactBinding.bind(view, bindingComponent);
                // selectd is kept in ItemInvitationSelectdUserBinding. The file name, the R field
                // and the class must change together if any one of them changes.
                case com.ralsalin.android.R.layout.item_invitation_selectd_user:
                    return com.ralsalin.android.databinding.ItemInvitationSelectdUserBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_invitations:
                    return com.ralsalin.android.databinding.ItemInvitationsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_invoice:
                    return com.ralsalin.android.databinding.ItemInvoiceBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_likes_users:
                    return com.ralsalin.android.databinding.ItemLikesUsersBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_list_categories:
                    return com.ralsalin.android.databinding.ItemListCategoriesBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_list_follow:
                    return com.ralsalin.android.databinding.ItemListFollowBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_list_minimods:
                    return com.ralsalin.android.databinding.ItemListMinimodsBinding.bind(view, bindingComponent);
                // item_load_more is handled like any other row: callers get ItemLoadMoreBinding
                // for this id.
                case com.ralsalin.android.R.layout.item_load_more:
                    return com.ralsalin.android.databinding.ItemLoadMoreBinding.bind(view, bindingComponent);
                // item_member_mod_info and item_member_mod_info_analytics are two ids. The
                // analytics variant has the next case.
                case com.ralsalin.android.R.layout.item_member_mod_info:
                    return com.ralsalin.android.databinding.ItemMemberModInfoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_member_mod_info_analytics:
                    return com.ralsalin.android.databinding.ItemMemberModInfoAnalyticsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_message_conversation:
                    return com.ralsalin.android.databinding.ItemMessageConversationBinding.bind(view, bindingComponent);
                // item_minimod_setting, item_minimods and item_minimods_member are separate rows.
                // Singular and plural come from the file names.
                case com.ralsalin.android.R.layout.item_minimod_setting:
                    return com.ralsalin.android.databinding.ItemMinimodSettingBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_minimods:
                    return com.ralsalin.android.databinding.ItemMinimodsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_minimods_member:
                    return com.ralsalin.android.databinding.ItemMinimodsMemberBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_minimods_re_feeds:
                    return com.ralsalin.android.databinding.ItemMinimodsReFeedsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_minimods_signup:
                    return com.ralsalin.android.databinding.ItemMinimodsSignupBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_mod_members:
                    return com.ralsalin.android.databinding.ItemModMembersBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_mod_order:
                    return com.ralsalin.android.databinding.ItemModOrderBinding.bind(view, bindingComponent);
                // weekd is kept in ItemModProfileWeekdDayBinding. The label, the field and the
                // class must agree letter for letter.
                case com.ralsalin.android.R.layout.item_mod_profile_weekd_day:
                    return com.ralsalin.android.databinding.ItemModProfileWeekdDayBinding.bind(view, bindingComponent);
                // item_moment_minimod, item_moment_minimod_posts, item_moment_people and
                // item_moment_people_posts are four rows, each with one case.
                case com.ralsalin.android.R.layout.item_moment_minimod:
                    return com.ralsalin.android.databinding.ItemMomentMinimodBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_moment_minimod_posts:
                    return com.ralsalin.android.databinding.ItemMomentMinimodPostsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_moment_people:
                    return com.ralsalin.android.databinding.ItemMomentPeopleBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_moment_people_posts:
                    return com.ralsalin.android.databinding.ItemMomentPeoplePostsBinding.bind(view, bindingComponent);
                // item_neighborhoods maps to ItemNeighborhoodsBinding. item_borough and
                // adapter_list_city are other place layouts with separate cases.
                case com.ralsalin.android.R.layout.item_neighborhoods:
                    return com.ralsalin.android.databinding.ItemNeighborhoodsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_new_post_photo:
                    return com.ralsalin.android.databinding.ItemNewPostPhotoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_new_post_video:
                    return com.ralsalin.android.databinding.ItemNewPostVideoBinding.bind(view, bindingComponent);
                // item_notifications, item_sticky_notifications, item_settings_notifiaction and
                // activity_notification are four ids, and notifiaction is spelled as in its own
                // class.
                case com.ralsalin.android.R.layout.item_notifications:
                    return com.ralsalin.android.databinding.ItemNotificationsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_order:
                    return com.ralsalin.android.databinding.ItemOrderBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_pay_order:
                    return com.ralsalin.android.databinding.ItemPayOrderBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_pay_order_address:
                    return com.ralsalin.android.databinding.ItemPayOrderAddressBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_payments:
                    return com.ralsalin.android.databinding.ItemPaymentsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_popular_mod_info:
                    return com.ralsalin.android.databinding.ItemPopularModInfoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_popup_category:
                    return com.ralsalin.android.databinding.ItemPopupCategoryBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_popup_members:
                    return com.ralsalin.android.databinding.ItemPopupMembersBinding.bind(view, bindingComponent);
                // item_post_photo and item_post_video are two rows. item_new_post_photo and
                // item_new_post_video are two more with their own classes.
                case com.ralsalin.android.R.layout.item_post_photo:
                    return com.ralsalin.android.databinding.ItemPostPhotoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_post_video:
                    return com.ralsalin.android.databinding.ItemPostVideoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_rating_user:
                    return com.ralsalin.android.databinding.ItemRatingUserBinding.bind(view, bindingComponent);
                // item_reasons_tick maps to ItemReasonsTickBinding, and the plural reasons stays
                // in the class name.
                case com.ralsalin.android.R.layout.item_reasons_tick:
                    return com.ralsalin.android.databinding.ItemReasonsTickBinding.bind(view, bindingComponent);
                // item_related_label and item_related_posts are separate rows, each with one
                // class.
                case com.ralsalin.android.R.layout.item_related_label:
                    return com.ralsalin.android.databinding.ItemRelatedLabelBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_related_posts:
                    return com.ralsalin.android.databinding.ItemRelatedPostsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_replies_comment:
                    return com.ralsalin.android.databinding.ItemRepliesCommentBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_replies_list:
                    return com.ralsalin.android.databinding.ItemRepliesListBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_report_mod_info:
                    return com.ralsalin.android.databinding.ItemReportModInfoBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_select_add_shipping_address:
                    return com.ralsalin.android.databinding.ItemSelectAddShippingAddressBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_select_shipping_address:
                    return com.ralsalin.android.databinding.ItemSelectShippingAddressBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_setting_chat_group_name:
                    return com.ralsalin.android.databinding.ItemSettingChatGroupNameBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_setting_user:
                    return com.ralsalin.android.databinding.ItemSettingUserBinding.bind(view, bindingComponent);
                // notifiaction is spelled this way in the R field and in
                // ItemSettingsNotifiactionBinding. activity_settings_notification uses another
                // spelling and another id.
                case com.ralsalin.android.R.layout.item_settings_notifiaction:
                    return com.ralsalin.android.databinding.ItemSettingsNotifiactionBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_share_action:
                    return com.ralsalin.android.databinding.ItemShareActionBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_sharing_post:
                    return com.ralsalin.android.databinding.ItemSharingPostBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_shipping_address:
                    return com.ralsalin.android.databinding.ItemShippingAddressBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_simple_category:
                    return com.ralsalin.android.databinding.ItemSimpleCategoryBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_simple_sub_category:
                    return com.ralsalin.android.databinding.ItemSimpleSubCategoryBinding.bind(view, bindingComponent);
                // item_sliding_header and item_sliding_menu are separate, and menu_left_drawer
                // further down is a different id again.
                case com.ralsalin.android.R.layout.item_sliding_header:
                    return com.ralsalin.android.databinding.ItemSlidingHeaderBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_sliding_menu:
                    return com.ralsalin.android.databinding.ItemSlidingMenuBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_slot:
                    return com.ralsalin.android.databinding.ItemSlotBinding.bind(view, bindingComponent);
                // item_sticky_cart, item_sticky_cart_checkout, item_sticky_notifications,
                // item_sticky_order, item_sticky_owner_mod and item_sticky_sharing are six sticky
                // rows, each with one case.
                case com.ralsalin.android.R.layout.item_sticky_cart:
                    return com.ralsalin.android.databinding.ItemStickyCartBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_sticky_cart_checkout:
                    return com.ralsalin.android.databinding.ItemStickyCartCheckoutBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_sticky_notifications:
                    return com.ralsalin.android.databinding.ItemStickyNotificationsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_sticky_order:
                    return com.ralsalin.android.databinding.ItemStickyOrderBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_sticky_owner_mod:
                    return com.ralsalin.android.databinding.ItemStickyOwnerModBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_sticky_sharing:
                    return com.ralsalin.android.databinding.ItemStickySharingBinding.bind(view, bindingComponent);
                // item_tab_home_feeds and item_tab_setup_mod are the two item_tab_ rows.
                // item_home_tab is a third, unrelated id.
                case com.ralsalin.android.R.layout.item_tab_home_feeds:
                    return com.ralsalin.android.databinding.ItemTabHomeFeedsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_tab_setup_mod:
                    return com.ralsalin.android.databinding.ItemTabSetupModBinding.bind(view, bindingComponent);
                // item_tags and fragment_tags are two ids with two classes.
                case com.ralsalin.android.R.layout.item_tags:
                    return com.ralsalin.android.databinding.ItemTagsBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.item_update_categories_re_feeds:
                    return com.ralsalin.android.databinding.ItemUpdateCategoriesReFeedsBinding.bind(view, bindingComponent);
                // layout_filter_search and layout_minimod_analytics_tabs keep the layout_ prefix
                // as Layout in their class names. item_filter is separate.
                case com.ralsalin.android.R.layout.layout_filter_search:
                    return com.ralsalin.android.databinding.LayoutFilterSearchBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.layout_minimod_analytics_tabs:
                    return com.ralsalin.android.databinding.LayoutMinimodAnalyticsTabsBinding.bind(view, bindingComponent);
                // menu_left_drawer gives MenuLeftDrawerBinding, and the menu_ prefix becomes Menu.
                case com.ralsalin.android.R.layout.menu_left_drawer:
                    return com.ralsalin.android.databinding.MenuLeftDrawerBinding.bind(view, bindingComponent);
                // page_post_photos is the only page_ layout here, and its class is
                // PagePostPhotosBinding.
                case com.ralsalin.android.R.layout.page_post_photos:
                    return com.ralsalin.android.databinding.PagePostPhotosBinding.bind(view, bindingComponent);
                // fragment comes last in this file name, so the class ends in FragmentBinding as
                // ReHomeFeedsFragmentBinding. The rule only capitalises and joins the words in the
                // order given.
                case com.ralsalin.android.R.layout.re_home_feeds_fragment:
                    return com.ralsalin.android.databinding.ReHomeFeedsFragmentBinding.bind(view, bindingComponent);
                // toolbar_home, toolbar_layout_back with its _close, _confirm and _text variants,
                // and toolbar_menu_with_home are six toolbar layouts. Each resolves only to its
                // own class.
                case com.ralsalin.android.R.layout.toolbar_home:
                    return com.ralsalin.android.databinding.ToolbarHomeBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.toolbar_layout_back:
                    return com.ralsalin.android.databinding.ToolbarLayoutBackBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.toolbar_layout_back_close:
                    return com.ralsalin.android.databinding.ToolbarLayoutBackCloseBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.toolbar_layout_back_confirm:
                    return com.ralsalin.android.databinding.ToolbarLayoutBackConfirmBinding.bind(view, bindingComponent);
                case com.ralsalin.android.R.layout.toolbar_layout_back_text:
                    return com.ralsalin.android.databinding.ToolbarLayoutBackTextBinding.bind(view, bindingComponent);
                // This is the last case. With no default, an id that matches none of the labels
                // leaves the switch and reaches the return after it.
                case com.ralsalin.android.R.layout.toolbar_menu_with_home:
                    return com.ralsalin.android.databinding.ToolbarMenuWithHomeBinding.bind(view, bindingComponent);
        }
        // Any layout id without a case here gets null rather than an exception, for example a
        // layout that has no binding class.
        return null;
    }
    /**
     * Multi-root lookup for a binding built from an array of root views. Only dialog_floating is
     * listed, so for any other id, activity_login included, this overload returns null even though
     * the single-view overload handles it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Like the switch above, this needs R.layout.dialog_floating to be a compile-time
        // constant.
        switch(layoutId) {
                // Unlike the single-view case, there is no tag check here: the views array goes to
                // the constructor as given, whatever its length.
                case com.ralsalin.android.R.layout.dialog_floating:
                    // This is the constructor the single-view path calls with a one-element array,
                    // so both paths build DialogFloatingBinding the same way.
                    return new com.ralsalin.android.databinding.DialogFloatingBinding(bindingComponent, views);
        }
        // Every layout except dialog_floating gets null from this overload.
        return null;
    }
    /**
     * Reverse lookup from a root view's tag string to its layout id. The tag is hashed once, the
     * switch on that int narrows to at most one candidate, and equals confirms it, so two tags
     * with the same hash code cannot be confused.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before hashCode is called, which on null would throw
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // String.hashCode multiplies each char by 31 raised to its distance from the end and sums
        // with int overflow, so the value can be negative. The labels below run in ascending order
        // from negative to positive, and that order has no effect on matching.
        final int code = tag.hashCode();
        // Each case value is tested, then the body compares the full string. Different strings can
        // share a hash, so a mismatch falls to break instead of returning.
        switch(code) {
            // A tag returns this id only if its hashCode is -2126674826 and its text equals the
            // literal. A different string with the same hash breaks out and ends with 0.
            case -2126674826: {
                // equals is exact and case-sensitive. "layout/item_conversation_shared_post_0"
                // matches, but "Layout/item_conversation_shared_post_0" or the same name ending in
                // _1 does not.
                if(tag.equals("layout/item_conversation_shared_post_0")) {
                    // This is the same R.layout constant that getDataBinder's switch uses for
                    // ItemConversationSharedPostBinding, so the two lookups agree on this layout.
                    return com.ralsalin.android.R.layout.item_conversation_shared_post;
                }
                // break leaves the switch, not the method. Control then reaches the final return
                // 0, which is what a hash collision with a different string yields.
                break;
            }
            // Only this exact tag returns R.layout.fragment_home_favorites, the id that
            // getDataBinder binds with FragmentHomeFavoritesBinding.
            case -2102402990: {
                if(tag.equals("layout/fragment_home_favorites_0")) {
                    return com.ralsalin.android.R.layout.fragment_home_favorites;
                }
                break;
            }
            // This is the tag that getDataBinder's single-view dialog_floating branch demands
            // before it builds DialogFloatingBinding.
            case -2098745879: {
                // "layout/dialog_floating_0" here and the literal in getDataBinder must stay
                // identical. If they drift apart, a view this method accepts would be rejected
                // there with a RuntimeException.
                if(tag.equals("layout/dialog_floating_0")) {
                    return com.ralsalin.android.R.layout.dialog_floating;
                }
                break;
            }
            // Word order matters. "layout/fragment_mod_members_0" and
            // "layout/fragment_members_mod_0" are different strings with different hashes, matched
            // in different cases, and return different ids.
            case -2087855517: {
                if(tag.equals("layout/fragment_mod_members_0")) {
                    return com.ralsalin.android.R.layout.fragment_mod_members;
                }
                break;
            }
            case -2036289780: {
                if(tag.equals("layout/item_moment_people_posts_0")) {
                    return com.ralsalin.android.R.layout.item_moment_people_posts;
                }
                break;
            }
            case -2029578714: {
                if(tag.equals("layout/activity_ar_viewer_0")) {
                    return com.ralsalin.android.R.layout.activity_ar_viewer;
                }
                break;
            }
            case -2013242074: {
                if(tag.equals("layout/fragment_minimod_posts_0")) {
                    return com.ralsalin.android.R.layout.fragment_minimod_posts;
                }
                break;
            }
            case -2012881294: {
                if(tag.equals("layout/item_comment_users_0")) {
                    return com.ralsalin.android.R.layout.item_comment_users;
                }
                break;
            }
            case -1989984623: {
                if(tag.equals("layout/include_booking_details_0")) {
                    return com.ralsalin.android.R.layout.include_booking_details;
                }
                break;
            }
            case -1965474277: {
                if(tag.equals("layout/item_shipping_address_0")) {
                    return com.ralsalin.android.R.layout.item_shipping_address;
                }
                break;
            }
            case -1950278956: {
                if(tag.equals("layout/item_post_video_0")) {
                    return com.ralsalin.android.R.layout.item_post_video;
                }
                break;
            }
            case -1949243479: {
                if(tag.equals("layout/dialog_pick_media_0")) {
                    return com.ralsalin.android.R.layout.dialog_pick_media;
                }
                break;
            }
            // The tag keeps the underscore before the digit, as "..._childlevel_2_0", even though
            // the binding class drops it. Tags follow the file name, not the class name.
            case -1943262742: {
                if(tag.equals("layout/fragment_minimod_childlevel_2_0")) {
                    return com.ralsalin.android.R.layout.fragment_minimod_childlevel_2;
                }
                break;
            }
            case -1911833698: {
                if(tag.equals("layout/fragment_invoices_list_0")) {
                    return com.ralsalin.android.R.layout.fragment_invoices_list;
                }
                break;
            }
            case -1905107820: {
                if(tag.equals("layout/item_simple_sub_category_0")) {
                    return com.ralsalin.android.R.layout.item_simple_sub_category;
                }
                break;
            }
            // Only "layout/item_conversation_shared_minimod_0" returns this id. The sibling
            // "..._shared_post_0" tag is the first case of the switch.
            case -1889255945: {
                if(tag.equals("layout/item_conversation_shared_minimod_0")) {
                    return com.ralsalin.android.R.layout.item_conversation_shared_minimod;
                }
                break;
            }
            // item_select_shipping_address and item_select_add_shipping_address have separate
            // entries. The add_ changes the string, so its hash and case differ.
            case -1889018160: {
                if(tag.equals("layout/item_select_shipping_address_0")) {
                    return com.ralsalin.android.R.layout.item_select_shipping_address;
                }
                break;
            }
            case -1877764115: {
                if(tag.equals("layout/include_save_mod_0")) {
                    return com.ralsalin.android.R.layout.include_save_mod;
                }
                break;
            }
            case -1876721639: {
                if(tag.equals("layout/fragment_category_0")) {
                    return com.ralsalin.android.R.layout.fragment_category;
                }
                break;
            }
            case -1874696482: {
                if(tag.equals("layout/activity_new_post_details_0")) {
                    return com.ralsalin.android.R.layout.activity_new_post_details;
                }
                break;
            }
            case -1850981663: {
                if(tag.equals("layout/item_member_mod_info_analytics_0")) {
                    return com.ralsalin.android.R.layout.item_member_mod_info_analytics;
                }
                break;
            }
            case -1849711612: {
                if(tag.equals("layout/item_invitations_0")) {
                    return com.ralsalin.android.R.layout.item_invitations;
                }
                break;
            }
            // item_related_label is matched here, and item_related_posts has its own case near the
            // end. Tags that share a prefix can land far apart, because the cases are ordered by
            // hash value.
            case -1846843862: {
                if(tag.equals("layout/item_related_label_0")) {
                    return com.ralsalin.android.R.layout.item_related_label;
                }
                break;
            }
            case -1824826145: {
                if(tag.equals("layout/item_carts_checkout_address_0")) {
                    return com.ralsalin.android.R.layout.item_carts_checkout_address;
                }
                break;
            }
            case -1824071722: {
                if(tag.equals("layout/fragment_mod_reservation_0")) {
                    return com.ralsalin.android.R.layout.fragment_mod_reservation;
                }
                break;
            }
            case -1818893063: {
                if(tag.equals("layout/item_minimods_signup_0")) {
                    return com.ralsalin.android.R.layout.item_minimods_signup;
                }
                break;
            }
            case -1812104653: {
                if(tag.equals("layout/item_big_categories_0")) {
                    return com.ralsalin.android.R.layout.item_big_categories;
                }
                break;
            }
            // The tag "layout/dialog_add_sub_level2_categories_0" keeps level2 joined, the same as
            // its file name.
            case -1800087889: {
                if(tag.equals("layout/dialog_add_sub_level2_categories_0")) {
                    return com.ralsalin.android.R.layout.dialog_add_sub_level2_categories;
                }
                break;
            }
            case -1795142427: {
                if(tag.equals("layout/toolbar_layout_back_confirm_0")) {
                    return com.ralsalin.android.R.layout.toolbar_layout_back_confirm;
                }
                break;
            }
            case -1754007257: {
                if(tag.equals("layout/activity_notification_0")) {
                    return com.ralsalin.android.R.layout.activity_notification;
                }
                break;
            }
            case -1737729245: {
                if(tag.equals("layout/activity_list_users_0")) {
                    return com.ralsalin.android.R.layout.activity_list_users;
                }
                break;
            }
            case -1732587300: {
                if(tag.equals("layout/fragment_acitivities_mod_0")) {
                    return com.ralsalin.android.R.layout.fragment_acitivities_mod;
                }
                break;
            }
            // The two child tags differ only in '3' versus '4', two characters before the end of
            // "..._child3_0". By the hashCode formula that raises the sum by (52 − 51) × 31² =
            // 961, and -1705482396 + 961 = -1705481435, the next case.
            case -1705482396: {
                if(tag.equals("layout/item_categories_child3_0")) {
                    return com.ralsalin.android.R.layout.item_categories_child3;
                }
                break;
            }
            // One digit changes the hash but leaves the rest of the string the same, so equals
            // still decides between this tag and any other string that happens to share its hash.
            case -1705481435: {
                if(tag.equals("layout/item_categories_child4_0")) {
                    return com.ralsalin.android.R.layout.item_categories_child4;
                }
                break;
            }
            case -1703692365: {
                if(tag.equals("layout/fragment_acitivities_mod_info_0")) {
                    return com.ralsalin.android.R.layout.fragment_acitivities_mod_info;
                }
                break;
            }
            case -1701453355: {
                if(tag.equals("layout/item_settings_notifiaction_0")) {
                    return com.ralsalin.android.R.layout.item_settings_notifiaction;
                }
                break;
            }
            case -1697258416: {
                if(tag.equals("layout/activity_change_password_0")) {
                    return com.ralsalin.android.R.layout.activity_change_password;
                }
                break;
            }
            // "layout/item_add_on_0" returns R.layout.item_add_on. The longer
            // "layout/item_add_on_cart_0" has its own case further down, not a prefix match here.
            case -1665842123: {
                if(tag.equals("layout/item_add_on_0")) {
                    return com.ralsalin.android.R.layout.item_add_on;
                }
                break;
            }
            // A three-letter stem such as faq gives a tag like any other. Short tags need no
            // special handling in the switch.
            case -1655356004: {
                if(tag.equals("layout/activity_faq_0")) {
                    return com.ralsalin.android.R.layout.activity_faq;
                }
                break;
            }
            case -1652300002: {
                if(tag.equals("layout/include_mod_activity_action_0")) {
                    return com.ralsalin.android.R.layout.include_mod_activity_action;
                }
                break;
            }
            case -1625153483: {
                if(tag.equals("layout/item_simple_category_0")) {
                    return com.ralsalin.android.R.layout.item_simple_category;
                }
                break;
            }
            case -1624756722: {
                if(tag.equals("layout/item_update_categories_re_feeds_0")) {
                    return com.ralsalin.android.R.layout.item_update_categories_re_feeds;
                }
                break;
            }
            case -1611388854: {
                if(tag.equals("layout/dialog_qr_code_0")) {
                    return com.ralsalin.android.R.layout.dialog_qr_code;
                }
                break;
            }
            case -1609046055: {
                if(tag.equals("layout/dialog_add_group_chat_0")) {
                    return com.ralsalin.android.R.layout.dialog_add_group_chat;
                }
                break;
            }
            case -1603796484: {
                if(tag.equals("layout/activity_new_feeds_0")) {
                    return com.ralsalin.android.R.layout.activity_new_feeds;
                }
                break;
            }
            case -1560345976: {
                if(tag.equals("layout/fragment_payments_0")) {
                    return com.ralsalin.android.R.layout.fragment_payments;
                }
                break;
            }
            case -1558282341: {
                if(tag.equals("layout/fragment_dashboard_0")) {
                    return com.ralsalin.android.R.layout.fragment_dashboard;
                }
                break;
            }
            case -1552061289: {
                if(tag.equals("layout/item_tab_home_feeds_0")) {
                    return com.ralsalin.android.R.layout.item_tab_home_feeds;
                }
                break;
            }
            case -1501035043: {
                if(tag.equals("layout/activity_landing_0")) {
                    return com.ralsalin.android.R.layout.activity_landing;
                }
                break;
            }
            case -1487497272: {
                if(tag.equals("layout/activity_proceed_carts_0")) {
                    return com.ralsalin.android.R.layout.activity_proceed_carts;
                }
                break;
            }
            case -1482100262: {
                if(tag.equals("layout/item_member_mod_info_0")) {
                    return com.ralsalin.android.R.layout.item_member_mod_info;
                }
                break;
            }
            case -1465977219: {
                if(tag.equals("layout/include_like_post_0")) {
                    return com.ralsalin.android.R.layout.include_like_post;
                }
                break;
            }
            case -1462428019: {
                if(tag.equals("layout/activity_settings_notification_0")) {
                    return com.ralsalin.android.R.layout.activity_settings_notification;
                }
                break;
            }
            case -1428212542: {
                if(tag.equals("layout/include_business_info_0")) {
                    return com.ralsalin.android.R.layout.include_business_info;
                }
                break;
            }
            case -1425374244: {
                if(tag.equals("layout/activity_editor_photo_0")) {
                    return com.ralsalin.android.R.layout.activity_editor_photo;
                }
                break;
            }
            case -1411677573: {
                if(tag.equals("layout/item_banner_category_0")) {
                    return com.ralsalin.android.R.layout.item_banner_category;
                }
                break;
            }
            case -1342753170: {
                if(tag.equals("layout/include_commented_post_0")) {
                    return com.ralsalin.android.R.layout.include_commented_post;
                }
                break;
            }
            case -1339399890: {
                if(tag.equals("layout/item_select_add_shipping_address_0")) {
                    return com.ralsalin.android.R.layout.item_select_add_shipping_address;
                }
                break;
            }
            case -1338555218: {
                if(tag.equals("layout/activity_replies_comment_0")) {
                    return com.ralsalin.android.R.layout.activity_replies_comment;
                }
                break;
            }
            case -1336041295: {
                if(tag.equals("layout/dialog_contact_permission_0")) {
                    return com.ralsalin.android.R.layout.dialog_contact_permission;
                }
                break;
            }
            case -1327102658: {
                if(tag.equals("layout/item_sticky_sharing_0")) {
                    return com.ralsalin.android.R.layout.item_sticky_sharing;
                }
                break;
            }
            case -1326586154: {
                if(tag.equals("layout/activity_new_password_0")) {
                    return com.ralsalin.android.R.layout.activity_new_password;
                }
                break;
            }
            case -1314649386: {
                if(tag.equals("layout/item_categories_re_feeds_0")) {
                    return com.ralsalin.android.R.layout.item_categories_re_feeds;
                }
                break;
            }
            // A short tag such as "layout/item_slot_0" costs the same as a long one here: one
            // hashCode over the string and, on a hash match, one equals.
            case -1306604170: {
                if(tag.equals("layout/item_slot_0")) {
                    return com.ralsalin.android.R.layout.item_slot;
                }
                break;
            }
            // item_tags is matched here and fragment_tags in another case. The prefix alone gives
            // each tag its own hash and id.
            case -1288373039: {
                if(tag.equals("layout/item_tags_0")) {
                    return com.ralsalin.android.R.layout.item_tags;
                }
                break;
            }
            case -1283975674: {
                if(tag.equals("layout/page_post_photos_0")) {
                    return com.ralsalin.android.R.layout.page_post_photos;
                }
                break;
            }
            // For this tag the underscore stays before the digit, as "..._level_3_0". A string
            // built from the class name, such as "layout/activity_categories_level3_0", matches
            // nothing and gives 0.
            case -1277063023: {
                if(tag.equals("layout/activity_categories_level_3_0")) {
                    return com.ralsalin.android.R.layout.activity_categories_level_3;
                }
                break;
            }
            case -1270651121: {
                if(tag.equals("layout/activity_setup_minimod_0")) {
                    return com.ralsalin.android.R.layout.activity_setup_minimod;
                }
                break;
            }
            case -1269473534: {
                if(tag.equals("layout/dialog_range_dates_0")) {
                    return com.ralsalin.android.R.layout.dialog_range_dates;
                }
                break;
            }
            case -1261368319: {
                if(tag.equals("layout/fragment_invoices_0")) {
                    return com.ralsalin.android.R.layout.fragment_invoices;
                }
                break;
            }
            case -1255684635: {
                if(tag.equals("layout/item_reasons_tick_0")) {
                    return com.ralsalin.android.R.layout.item_reasons_tick;
                }
                break;
            }
            case -1231850929: {
                if(tag.equals("layout/activity_chat_invitations_0")) {
                    return com.ralsalin.android.R.layout.activity_chat_invitations;
                }
                break;
            }
            case -1214059664: {
                if(tag.equals("layout/activity_report_0")) {
                    return com.ralsalin.android.R.layout.activity_report;
                }
                break;
            }
            case -1203112682: {
                if(tag.equals("layout/activity_mini_mod_0")) {
                    return com.ralsalin.android.R.layout.activity_mini_mod;
                }
                break;
            }
            case -1190619704: {
                if(tag.equals("layout/adapter_list_city_0")) {
                    return com.ralsalin.android.R.layout.adapter_list_city;
                }
                break;
            }
            case -1179760640: {
                if(tag.equals("layout/item_minimods_0")) {
                    return com.ralsalin.android.R.layout.item_minimods;
                }
                break;
            }
            case -1178785102: {
                if(tag.equals("layout/item_categories_sub_updating_0")) {
                    return com.ralsalin.android.R.layout.item_categories_sub_updating;
                }
                break;
            }
            case -1163627322: {
                if(tag.equals("layout/activity_posts_list_0")) {
                    return com.ralsalin.android.R.layout.activity_posts_list;
                }
                break;
            }
            case -1155074817: {
                if(tag.equals("layout/item_blocked_users_0")) {
                    return com.ralsalin.android.R.layout.item_blocked_users;
                }
                break;
            }
            case -1151040848: {
                if(tag.equals("layout/item_filter_0")) {
                    return com.ralsalin.android.R.layout.item_filter;
                }
                break;
            }
            case -1103831766: {
                if(tag.equals("layout/item_minimods_re_feeds_0")) {
                    return com.ralsalin.android.R.layout.item_minimods_re_feeds;
                }
                break;
            }
            case -1077000500: {
                if(tag.equals("layout/dialog_coupon_details_0")) {
                    return com.ralsalin.android.R.layout.dialog_coupon_details;
                }
                break;
            }
            case -1062531994: {
                if(tag.equals("layout/item_minimod_setting_0")) {
                    return com.ralsalin.android.R.layout.item_minimod_setting;
                }
                break;
            }
            case -1046341244: {
                if(tag.equals("layout/fragment_profile_posts_0")) {
                    return com.ralsalin.android.R.layout.fragment_profile_posts;
                }
                break;
            }
            case -1034874800: {
                if(tag.equals("layout/item_checkout_payments_0")) {
                    return com.ralsalin.android.R.layout.item_checkout_payments;
                }
                break;
            }
            case -1031692527: {
                if(tag.equals("layout/include_search_view_0")) {
                    return com.ralsalin.android.R.layout.include_search_view;
                }
                break;
            }
            case -978351493: {
                if(tag.equals("layout/activity_blocked_users_0")) {
                    return com.ralsalin.android.R.layout.activity_blocked_users;
                }
                break;
            }
            case -970194976: {
                if(tag.equals("layout/dialog_block_user_0")) {
                    return com.ralsalin.android.R.layout.dialog_block_user;
                }
                break;
            }
            case -969695976: {
                if(tag.equals("layout/dialog_post_successful_0")) {
                    return com.ralsalin.android.R.layout.dialog_post_successful;
                }
                break;
            }
            // "layout/item_order_0" returns item_order. item_mod_order and fragment_order_list
            // have entries of their own, so the shorter tag does not catch them.
            case -943881960: {
                if(tag.equals("layout/item_order_0")) {
                    return com.ralsalin.android.R.layout.item_order;
                }
                break;
            }
            case -937352380: {
                if(tag.equals("layout/item_moment_minimod_0")) {
                    return com.ralsalin.android.R.layout.item_moment_minimod;
                }
                break;
            }
            case -913221562: {
                if(tag.equals("layout/dialog_map_post_0")) {
                    return com.ralsalin.android.R.layout.dialog_map_post;
                }
                break;
            }
            case -886767557: {
                if(tag.equals("layout/fragment_post_0")) {
                    return com.ralsalin.android.R.layout.fragment_post;
                }
                break;
            }
            case -885764896: {
                if(tag.equals("layout/item_tab_setup_mod_0")) {
                    return com.ralsalin.android.R.layout.item_tab_setup_mod;
                }
                break;
            }
            case -884983717: {
                if(tag.equals("layout/item_mod_order_0")) {
                    return com.ralsalin.android.R.layout.item_mod_order;
                }
                break;
            }
            case -867855233: {
                if(tag.equals("layout/dialog_insert_link_0")) {
                    return com.ralsalin.android.R.layout.dialog_insert_link;
                }
                break;
            }
            case -858003304: {
                if(tag.equals("layout/dialog_insert_video_0")) {
                    return com.ralsalin.android.R.layout.dialog_insert_video;
                }
                break;
            }
            case -856050196: {
                if(tag.equals("layout/item_add_on_cart_0")) {
                    return com.ralsalin.android.R.layout.item_add_on_cart;
                }
                break;
            }
            case -810015205: {
                if(tag.equals("layout/fragment_my_posts_0")) {
                    return com.ralsalin.android.R.layout.fragment_my_posts;
                }
                break;
            }
            case -785538700: {
                if(tag.equals("layout/fragment_tags_0")) {
                    return com.ralsalin.android.R.layout.fragment_tags;
                }
                break;
            }
            case -779574148: {
                if(tag.equals("layout/item_list_follow_0")) {
                    return com.ralsalin.android.R.layout.item_list_follow;
                }
                break;
            }
            case -749777233: {
                if(tag.equals("layout/item_carts_checkout_total_0")) {
                    return com.ralsalin.android.R.layout.item_carts_checkout_total;
                }
                break;
            }
            case -746003542: {
                if(tag.equals("layout/toolbar_layout_back_text_0")) {
                    return com.ralsalin.android.R.layout.toolbar_layout_back_text;
                }
                break;
            }
            case -738568368: {
                if(tag.equals("layout/item_popup_members_0")) {
                    return com.ralsalin.android.R.layout.item_popup_members;
                }
                break;
            }
            case -736620720: {
                if(tag.equals("layout/fragment_users_list_0")) {
                    return com.ralsalin.android.R.layout.fragment_users_list;
                }
                break;
            }
            case -729531847: {
                if(tag.equals("layout/activity_edit_photo_0")) {
                    return com.ralsalin.android.R.layout.activity_edit_photo;
                }
                break;
            }
            case -725750654: {
                if(tag.equals("layout/item_create_coupons_0")) {
                    return com.ralsalin.android.R.layout.item_create_coupons;
                }
                break;
            }
            case -723516453: {
                if(tag.equals("layout/dialog_quantity_shopping_0")) {
                    return com.ralsalin.android.R.layout.dialog_quantity_shopping;
                }
                break;
            }
            // The plain item_feeds tag is matched here. Each item_feeds_* variant has a different
            // string and its own case.
            case -712764769: {
                if(tag.equals("layout/item_feeds_0")) {
                    return com.ralsalin.android.R.layout.item_feeds;
                }
                break;
            }
            case -709391140: {
                if(tag.equals("layout/dialog_verify_age_0")) {
                    return com.ralsalin.android.R.layout.dialog_verify_age;
                }
                break;
            }
            case -699576506: {
                if(tag.equals("layout/activity_camere_ar_viewer_0")) {
                    return com.ralsalin.android.R.layout.activity_camere_ar_viewer;
                }
                break;
            }
            case -691368566: {
                if(tag.equals("layout/item_sticky_notifications_0")) {
                    return com.ralsalin.android.R.layout.item_sticky_notifications;
                }
                break;
            }
            case -636210383: {
                if(tag.equals("layout/item_current_rating_user_0")) {
                    return com.ralsalin.android.R.layout.item_current_rating_user;
                }
                break;
            }
            case -633658518: {
                if(tag.equals("layout/include_dashboard_status_0")) {
                    return com.ralsalin.android.R.layout.include_dashboard_status;
                }
                break;
            }
            case -588031516: {
                if(tag.equals("layout/fragment_re_feeds_0")) {
                    return com.ralsalin.android.R.layout.fragment_re_feeds;
                }
                break;
            }
            case -552708980: {
                if(tag.equals("layout/fragment_members_mod_info_0")) {
                    return com.ralsalin.android.R.layout.fragment_members_mod_info;
                }
                break;
            }
            case -546580237: {
                if(tag.equals("layout/activity_rating_user_0")) {
                    return com.ralsalin.android.R.layout.activity_rating_user;
                }
                break;
            }
            case -535086505: {
                if(tag.equals("layout/dialog_business_owner_0")) {
                    return com.ralsalin.android.R.layout.dialog_business_owner;
                }
                break;
            }
            case -528375908: {
                if(tag.equals("layout/include_message_replies_post_0")) {
                    return com.ralsalin.android.R.layout.include_message_replies_post;
                }
                break;
            }
            case -520691476: {
                if(tag.equals("layout/dialog_cities_0")) {
                    return com.ralsalin.android.R.layout.dialog_cities;
                }
                break;
            }
            case -516171505: {
                if(tag.equals("layout/item_likes_users_0")) {
                    return com.ralsalin.android.R.layout.item_likes_users;
                }
                break;
            }
            case -494768252: {
                if(tag.equals("layout/item_mod_profile_weekd_day_0")) {
                    return com.ralsalin.android.R.layout.item_mod_profile_weekd_day;
                }
                break;
            }
            case -485218643: {
                if(tag.equals("layout/activity_follow_0")) {
                    return com.ralsalin.android.R.layout.activity_follow;
                }
                break;
            }
            case -474702252: {
                if(tag.equals("layout/activity_signup_0")) {
                    return com.ralsalin.android.R.layout.activity_signup;
                }
                break;
            }
            case -460932970: {
                if(tag.equals("layout/activity_introduction_0")) {
                    return com.ralsalin.android.R.layout.activity_introduction;
                }
                break;
            }
            case -434416266: {
                if(tag.equals("layout/item_pay_order_address_0")) {
                    return com.ralsalin.android.R.layout.item_pay_order_address;
                }
                break;
            }
            case -419405157: {
                if(tag.equals("layout/fragment_introduction_page_0")) {
                    return com.ralsalin.android.R.layout.fragment_introduction_page;
                }
                break;
            }
            case -402833594: {
                if(tag.equals("layout/activity_browse_0")) {
                    return com.ralsalin.android.R.layout.activity_browse;
                }
                break;
            }
            case -401292409: {
                if(tag.equals("layout/activity_liked_posts_0")) {
                    return com.ralsalin.android.R.layout.activity_liked_posts;
                }
                break;
            }
            case -360028698: {
                if(tag.equals("layout/item_current_search_0")) {
                    return com.ralsalin.android.R.layout.item_current_search;
                }
                break;
            }
            case -326961984: {
                if(tag.equals("layout/item_sticky_cart_0")) {
                    return com.ralsalin.android.R.layout.item_sticky_cart;
                }
                break;
            }
            case -321232128: {
                if(tag.equals("layout/item_report_mod_info_0")) {
                    return com.ralsalin.android.R.layout.item_report_mod_info;
                }
                break;
            }
            case -303873973: {
                if(tag.equals("layout/activity_address_setting_0")) {
                    return com.ralsalin.android.R.layout.activity_address_setting;
                }
                break;
            }
            // "layout/include_like_0" returns include_like. The three longer include_like_* tags
            // each have separate cases.
            case -286172540: {
                if(tag.equals("layout/include_like_0")) {
                    return com.ralsalin.android.R.layout.include_like;
                }
                break;
            }
            case -274135237: {
                if(tag.equals("layout/activity_document_detail_0")) {
                    return com.ralsalin.android.R.layout.activity_document_detail;
                }
                break;
            }
            case -269509860: {
                if(tag.equals("layout/item_carts_cash_note_0")) {
                    return com.ralsalin.android.R.layout.item_carts_cash_note;
                }
                break;
            }
            case -265919784: {
                if(tag.equals("layout/item_moment_minimod_posts_0")) {
                    return com.ralsalin.android.R.layout.item_moment_minimod_posts;
                }
                break;
            }
            case -265859110: {
                if(tag.equals("layout/fragment_bookings_date_0")) {
                    return com.ralsalin.android.R.layout.fragment_bookings_date;
                }
                break;
            }
            case -252827819: {
                if(tag.equals("layout/fragment_bookings_0")) {
                    return com.ralsalin.android.R.layout.fragment_bookings;
                }
                break;
            }
            case -242111726: {
                if(tag.equals("layout/toolbar_menu_with_home_0")) {
                    return com.ralsalin.android.R.layout.toolbar_menu_with_home;
                }
                break;
            }
            case -241513800: {
                if(tag.equals("layout/activity_category_detail_0")) {
                    return com.ralsalin.android.R.layout.activity_category_detail;
                }
                break;
            }
            case -237773186: {
                if(tag.equals("layout/item_countries_0")) {
                    return com.ralsalin.android.R.layout.item_countries;
                }
                break;
            }
            // Pairs with the activity_login case in getDataBinder. A root view tagged
            // "layout/activity_login_0" leads here to R.layout.activity_login, and passing that id
            // with the view there returns ActivityLoginBinding.bind(view, bindingComponent).
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.ralsalin.android.R.layout.activity_login;
                }
                break;
            }
            case -208569581: {
                if(tag.equals("layout/item_list_minimods_0")) {
                    return com.ralsalin.android.R.layout.item_list_minimods;
                }
                break;
            }
            case -199283214: {
                if(tag.equals("layout/activity_search_location_0")) {
                    return com.ralsalin.android.R.layout.activity_search_location;
                }
                break;
            }
            case -195029497: {
                if(tag.equals("layout/include_dashboard_actions_0")) {
                    return com.ralsalin.android.R.layout.include_dashboard_actions;
                }
                break;
            }
            case -188739963: {
                if(tag.equals("layout/activity_invite_group_0")) {
                    return com.ralsalin.android.R.layout.activity_invite_group;
                }
                break;
            }
            case -184822602: {
                if(tag.equals("layout/item_delete_chat_group_name_0")) {
                    return com.ralsalin.android.R.layout.item_delete_chat_group_name;
                }
                break;
            }
            case -184599684: {
                if(tag.equals("layout/dialog_add_sub_categories_0")) {
                    return com.ralsalin.android.R.layout.dialog_add_sub_categories;
                }
                break;
            }
            case -181006913: {
                if(tag.equals("layout/menu_left_drawer_0")) {
                    return com.ralsalin.android.R.layout.menu_left_drawer;
                }
                break;
            }
            case -157213572: {
                if(tag.equals("layout/activity_liked_users_0")) {
                    return com.ralsalin.android.R.layout.activity_liked_users;
                }
                break;
            }
            case -140527885: {
                if(tag.equals("layout/fragment_mod_profile_0")) {
                    return com.ralsalin.android.R.layout.fragment_mod_profile;
                }
                break;
            }
            case -138621749: {
                if(tag.equals("layout/fragment_bookings_home_0")) {
                    return com.ralsalin.android.R.layout.fragment_bookings_home;
                }
                break;
            }
            case -122828763: {
                if(tag.equals("layout/activity_comment_0")) {
                    return com.ralsalin.android.R.layout.activity_comment;
                }
                break;
            }
            case -100642180: {
                if(tag.equals("layout/activity_user_address_0")) {
                    return com.ralsalin.android.R.layout.activity_user_address;
                }
                break;
            }
            case -70728270: {
                if(tag.equals("layout/item_invitation_contact_0")) {
                    return com.ralsalin.android.R.layout.item_invitation_contact;
                }
                break;
            }
            case -61503288: {
                if(tag.equals("layout/item_sliding_menu_0")) {
                    return com.ralsalin.android.R.layout.item_sliding_menu;
                }
                break;
            }
            case -50640135: {
                if(tag.equals("layout/item_commented_post_0")) {
                    return com.ralsalin.android.R.layout.item_commented_post;
                }
                break;
            }
            case -40589647: {
                if(tag.equals("layout/include_viewed_0")) {
                    return com.ralsalin.android.R.layout.include_viewed;
                }
                break;
            }
            case -31846257: {
                if(tag.equals("layout/activity_list_minimods_0")) {
                    return com.ralsalin.android.R.layout.activity_list_minimods;
                }
                break;
            }
            case -13264385: {
                if(tag.equals("layout/dialog_categories_0")) {
                    return com.ralsalin.android.R.layout.dialog_categories;
                }
                break;
            }
            case -5343026: {
                if(tag.equals("layout/activity_deliveries_0")) {
                    return com.ralsalin.android.R.layout.activity_deliveries;
                }
                break;
            }
            case 7947937: {
                if(tag.equals("layout/fragment_mod_shopping_cart_0")) {
                    return com.ralsalin.android.R.layout.fragment_mod_shopping_cart;
                }
                break;
            }
            case 55878996: {
                if(tag.equals("layout/fragment_coupons_0")) {
                    return com.ralsalin.android.R.layout.fragment_coupons;
                }
                break;
            }
            case 69118417: {
                if(tag.equals("layout/include_like_post_home_re_0")) {
                    return com.ralsalin.android.R.layout.include_like_post_home_re;
                }
                break;
            }
            case 76596927: {
                if(tag.equals("layout/activity_conversation_0")) {
                    return com.ralsalin.android.R.layout.activity_conversation;
                }
                break;
            }
            // "layout/item_borough_0" gives R.layout.item_borough. A tag with a different letter
            // case, such as "layout/Item_borough_0", fails equals even if it reached this case.
            case 85650582: {
                if(tag.equals("layout/item_borough_0")) {
                    return com.ralsalin.android.R.layout.item_borough;
                }
                break;
            }
            case 93240122: {
                if(tag.equals("layout/activity_update_category_0")) {
                    return com.ralsalin.android.R.layout.activity_update_category;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return com.ralsalin.android.R.layout.activity_search;
                }
                break;
            }
            case 103631187: {
                if(tag.equals("layout/item_categories_updating_0")) {
                    return com.ralsalin.android.R.layout.item_categories_updating;
                }
                break;
            }
            case 105247909: {
                if(tag.equals("layout/activity_add_ons_cart_0")) {
                    return com.ralsalin.android.R.layout.activity_add_ons_cart;
                }
                break;
            }
            case 108228753: {
                if(tag.equals("layout/include_video_post_0")) {
                    return com.ralsalin.android.R.layout.include_video_post;
                }
                break;
            }
            case 108638702: {
                if(tag.equals("layout/item_add_chat_group_0")) {
                    return com.ralsalin.android.R.layout.item_add_chat_group;
                }
                break;
            }
            case 111852426: {
                if(tag.equals("layout/item_new_post_photo_0")) {
                    return com.ralsalin.android.R.layout.item_new_post_photo;
                }
                break;
            }
            case 129731024: {
                if(tag.equals("layout/activity_invoices_detail_0")) {
                    return com.ralsalin.android.R.layout.activity_invoices_detail;
                }
                break;
            }
            case 135196393: {
                if(tag.equals("layout/include_bottom_cart_0")) {
                    return com.ralsalin.android.R.layout.include_bottom_cart;
                }
                break;
            }
            case 135607195: {
                if(tag.equals("layout/fragment_my_carts_0")) {
                    return com.ralsalin.android.R.layout.fragment_my_carts;
                }
                break;
            }
            case 137753711: {
                if(tag.equals("layout/activity_cash_0")) {
                    return com.ralsalin.android.R.layout.activity_cash;
                }
                break;
            }
            case 151345133: {
                if(tag.equals("layout/item_setting_chat_group_name_0")) {
                    return com.ralsalin.android.R.layout.item_setting_chat_group_name;
                }
                break;
            }
            case 154876893: {
                if(tag.equals("layout/dialog_invitation_contact_0")) {
                    return com.ralsalin.android.R.layout.dialog_invitation_contact;
                }
                break;
            }
            case 189357072: {
                if(tag.equals("layout/item_categories_add_sub_updating_0")) {
                    return com.ralsalin.android.R.layout.item_categories_add_sub_updating;
                }
                break;
            }
            case 197413742: {
                if(tag.equals("layout/include_progress_bar_0")) {
                    return com.ralsalin.android.R.layout.include_progress_bar;
                }
                break;
            }
            case 225526771: {
                if(tag.equals("layout/item_message_conversation_0")) {
                    return com.ralsalin.android.R.layout.item_message_conversation;
                }
                break;
            }
            case 226736783: {
                if(tag.equals("layout/include_coupon_limit_0")) {
                    return com.ralsalin.android.R.layout.include_coupon_limit;
                }
                break;
            }
            case 239214247: {
                if(tag.equals("layout/fragment_minimod_dashboard_0")) {
                    return com.ralsalin.android.R.layout.fragment_minimod_dashboard;
                }
                break;
            }
            case 244223131: {
                if(tag.equals("layout/activity_new_post_0")) {
                    return com.ralsalin.android.R.layout.activity_new_post;
                }
                break;
            }
            case 246800255: {
                if(tag.equals("layout/include_search_keyword_0")) {
                    return com.ralsalin.android.R.layout.include_search_keyword;
                }
                break;
            }
            case 254980655: {
                if(tag.equals("layout/item_neighborhoods_0")) {
                    return com.ralsalin.android.R.layout.item_neighborhoods;
                }
                break;
            }
            case 255289464: {
                if(tag.equals("layout/include_booking_two_btn_0")) {
                    return com.ralsalin.android.R.layout.include_booking_two_btn;
                }
                break;
            }
            case 270198040: {
                if(tag.equals("layout/item_sticky_owner_mod_0")) {
                    return com.ralsalin.android.R.layout.item_sticky_owner_mod;
                }
                break;
            }
            case 272879296: {
                if(tag.equals("layout/include_like_post_details_0")) {
                    return com.ralsalin.android.R.layout.include_like_post_details;
                }
                break;
            }
            case 281866896: {
                if(tag.equals("layout/include_coupon_valid_0")) {
                    return com.ralsalin.android.R.layout.include_coupon_valid;
                }
                break;
            }
            // "layout/activity_home_0" returns activity_home. toolbar_home and item_home_tab have
            // separate tags and ids.
            case 293647131: {
                if(tag.equals("layout/activity_home_0")) {
                    return com.ralsalin.android.R.layout.activity_home;
                }
                break;
            }
            case 308668464: {
                if(tag.equals("layout/activity_get_city_0")) {
                    return com.ralsalin.android.R.layout.activity_get_city;
                }
                break;
            }
            case 324797508: {
                if(tag.equals("layout/include_empty_view_0")) {
                    return com.ralsalin.android.R.layout.include_empty_view;
                }
                break;
            }
            case 332263293: {
                if(tag.equals("layout/activity_pay_order_0")) {
                    return com.ralsalin.android.R.layout.activity_pay_order;
                }
                break;
            }
            case 338924285: {
                if(tag.equals("layout/activity_countries_code_dial_0")) {
                    return com.ralsalin.android.R.layout.activity_countries_code_dial;
                }
                break;
            }
            case 345144405: {
                if(tag.equals("layout/item_feeds_re_0")) {
                    return com.ralsalin.android.R.layout.item_feeds_re;
                }
                break;
            }
            case 366786799: {
                if(tag.equals("layout/activity_profile_0")) {
                    return com.ralsalin.android.R.layout.activity_profile;
                }
                break;
            }
            case 377261151: {
                if(tag.equals("layout/activity_sharing_post_0")) {
                    return com.ralsalin.android.R.layout.activity_sharing_post;
                }
                break;
            }
            case 382577758: {
                if(tag.equals("layout/item_conversation_chat_0")) {
                    return com.ralsalin.android.R.layout.item_conversation_chat;
                }
                break;
            }
            case 405199411: {
                if(tag.equals("layout/item_feeds_minimod_small_0")) {
                    return com.ralsalin.android.R.layout.item_feeds_minimod_small;
                }
                break;
            }
            case 412067885: {
                if(tag.equals("layout/item_replies_list_0")) {
                    return com.ralsalin.android.R.layout.item_replies_list;
                }
                break;
            }
            case 412240142: {
                if(tag.equals("layout/item_share_action_0")) {
                    return com.ralsalin.android.R.layout.item_share_action;
                }
                break;
            }
            case 428969686: {
                if(tag.equals("layout/item_grid_camera_roll_0")) {
                    return com.ralsalin.android.R.layout.item_grid_camera_roll;
                }
                break;
            }
            case 436474999: {
                if(tag.equals("layout/item_rating_user_0")) {
                    return com.ralsalin.android.R.layout.item_rating_user;
                }
                break;
            }
            case 444568162: {
                if(tag.equals("layout/dialog_confirm_tip_fee_0")) {
                    return com.ralsalin.android.R.layout.dialog_confirm_tip_fee;
                }
                break;
            }
            case 448828013: {
                if(tag.equals("layout/item_home_tab_0")) {
                    return com.ralsalin.android.R.layout.item_home_tab;
                }
                break;
            }
            case 455703896: {
                if(tag.equals("layout/include_categories_post_0")) {
                    return com.ralsalin.android.R.layout.include_categories_post;
                }
                break;
            }
            case 456561721: {
                if(tag.equals("layout/activity_verify_code_0")) {
                    return com.ralsalin.android.R.layout.activity_verify_code;
                }
                break;
            }
            case 467997306: {
                if(tag.equals("layout/activity_photo_detail_0")) {
                    return com.ralsalin.android.R.layout.activity_photo_detail;
                }
                break;
            }
            case 483961508: {
                if(tag.equals("layout/fragment_list_categories_0")) {
                    return com.ralsalin.android.R.layout.fragment_list_categories;
                }
                break;
            }
            case 508496757: {
                if(tag.equals("layout/activity_minimods_signup_0")) {
                    return com.ralsalin.android.R.layout.activity_minimods_signup;
                }
                break;
            }
            case 513131638: {
                if(tag.equals("layout/item_sliding_header_0")) {
                    return com.ralsalin.android.R.layout.item_sliding_header;
                }
                break;
            }
            case 515544102: {
                if(tag.equals("layout/include_mod_activity_reservation_0")) {
                    return com.ralsalin.android.R.layout.include_mod_activity_reservation;
                }
                break;
            }
            case 525203034: {
                if(tag.equals("layout/fragment_order_date_0")) {
                    return com.ralsalin.android.R.layout.fragment_order_date;
                }
                break;
            }
            case 549318363: {
                if(tag.equals("layout/adapter_list_country_0")) {
                    return com.ralsalin.android.R.layout.adapter_list_country;
                }
                break;
            }
            case 597693536: {
                if(tag.equals("layout/include_comment_box_0")) {
                    return com.ralsalin.android.R.layout.include_comment_box;
                }
                break;
            }
            case 618208865: {
                if(tag.equals("layout/fragment_checkout_0")) {
                    return com.ralsalin.android.R.layout.fragment_checkout;
                }
                break;
            }
            case 618514632: {
                if(tag.equals("layout/dialog_simple_categories_0")) {
                    return com.ralsalin.android.R.layout.dialog_simple_categories;
                }
                break;
            }
            case 629022258: {
                if(tag.equals("layout/item_replies_comment_0")) {
                    return com.ralsalin.android.R.layout.item_replies_comment;
                }
                break;
            }
            case 633103133: {
                if(tag.equals("layout/toolbar_layout_back_close_0")) {
                    return com.ralsalin.android.R.layout.toolbar_layout_back_close;
                }
                break;
            }
            case 643508314: {
                if(tag.equals("layout/activity_tutorial_0")) {
                    return com.ralsalin.android.R.layout.activity_tutorial;
                }
                break;
            }
            case 672501202: {
                if(tag.equals("layout/item_setting_user_0")) {
                    return com.ralsalin.android.R.layout.item_setting_user;
                }
                break;
            }
            case 706338659: {
                if(tag.equals("layout/activity_setting_group_chat_0")) {
                    return com.ralsalin.android.R.layout.activity_setting_group_chat;
                }
                break;
            }
            case 713401976: {
                if(tag.equals("layout/item_moment_people_0")) {
                    return com.ralsalin.android.R.layout.item_moment_people;
                }
                break;
            }
            case 715711576: {
                if(tag.equals("layout/item_load_more_0")) {
                    return com.ralsalin.android.R.layout.item_load_more;
                }
                break;
            }
            case 746967139: {
                if(tag.equals("layout/fragment_members_mod_0")) {
                    return com.ralsalin.android.R.layout.fragment_members_mod;
                }
                break;
            }
            case 761609034: {
                if(tag.equals("layout/fragment_order_list_0")) {
                    return com.ralsalin.android.R.layout.fragment_order_list;
                }
                break;
            }
            case 761757606: {
                if(tag.equals("layout/item_conversation_post_0")) {
                    return com.ralsalin.android.R.layout.item_conversation_post;
                }
                break;
            }
            case 780352005: {
                if(tag.equals("layout/include_message_replies_0")) {
                    return com.ralsalin.android.R.layout.include_message_replies;
                }
                break;
            }
            case 787202395: {
                if(tag.equals("layout/item_sharing_post_0")) {
                    return com.ralsalin.android.R.layout.item_sharing_post;
                }
                break;
            }
            case 797587984: {
                if(tag.equals("layout/activity_scanner_qr_code_0")) {
                    return com.ralsalin.android.R.layout.activity_scanner_qr_code;
                }
                break;
            }
            case 809580890: {
                if(tag.equals("layout/activity_invite_friend_0")) {
                    return com.ralsalin.android.R.layout.activity_invite_friend;
                }
                break;
            }
            // item_carts is matched here. Each item_carts_* tag, such as
            // "layout/item_carts_cash_0", is a different string with its own case.
            case 817657309: {
                if(tag.equals("layout/item_carts_0")) {
                    return com.ralsalin.android.R.layout.item_carts;
                }
                break;
            }
            case 822044517: {
                if(tag.equals("layout/item_payments_0")) {
                    return com.ralsalin.android.R.layout.item_payments;
                }
                break;
            }
            case 839842457: {
                if(tag.equals("layout/fragment_sale_report_mod_info_0")) {
                    return com.ralsalin.android.R.layout.fragment_sale_report_mod_info;
                }
                break;
            }
            case 857652426: {
                if(tag.equals("layout/item_deliveries_0")) {
                    return com.ralsalin.android.R.layout.item_deliveries;
                }
                break;
            }
            case 910445352: {
                if(tag.equals("layout/activity_update_user_info_0")) {
                    return com.ralsalin.android.R.layout.activity_update_user_info;
                }
                break;
            }
            case 950584136: {
                if(tag.equals("layout/activity_dashboard_reservation_date_0")) {
                    return com.ralsalin.android.R.layout.activity_dashboard_reservation_date;
                }
                break;
            }
            case 951658667: {
                if(tag.equals("layout/include_liked_users_0")) {
                    return com.ralsalin.android.R.layout.include_liked_users;
                }
                break;
            }
            case 964014295: {
                if(tag.equals("layout/item_coupons_0")) {
                    return com.ralsalin.android.R.layout.item_coupons;
                }
                break;
            }
            case 972728144: {
                if(tag.equals("layout/dialog_set_time_pickup_0")) {
                    return com.ralsalin.android.R.layout.dialog_set_time_pickup;
                }
                break;
            }
            case 977259317: {
                if(tag.equals("layout/fragment_photo_editor_0")) {
                    return com.ralsalin.android.R.layout.fragment_photo_editor;
                }
                break;
            }
            case 977639000: {
                if(tag.equals("layout/activity_minimod_analytics_0")) {
                    return com.ralsalin.android.R.layout.activity_minimod_analytics;
                }
                break;
            }
            case 981519017: {
                if(tag.equals("layout/item_popular_mod_info_0")) {
                    return com.ralsalin.android.R.layout.item_popular_mod_info;
                }
                break;
            }
            case 987561840: {
                if(tag.equals("layout/item_sticky_order_0")) {
                    return com.ralsalin.android.R.layout.item_sticky_order;
                }
                break;
            }
            case 1012684745: {
                if(tag.equals("layout/include_user_post_0")) {
                    return com.ralsalin.android.R.layout.include_user_post;
                }
                break;
            }
            case 1037293382: {
                if(tag.equals("layout/activity_carts_list_0")) {
                    return com.ralsalin.android.R.layout.activity_carts_list;
                }
                break;
            }
            case 1037327963: {
                if(tag.equals("layout/fragment_mod_settings_0")) {
                    return com.ralsalin.android.R.layout.fragment_mod_settings;
                }
                break;
            }
            case 1054133254: {
                if(tag.equals("layout/item_checkout_shipping_address_0")) {
                    return com.ralsalin.android.R.layout.item_checkout_shipping_address;
                }
                break;
            }
            case 1055626418: {
                if(tag.equals("layout/item_invitation_selectd_user_0")) {
                    return com.ralsalin.android.R.layout.item_invitation_selectd_user;
                }
                break;
            }
            case 1082492456: {
                if(tag.equals("layout/include_coupon_type_0")) {
                    return com.ralsalin.android.R.layout.include_coupon_type;
                }
                break;
            }
            case 1088180424: {
                if(tag.equals("layout/fragment_minimod_dashboard_info_0")) {
                    return com.ralsalin.android.R.layout.fragment_minimod_dashboard_info;
                }
                break;
            }
            case 1107764962: {
                if(tag.equals("layout/item_checkout_cards_0")) {
                    return com.ralsalin.android.R.layout.item_checkout_cards;
                }
                break;
            }
            case 1117800958: {
                if(tag.equals("layout/fragment_settings_0")) {
                    return com.ralsalin.android.R.layout.fragment_settings;
                }
                break;
            }
            case 1132700713: {
                if(tag.equals("layout/fragment_mod_ar_0")) {
                    return com.ralsalin.android.R.layout.fragment_mod_ar;
                }
                break;
            }
            case 1135733983: {
                if(tag.equals("layout/fragment_my_orders_0")) {
                    return com.ralsalin.android.R.layout.fragment_my_orders;
                }
                break;
            }
            case 1136125715: {
                if(tag.equals("layout/activity_link_email_0")) {
                    return com.ralsalin.android.R.layout.activity_link_email;
                }
                break;
            }
            case 1146409200: {
                if(tag.equals("layout/include_description_post_0")) {
                    return com.ralsalin.android.R.layout.include_description_post;
                }
                break;
            }
            case 1159930771: {
                if(tag.equals("layout/item_new_post_video_0")) {
                    return com.ralsalin.android.R.layout.item_new_post_video;
                }
                break;
            }
            case 1165540903: {
                if(tag.equals("layout/item_feeds_small_0")) {
                    return com.ralsalin.android.R.layout.item_feeds_small;
                }
                break;
            }
            case 1167488354: {
                if(tag.equals("layout/activity_get_photo_gallery_0")) {
                    return com.ralsalin.android.R.layout.activity_get_photo_gallery;
                }
                break;
            }
            case 1172574442: {
                if(tag.equals("layout/activity_add_card_0")) {
                    return com.ralsalin.android.R.layout.activity_add_card;
                }
                break;
            }
            case 1216001321: {
                if(tag.equals("layout/item_popup_category_0")) {
                    return com.ralsalin.android.R.layout.item_popup_category;
                }
                break;
            }
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return com.ralsalin.android.R.layout.activity_webview;
                }
                break;
            }
            case 1226509973: {
                if(tag.equals("layout/include_mod_activity_social_0")) {
                    return com.ralsalin.android.R.layout.include_mod_activity_social;
                }
                break;
            }
            case 1238195213: {
                if(tag.equals("layout/include_mod_activity_orders_0")) {
                    return com.ralsalin.android.R.layout.include_mod_activity_orders;
                }
                break;
            }
            case 1240932549: {
                if(tag.equals("layout/fragment_moment_home_0")) {
                    return com.ralsalin.android.R.layout.fragment_moment_home;
                }
                break;
            }
            case 1254148428: {
                if(tag.equals("layout/activity_select_shipping_address_0")) {
                    return com.ralsalin.android.R.layout.activity_select_shipping_address;
                }
                break;
            }
            case 1283647282: {
                if(tag.equals("layout/item_notifications_0")) {
                    return com.ralsalin.android.R.layout.item_notifications;
                }
                break;
            }
            case 1296609995: {
                if(tag.equals("layout/item_post_photo_0")) {
                    return com.ralsalin.android.R.layout.item_post_photo;
                }
                break;
            }
            case 1299436414: {
                if(tag.equals("layout/fragment_map_post_0")) {
                    return com.ralsalin.android.R.layout.fragment_map_post;
                }
                break;
            }
            case 1314205335: {
                if(tag.equals("layout/item_categories_browse_0")) {
                    return com.ralsalin.android.R.layout.item_categories_browse;
                }
                break;
            }
            case 1321651672: {
                if(tag.equals("layout/activity_link_social_0")) {
                    return com.ralsalin.android.R.layout.activity_link_social;
                }
                break;
            }
            case 1342206873: {
                if(tag.equals("layout/toolbar_home_0")) {
                    return com.ralsalin.android.R.layout.toolbar_home;
                }
                break;
            }
            case 1356614887: {
                if(tag.equals("layout/item_sticky_cart_checkout_0")) {
                    return com.ralsalin.android.R.layout.item_sticky_cart_checkout;
                }
                break;
            }
            // The tag "layout/activity_login_phone_0" has its own hash, so it never reaches the
            // activity_login case, and equals guards each of them anyway.
            case 1381022238: {
                if(tag.equals("layout/activity_login_phone_0")) {
                    return com.ralsalin.android.R.layout.activity_login_phone;
                }
                break;
            }
            case 1420763441: {
                if(tag.equals("layout/item_add_address_setting_0")) {
                    return com.ralsalin.android.R.layout.item_add_address_setting;
                }
                break;
            }
            case 1430552907: {
                if(tag.equals("layout/include_mapview_post_0")) {
                    return com.ralsalin.android.R.layout.include_mapview_post;
                }
                break;
            }
            case 1467694359: {
                if(tag.equals("layout/fragment_search_posts_0")) {
                    return com.ralsalin.android.R.layout.fragment_search_posts;
                }
                break;
            }
            case 1468480513: {
                if(tag.equals("layout/item_pay_order_0")) {
                    return com.ralsalin.android.R.layout.item_pay_order;
                }
                break;
            }
            case 1474640613: {
                if(tag.equals("layout/activity_share_0")) {
                    return com.ralsalin.android.R.layout.activity_share;
                }
                break;
            }
            case 1476784524: {
                if(tag.equals("layout/layout_minimod_analytics_tabs_0")) {
                    return com.ralsalin.android.R.layout.layout_minimod_analytics_tabs;
                }
                break;
            }
            case 1504241969: {
                if(tag.equals("layout/activity_video_url_0")) {
                    return com.ralsalin.android.R.layout.activity_video_url;
                }
                break;
            }
            case 1509509342: {
                if(tag.equals("layout/activity_order_detail_0")) {
                    return com.ralsalin.android.R.layout.activity_order_detail;
                }
                break;
            }
            case 1514317307: {
                if(tag.equals("layout/item_minimods_member_0")) {
                    return com.ralsalin.android.R.layout.item_minimods_member;
                }
                break;
            }
            case 1571372367: {
                if(tag.equals("layout/fragment_list_user_fans_contact_0")) {
                    return com.ralsalin.android.R.layout.fragment_list_user_fans_contact;
                }
                break;
            }
            case 1605248183: {
                if(tag.equals("layout/item_bookings_dialog_0")) {
                    return com.ralsalin.android.R.layout.item_bookings_dialog;
                }
                break;
            }
            case 1630441144: {
                if(tag.equals("layout/dialog_categories_level_3_0")) {
                    return com.ralsalin.android.R.layout.dialog_categories_level_3;
                }
                break;
            }
            case 1632725424: {
                if(tag.equals("layout/layout_filter_search_0")) {
                    return com.ralsalin.android.R.layout.layout_filter_search;
                }
                break;
            }
            case 1635226775: {
                if(tag.equals("layout/item_carts_cash_0")) {
                    return com.ralsalin.android.R.layout.item_carts_cash;
                }
                break;
            }
            case 1654101633: {
                if(tag.equals("layout/dialog_location_filter_0")) {
                    return com.ralsalin.android.R.layout.dialog_location_filter;
                }
                break;
            }
            case 1663703503: {
                if(tag.equals("layout/item_address_setting_0")) {
                    return com.ralsalin.android.R.layout.item_address_setting;
                }
                break;
            }
            case 1667722342: {
                if(tag.equals("layout/item_mod_members_0")) {
                    return com.ralsalin.android.R.layout.item_mod_members;
                }
                break;
            }
            // "layout/toolbar_layout_back_0" returns toolbar_layout_back. Its _close, _confirm and
            // _text variants each have their own entry.
            case 1686748836: {
                if(tag.equals("layout/toolbar_layout_back_0")) {
                    return com.ralsalin.android.R.layout.toolbar_layout_back;
                }
                break;
            }
            case 1738203618: {
                if(tag.equals("layout/activity_booking_details_0")) {
                    return com.ralsalin.android.R.layout.activity_booking_details;
                }
                break;
            }
            // "layout/re_home_feeds_fragment_0" returns re_home_feeds_fragment, even though the
            // name ends in fragment rather than starting with it.
            case 1765739396: {
                if(tag.equals("layout/re_home_feeds_fragment_0")) {
                    return com.ralsalin.android.R.layout.re_home_feeds_fragment;
                }
                break;
            }
            case 1775435517: {
                if(tag.equals("layout/activity_forgot_password_0")) {
                    return com.ralsalin.android.R.layout.activity_forgot_password;
                }
                break;
            }
            case 1796586602: {
                if(tag.equals("layout/item_carts_checkout_0")) {
                    return com.ralsalin.android.R.layout.item_carts_checkout;
                }
                break;
            }
            case 1820334035: {
                if(tag.equals("layout/item_auto_complete_0")) {
                    return com.ralsalin.android.R.layout.item_auto_complete;
                }
                break;
            }
            case 1822061738: {
                if(tag.equals("layout/include_add_on_0")) {
                    return com.ralsalin.android.R.layout.include_add_on;
                }
                break;
            }
            case 1832812655: {
                if(tag.equals("layout/item_categories_add_sub_level2_updating_0")) {
                    return com.ralsalin.android.R.layout.item_categories_add_sub_level2_updating;
                }
                break;
            }
            case 1848796814: {
                if(tag.equals("layout/activity_printer_invoice_0")) {
                    return com.ralsalin.android.R.layout.activity_printer_invoice;
                }
                break;
            }
            case 1890397512: {
                if(tag.equals("layout/dialog_new_coupon_0")) {
                    return com.ralsalin.android.R.layout.dialog_new_coupon;
                }
                break;
            }
            case 1908638503: {
                if(tag.equals("layout/item_list_categories_0")) {
                    return com.ralsalin.android.R.layout.item_list_categories;
                }
                break;
            }
            case 1912101138: {
                if(tag.equals("layout/include_booking_one_btn_0")) {
                    return com.ralsalin.android.R.layout.include_booking_one_btn;
                }
                break;
            }
            case 1930472708: {
                if(tag.equals("layout/activity_posts_re_list_0")) {
                    return com.ralsalin.android.R.layout.activity_posts_re_list;
                }
                break;
            }
            case 1940295278: {
                if(tag.equals("layout/dialog_add_coupons_0")) {
                    return com.ralsalin.android.R.layout.dialog_add_coupons;
                }
                break;
            }
            case 1945717817: {
                if(tag.equals("layout/activity_details_post_0")) {
                    return com.ralsalin.android.R.layout.activity_details_post;
                }
                break;
            }
            case 1963210442: {
                if(tag.equals("layout/include_booking_three_btn_0")) {
                    return com.ralsalin.android.R.layout.include_booking_three_btn;
                }
                break;
            }
            case 1990197852: {
                if(tag.equals("layout/fragment_feeds_0")) {
                    return com.ralsalin.android.R.layout.fragment_feeds;
                }
                break;
            }
            case 1995988542: {
                if(tag.equals("layout/item_bookings_minimod_0")) {
                    return com.ralsalin.android.R.layout.item_bookings_minimod;
                }
                break;
            }
            case 1998386471: {
                if(tag.equals("layout/dialog_record_voice_0")) {
                    return com.ralsalin.android.R.layout.dialog_record_voice;
                }
                break;
            }
            case 2019064920: {
                if(tag.equals("layout/fragment_following_0")) {
                    return com.ralsalin.android.R.layout.fragment_following;
                }
                break;
            }
            case 2023893750: {
                if(tag.equals("layout/item_comment_list_0")) {
                    return com.ralsalin.android.R.layout.item_comment_list;
                }
                break;
            }
            case 2033067930: {
                if(tag.equals("layout/dialog_signle_confirm_0")) {
                    return com.ralsalin.android.R.layout.dialog_signle_confirm;
                }
                break;
            }
            case 2062869076: {
                if(tag.equals("layout/activity_minimod_details_0")) {
                    return com.ralsalin.android.R.layout.activity_minimod_details;
                }
                break;
            }
            case 2075184189: {
                if(tag.equals("layout/dialog_adding_cart_0")) {
                    return com.ralsalin.android.R.layout.dialog_adding_cart;
                }
                break;
            }
            case 2080749555: {
                if(tag.equals("layout/activity_preview_post_0")) {
                    return com.ralsalin.android.R.layout.activity_preview_post;
                }
                break;
            }
            case 2087128093: {
                if(tag.equals("layout/fragment_messages_conversation_0")) {
                    return com.ralsalin.android.R.layout.fragment_messages_conversation;
                }
                break;
            }
            case 2088893995: {
                if(tag.equals("layout/fragment_coupons_list_0")) {
                    return com.ralsalin.android.R.layout.fragment_coupons_list;
                }
                break;
            }
            case 2094893984: {
                if(tag.equals("layout/item_feeds_big_0")) {
                    return com.ralsalin.android.R.layout.item_feeds_big;
                }
                break;
            }
            case 2104039807: {
                if(tag.equals("layout/fragment_analytics_mod_info_0")) {
                    return com.ralsalin.android.R.layout.fragment_analytics_mod_info;
                }
                break;
            }
            case 2114371319: {
                if(tag.equals("layout/item_invoice_0")) {
                    return com.ralsalin.android.R.layout.item_invoice;
                }
                break;
            }
            case 2120132425: {
                if(tag.equals("layout/item_related_posts_0")) {
                    return com.ralsalin.android.R.layout.item_related_posts;
                }
                break;
            }
            // "layout/item_bookings_0" returns item_bookings. The _dialog and _minimod rows have
            // other tags and ids.
            case 2129562674: {
                if(tag.equals("layout/item_bookings_0")) {
                    return com.ralsalin.android.R.layout.item_bookings;
                }
                break;
            }
            // This is the highest case value. Any hash above it, like any hash below -2126674826,
            // matches no case and falls to the return 0 below.
            case 2143149073: {
                if(tag.equals("layout/activity_get_countries_0")) {
                    return com.ralsalin.android.R.layout.activity_get_countries;
                }
                break;
            }
        }
        // 0 is the not-found result for an unknown tag, for a hash collision with a different
        // string, and for a listed name with a suffix other than _0.
        return 0;
    }
    /**
     * Maps a numeric binding-variable id to its name by using the id as an index into
     * InnerBrLookup.sKeys. The table has 89 entries, so valid ids run from 0 to 88.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Both ends are checked before indexing, so id 89 or id -1 returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            // Out-of-range ids give null, the same result as the null slots inside the table, so a
            // caller cannot tell those two cases apart from the return value.
            return null;
        }
        // Examples: id 0 gives "_all", id 62 gives "post", id 88 gives "widthPhoto", and id 4
        // gives null because that slot holds null.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Holder for the key table. Java initialises a class on first use of its static field, so
     * sKeys is built the first time convertBrIdToString reads it, not when a mapper is
     * constructed.
     */
    private static class InnerBrLookup {
        /**
         * The index equals the binding-variable id, so entries must stay in place: inserting or
         * removing one shifts every later name, and id 62 would no longer give "post". The null
         * slots at 4, 15, 20, 24, 28, 37 and 43 count as positions too, and dropping one shifts
         * every later name down by one.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"actionListener"
            ,"activitiesMod"
            ,"addOn"
            ,null
            ,"addressDefault"
            ,"addressSecond"
            ,"addressIndex"
            ,"addressSub"
            ,"block"
            ,"booking"
            ,"borough"
            ,"callBack"
            ,"cart"
            ,"category"
            ,null
            ,"chatroom"
            ,"checked"
            ,"city"
            ,"comment"
            ,null
            ,"country"
            ,"countsSearch"
            ,"coupon"
            ,null
            ,"creditCard"
            ,"delivery"
            ,"endLine"
            ,null
            ,"fromFragment"
            ,"fromParent"
            ,"hashtag"
            ,"height"
            ,"hideCheckBox"
            ,"hideShopMore"
            ,"invitation"
            ,"invoice"
            ,null
            ,"isBuyer"
            ,"isEdit"
            ,"isLoggedIn"
            ,"isSelected"
            ,"isSeller"
            ,null
            ,"itemPhoto"
            ,"keyWord"
            ,"lastMessage"
            ,"listCategoriesView"
            ,"listener"
            ,"member"
            ,"message"
            ,"miniModInfo"
            ,"miniModReservation"
            ,"minimod"
            ,"neighborhood"
            ,"notification"
            ,"order"
            ,"parenCategory"
            ,"payment"
            ,"percent"
            ,"photo"
            ,"position"
            ,"post"
            ,"presenter"
            ,"quantity"
            ,"reason"
            ,"reply"
            ,"report"
            ,"reservation"
            ,"sharing"
            ,"shippingAddress"
            ,"showLine"
            ,"showSetting"
            ,"slot"
            ,"spancount"
            ,"tabActivities"
            ,"tabAnalytics"
            ,"tabLayoutItem"
            ,"tabMember"
            ,"tabSaleReport"
            ,"text"
            ,"thumbnail"
            ,"type"
            ,"typeHome"
            ,"user"
            ,"userPost"
            ,"weekDate"
            ,"width"
            ,"widthPhoto"
        };
    }
}
