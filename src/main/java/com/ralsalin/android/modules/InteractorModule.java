/*
 * Supplies the Dagger graph with the interactor for each screen contract in the ui packages. Every
 * provider method takes the SskApiServices that the graph resolves and passes it to the
 * constructor of one concrete interactor. The method returns that interactor typed as the nested
 * Contract.Interactor interface. Because each method is @Singleton, a component built with this
 * module creates each interactor at most once, on first request, and hands that same object to
 * every injection site afterwards. The methods share no state and can run in any order; Dagger
 * alone decides when each one is called.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsContract;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsInteractor;
import com.ralsalin.android.ui.booking.bookings.BookingDateContract;
import com.ralsalin.android.ui.booking.bookings.BookingDateInteractor;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsContract;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsInteractor;
import com.ralsalin.android.ui.booking.reservation.ReservationContract;
import com.ralsalin.android.ui.booking.reservation.ReservationInteractor;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartContract;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartInteractor;
import com.ralsalin.android.ui.cart.addons.AddOnsCartContract;
import com.ralsalin.android.ui.cart.addons.AddOnsCartInteractor;
import com.ralsalin.android.ui.cart.countries.GetCountriesContract;
import com.ralsalin.android.ui.cart.countries.GetCountriesInteractor;
import com.ralsalin.android.ui.cart.myadress.UserAddressContract;
import com.ralsalin.android.ui.cart.myadress.UserAddressInteractor;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsContract;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsInteractor;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashContract;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashInteractor;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutContract;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutInteractor;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesContract;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesInteractor;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentContract;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentInteractor;
import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressContract;
import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressInteractor;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesInteractor;
import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailContract;
import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailInteractor;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryContract;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryInteractor;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryContract;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryInteractor;
import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryContract;
import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryInteractor;
import com.ralsalin.android.ui.chat.conversation.ConversationContract;
import com.ralsalin.android.ui.chat.conversation.ConversationInteractor;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupContract;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupInteractor;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersInteractor;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsContract;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsInteractor;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListContract;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListInteractor;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsContract;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsInteractor;
import com.ralsalin.android.ui.chat.sharingpost.SharingPostContract;
import com.ralsalin.android.ui.chat.sharingpost.SharingPostInteractor;
import com.ralsalin.android.ui.comment.CommentContract;
import com.ralsalin.android.ui.comment.CommentInteractor;
import com.ralsalin.android.ui.comment.replies.RepliesCommentContract;
import com.ralsalin.android.ui.comment.replies.RepliesCommentInteractor;
import com.ralsalin.android.ui.coupons.TabCouponsContract;
import com.ralsalin.android.ui.coupons.TabCouponsInteractor;
import com.ralsalin.android.ui.coupons.couponslist.CouponsListContract;
import com.ralsalin.android.ui.coupons.couponslist.CouponsListInteractor;
import com.ralsalin.android.ui.coupons.details.CouponDetailsContract;
import com.ralsalin.android.ui.coupons.details.CouponDetailsInteractor;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponContract;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardContract;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModInfoInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModInfoInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateContract;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodContract;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodInteractor;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateContract;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateInteractor;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsContract;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsInteractor;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodContract;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodInteractor;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleContract;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleInteractor;
import com.ralsalin.android.ui.home.feed.settings.SettingsContract;
import com.ralsalin.android.ui.home.feed.settings.SettingsInteractor;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialogContract;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialogInteractor;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughContract;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughInteractor;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodContract;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodInteractor;
import com.ralsalin.android.ui.home.introduction.IntroductionContract;
import com.ralsalin.android.ui.home.introduction.IntroductionInteractor;
import com.ralsalin.android.ui.home.mainhome.HomeContract;
import com.ralsalin.android.ui.home.mainhome.HomeInteractor;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListContract;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListInteractor;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailContract;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailInteractor;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeContract;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeInteractor;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerContract;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerInteractor;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsContract;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsInteractor;
import com.ralsalin.android.ui.minimod.map.MapPostsContract;
import com.ralsalin.android.ui.minimod.map.MapPostsInteractor;
import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupContract;
import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupInteractor;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsContract;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsInteractor;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsContract;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsInteractor;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateContract;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateInteractor;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailContract;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailInteractor;
import com.ralsalin.android.ui.myorder.orderlist.OrderListContract;
import com.ralsalin.android.ui.myorder.orderlist.OrderListInteractor;
import com.ralsalin.android.ui.myorder.payorder.PayOrderContract;
import com.ralsalin.android.ui.myorder.payorder.PayOrderInteractor;
import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;
import com.ralsalin.android.ui.post.base.activity.BasePostsListInteractorA;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListInteractorF;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsContract;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsInteractor;
import com.ralsalin.android.ui.post.newpost.preview.PreviewInteractor;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostContract;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsContract;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsInteractor;
import com.ralsalin.android.ui.post.postdetail.post.PostContract;
import com.ralsalin.android.ui.post.postdetail.post.PostInteractor;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsContract;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsInteractor;
import com.ralsalin.android.ui.report.ReportContract;
import com.ralsalin.android.ui.report.ReportInteractor;
import com.ralsalin.android.ui.search.SearchContract;
import com.ralsalin.android.ui.search.SearchInteractor;
import com.ralsalin.android.ui.search.tags.TagsContract;
import com.ralsalin.android.ui.search.tags.TagsInteractor;
import com.ralsalin.android.ui.setting.address.AddressSettingContract;
import com.ralsalin.android.ui.setting.address.AddressSettingInteractor;
import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersContract;
import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersInteractor;
import com.ralsalin.android.ui.setting.changepassword.ChangePasswordContract;
import com.ralsalin.android.ui.setting.changepassword.ChangePasswordInteractor;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactContract;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactInteractor;
import com.ralsalin.android.ui.setting.linksocial.LinkSocialContract;
import com.ralsalin.android.ui.setting.linksocial.LinkSocialInteractor;
import com.ralsalin.android.ui.setting.managermembers.MembersContract;
import com.ralsalin.android.ui.setting.managermembers.MembersInteractor;
import com.ralsalin.android.ui.setting.minimod.MiniModContract;
import com.ralsalin.android.ui.setting.minimod.MiniModInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddChildModContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddChildModInteractor;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartInteractor;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationContract;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationInteractor;
import com.ralsalin.android.ui.user.UserProfileContract;
import com.ralsalin.android.ui.user.UserProfileInteractor;
import com.ralsalin.android.ui.user.followusers.FollowingContract;
import com.ralsalin.android.ui.user.followusers.FollowingInteractor;
import com.ralsalin.android.ui.user.getcity.GetCityContract;
import com.ralsalin.android.ui.user.getcity.GetCityInteractor;
import com.ralsalin.android.ui.user.likedusers.LikedUserInteractor;
import com.ralsalin.android.ui.user.likedusers.LikedUsersContract;
import com.ralsalin.android.ui.user.listuserfargment.UsersListContract;
import com.ralsalin.android.ui.user.listuserfargment.UsersListInteractor;
import com.ralsalin.android.ui.user.rating.RatingUserContract;
import com.ralsalin.android.ui.user.rating.RatingUserInteractor;
import com.ralsalin.android.ui.welcome.SplashContract;
import com.ralsalin.android.ui.welcome.SplashInteractor;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserContract;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserInteractor;
import com.ralsalin.android.ui.welcome.forgotpass.ForgotContract;
import com.ralsalin.android.ui.welcome.forgotpass.ForgotInteractor;
import com.ralsalin.android.ui.welcome.landing.LandingContract;
import com.ralsalin.android.ui.welcome.landing.LandingInteractor;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordContract;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordInteractor;
import com.ralsalin.android.ui.welcome.signin.SignInContract;
import com.ralsalin.android.ui.welcome.signin.SignInInteractor;
import com.ralsalin.android.ui.welcome.signup.SignUpContract;
import com.ralsalin.android.ui.welcome.signup.SignUpInteractor;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneContract;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneInteractor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class InteractorModule {

    /**
     * Binds HomeContract.Interactor to a HomeInteractor built around the shared SskApiServices.
     * The return type is the binding key, so presenters must request the interface; injecting
     * HomeInteractor directly does not go through this method.
     */
    @Singleton
    @Provides
    static HomeContract.Interactor providesHomeContract(SskApiServices sskApiServices) {
        return new HomeInteractor(sskApiServices);
    }

    /**
     * Returns PostInteractor under the key PostContract.Interactor. Dagger creates it on the first
     * request, then reuses it for the life of the component.
     */
    @Singleton
    @Provides
    static PostContract.Interactor providesPost(SskApiServices sskApiServices) {
        return new PostInteractor(sskApiServices);
    }

    @Singleton
    @Provides
    static BusinessOwnerContract.Interactor providesBusinessOwner(SskApiServices sskApiServices) {
        return new BusinessOwnerInteractor(sskApiServices);
    }

    /**
     * Provides MinimodDetailsInteractor for MinimodDetailsContract.Interactor. If its constructor
     * gains a parameter, add it to this method's parameter list as well, and Dagger will then need
     * a binding for that type.
     */
    @Singleton
    @Provides
    static MinimodDetailsContract.Interactor providesMinimodDetailsContract
            (SskApiServices sskApiServices) {
        return new MinimodDetailsInteractor(sskApiServices);
    }

    /**
     * The activity-side list base (package post.base.activity) gets its own key,
     * BasePostsListContractA.Interactor. The A and F contracts are separate types, so each gets
     * its own singleton.
     */
    @Singleton
    @Provides
    static BasePostsListContractA.Interactor providesBasePostsListContractA
            (SskApiServices sskApiServices) {
        return new BasePostsListInteractorA(sskApiServices);
    }

    /**
     * Fragment-side counterpart of the method above. BasePostsListContractF.Interactor resolves to
     * a separate BasePostsListInteractorF instance, not the activity one.
     */
    @Singleton
    @Provides
    static BasePostsListContractF.Interactor providesBasePostsListContractF
            (SskApiServices sskApiServices) {
        return new BasePostsListInteractorF(sskApiServices);
    }

    @Singleton
    @Provides
    static CategoryDetailContract.Interactor providesCategoryDetailContract
            (SskApiServices sskApiServices) {
        return new CategoryDetailInteractor(sskApiServices);
    }

    /**
     * Provides MinimodPostsInteractor for MinimodPostsContract.Interactor. Dagger's scoped
     * provider uses double-checked locking, so two threads that ask at once for the first time
     * still get one instance.
     */
    @Singleton
    @Provides
    static MinimodPostsContract.Interactor providesMiniModPostsContract
            (SskApiServices sskApiServices) {
        return new MinimodPostsInteractor(sskApiServices);
    }

    /**
     * Binds SharedPostsContract.Interactor. Like every method here, it only wires the API service
     * into the constructor; all behaviour lives in SharedPostsInteractor.
     */
    @Singleton
    @Provides
    static SharedPostsContract.Interactor providesSharedPostsContract
            (SskApiServices sskApiServices) {
        return new SharedPostsInteractor(sskApiServices);
    }

    /**
     * MomentPeopleContract.Interactor resolves to MomentPeopleInteractor. It is created lazily:
     * nothing is built when the component is constructed, only when the key is first requested.
     */
    @Singleton
    @Provides
    static MomentPeopleContract.Interactor providesMomentPeopleContract
            (SskApiServices sskApiServices) {
        return new MomentPeopleInteractor(sskApiServices);
    }

    /**
     * Provides MomentMinimodInteractor, which sits beside MomentPeopleInteractor under
     * home.feed.moment. The two contracts are distinct keys and never share an instance.
     */
    @Singleton
    @Provides
    static MomentMinimodContract.Interactor providesMomentMinimodContract
            (SskApiServices sskApiServices) {
        return new MomentMinimodInteractor(sskApiServices);
    }

    /**
     * Binds GetCityContract.Interactor (package user.getcity). It is separate from
     * CitiesDialogContract below even though both deal with cities by name, because the keys
     * differ.
     */
    @Singleton
    @Provides
    static GetCityContract.Interactor providesGetCityContract(SskApiServices sskApiServices) {
        return new GetCityInteractor(sskApiServices);
    }

    /**
     * Provides CitiesDialogInteractor for CitiesDialogContract.Interactor in home.filterhome. One
     * instance serves every open or reopened dialog for the life of the component.
     */
    @Singleton
    @Provides
    static CitiesDialogContract.Interactor providesCitiesDialogContract
            (SskApiServices sskApiServices) {
        return new CitiesDialogInteractor(sskApiServices);
    }

    /**
     * Binds SearchByCategoryContract.Interactor to SearchByCategoryInteractor. The method name
     * plays no part in resolution; only the return type matters.
     */
    @Singleton
    @Provides
    static SearchByCategoryContract.Interactor providesSearchByCategoryContract
            (SskApiServices sskApiServices) {
        return new SearchByCategoryInteractor(sskApiServices);
    }

    /**
     * ConversationContract.Interactor resolves to ConversationInteractor. Since the same object is
     * reused across conversations, anything it caches per conversation stays shared between them.
     */
    @Singleton
    @Provides
    static ConversationContract.Interactor providesConversationContract
            (SskApiServices sskApiServices) {
        return new ConversationInteractor(sskApiServices);
    }

    /**
     * Provides ConversationsListInteractor. It is a key separate from ConversationContract above,
     * so the list screen and the conversation screen each get their own instance.
     */
    @Singleton
    @Provides
    static ConversationsListContract.Interactor providesConversationsListContract
            (SskApiServices sskApiServices) {
        return new ConversationsListInteractor(sskApiServices);
    }

    /**
     * Binds ChatInvitationsContract.Interactor under chat.messages. Creation is lazy and happens
     * once per component.
     */
    @Singleton
    @Provides
    static ChatInvitationsContract.Interactor providesChatInvitationsContract
            (SskApiServices sskApiServices) {
        return new ChatInvitationsInteractor(sskApiServices);
    }

    /**
     * Provides NotificationsInteractor for NotificationsContract.Interactor. The parameter is
     * spelled sskApIServices here, but Dagger matches parameters by type, not name, so it still
     * receives the SskApiServices binding.
     */
    @Singleton
    @Provides
    static NotificationsContract.Interactor providesNotificationsContract
            (SskApiServices sskApIServices) {
        return new NotificationsInteractor(sskApIServices);
    }

    /**
     * Binds MyCartsContract.Interactor to MyCartsInteractor. It is a singleton, so every cart
     * screen in the component talks through the same object.
     */
    @Singleton
    @Provides
    static MyCartsContract.Interactor providesMyCartsContract
            (SskApiServices sskApiServices) {
        return new MyCartsInteractor(sskApiServices);
    }

    /**
     * DeliveriesContract.Interactor is one of the checkout-flow bindings under cart.proceedcart,
     * together with checkout, cash, payment and shipping address. Each is its own key and
     * instance.
     */
    @Singleton
    @Provides
    static DeliveriesContract.Interactor providesDeliveriesContract
            (SskApiServices sskApiServices) {
        return new DeliveriesInteractor(sskApiServices);
    }

    /**
     * Provides CheckoutInteractor. Dagger resolves the SskApiServices argument from the component
     * before calling this method, so it must be bound there or the build fails.
     */
    @Singleton
    @Provides
    static CheckoutContract.Interactor providesCheckoutContract
            (SskApiServices sskApiServices) {
        return new CheckoutInteractor(sskApiServices);
    }

    @Singleton
    @Provides
    static CashContract.Interactor providesCashContract
            (SskApiServices sskApiServices) {
        return new CashInteractor(sskApiServices);
    }

    /**
     * PaymentContract.Interactor resolves to PaymentInteractor. It is built once and reused by
     * every payment screen instance while the component lives.
     */
    @Singleton
    @Provides
    static PaymentContract.Interactor providesPaymentContract
            (SskApiServices sskApiServices) {
        return new PaymentInteractor(sskApiServices);
    }

    /**
     * Provides AddingCartInteractor for the add-to-cart dialog contract. Repeated dialog openings
     * receive the same interactor object.
     */
    @Singleton
    @Provides
    static AddingCartContract.Interactor providesAddingCartContract
            (SskApiServices sskApiServices) {
        return new AddingCartInteractor(sskApiServices);
    }

    /**
     * Binds AddOnsCartContract.Interactor to AddOnsCartInteractor. The return type must stay the
     * interface so presenters keep resolving this binding.
     */
    @Singleton
    @Provides
    static AddOnsCartContract.Interactor providesAddOnsCartContract
            (SskApiServices sskApiServices) {
        return new AddOnsCartInteractor(sskApiServices);
    }

    /**
     * GetCountriesContract.Interactor resolves to GetCountriesInteractor under cart.countries. It
     * is created on first request only.
     */
    @Singleton
    @Provides
    static GetCountriesContract.Interactor providesGetCountriesContract
            (SskApiServices sskApiServices) {
        return new GetCountriesInteractor(sskApiServices);
    }

    /**
     * Provides UserAddressInteractor for UserAddressContract.Interactor, which is separate from
     * AddressSettingContract and SelectShippingAddressContract further down, each with its own
     * singleton.
     */
    @Singleton
    @Provides
    static UserAddressContract.Interactor providesUserAddressContract
            (SskApiServices sskApiServices) {
        return new UserAddressInteractor(sskApiServices);
    }

    /**
     * Binds SelectShippingAddressContract.Interactor in the proceedcart flow. Renaming this method
     * changes nothing for injection sites.
     */
    @Singleton
    @Provides
    static SelectShippingAddressContract.Interactor providesSelectShippingAddressContract
            (SskApiServices sskApiServices) {
        return new SelectShippingAddressInteractor(sskApiServices);
    }

    /**
     * Provides FeedsInteractor for FeedsContract.Interactor (package home.feed.feedsre). The
     * method name carries an RE prefix, but the key is FeedsContract.Interactor alone.
     */
    @Singleton
    @Provides
    static FeedsContract.Interactor providesREFeedsContract
            (SskApiServices sskApiServices) {
        return new FeedsInteractor(sskApiServices);
    }

    /**
     * Binds DashBoardContract.Interactor to DashBoardInteractor. The dashboard sub-screens below
     * each bind their own contract rather than reusing this one.
     */
    @Singleton
    @Provides
    static DashBoardContract.Interactor providesDashBoardContract(SskApiServices sskApiServices) {
        return new DashBoardInteractor(sskApiServices);
    }

    /**
     * MiniModInfoContract.Interactor resolves to MiniModInfoInteractor from dashboard.minmodsinfo,
     * built once per component.
     */
    @Singleton
    @Provides
    static MiniModInfoContract.Interactor providesMiniModInfo(SskApiServices sskApiServices) {
        return new MiniModInfoInteractor(sskApiServices);
    }

    /**
     * Provides MiniModAnalyticsInteractor. The activities, analytics, members and sales-report
     * contracts that follow sit in its subpackages, and each gets a separate instance.
     */
    @Singleton
    @Provides
    static MiniModAnalyticsContract.Interactor providesMiniModAnalytics
            (SskApiServices sskApiServices) {
        return new MiniModAnalyticsInteractor(sskApiServices);
    }

    /**
     * Binds ActivitiesModInfoContract.Interactor to ActivitiesModInfoInteractor. It is a
     * singleton, so state it keeps is visible wherever that key is injected.
     */
    @Singleton
    @Provides
    static ActivitiesModInfoContract.Interactor providesActivitiesModInfoContract
            (SskApiServices sskApiServices) {
        return new ActivitiesModInfoInteractor(sskApiServices);
    }

    /**
     * AnalyticsModInfoContract.Interactor resolves to AnalyticsModInfoInteractor. This is not the
     * same key as MiniModAnalyticsContract.Interactor, and the two never share an object.
     */
    @Singleton
    @Provides
    static AnalyticsModInfoContract.Interactor providesAnalyticsModInfoContract
            (SskApiServices sskApiServices) {
        return new AnalyticsModInfoInteractor(sskApiServices);
    }

    /**
     * Provides SaleReportModInfoInteractor. Methods from here on use the provide prefix instead of
     * provides, which has no effect on Dagger because only annotations and types are read.
     */
    @Singleton
    @Provides
    static SaleReportModInfoContract.Interactor provideSaleReportContract
            (SskApiServices sskApiServices) {
        return new SaleReportModInfoInteractor(sskApiServices);
    }

    /**
     * Binds MembersModInfoContract.Interactor (package dashboard.minimodanalytics.membes). It is
     * distinct from MembersContract.Interactor in setting.managermembers.
     */
    @Singleton
    @Provides
    static MembersModInfoContract.Interactor provideMembersModInfoContract
            (SskApiServices sskApiServices) {
        return new MembersModInfoInteractor(sskApiServices);
    }

    /**
     * MinimodSignupContract.Interactor resolves to MinimodSignupInteractor, created lazily and
     * kept for the component's life.
     */
    @Singleton
    @Provides
    static MinimodSignupContract.Interactor provideMinimodSignupContract
            (SskApiServices sskApiServices) {
        return new MinimodSignupInteractor(sskApiServices);
    }

    /**
     * Provides TabUpdateCategoryInteractor for TabUpdateCategoryContract.Interactor. Injecting the
     * concrete class instead of the interface bypasses this binding.
     */
    @Singleton
    @Provides
    static TabUpdateCategoryContract.Interactor provideTabUpdateCategoryContract
            (SskApiServices sskApiServices) {
        return new TabUpdateCategoryInteractor(sskApiServices);
    }

    /**
     * Binds ListCategoriesContract.Interactor to ListCategoriesInteractor from
     * category.listcategoriesminmods, shared by all its injection sites.
     */
    @Singleton
    @Provides
    static ListCategoriesContract.Interactor provideListCategoriesContract
            (SskApiServices sskApiServices) {
        return new ListCategoriesInteractor(sskApiServices);
    }

    /**
     * SelectCategoryContract.Interactor resolves to SelectCategoryInteractor. It is one of several
     * category bindings that each keep a separate instance.
     */
    @Singleton
    @Provides
    static SelectCategoryContract.Interactor provideSelectCategoryContract
            (SskApiServices sskApiServices) {
        return new SelectCategoryInteractor(sskApiServices);
    }

    /**
     * Provides IntroductionInteractor for IntroductionContract.Interactor in home.introduction.
     * The constructor receives the same SskApiServices dependency as the rest.
     */
    @Singleton
    @Provides
    static IntroductionContract.Interactor provideIntroductionContract
            (SskApiServices sskApiServices) {
        return new IntroductionInteractor(sskApiServices);
    }

    /**
     * Binds TagsContract.Interactor to TagsInteractor under search.tags. It is a different key
     * from SearchContract.Interactor, so the two interactors are separate objects.
     */
    @Singleton
    @Provides
    static TagsContract.Interactor provideTagsContract
            (SskApiServices sskApiServices) {
        return new TagsInteractor(sskApiServices);
    }

    /**
     * SearchContract.Interactor resolves to SearchInteractor, which is built on first injection
     * and then cached in the component.
     */
    @Singleton
    @Provides
    static SearchContract.Interactor provideSearchContract
            (SskApiServices sskApiServices) {
        return new SearchInteractor(sskApiServices);
    }

    /**
     * Provides InviteGroupInteractor. Its ListUsers sub-screen below binds
     * ListUsersContract.Interactor on its own rather than sharing this object.
     */
    @Singleton
    @Provides
    static InviteGroupContract.Interactor provideInviteGroupContract
            (SskApiServices sskApiServices) {
        return new InviteGroupInteractor(sskApiServices);
    }

    /**
     * Binds ListUsersContract.Interactor (chat.invitegroup.listusers). It is not the same key as
     * UsersListContract.Interactor in user.listuserfargment.
     */
    @Singleton
    @Provides
    static ListUsersContract.Interactor provideListUsersContract
            (SskApiServices sskApiServices) {
        return new ListUsersInteractor(sskApiServices);
    }

    /**
     * SetupMiniModContract.Interactor resolves to SetupMiniModInteractor. The mod profile, member,
     * reservation, settings, shopping-cart and AR setup steps each bind their own contract.
     */
    @Singleton
    @Provides
    static SetupMiniModContract.Interactor provideSetupMiniModContract
            (SskApiServices sskApiServices) {
        return new SetupMiniModInteractor(sskApiServices);
    }

    @Singleton
    @Provides
    static ModProfileContract.Interactor provideModProfileContract
            (SskApiServices sskApiServices) {
        return new ModProfileInteractor(sskApiServices);
    }

    /**
     * Binds ModMemberContract.Interactor to ModMemberInteractor, so one object serves the member
     * setup step across re-entries.
     */
    @Singleton
    @Provides
    static ModMemberContract.Interactor provideModMemberContract
            (SskApiServices sskApiServices) {
        return new ModMemberInteractor(sskApiServices);
    }

    /**
     * ModReservationContract.Interactor resolves to ModReservationInteractor. It is separate from
     * ReservationContract.Interactor under booking.reservation.
     */
    @Singleton
    @Provides
    static ModReservationContract.Interactor provideModReservationContract
            (SskApiServices sskApiServices) {
        return new ModReservationInteractor(sskApiServices);
    }

    /**
     * Provides ModSettingsInteractor. Its child screen, AddChildModContract, is bound further down
     * as a separate singleton.
     */
    @Singleton
    @Provides
    static ModSettingsContract.Interactor provideModSettingsContract
            (SskApiServices sskApiServices) {
        return new ModSettingsInteractor(sskApiServices);
    }

    /**
     * Binds ModShoppingCartContract.Interactor (package modshopingcart) to
     * ModShoppingCartInteractor, independent of the user-side cart interactors.
     */
    @Singleton
    @Provides
    static ModShoppingCartContract.Interactor provideModShoppingCartContract
            (SskApiServices sskApiServices) {
        return new ModShoppingCartInteractor(sskApiServices);
    }

    /**
     * Provides OrderMinimodDateInteractor under dashboard.order.orderdate. The method name ends in
     * Interactor, but the key is the contract interface.
     */
    @Singleton
    @Provides
    static OrderMinimodDateContract.Interactor provideOrderMinimodDateInteractor
            (SskApiServices sskApiServices) {
        return new OrderMinimodDateInteractor(sskApiServices);
    }

    /**
     * OrdersMinimodContract.Interactor resolves to OrdersMinimodInteractor. It is distinct from
     * OrderListContract.Interactor in the myorder package.
     */
    @Singleton
    @Provides
    static OrdersMinimodContract.Interactor provideOrdersMinimodContract
            (SskApiServices sskApiServices) {
        return new OrdersMinimodInteractor(sskApiServices);
    }

    /**
     * Binds DashBoardReservationDateContract.Interactor to DashBoardReservationDateInteractor,
     * created once on first request.
     */
    @Singleton
    @Provides
    static DashBoardReservationDateContract.Interactor provideDashBoardReservationDateContract
            (SskApiServices sskApiServices) {
        return new DashBoardReservationDateInteractor(sskApiServices);
    }

    /**
     * Provides BookingsInteractor for the list under booking.bookings.bookingslist. It is separate
     * from BookingDateContract, which is bound later in this class.
     */
    @Singleton
    @Provides
    static BookingsContract.Interactor providesBookingsContract
            (SskApiServices sskApiServices) {
        return new BookingsInteractor(sskApiServices);
    }
    /**
     * Binds AddChildModContract.Interactor from modsettings.addsub to AddChildModInteractor. It
     * gets its own instance apart from ModSettingsInteractor.
     */
    @Singleton
    @Provides
    static AddChildModContract.Interactor providesAddChildModContract
            (SskApiServices sskApiServices) {
        return new AddChildModInteractor(sskApiServices);
    }

    /**
     * MembersContract.Interactor resolves to MembersInteractor from setting.managermembers, one
     * instance per component.
     */
    @Singleton
    @Provides
    static MembersContract.Interactor providesMembersContract
            (SskApiServices sskApiServices) {
        return new MembersInteractor(sskApiServices);
    }

    /**
     * Provides BlockedUsersInteractor. Because it is a singleton, reopening the blocked-users
     * screen reuses the same interactor.
     */
    @Singleton
    @Provides
    static BlockedUsersContract.Interactor providesBlockedUsersContract
            (SskApiServices sskApiServices) {
        return new BlockedUsersInteractor(sskApiServices);
    }

    /**
     * Binds InvitationContactContract.Interactor to InvitationContactInteractor. Dagger must find
     * an SskApiServices binding to call this.
     */
    @Singleton
    @Provides
    static InvitationContactContract.Interactor providesInvitationContactInteractor
            (SskApiServices sskApiServices) {
        return new InvitationContactInteractor(sskApiServices);
    }

    /**
     * ListMinimodsContract.Interactor resolves to ListMinimodsInteractor from minimod.listminmods.
     */
    @Singleton
    @Provides
    static ListMinimodsContract.Interactor providesListMinimodsContract
            (SskApiServices sskApiServices) {
        return new ListMinimodsInteractor(sskApiServices);
    }

    /**
     * Provides SharingPostInteractor under chat.sharingpost. It is separate from
     * SharedPostsContract.Interactor in post.sharedposts.
     */
    @Singleton
    @Provides
    static SharingPostContract.Interactor providesSharingPostContract
            (SskApiServices sskApiServices) {
        return new SharingPostInteractor(sskApiServices);
    }

    /**
     * Binds FirstUpdateUserContract.Interactor. This and the sign-up, sign-in, forgot, landing,
     * verify-phone, splash and new-password bindings all come from the ui.welcome packages.
     */
    @Singleton
    @Provides
    static FirstUpdateUserContract.Interactor providesFirstUpdateUserContract
            (SskApiServices sskApiServices) {
        return new FirstUpdateUserInteractor(sskApiServices);
    }

    /**
     * SignUpContract.Interactor resolves to SignUpInteractor. The singleton persists past the
     * welcome flow for as long as the component does.
     */
    @Singleton
    @Provides
    static SignUpContract.Interactor providesSignUpContract
            (SskApiServices sskApiServices) {
        return new SignUpInteractor(sskApiServices);
    }

    /**
     * Provides SignInInteractor. Every sign-in presenter instance in the component shares it.
     */
    @Singleton
    @Provides
    static SignInContract.Interactor providesSignInContract
            (SskApiServices sskApiServices) {
        return new SignInInteractor(sskApiServices);
    }

    /**
     * Binds ForgotContract.Interactor to ForgotInteractor in welcome.forgotpass.
     */
    @Singleton
    @Provides
    static ForgotContract.Interactor providesForgotContract
            (SskApiServices sskApiServices) {
        return new ForgotInteractor(sskApiServices);
    }

    /**
     * LandingContract.Interactor resolves to LandingInteractor, created on first injection.
     */
    @Singleton
    @Provides
    static LandingContract.Interactor providesLandingContract
            (SskApiServices sskApiServices) {
        return new LandingInteractor(sskApiServices);
    }

    /**
     * Provides VerifyCodePhoneInteractor for VerifyCodePhoneContract.Interactor in
     * welcome.verifyphone.
     */
    @Singleton
    @Provides
    static VerifyCodePhoneContract.Interactor providesVerifyCodePhoneContract
            (SskApiServices sskApiServices) {
        return new VerifyCodePhoneInteractor(sskApiServices);
    }

    /**
     * Binds SplashContract.Interactor. Scoped provision keeps it alive after the splash screen has
     * gone, until the component itself is released.
     */
    @Singleton
    @Provides
    static SplashContract.Interactor providesSplashContract
            (SskApiServices sskApiServices) {
        return new SplashInteractor(sskApiServices);
    }

    /**
     * RatingUserContract.Interactor resolves to RatingUserInteractor under user.rating.
     */
    @Singleton
    @Provides
    static RatingUserContract.Interactor providesRatingUserContract
            (SskApiServices sskApiServices) {
        return new RatingUserInteractor(sskApiServices);
    }

    /**
     * Provides UsersListInteractor from user.listuserfargment. Presenters must request
     * UsersListContract.Interactor to receive it.
     */
    @Singleton
    @Provides
    static UsersListContract.Interactor providesUsersListContract
            (SskApiServices sskApiServices) {
        return new UsersListInteractor(sskApiServices);
    }

    /**
     * Binds LikedUsersContract.Interactor to LikedUserInteractor (singular User). The contract and
     * class names differ, and this method is the only link between them in this module.
     */
    @Singleton
    @Provides
    static LikedUsersContract.Interactor providesLikedUserContract
            (SskApiServices sskApiServices) {
        return new LikedUserInteractor(sskApiServices);
    }

    /**
     * FollowingContract.Interactor resolves to FollowingInteractor under user.followusers.
     */
    @Singleton
    @Provides
    static FollowingContract.Interactor providesFollowingContract
            (SskApiServices sskApiServices) {
        return new FollowingInteractor(sskApiServices);
    }

    /**
     * Provides RepliesCommentInteractor. It is separate from CommentContract.Interactor, bound
     * next, so replies and top-level comments never share an instance.
     */
    @Singleton
    @Provides
    static RepliesCommentContract.Interactor providesRepliesCommentContract
            (SskApiServices sskApiServices) {
        return new RepliesCommentInteractor(sskApiServices);
    }

    /**
     * Binds CommentContract.Interactor to CommentInteractor, built lazily once per component.
     */
    @Singleton
    @Provides
    static CommentContract.Interactor providesCommentContract
            (SskApiServices sskApiServices) {
        return new CommentInteractor(sskApiServices);
    }

    /**
     * NewPostDetailsContract.Interactor resolves to NewPostDetailsInteractor from
     * post.newpost.moredetails.
     */
    @Singleton
    @Provides
    static NewPostDetailsContract.Interactor providesNewPostDetailsContract
            (SskApiServices sskApiServices) {
        return new NewPostDetailsInteractor(sskApiServices);
    }

    /**
     * Provides ChangePasswordInteractor. It is a distinct key from NewPasswordContract.Interactor
     * in the welcome flow.
     */
    @Singleton
    @Provides
    static ChangePasswordContract.Interactor providesChangePasswordContract
            (SskApiServices sskApiServices) {
        return new ChangePasswordInteractor(sskApiServices);
    }

    /**
     * Binds PostsDetailsContract.Interactor. Note that PostContract.Interactor at the top of this
     * class is a different key, and the two get separate instances.
     */
    @Singleton
    @Provides
    static PostsDetailsContract.Interactor providesPostsDetailsContract
            (SskApiServices sskApiServices) {
        return new PostsDetailsInteractor(sskApiServices);
    }

    /**
     * AddressSettingContract.Interactor resolves to AddressSettingInteractor under
     * setting.address.
     */
    @Singleton
    @Provides
    static AddressSettingContract.Interactor providesAddressSettingContract
            (SskApiServices sskApiServices) {
        return new AddressSettingInteractor(sskApiServices);
    }

    /**
     * Provides UserProfileInteractor for UserProfileContract.Interactor. It is reused by every
     * profile screen in the component.
     */
    @Singleton
    @Provides
    static UserProfileContract.Interactor providesUserProfileContract
            (SskApiServices sskApiServices) {
        return new UserProfileInteractor(sskApiServices);
    }

    /**
     * Binds BoroughContract.Interactor under home.filterhome.location. It is paired with
     * NeighborhoodContract below, and each has its own instance.
     */
    @Singleton
    @Provides
    static BoroughContract.Interactor providesBoroughContract
            (SskApiServices sskApiServices) {
        return new BoroughInteractor(sskApiServices);
    }

    /**
     * ScanQrCodeContract.Interactor resolves to ScanQrCodeInteractor from media.scanqrcode.
     */
    @Singleton
    @Provides
    static ScanQrCodeContract.Interactor providesScanQrCodeContract
            (SskApiServices sskApiServices) {
        return new ScanQrCodeInteractor(sskApiServices);
    }

    /**
     * Provides NeighborhoodInteractor for NeighborhoodContract.Interactor, created once on demand.
     */
    @Singleton
    @Provides
    static NeighborhoodContract.Interactor providesNeighborhoodContract
            (SskApiServices sskApiServices) {
        return new NeighborhoodInteractor(sskApiServices);
    }

    /**
     * Binds MiniModContract.Interactor from setting.minimod. It is not the same key as
     * MiniModInfoContract or SetupMiniModContract.
     */
    @Singleton
    @Provides
    static MiniModContract.Interactor providesMiniModContract
            (SskApiServices sskApiServices) {
        return new MiniModInteractor(sskApiServices);
    }

    /**
     * ReservationContract.Interactor resolves to ReservationInteractor under booking.reservation.
     */
    @Singleton
    @Provides
    static ReservationContract.Interactor providesReservationContract
            (SskApiServices sskApiServices) {
        return new ReservationInteractor(sskApiServices);
    }

    /**
     * Provides InvoicesDetailInteractor. It is separate from InvoicesListContract.Interactor,
     * bound later.
     */
    @Singleton
    @Provides
    static InvoicesDetailContract.Interactor providesInvoicesDetailContract
            (SskApiServices sskApiServices) {
        return new InvoicesDetailInteractor(sskApiServices);
    }

    /**
     * Binds OrderDetailContract.Interactor to OrderDetailInteractor in myorder.orderdetail.
     */
    @Singleton
    @Provides
    static OrderDetailContract.Interactor providesOrderDetailContract
            (SskApiServices sskApiServices) {
        return new OrderDetailInteractor(sskApiServices);
    }

    /**
     * BookingDateContract.Interactor resolves to BookingDateInteractor in booking.bookings.
     */
    @Singleton
    @Provides
    static BookingDateContract.Interactor providesBookingDateContract
            (SskApiServices sskApiServices) {
        return new BookingDateInteractor(sskApiServices);
    }

    /**
     * Provides PreviewInteractor under the key PreviewPostContract.Interactor. The class name
     * omits Post, so look here to see which class serves that contract.
     */
    @Singleton
    @Provides
    static PreviewPostContract.Interactor providesPreviewPostContract
            (SskApiServices sskApiServices) {
        return new PreviewInteractor(sskApiServices);
    }

    /**
     * Binds ReportContract.Interactor to ReportInteractor, scoped once per component.
     */
    @Singleton
    @Provides
    static ReportContract.Interactor providesReportContract
            (SskApiServices sskApiServices) {
        return new ReportInteractor(sskApiServices);
    }

    /**
     * SettingsNotificationContract.Interactor resolves to SettingsNotificationInteractor. It is
     * distinct from NotificationsContract.Interactor in chat.messages.
     */
    @Singleton
    @Provides
    static SettingsNotificationContract.Interactor providesSettingsNotificationContract
            (SskApiServices sskApiServices) {
        return new SettingsNotificationInteractor(sskApiServices);
    }

    /**
     * Provides SettingsInteractor from home.feed.settings. The doubled word in the method name
     * does not affect the key.
     */
    @Singleton
    @Provides
    static SettingsContract.Interactor providesSettingsSettingsContract
            (SskApiServices sskApiServices) {
        return new SettingsInteractor(sskApiServices);
    }

    /**
     * Binds LinkSocialContract.Interactor to LinkSocialInteractor under setting.linksocial.
     */
    @Singleton
    @Provides
    static LinkSocialContract.Interactor providesLinkSocialContract
            (SskApiServices sskApiServices) {
        return new LinkSocialInteractor(sskApiServices);
    }

    /**
     * BookingDetailsContract.Interactor resolves to BookingDetailsInteractor, built on its first
     * request.
     */
    @Singleton
    @Provides
    static BookingDetailsContract.Interactor providesBookingDetailsContract
            (SskApiServices sskApiServices) {
        return new BookingDetailsInteractor(sskApiServices);
    }

    /**
     * Provides OrderDateInteractor for myorder.orderdate. It is separate from the dashboard's
     * OrderMinimodDateContract binding.
     */
    @Singleton
    @Provides
    static OrderDateContract.Interactor providesOrderDateContract
            (SskApiServices sskApiServices) {
        return new OrderDateInteractor(sskApiServices);
    }

    /**
     * Binds InvoicesListContract.Interactor to InvoicesListInteractor.
     */
    @Singleton
    @Provides
    static InvoicesListContract.Interactor providesInvoicesListContract
            (SskApiServices sskApiServices) {
        return new InvoicesListInteractor(sskApiServices);
    }

    /**
     * OrderListContract.Interactor resolves to OrderListInteractor, shared by every order-list
     * presenter.
     */
    @Singleton
    @Provides
    static OrderListContract.Interactor providesOrderListContract
            (SskApiServices sskApiServices) {
        return new OrderListInteractor(sskApiServices);
    }

    /**
     * Provides ModArInteractor for the setupminimod.modar step. It is created once per component.
     */
    @Singleton
    @Provides
    static ModArContract.Interactor providesModArContract
            (SskApiServices sskApiServices) {
        return new ModArInteractor(sskApiServices);
    }

    /**
     * Binds MapPostsContract.Interactor to MapPostsInteractor from minimod.map.
     */
    @Singleton
    @Provides
    static MapPostsContract.Interactor providesMapPostsInteractor
            (SskApiServices sskApiServices) {
        return new MapPostsInteractor(sskApiServices);
    }

    /**
     * NewPasswordContract.Interactor resolves to NewPasswordInteractor in welcome.newpassword.
     */
    @Singleton
    @Provides
    static NewPasswordContract.Interactor providesNewPasswordContract
            (SskApiServices sskApiServices) {
        return new NewPasswordInteractor(sskApiServices);
    }

    /**
     * Provides PayOrderInteractor under myorder.payorder. It is its own key, apart from
     * PaymentContract in the cart flow.
     */
    @Singleton
    @Provides
    static PayOrderContract.Interactor providesPayOrderContract
            (SskApiServices sskApiServices) {
        return new PayOrderInteractor(sskApiServices);
    }
    /**
     * Binds TabCouponsContract.Interactor. The coupon list, details and new-coupon screens that
     * follow each have their own contract and instance.
     */
    @Singleton
    @Provides
    static TabCouponsContract.Interactor providesTabCouponsContract
            (SskApiServices sskApiServices) {
        return new TabCouponsInteractor(sskApiServices);
    }

    /**
     * CouponsListContract.Interactor resolves to CouponsListInteractor under coupons.couponslist.
     */
    @Singleton
    @Provides
    static CouponsListContract.Interactor providesCouponsListContract
            (SskApiServices sskApiServices) {
        return new CouponsListInteractor(sskApiServices);
    }

    /**
     * Provides CouponDetailsInteractor for CouponDetailsContract.Interactor, built once on demand.
     */
    @Singleton
    @Provides
    static CouponDetailsContract.Interactor providesCouponDetailsContract
            (SskApiServices sskApiServices) {
        return new CouponDetailsInteractor(sskApiServices);
    }

    /**
     * Binds NewCouponContract.Interactor from coupons.newupdate to NewCouponInteractor. Like every
     * provider here, it relies on the component's SskApiServices binding.
     */
    @Singleton
    @Provides
    static NewCouponContract.Interactor providesNewCouponContract
            (SskApiServices sskApiServices) {
        return new NewCouponInteractor(sskApiServices);
    }
}
