/*
 * Defines the app-wide Dagger graph. The seven listed modules are merged into one singleton-scoped
 * component. The component hands out Gson, Retrofit and SskApiServices directly, and fills the
 * injected fields of each object passed to an inject overload. Scoped objects are shared only
 * among targets injected through the same built component instance. The contract interactors shown
 * here come from InteractorModule's static provider methods, each built from SskApiServices. Every
 * type a listed target asks for must be bound by a module or an @Inject constructor, or the graph
 * fails to build.
 */
package com.ralsalin.android.modules;

import com.google.gson.Gson;
import com.ralsalin.android.di.module.LeaveGroupChatModule;
import com.ralsalin.android.di.module.PostDetailsPresenterModule;
import com.ralsalin.android.di.module.UpdateGroupChatModule;
import com.ralsalin.android.di.module.UpdateProfileModule;
import com.ralsalin.android.di.module.UpdateUserPhotoModule;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsActivity;
import com.ralsalin.android.ui.booking.bookings.BookingDateFragment;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsFragment;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog;
import com.ralsalin.android.ui.cart.addons.AddOnsCartActivity;
import com.ralsalin.android.ui.cart.countries.GetCountriesActivity;
import com.ralsalin.android.ui.cart.myadress.UserAddressActivity;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsFragment;
import com.ralsalin.android.ui.cart.proceedcart.addcard.AddCardActivity;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashActivity;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutFragment;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesActivity;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentFragment;
import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressActivity;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesFragment;
import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailActivity;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryDialog;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryActivity;
import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryActivity;
import com.ralsalin.android.ui.chat.ChatActivity;
import com.ralsalin.android.ui.chat.ChatFragment;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupActivity;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersFragment;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsActivity;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListFragment;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsActivity;
import com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatActivity;
import com.ralsalin.android.ui.chat.sharingpost.SharingPostActivity;
import com.ralsalin.android.ui.comment.CommentActivity;
import com.ralsalin.android.ui.comment.replies.RepliesCommentActivity;
import com.ralsalin.android.ui.coupons.TabCouponsFragment;
import com.ralsalin.android.ui.coupons.couponslist.CouponsListFragment;
import com.ralsalin.android.ui.coupons.details.CouponDetailsDialog;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponDialog;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsActivity;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateFragment;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodFragment;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateActivity;
import com.ralsalin.android.ui.home.feed.favorites.FavoritesFragment;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsFragment;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodFragment;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleFragment;
import com.ralsalin.android.ui.home.feed.myposts.MyPostFragment;
import com.ralsalin.android.ui.home.feed.settings.SettingsFragment;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughDialog;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughFragment;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodDialog;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodFragment;
import com.ralsalin.android.ui.home.introduction.IntroductionActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListFragment;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailActivity;
import com.ralsalin.android.ui.invoices.printerinvoice.PrinterInvoiceActivity;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeActivity;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerDialog;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsActivity;
import com.ralsalin.android.ui.minimod.map.MapPostsActivity;
import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActivity;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsFragment;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateFragment;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailActivity;
import com.ralsalin.android.ui.myorder.orderlist.OrderListFragment;
import com.ralsalin.android.ui.myorder.payorder.PayOrderActivity;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsActivity;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostActivity;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity;
import com.ralsalin.android.ui.post.postdetail.post.PostFragment;
import com.ralsalin.android.ui.post.posthashtags.PostsHashTagsActivity;
import com.ralsalin.android.ui.post.postresearch.PostsReListActivity;
import com.ralsalin.android.ui.post.postscategory.PostCategoryFragment;
import com.ralsalin.android.ui.post.postsinglelist.PostsSingleListActivity;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsActivity;
import com.ralsalin.android.ui.report.ReportActivity;
import com.ralsalin.android.ui.search.SearchActivity;
import com.ralsalin.android.ui.search.searchposts.SearchPostsFragment;
import com.ralsalin.android.ui.search.tags.TagsFragment;
import com.ralsalin.android.ui.setting.address.AddressSettingActivity;
import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersActivity;
import com.ralsalin.android.ui.setting.changepassword.ChangePasswordActivity;
import com.ralsalin.android.ui.setting.editprofile.EditProfileActivity;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactDialog;
import com.ralsalin.android.ui.setting.linkemail.LinkEmailActivity;
import com.ralsalin.android.ui.setting.linksocial.LinkSocialActivity;
import com.ralsalin.android.ui.setting.managermembers.MembersFragment;
import com.ralsalin.android.ui.setting.minimod.MiniModActivity;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModActivity;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubCategoriesDialog;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartFragment;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationActivity;
import com.ralsalin.android.ui.user.UserProfileActivity;
import com.ralsalin.android.ui.user.followusers.FollowedActivity;
import com.ralsalin.android.ui.user.getcity.GetCityActivity;
import com.ralsalin.android.ui.user.likedusers.LikedUsersActivity;
import com.ralsalin.android.ui.user.listuserfargment.UsersListFragment;
import com.ralsalin.android.ui.user.rating.RatingUserActivity;
import com.ralsalin.android.ui.user.usercategoryposts.UserPostsByCategoryFragment;
import com.ralsalin.android.ui.welcome.SplashActivity;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity;
import com.ralsalin.android.ui.welcome.forgotpass.ForgotPasswordActivity;
import com.ralsalin.android.ui.welcome.landing.LandingActivity;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordActivity;
import com.ralsalin.android.ui.welcome.signin.SignInActivity;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneActivity;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {
        NetworkModule.class,
        InteractorModule.class,
        UpdateUserPhotoModule.class,
        UpdateProfileModule.class,
        UpdateGroupChatModule.class,
        LeaveGroupChatModule.class,
        PostDetailsPresenterModule.class})
public interface ApplicationComponent {

    // Provision method for code that cannot use field injection. It returns whatever the modules
    // bind for Gson, and gives the same object on each call only if that binding is
    // singleton-scoped.
    Gson gson();

    // Exposes the bound Retrofit so callers can build further Retrofit interfaces, such as
    // ApiGenerator, with Retrofit.create on the same configuration.
    Retrofit retrofit();

    // Returns the SskApiServices binding, the same dependency that InteractorModule's provider
    // methods receive when building each contract interactor.
    SskApiServices getSSkApiServices();


    // Members injection fills the @Inject fields and methods of the declared parameter type and
    // its superclasses. A subclass therefore needs its own overload, or its extra fields stay
    // null.
    void inject(BookingDetailsActivity bookingDetailsActivity);

    // The overload is chosen by the argument's static type at compile time, so a reference typed
    // as a shared base class would not reach this overload.
    void inject(BookingDateFragment bookingDateFragment);

    void inject(BookingsFragment bookingsFragment);

    void inject(ReservationActivity reservationActivity);

    // Injection must run before the target reads any injected field, because those fields hold
    // null until then. Calling inject again assigns the fields afresh, which yields new objects
    // for unscoped bindings.
    void inject(AddingCartDialog addingCartDialog);

    void inject(AddOnsCartActivity addOnsCartActivity);

    void inject(GetCountriesActivity getCountriesActivity);

    void inject(UserAddressActivity userAddressActivity);

    void inject(MyCartsFragment myCartsFragment);

    void inject(AddCardActivity addCardActivity);

    void inject(CashActivity cashActivity);

    void inject(CheckoutFragment checkoutFragment);

    void inject(DeliveriesActivity deliveriesActivity);

    void inject(PaymentFragment paymentFragment);

    void inject(SelectShippingAddressActivity selectShippingAddressActivity);

    // Injected fields must not be private, since the injector assigns them directly from outside
    // the class. This target can receive ListCategoriesContract.Interactor, which InteractorModule
    // builds from SskApiServices.
    void inject(ListCategoriesFragment listCategoriesFragment);

    void inject(CategoryDetailActivity categoryDetailActivity);

    void inject(SearchByCategoryDialog searchByCategoryDialog);

    void inject(SelectCategoryActivity selectCategoryActivity);

    void inject(TabUpdateCategoryActivity tabUpdateCategoryActivity);

    // Each chat target is injected on its own, and any singleton-scoped object bound in these
    // modules is the same instance across all of them.
    void inject(ChatActivity chatActivity);

    void inject(ChatFragment chatFragment);

    void inject(ConversationActivity conversationActivity);

    // Can receive InviteGroupContract.Interactor, which InteractorModule builds from
    // SskApiServices and which its factory rejects if it is null.
    void inject(InviteGroupActivity inviteGroupActivity);

    // Can receive ListUsersContract.Interactor, resolved through the same SskApiServices binding
    // that the other interactors use.
    void inject(ListUsersFragment listUsersFragment);

    void inject(ChatInvitationsActivity chatInvitationsActivity);

    void inject(ConversationsListFragment conversationsListFragment);

    void inject(NotificationsActivity notificationsActivity);

    // UpdateGroupChatModule and LeaveGroupChatModule are in this component's module list, so their
    // bindings can be resolved for this target as for every other one.
    void inject(SettingGroupChatActivity settingGroupChatActivity);

    void inject(SharingPostActivity sharingPostActivity);

    // Adding a screen means adding an overload here. A new class that never has inject called on
    // it keeps every @Inject field null.
    void inject(CommentActivity commentActivity);

    void inject(RepliesCommentActivity repliesCommentActivity);

    void inject(TabCouponsFragment tabCouponsFragment);

    void inject(CouponsListFragment couponsListFragment);

    void inject(CouponDetailsDialog couponDetailsDialog);

    void inject(NewCouponDialog newCouponDialog);

    // Injecting a container does not inject the fragments or activities it hosts. Each dashboard
    // target listed below must call its own overload.
    void inject(DashBoardFragment dashBoardFragment);

    void inject(MiniModAnalyticsActivity miniModAnalyticsActivity);

    void inject(ActivitiesModInfoFragment activitiesModInfoFragment);

    void inject(AnalyticsModInfoFragment analyticsModInfoFragment);

    void inject(MembersModInfoFragment membersModInfoFragment);

    void inject(SaleReportModInfoFragment saleReportModInfoFragment);

    void inject(MiniModInfoFragment miniModInfoFragment);

    void inject(OrderMinimodDateFragment orderMinimodDateFragment);

    void inject(OrdersMinimodFragment ordersMinimodFragment);

    // Can receive DashBoardReservationDateContract.Interactor, which InteractorModule builds from
    // SskApiServices on each request to its factory.
    void inject(DashBoardReservationDateActivity dashBoardReservationDateActivity);


    void inject(FavoritesFragment favoritesFragment);

    void inject(FeedsFragment feedsFragment);

    void inject(MomentMinimodFragment momentMinimodFragment);

    void inject(MomentPeopleFragment momentPeopleFragment);

    void inject(MyPostFragment myPostFragment);

    void inject(SettingsFragment settingsFragment);

    // One overload exists per concrete type, so BoroughDialog and BoroughFragment each need their
    // own entry even if they request the same dependencies.
    void inject(CitiesDialog citiesDialog);

    void inject(BoroughDialog boroughDialog);

    void inject(BoroughFragment boroughFragment);

    void inject(NeighborhoodDialog neighborhoodDialog);

    void inject(NeighborhoodFragment neighborhoodFragment);

    // IntroductionContract.Interactor is bound through InteractorModule's static provider, so
    // injecting this target also needs SskApiServices to be bound.
    void inject(IntroductionActivity introductionActivity);

    void inject(HomeActivity homeActivity);

    void inject(InvoicesListFragment invoicesListFragment);

    void inject(InvoicesDetailActivity invoicesDetailActivity);

    void inject(PrinterInvoiceActivity printerInvoiceActivity);

    // Every dependency this target requests, down to transitive ones, is resolved from the whole
    // merged graph and not from one module alone.
    void inject(ScanQrCodeActivity scanQrCodeActivity);

    void inject(BusinessOwnerDialog businessOwnerDialog);

    void inject(ListMinimodsActivity listMinimodsActivity);

    void inject(MapPostsActivity mapPostsActivity);

    void inject(MinimodSignupActivity minimodSignupActivity);

    void inject(MinimodDetailsActivity minimodDetailsActivity);

    void inject(MinimodPostsFragment minimodPostsFragment);

    void inject(OrderDateFragment orderDateFragment);

    void inject(OrderDetailActivity orderDetailActivity);

    void inject(OrderListFragment orderListFragment);

    void inject(PayOrderActivity payOrderActivity);

    void inject(NewPostDetailsActivity newPostDetailsActivity);

    void inject(PreviewPostActivity previewPostActivity);

    // PostDetailsPresenterModule is in the module list, so its bindings can be resolved here as
    // for any target.
    void inject(PostsDetailsActivity postsDetailsActivity);

    void inject(PostFragment postFragment);

    void inject(PostsHashTagsActivity postsHashTagsActivity);

    void inject(PostsReListActivity postsReListActivity);

    void inject(PostCategoryFragment postCategoryFragment);

    void inject(PostsSingleListActivity postsSingleListActivity);

    void inject(SharedPostsActivity sharedPostsActivity);

    void inject(ReportActivity reportActivity);

    void inject(SearchActivity searchActivity);

    void inject(SearchPostsFragment searchPostsFragment);

    void inject(TagsFragment tagsFragment);

    void inject(AddressSettingActivity addressSettingActivity);

    void inject(BlockedUsersActivity blockedUsersActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    // Bindings from UpdateProfileModule and UpdateUserPhotoModule are available here as for every
    // target, since all the modules form one graph.
    void inject(EditProfileActivity editProfileActivity);

    void inject(InvitationContactDialog invitationContactDialog);

    void inject(LinkEmailActivity linkEmailActivity);

    void inject(LinkSocialActivity linkSocialActivity);

    void inject(MembersFragment membersFragment);

    void inject(MiniModActivity miniModActivity);

    // This setup screen and the fragments listed after it share singleton-scoped objects only when
    // they are injected through the same component instance.
    void inject(SetupMiniModActivity setupMiniModActivity);

    void inject(ModArFragment modArFragment);

    void inject(ModMemberFragment modMemberFragment);

    void inject(ModProfileFragment modProfileFragment);

    void inject(ModReservationFragment modReservationFragment);

    void inject(ModSettingsFragment modSettingsFragment);

    void inject(AddSubCategoriesDialog addSubCategoriesDialog);

    void inject(ModShoppingCartFragment modShoppingCartFragment);

    void inject(SettingsNotificationActivity settingsNotificationActivity);

    // Each call resolves the target's dependencies again, apart from scoped ones, so two injected
    // targets do not share unscoped objects.
    void inject(UserProfileActivity userProfileActivity);

    void inject(FollowedActivity followedActivity);

    void inject(GetCityActivity getCityActivity);

    void inject(LikedUsersActivity likedUsersActivity);

    void inject(UsersListFragment usersListFragment);

    void inject(RatingUserActivity ratingUserActivity);

    void inject(UserPostsByCategoryFragment userPostsByCategoryFragment);

    // Early screens are injected like all the others. Their requested types are checked with the
    // whole graph, so one missing binding anywhere fails the build.
    void inject(SplashActivity splashActivity);

    void inject(FirstUpdateUserActivity firstUpdateUserActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(LandingActivity landingActivity);

    void inject(NewPasswordActivity newPasswordActivity);

    void inject(SignInActivity signInActivity);

    void inject(SignUpActivity signUpActivity);

    // Last overload. A repeated parameter type anywhere in this list would not compile, because
    // Java rejects two methods with the same signature.
    void inject(VerifyCodePhoneActivity verifyCodePhoneActivity);

}
