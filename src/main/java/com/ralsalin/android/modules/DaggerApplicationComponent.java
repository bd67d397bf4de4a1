/*
 * Builds the app's object graph with Dagger. A Builder collects module instances, the constructor
 * turns each module factory into a memoized provider, and the inject methods copy provider results
 * into fields of activities, fragments and dialogs. The dependency chain runs from Retrofit, to
 * SskApiServices built on it, to one interactor per screen built on that service; the photo,
 * profile and group-chat helpers are built on Retrofit through their own modules. Every provider
 * is wrapped in DoubleCheck, so building the component creates nothing. Each object is created on
 * its first use and then reused for the component's lifetime, so screens that share a provider
 * share one object.
 */
package com.ralsalin.android.modules;

import com.google.gson.Gson;
import com.ralsalin.android.di.module.LeaveGroupChatModule;
import com.ralsalin.android.di.module.LeaveGroupChatModule_ProvideLeaveGroupChatServiceFactory;
import com.ralsalin.android.di.module.LeaveGroupChatModule_ProvideSubLeaveGroupChatFactory;
import com.ralsalin.android.di.module.PostDetailsPresenterModule;
import com.ralsalin.android.di.module.UpdateGroupChatModule;
import com.ralsalin.android.di.module.UpdateGroupChatModule_ProvideUpdateGroupChatFactory;
import com.ralsalin.android.di.module.UpdateGroupChatModule_ProvideUpdateGroupChatServiceFactory;
import com.ralsalin.android.di.module.UpdateProfileModule;
import com.ralsalin.android.di.module.UpdateProfileModule_ProvideSubUpdateProfileFactory;
import com.ralsalin.android.di.module.UpdateProfileModule_ProvideUpdateProfileServiceFactory;
import com.ralsalin.android.di.module.UpdateUserPhotoModule;
import com.ralsalin.android.di.module.UpdateUserPhotoModule_ProvideUpdateUserPhotoFactory;
import com.ralsalin.android.di.module.UpdateUserPhotoModule_ProvideUpdateUserPhotoServiceFactory;
import com.ralsalin.android.di.subcribers.SubLeaveGroupChat;
import com.ralsalin.android.di.subcribers.SubUpdateGroupChat;
import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.di.subcribers.SubUploadUserPhoto;
import com.ralsalin.android.services.LeaveGroupChatService;
import com.ralsalin.android.services.UpdateGroupChatService;
import com.ralsalin.android.services.UpdateProfileService;
import com.ralsalin.android.services.UploadUserPhotoService;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsActivity;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsActivity_MembersInjector;
import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsContract;
import com.ralsalin.android.ui.booking.bookings.BookingDateContract;
import com.ralsalin.android.ui.booking.bookings.BookingDateFragment;
import com.ralsalin.android.ui.booking.bookings.BookingDateFragment_MembersInjector;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsContract;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsFragment;
import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsFragment_MembersInjector;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity;
import com.ralsalin.android.ui.booking.reservation.ReservationActivity_MembersInjector;
import com.ralsalin.android.ui.booking.reservation.ReservationContract;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartContract;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog;
import com.ralsalin.android.ui.cart.addcartdialog.AddingCartDialog_MembersInjector;
import com.ralsalin.android.ui.cart.addons.AddOnsCartActivity;
import com.ralsalin.android.ui.cart.addons.AddOnsCartActivity_MembersInjector;
import com.ralsalin.android.ui.cart.addons.AddOnsCartContract;
import com.ralsalin.android.ui.cart.countries.GetCountriesActivity;
import com.ralsalin.android.ui.cart.countries.GetCountriesActivity_MembersInjector;
import com.ralsalin.android.ui.cart.countries.GetCountriesContract;
import com.ralsalin.android.ui.cart.myadress.UserAddressActivity;
import com.ralsalin.android.ui.cart.myadress.UserAddressActivity_MembersInjector;
import com.ralsalin.android.ui.cart.myadress.UserAddressContract;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsContract;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsFragment;
import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsFragment_MembersInjector;
import com.ralsalin.android.ui.cart.proceedcart.addcard.AddCardActivity;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashActivity;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashActivity_MembersInjector;
import com.ralsalin.android.ui.cart.proceedcart.cash.CashContract;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutContract;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutFragment;
import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutFragment_MembersInjector;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesActivity;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesActivity_MembersInjector;
import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesContract;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentContract;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentFragment;
import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentFragment_MembersInjector;
import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressActivity;
import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressActivity_MembersInjector;
import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressContract;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesFragment;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesFragment_MembersInjector;
import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailActivity;
import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailActivity_MembersInjector;
import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailContract;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryContract;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryDialog;
import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryDialog_MembersInjector;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryActivity;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryActivity_MembersInjector;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryContract;
import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryActivity;
import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryActivity_MembersInjector;
import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryContract;
import com.ralsalin.android.ui.chat.ChatActivity;
import com.ralsalin.android.ui.chat.ChatFragment;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_MembersInjector;
import com.ralsalin.android.ui.chat.conversation.ConversationContract;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupActivity;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupActivity_MembersInjector;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupContract;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersFragment;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersFragment_MembersInjector;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsActivity;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsActivity_MembersInjector;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsContract;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListContract;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListFragment;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListFragment_MembersInjector;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsActivity;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsActivity_MembersInjector;
import com.ralsalin.android.ui.chat.messages.notifications.NotificationsContract;
import com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatActivity;
import com.ralsalin.android.ui.chat.settinggroupchat.SettingGroupChatActivity_MembersInjector;
import com.ralsalin.android.ui.chat.sharingpost.SharingPostActivity;
import com.ralsalin.android.ui.chat.sharingpost.SharingPostActivity_MembersInjector;
import com.ralsalin.android.ui.chat.sharingpost.SharingPostContract;
import com.ralsalin.android.ui.comment.CommentActivity;
import com.ralsalin.android.ui.comment.CommentActivity_MembersInjector;
import com.ralsalin.android.ui.comment.CommentContract;
import com.ralsalin.android.ui.comment.replies.RepliesCommentActivity;
import com.ralsalin.android.ui.comment.replies.RepliesCommentActivity_MembersInjector;
import com.ralsalin.android.ui.comment.replies.RepliesCommentContract;
import com.ralsalin.android.ui.coupons.TabCouponsContract;
import com.ralsalin.android.ui.coupons.TabCouponsFragment;
import com.ralsalin.android.ui.coupons.TabCouponsFragment_MembersInjector;
import com.ralsalin.android.ui.coupons.couponslist.CouponsListContract;
import com.ralsalin.android.ui.coupons.couponslist.CouponsListFragment;
import com.ralsalin.android.ui.coupons.couponslist.CouponsListFragment_MembersInjector;
import com.ralsalin.android.ui.coupons.details.CouponDetailsContract;
import com.ralsalin.android.ui.coupons.details.CouponDetailsDialog;
import com.ralsalin.android.ui.coupons.details.CouponDetailsDialog_MembersInjector;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponContract;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponDialog;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponDialog_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardContract;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardFragment;
import com.ralsalin.android.ui.home.feed.dashboard.DashBoardFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsActivity;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsActivity_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModInfoFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModInfoFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoContract;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoFragment;
import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateContract;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateFragment;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodContract;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodFragment;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateActivity;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateActivity_MembersInjector;
import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateContract;
import com.ralsalin.android.ui.home.feed.favorites.FavoritesFragment;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsContract;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsFragment;
import com.ralsalin.android.ui.home.feed.feedsre.FeedsFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodContract;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodFragment;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleContract;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleFragment;
import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleFragment_MembersInjector;
import com.ralsalin.android.ui.home.feed.myposts.MyPostFragment;
import com.ralsalin.android.ui.home.feed.settings.SettingsContract;
import com.ralsalin.android.ui.home.feed.settings.SettingsFragment;
import com.ralsalin.android.ui.home.feed.settings.SettingsFragment_MembersInjector;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialogContract;
import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialog_MembersInjector;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughContract;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughDialog;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughDialog_MembersInjector;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughFragment;
import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughFragment_MembersInjector;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodContract;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodDialog;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodDialog_MembersInjector;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodFragment;
import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodFragment_MembersInjector;
import com.ralsalin.android.ui.home.introduction.IntroductionActivity;
import com.ralsalin.android.ui.home.introduction.IntroductionActivity_MembersInjector;
import com.ralsalin.android.ui.home.introduction.IntroductionContract;
import com.ralsalin.android.ui.home.mainhome.HomeActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_MembersInjector;
import com.ralsalin.android.ui.home.mainhome.HomeContract;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListContract;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListFragment;
import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListFragment_MembersInjector;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailActivity;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailActivity_MembersInjector;
import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailContract;
import com.ralsalin.android.ui.invoices.printerinvoice.PrinterInvoiceActivity;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeActivity;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeActivity_MembersInjector;
import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeContract;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerContract;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerDialog;
import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerDialog_MembersInjector;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsActivity;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsActivity_MembersInjector;
import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsContract;
import com.ralsalin.android.ui.minimod.map.MapPostsActivity;
import com.ralsalin.android.ui.minimod.map.MapPostsActivity_MembersInjector;
import com.ralsalin.android.ui.minimod.map.MapPostsContract;
import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActivity;
import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupActivity_MembersInjector;
import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupContract;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsActivity_MembersInjector;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsContract;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsContract;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsFragment;
import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsFragment_MembersInjector;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateContract;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateFragment;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateFragment_MembersInjector;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailActivity;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailActivity_MembersInjector;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailContract;
import com.ralsalin.android.ui.myorder.orderlist.OrderListContract;
import com.ralsalin.android.ui.myorder.orderlist.OrderListFragment;
import com.ralsalin.android.ui.myorder.orderlist.OrderListFragment_MembersInjector;
import com.ralsalin.android.ui.myorder.payorder.PayOrderActivity;
import com.ralsalin.android.ui.myorder.payorder.PayOrderActivity_MembersInjector;
import com.ralsalin.android.ui.myorder.payorder.PayOrderContract;
import com.ralsalin.android.ui.post.base.activity.BasePostsListActivity_MembersInjector;
import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment_MembersInjector;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsActivity;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsActivity_MembersInjector;
import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsContract;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostActivity;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostActivity_MembersInjector;
import com.ralsalin.android.ui.post.newpost.preview.PreviewPostContract;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_MembersInjector;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsContract;
import com.ralsalin.android.ui.post.postdetail.post.PostContract;
import com.ralsalin.android.ui.post.postdetail.post.PostFragment;
import com.ralsalin.android.ui.post.postdetail.post.PostFragment_MembersInjector;
import com.ralsalin.android.ui.post.posthashtags.PostsHashTagsActivity;
import com.ralsalin.android.ui.post.postresearch.PostsReListActivity;
import com.ralsalin.android.ui.post.postscategory.PostCategoryFragment;
import com.ralsalin.android.ui.post.postsinglelist.PostsSingleListActivity;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsActivity;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsActivity_MembersInjector;
import com.ralsalin.android.ui.post.sharedposts.SharedPostsContract;
import com.ralsalin.android.ui.report.ReportActivity;
import com.ralsalin.android.ui.report.ReportActivity_MembersInjector;
import com.ralsalin.android.ui.report.ReportContract;
import com.ralsalin.android.ui.search.SearchActivity;
import com.ralsalin.android.ui.search.SearchActivity_MembersInjector;
import com.ralsalin.android.ui.search.SearchContract;
import com.ralsalin.android.ui.search.searchposts.SearchPostsFragment;
import com.ralsalin.android.ui.search.tags.TagsContract;
import com.ralsalin.android.ui.search.tags.TagsFragment;
import com.ralsalin.android.ui.search.tags.TagsFragment_MembersInjector;
import com.ralsalin.android.ui.setting.address.AddressSettingActivity;
import com.ralsalin.android.ui.setting.address.AddressSettingActivity_MembersInjector;
import com.ralsalin.android.ui.setting.address.AddressSettingContract;
import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersActivity;
import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersActivity_MembersInjector;
import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersContract;
import com.ralsalin.android.ui.setting.changepassword.ChangePasswordActivity;
import com.ralsalin.android.ui.setting.changepassword.ChangePasswordActivity_MembersInjector;
import com.ralsalin.android.ui.setting.changepassword.ChangePasswordContract;
import com.ralsalin.android.ui.setting.editprofile.EditProfileActivity;
import com.ralsalin.android.ui.setting.editprofile.EditProfileActivity_MembersInjector;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactContract;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactDialog;
import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactDialog_MembersInjector;
import com.ralsalin.android.ui.setting.linkemail.LinkEmailActivity;
import com.ralsalin.android.ui.setting.linkemail.LinkEmailActivity_MembersInjector;
import com.ralsalin.android.ui.setting.linksocial.LinkSocialActivity;
import com.ralsalin.android.ui.setting.linksocial.LinkSocialActivity_MembersInjector;
import com.ralsalin.android.ui.setting.linksocial.LinkSocialContract;
import com.ralsalin.android.ui.setting.managermembers.MembersContract;
import com.ralsalin.android.ui.setting.managermembers.MembersFragment;
import com.ralsalin.android.ui.setting.managermembers.MembersFragment_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.MiniModActivity;
import com.ralsalin.android.ui.setting.minimod.MiniModActivity_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.MiniModContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModActivity;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModActivity_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArFragment_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberFragment_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileFragment_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationFragment_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsFragment_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddChildModContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubCategoriesDialog;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubCategoriesDialog_MembersInjector;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartFragment_MembersInjector;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationActivity;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationActivity_MembersInjector;
import com.ralsalin.android.ui.setting.notifications.SettingsNotificationContract;
import com.ralsalin.android.ui.user.UserProfileActivity;
import com.ralsalin.android.ui.user.UserProfileActivity_MembersInjector;
import com.ralsalin.android.ui.user.UserProfileContract;
import com.ralsalin.android.ui.user.followusers.FollowedActivity;
import com.ralsalin.android.ui.user.followusers.FollowedActivity_MembersInjector;
import com.ralsalin.android.ui.user.followusers.FollowingContract;
import com.ralsalin.android.ui.user.getcity.GetCityActivity;
import com.ralsalin.android.ui.user.getcity.GetCityActivity_MembersInjector;
import com.ralsalin.android.ui.user.getcity.GetCityContract;
import com.ralsalin.android.ui.user.likedusers.LikedUsersActivity;
import com.ralsalin.android.ui.user.likedusers.LikedUsersActivity_MembersInjector;
import com.ralsalin.android.ui.user.likedusers.LikedUsersContract;
import com.ralsalin.android.ui.user.listuserfargment.UsersListContract;
import com.ralsalin.android.ui.user.listuserfargment.UsersListFragment;
import com.ralsalin.android.ui.user.listuserfargment.UsersListFragment_MembersInjector;
import com.ralsalin.android.ui.user.rating.RatingUserActivity;
import com.ralsalin.android.ui.user.rating.RatingUserActivity_MembersInjector;
import com.ralsalin.android.ui.user.rating.RatingUserContract;
import com.ralsalin.android.ui.user.usercategoryposts.UserPostsByCategoryFragment;
import com.ralsalin.android.ui.welcome.SplashActivity;
import com.ralsalin.android.ui.welcome.SplashActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.SplashContract;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserContract;
import com.ralsalin.android.ui.welcome.forgotpass.ForgotContract;
import com.ralsalin.android.ui.welcome.forgotpass.ForgotPasswordActivity;
import com.ralsalin.android.ui.welcome.forgotpass.ForgotPasswordActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.landing.LandingActivity;
import com.ralsalin.android.ui.welcome.landing.LandingActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.landing.LandingContract;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordActivity;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.newpassword.NewPasswordContract;
import com.ralsalin.android.ui.welcome.signin.SignInActivity;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.signin.SignInContract;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity;
import com.ralsalin.android.ui.welcome.signup.SignUpActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.signup.SignUpContract;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneActivity;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneActivity_MembersInjector;
import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Can only be obtained through builder() or create(), because the constructor is private and reads
 * its modules from a Builder whose build() has already filled in every missing module.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Retrofit at the root of the graph. getSskApiServiceProvider and the four update and leave
   * service providers read it, and retrofit() returns it, so all of them see one instance.
   */
  private Provider<Retrofit> provideCallProvider;

  /**
   * SskApiServices built from provideCallProvider. Every InteractorModule provider below takes
   * only this provider, so every screen interactor works through the same service object.
   */
  private Provider<SskApiServices> getSskApiServiceProvider;

  /**
   * Gson from NetworkModule. No other provider here depends on it, so it is built only on the
   * first gson() call.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Interactor for LandingActivity, built from the shared service on the first
   * injectLandingActivity call and reused on every later call.
   */
  private Provider<LandingContract.Interactor> providesLandingContractProvider;

  /**
   * One instance per component, so a recreated SignUpActivity receives the same interactor object
   * as the one before it.
   */
  private Provider<SignUpContract.Interactor> providesSignUpContractProvider;

  /**
   * Feeds ForgotPasswordActivity. It is created lazily from the shared service and kept after
   * that.
   */
  private Provider<ForgotContract.Interactor> providesForgotContractProvider;

  /**
   * HomeActivity's interactor, reused across every HomeActivity that this component injects.
   */
  private Provider<HomeContract.Interactor> providesHomeContractProvider;

  /**
   * Handed to FirstUpdateUserActivity and memoized like the others, so repeated injections do not
   * create new instances.
   */
  private Provider<FirstUpdateUserContract.Interactor>
      providesFirstUpdateUserContractProvider;

  /**
   * CommentActivity's interactor. RepliesCommentActivity draws from a separate provider, so these
   * two screens do not share an object.
   */
  private Provider<CommentContract.Interactor> providesCommentContractProvider;

  /**
   * Given to SelectCategoryActivity and created only on the first request.
   */
  private Provider<SelectCategoryContract.Interactor>
      provideSelectCategoryContractProvider;

  /**
   * SignInActivity's interactor. It comes from the same SskApiServices as the sign-up and landing
   * interactors but is a distinct object.
   */
  private Provider<SignInContract.Interactor> providesSignInContractProvider;

  /**
   * VerifyCodePhoneActivity's interactor. It is created on the first injection and cached after
   * that.
   */
  private Provider<VerifyCodePhoneContract.Interactor>
      providesVerifyCodePhoneContractProvider;

  /**
   * ReportActivity's interactor, one per component.
   */
  private Provider<ReportContract.Interactor> providesReportContractProvider;

  /**
   * Interactor for CitiesDialog. A dialog that is shown and injected many times keeps receiving
   * this same instance.
   */
  private Provider<CitiesDialogContract.Interactor>
      providesCitiesDialogContractProvider;

  /**
   * UserProfileActivity's interactor, cached after first use.
   */
  private Provider<UserProfileContract.Interactor>
      providesUserProfileContractProvider;

  /**
   * Injected into FollowedActivity, whose members injector takes a FollowingContract interactor.
   */
  private Provider<FollowingContract.Interactor>
      providesFollowingContractProvider;

  /**
   * SettingsFragment's interactor, built by InteractorModule's SettingsSettings factory.
   */
  private Provider<SettingsContract.Interactor>
      providesSettingsSettingsContractProvider;

  /**
   * RatingUserActivity's interactor, one per component.
   */
  private Provider<RatingUserContract.Interactor>
      providesRatingUserContractProvider;

  /**
   * Photo upload service from UpdateUserPhotoModule. It is built on the shared Retrofit, not on
   * SskApiServices.
   */
  private Provider<UploadUserPhotoService> provideUpdateUserPhotoServiceProvider;

  /**
   * SubUploadUserPhoto built from provideUpdateUserPhotoServiceProvider. EditProfileActivity is
   * the only type this component injects it into.
   */
  private Provider<SubUploadUserPhoto> provideUpdateUserPhotoProvider;

  /**
   * Profile update service from UpdateProfileModule, also built on the shared Retrofit.
   */
  private Provider<UpdateProfileService> provideUpdateProfileServiceProvider;

  /**
   * SubUpdateProfile built from the profile update service. EditProfileActivity and
   * LinkEmailActivity both receive this one object, so any state it holds is shared between those
   * screens.
   */
  private Provider<SubUpdateProfile> provideSubUpdateProfileProvider;

  /**
   * GetCityActivity's interactor, cached per component.
   */
  private Provider<GetCityContract.Interactor>
      providesGetCityContractProvider;

  /**
   * ChangePasswordActivity's interactor. Unlike NewPasswordActivity's, it comes from its own
   * provider.
   */
  private Provider<ChangePasswordContract.Interactor>
      providesChangePasswordContractProvider;

  /**
   * LinkSocialActivity's interactor. LinkEmailActivity does not use it and receives
   * SubUpdateProfile instead.
   */
  private Provider<LinkSocialContract.Interactor>
      providesLinkSocialContractProvider;

  /**
   * PostsDetailsActivity's interactor. PostFragment uses a separate provider.
   */
  private Provider<PostsDetailsContract.Interactor>
      providesPostsDetailsContractProvider;

  /**
   * TabUpdateCategoryActivity's interactor, cached per component.
   */
  private Provider<TabUpdateCategoryContract.Interactor>
      provideTabUpdateCategoryContractProvider;

  /**
   * Shared by PostsSingleListActivity, PostsHashTagsActivity and PostsReListActivity. All three
   * are filled through BasePostsListActivity_MembersInjector and receive this same instance.
   */
  private Provider<BasePostsListContractA.Interactor>
      providesBasePostsListContractAProvider;

  /**
   * ConversationsListFragment's interactor.
   */
  private Provider<ConversationsListContract.Interactor>
      providesConversationsListContractProvider;

  /**
   * ConversationActivity's interactor, one per component.
   */
  private Provider<ConversationContract.Interactor>
      providesConversationContractProvider;

  /**
   * ChatInvitationsActivity's interactor.
   */
  private Provider<ChatInvitationsContract.Interactor>
      providesChatInvitationsContractProvider;

  /**
   * Group-chat update service from UpdateGroupChatModule, built on the shared Retrofit.
   */
  private Provider<UpdateGroupChatService> provideUpdateGroupChatServiceProvider;

  /**
   * SubUpdateGroupChat built from the group-chat update service and injected into
   * SettingGroupChatActivity.
   */
  private Provider<SubUpdateGroupChat> provideUpdateGroupChatProvider;

  /**
   * Leave-group service from LeaveGroupChatModule, also built on the shared Retrofit.
   */
  private Provider<LeaveGroupChatService> provideLeaveGroupChatServiceProvider;

  /**
   * SubLeaveGroupChat built from the leave-group service. SettingGroupChatActivity receives it
   * alongside SubUpdateGroupChat.
   */
  private Provider<SubLeaveGroupChat> provideSubLeaveGroupChatProvider;

  /**
   * Shared through BasePostsListFragment_MembersInjector by FavoritesFragment, MyPostFragment,
   * PostCategoryFragment, SearchPostsFragment and UserPostsByCategoryFragment. All five hold the
   * same instance.
   */
  private Provider<BasePostsListContractF.Interactor>
      providesBasePostsListContractFProvider;

  /**
   * SearchByCategoryDialog's interactor, reused each time the dialog is injected.
   */
  private Provider<SearchByCategoryContract.Interactor>
      providesSearchByCategoryContractProvider;

  /**
   * UsersListFragment's interactor. ListUsersFragment uses a separate provider.
   */
  private Provider<UsersListContract.Interactor>
      providesUsersListContractProvider;

  /**
   * SplashActivity's interactor. Its first injection is typically what forces Retrofit and
   * SskApiServices into existence.
   */
  private Provider<SplashContract.Interactor> providesSplashContractProvider;

  /**
   * PostFragment's interactor, cached per component.
   */
  private Provider<PostContract.Interactor> providesPostProvider;

  /**
   * SharedPostsActivity's interactor.
   */
  private Provider<SharedPostsContract.Interactor>
      providesSharedPostsContractProvider;

  /**
   * LikedUsersActivity's interactor.
   */
  private Provider<LikedUsersContract.Interactor>
      providesLikedUserContractProvider;

  /**
   * TagsFragment's interactor.
   */
  private Provider<TagsContract.Interactor> provideTagsContractProvider;

  /**
   * SharingPostActivity's interactor.
   */
  private Provider<SharingPostContract.Interactor>
      providesSharingPostContractProvider;

  /**
   * ReservationActivity's interactor, one per component.
   */
  private Provider<ReservationContract.Interactor>
      providesReservationContractProvider;

  /**
   * BookingsFragment's interactor. BookingDateFragment and BookingDetailsActivity each use their
   * own provider.
   */
  private Provider<BookingsContract.Interactor>
      providesBookingsContractProvider;

  /**
   * BookingDetailsActivity's interactor.
   */
  private Provider<BookingDetailsContract.Interactor>
      providesBookingDetailsContractProvider;

  /**
   * MiniModActivity's interactor.
   */
  private Provider<MiniModContract.Interactor> providesMiniModContractProvider;

  /**
   * ScanQrCodeActivity's interactor.
   */
  private Provider<ScanQrCodeContract.Interactor>
      providesScanQrCodeContractProvider;

  /**
   * NewPostDetailsActivity's interactor. PreviewPostActivity draws from a different provider.
   */
  private Provider<NewPostDetailsContract.Interactor>
      providesNewPostDetailsContractProvider;

  /**
   * MomentPeopleFragment's interactor.
   */
  private Provider<MomentPeopleContract.Interactor>
      providesMomentPeopleContractProvider;

  /**
   * SettingsNotificationActivity's interactor.
   */
  private Provider<SettingsNotificationContract.Interactor>
      providesSettingsNotificationContractProvider;

  /**
   * RepliesCommentActivity's interactor.
   */
  private Provider<RepliesCommentContract.Interactor>
      providesRepliesCommentContractProvider;

  /**
   * BookingDateFragment's interactor.
   */
  private Provider<BookingDateContract.Interactor>
      providesBookingDateContractProvider;

  /**
   * BusinessOwnerDialog's interactor, reused across repeated dialog injections.
   */
  private Provider<BusinessOwnerContract.Interactor>
      providesBusinessOwnerProvider;

  /**
   * CategoryDetailActivity's interactor.
   */
  private Provider<CategoryDetailContract.Interactor>
      providesCategoryDetailContractProvider;

  /**
   * MinimodDetailsActivity's interactor.
   */
  private Provider<MinimodDetailsContract.Interactor>
      providesMinimodDetailsContractProvider;

  /**
   * MinimodPostsFragment's interactor.
   */
  private Provider<MinimodPostsContract.Interactor>
      providesMiniModPostsContractProvider;

  /**
   * MomentMinimodFragment's interactor.
   */
  private Provider<MomentMinimodContract.Interactor>
      providesMomentMinimodContractProvider;

  /**
   * Shared by BoroughDialog and BoroughFragment, which therefore hold the same interactor object.
   */
  private Provider<BoroughContract.Interactor> providesBoroughContractProvider;

  /**
   * Shared by NeighborhoodDialog and NeighborhoodFragment in the same way.
   */
  private Provider<NeighborhoodContract.Interactor>
      providesNeighborhoodContractProvider;

  /**
   * FeedsFragment's interactor, built by the REFeeds factory.
   */
  private Provider<FeedsContract.Interactor> providesREFeedsContractProvider;

  /**
   * ListCategoriesFragment's interactor.
   */
  private Provider<ListCategoriesContract.Interactor>
      provideListCategoriesContractProvider;

  /**
   * AddingCartDialog's interactor. MyCartsFragment and AddOnsCartActivity each have their own.
   */
  private Provider<AddingCartContract.Interactor>
      providesAddingCartContractProvider;

  /**
   * MyCartsFragment's interactor.
   */
  private Provider<MyCartsContract.Interactor> providesMyCartsContractProvider;

  /**
   * UserAddressActivity's interactor. AddressSettingActivity uses a separate provider.
   */
  private Provider<UserAddressContract.Interactor>
      providesUserAddressContractProvider;

  /**
   * GetCountriesActivity's interactor.
   */
  private Provider<GetCountriesContract.Interactor>
      providesGetCountriesContractProvider;

  /**
   * AddressSettingActivity's interactor.
   */
  private Provider<AddressSettingContract.Interactor>
      providesAddressSettingContractProvider;

  /**
   * CashActivity's interactor.
   */
  private Provider<CashContract.Interactor> providesCashContractProvider;

  /**
   * DeliveriesActivity's interactor.
   */
  private Provider<DeliveriesContract.Interactor>
      providesDeliveriesContractProvider;

  /**
   * PaymentFragment's interactor. PayOrderActivity has a separate one.
   */
  private Provider<PaymentContract.Interactor> providesPaymentContractProvider;

  /**
   * CheckoutFragment's interactor.
   */
  private Provider<CheckoutContract.Interactor> providesCheckoutContractProvider;

  /**
   * SelectShippingAddressActivity's interactor.
   */
  private Provider<SelectShippingAddressContract.Interactor>
      providesSelectShippingAddressContractProvider;

  /**
   * OrderDateFragment's interactor. OrderMinimodDateFragment uses a different provider.
   */
  private Provider<OrderDateContract.Interactor>
      providesOrderDateContractProvider;

  /**
   * OrderListFragment's interactor.
   */
  private Provider<OrderListContract.Interactor>
      providesOrderListContractProvider;

  /**
   * OrderDetailActivity's interactor.
   */
  private Provider<OrderDetailContract.Interactor>
      providesOrderDetailContractProvider;

  /**
   * InvoicesListFragment's interactor.
   */
  private Provider<InvoicesListContract.Interactor>
      providesInvoicesListContractProvider;

  /**
   * InvoicesDetailActivity's interactor.
   */
  private Provider<InvoicesDetailContract.Interactor>
      providesInvoicesDetailContractProvider;

  /**
   * SearchActivity's interactor. The post-search fragment instead uses the shared
   * base-list-fragment provider.
   */
  private Provider<SearchContract.Interactor> provideSearchContractProvider;

  /**
   * IntroductionActivity's interactor.
   */
  private Provider<IntroductionContract.Interactor>
      provideIntroductionContractProvider;

  /**
   * AddOnsCartActivity's interactor.
   */
  private Provider<AddOnsCartContract.Interactor>
      providesAddOnsCartContractProvider;

  /**
   * PreviewPostActivity's interactor.
   */
  private Provider<PreviewPostContract.Interactor>
      providesPreviewPostContractProvider;

  /**
   * NotificationsActivity's interactor. SettingsNotificationActivity has its own.
   */
  private Provider<NotificationsContract.Interactor>
      providesNotificationsContractProvider;

  /**
   * DashBoardFragment's interactor.
   */
  private Provider<DashBoardContract.Interactor>
      providesDashBoardContractProvider;

  /**
   * MiniModInfoFragment's interactor.
   */
  private Provider<MiniModInfoContract.Interactor>
      providesMiniModInfoProvider;

  /**
   * MiniModAnalyticsActivity's interactor. Each analytics tab fragment below has its own provider.
   */
  private Provider<MiniModAnalyticsContract.Interactor>
      providesMiniModAnalyticsProvider;

  /**
   * ActivitiesModInfoFragment's interactor.
   */
  private Provider<ActivitiesModInfoContract.Interactor>
      providesActivitiesModInfoContractProvider;

  /**
   * AnalyticsModInfoFragment's interactor.
   */
  private Provider<AnalyticsModInfoContract.Interactor>
      providesAnalyticsModInfoContractProvider;

  /**
   * SaleReportModInfoFragment's interactor.
   */
  private Provider<SaleReportModInfoContract.Interactor>
      provideSaleReportContractProvider;

  /**
   * MembersModInfoFragment's interactor.
   */
  private Provider<MembersModInfoContract.Interactor>
      provideMembersModInfoContractProvider;

  /**
   * MinimodSignupActivity's interactor.
   */
  private Provider<MinimodSignupContract.Interactor>
      provideMinimodSignupContractProvider;

  /**
   * InviteGroupActivity's interactor.
   */
  private Provider<InviteGroupContract.Interactor>
      provideInviteGroupContractProvider;

  /**
   * ListUsersFragment's interactor.
   */
  private Provider<ListUsersContract.Interactor>
      provideListUsersContractProvider;

  /**
   * SetupMiniModActivity's interactor. Each setup tab fragment below draws from its own provider.
   */
  private Provider<SetupMiniModContract.Interactor>
      provideSetupMiniModContractProvider;

  /**
   * ModProfileFragment's interactor.
   */
  private Provider<ModProfileContract.Interactor>
      provideModProfileContractProvider;

  /**
   * ModMemberFragment's interactor. MembersFragment uses a different provider.
   */
  private Provider<ModMemberContract.Interactor>
      provideModMemberContractProvider;

  /**
   * ModReservationFragment's interactor.
   */
  private Provider<ModReservationContract.Interactor>
      provideModReservationContractProvider;

  /**
   * ModSettingsFragment's interactor.
   */
  private Provider<ModSettingsContract.Interactor>
      provideModSettingsContractProvider;

  /**
   * ModShoppingCartFragment's interactor.
   */
  private Provider<ModShoppingCartContract.Interactor>
      provideModShoppingCartContractProvider;

  /**
   * OrderMinimodDateFragment's interactor. It is the last provider assigned in initialize.
   */
  private Provider<OrderMinimodDateContract.Interactor>
      provideOrderMinimodDateInteractorProvider;

  /**
   * OrdersMinimodFragment's interactor. It is the first provider assigned in initialize2.
   */
  private Provider<OrdersMinimodContract.Interactor>
      provideOrdersMinimodContractProvider;

  /**
   * DashBoardReservationDateActivity's interactor.
   */
  private Provider<DashBoardReservationDateContract.Interactor>
      provideDashBoardReservationDateContractProvider;

  /**
   * Injected into AddSubCategoriesDialog, whose members injector takes an AddChildModContract
   * interactor.
   */
  private Provider<AddChildModContract.Interactor>
      providesAddChildModContractProvider;

  /**
   * MembersFragment's interactor.
   */
  private Provider<MembersContract.Interactor> providesMembersContractProvider;

  /**
   * BlockedUsersActivity's interactor.
   */
  private Provider<BlockedUsersContract.Interactor>
      providesBlockedUsersContractProvider;

  /**
   * InvitationContactDialog's interactor.
   */
  private Provider<InvitationContactContract.Interactor>
      providesInvitationContactInteractorProvider;

  /**
   * ListMinimodsActivity's interactor.
   */
  private Provider<ListMinimodsContract.Interactor>
      providesListMinimodsContractProvider;

  /**
   * ModArFragment's interactor.
   */
  private Provider<ModArContract.Interactor> providesModArContractProvider;

  /**
   * MapPostsActivity's interactor.
   */
  private Provider<MapPostsContract.Interactor>
      providesMapPostsInteractorProvider;

  /**
   * NewPasswordActivity's interactor.
   */
  private Provider<NewPasswordContract.Interactor>
      providesNewPasswordContractProvider;

  /**
   * PayOrderActivity's interactor.
   */
  private Provider<PayOrderContract.Interactor>
      providesPayOrderContractProvider;

  /**
   * TabCouponsFragment's interactor. The coupon list, details and new-coupon screens each have
   * their own provider.
   */
  private Provider<TabCouponsContract.Interactor>
      providesTabCouponsContractProvider;

  /**
   * CouponsListFragment's interactor.
   */
  private Provider<CouponsListContract.Interactor>
      providesCouponsListContractProvider;

  /**
   * CouponDetailsDialog's interactor.
   */
  private Provider<CouponDetailsContract.Interactor>
      providesCouponDetailsContractProvider;

  /**
   * NewCouponDialog's interactor. It is the last provider assigned in initialize2.
   */
  private Provider<NewCouponContract.Interactor>
      providesNewCouponContractProvider;

  /**
   * Runs initialize before initialize2 because every provider created in initialize2 is built from
   * getSskApiServiceProvider, which only initialize assigns. Swapping the two calls would hand
   * those factories a null field.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns an empty Builder. Any module the caller leaves unset is replaced by a fresh default in
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no overrides, so every module, for example NetworkModule,
   * is created with its no-argument constructor.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Assigns providers in dependency order. Each factory receives the current value of the fields
   * it reads, so a provider must be assigned before any statement that passes it on. No object is
   * constructed here: DoubleCheck defers each factory until its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because getSskApiServiceProvider and the four update and leave service
    // providers take it as an argument.
    this.provideCallProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCallFactory.create(builder.networkModule));
    // Reads provideCallProvider, which the previous statement has just set. The first get() on
    // this provider therefore also creates the Retrofit instance.
    this.getSskApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_GetSskApiServiceFactory.create(
                builder.networkModule, provideCallProvider));
    // Independent of every other provider. Only gson() reads it.
    this.provideGsonProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Shows the pattern every InteractorModule provider follows. The factory takes only the
    // service provider and no module instance, and DoubleCheck makes the result a single object
    // per component.
    this.providesLandingContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesLandingContractFactory.create(
                getSskApiServiceProvider));
    this.providesSignUpContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSignUpContractFactory.create(
                getSskApiServiceProvider));
    this.providesForgotContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesForgotContractFactory.create(
                getSskApiServiceProvider));
    this.providesHomeContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesHomeContractFactory.create(
                getSskApiServiceProvider));
    this.providesFirstUpdateUserContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesFirstUpdateUserContractFactory.create(
                getSskApiServiceProvider));
    this.providesCommentContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesCommentContractFactory.create(
                getSskApiServiceProvider));
    this.provideSelectCategoryContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideSelectCategoryContractFactory.create(
                getSskApiServiceProvider));
    this.providesSignInContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSignInContractFactory.create(
                getSskApiServiceProvider));
    this.providesVerifyCodePhoneContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesVerifyCodePhoneContractFactory.create(
                getSskApiServiceProvider));
    this.providesReportContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesReportContractFactory.create(
                getSskApiServiceProvider));
    this.providesCitiesDialogContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesCitiesDialogContractFactory.create(
                getSskApiServiceProvider));
    this.providesUserProfileContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesUserProfileContractFactory.create(
                getSskApiServiceProvider));
    this.providesFollowingContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesFollowingContractFactory.create(
                getSskApiServiceProvider));
    this.providesSettingsSettingsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSettingsSettingsContractFactory.create(
                getSskApiServiceProvider));
    this.providesRatingUserContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesRatingUserContractFactory.create(
                getSskApiServiceProvider));
    // Built on Retrofit directly rather than on SskApiServices, using the module instance held by
    // the Builder.
    this.provideUpdateUserPhotoServiceProvider =
        DoubleCheck.provider(
            UpdateUserPhotoModule_ProvideUpdateUserPhotoServiceFactory.create(
                builder.updateUserPhotoModule, provideCallProvider));
    // Must come after the previous statement because it captures
    // provideUpdateUserPhotoServiceProvider. Its first get() builds Retrofit, then the service,
    // then the subscriber object.
    this.provideUpdateUserPhotoProvider =
        DoubleCheck.provider(
            UpdateUserPhotoModule_ProvideUpdateUserPhotoFactory.create(
                builder.updateUserPhotoModule, provideUpdateUserPhotoServiceProvider));
    // Uses the same pattern as the photo service: the UpdateProfileModule instance plus the shared
    // Retrofit provider.
    this.provideUpdateProfileServiceProvider =
        DoubleCheck.provider(
            UpdateProfileModule_ProvideUpdateProfileServiceFactory.create(
                builder.updateProfileModule, provideCallProvider));
    // Captures provideUpdateProfileServiceProvider, so it must stay below that assignment. The
    // resulting object is later injected into two activities.
    this.provideSubUpdateProfileProvider =
        DoubleCheck.provider(
            UpdateProfileModule_ProvideSubUpdateProfileFactory.create(
                builder.updateProfileModule, provideUpdateProfileServiceProvider));
    this.providesGetCityContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesGetCityContractFactory.create(
                getSskApiServiceProvider));
    this.providesChangePasswordContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesChangePasswordContractFactory.create(
                getSskApiServiceProvider));
    this.providesLinkSocialContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesLinkSocialContractFactory.create(
                getSskApiServiceProvider));
    this.providesPostsDetailsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesPostsDetailsContractFactory.create(
                getSskApiServiceProvider));
    this.provideTabUpdateCategoryContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideTabUpdateCategoryContractFactory.create(
                getSskApiServiceProvider));
    this.providesBasePostsListContractAProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBasePostsListContractAFactory.create(
                getSskApiServiceProvider));
    this.providesConversationsListContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesConversationsListContractFactory.create(
                getSskApiServiceProvider));
    this.providesConversationContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesConversationContractFactory.create(
                getSskApiServiceProvider));
    this.providesChatInvitationsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesChatInvitationsContractFactory.create(
                getSskApiServiceProvider));
    // Group-chat update service from the Builder's UpdateGroupChatModule, built on the shared
    // Retrofit.
    this.provideUpdateGroupChatServiceProvider =
        DoubleCheck.provider(
            UpdateGroupChatModule_ProvideUpdateGroupChatServiceFactory.create(
                builder.updateGroupChatModule, provideCallProvider));
    // Depends on the provider assigned just above, so these two statements must keep their order.
    this.provideUpdateGroupChatProvider =
        DoubleCheck.provider(
            UpdateGroupChatModule_ProvideUpdateGroupChatFactory.create(
                builder.updateGroupChatModule, provideUpdateGroupChatServiceProvider));
    // Leave-group service from the Builder's LeaveGroupChatModule, built on the shared Retrofit.
    this.provideLeaveGroupChatServiceProvider =
        DoubleCheck.provider(
            LeaveGroupChatModule_ProvideLeaveGroupChatServiceFactory.create(
                builder.leaveGroupChatModule, provideCallProvider));
    // Captures provideLeaveGroupChatServiceProvider, so it has to follow that assignment.
    this.provideSubLeaveGroupChatProvider =
        DoubleCheck.provider(
            LeaveGroupChatModule_ProvideSubLeaveGroupChatFactory.create(
                builder.leaveGroupChatModule, provideLeaveGroupChatServiceProvider));
    // A single provider serves every fragment filled through
    // BasePostsListFragment_MembersInjector, so they all receive this one instance.
    this.providesBasePostsListContractFProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBasePostsListContractFFactory.create(
                getSskApiServiceProvider));
    this.providesSearchByCategoryContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSearchByCategoryContractFactory.create(
                getSskApiServiceProvider));
    this.providesUsersListContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesUsersListContractFactory.create(
                getSskApiServiceProvider));
    this.providesSplashContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSplashContractFactory.create(
                getSskApiServiceProvider));
    // Wraps the PostFragment interactor factory. Its first get() triggers the same
    // Retrofit-then-service chain as every other interactor.
    this.providesPostProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesPostFactory.create(getSskApiServiceProvider));
    this.providesSharedPostsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSharedPostsContractFactory.create(
                getSskApiServiceProvider));
    this.providesLikedUserContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesLikedUserContractFactory.create(
                getSskApiServiceProvider));
    this.provideTagsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideTagsContractFactory.create(
                getSskApiServiceProvider));
    this.providesSharingPostContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSharingPostContractFactory.create(
                getSskApiServiceProvider));
    this.providesReservationContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesReservationContractFactory.create(
                getSskApiServiceProvider));
    this.providesBookingsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBookingsContractFactory.create(
                getSskApiServiceProvider));
    this.providesBookingDetailsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBookingDetailsContractFactory.create(
                getSskApiServiceProvider));
    this.providesMiniModContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMiniModContractFactory.create(
                getSskApiServiceProvider));
    this.providesScanQrCodeContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesScanQrCodeContractFactory.create(
                getSskApiServiceProvider));
    this.providesNewPostDetailsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesNewPostDetailsContractFactory.create(
                getSskApiServiceProvider));
    this.providesMomentPeopleContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMomentPeopleContractFactory.create(
                getSskApiServiceProvider));
    this.providesSettingsNotificationContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSettingsNotificationContractFactory
                .create(getSskApiServiceProvider));
    this.providesRepliesCommentContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesRepliesCommentContractFactory.create(
                getSskApiServiceProvider));
    this.providesBookingDateContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBookingDateContractFactory.create(
                getSskApiServiceProvider));
    this.providesBusinessOwnerProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBusinessOwnerFactory.create(
                getSskApiServiceProvider));
    this.providesCategoryDetailContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesCategoryDetailContractFactory.create(
                getSskApiServiceProvider));
    this.providesMinimodDetailsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMinimodDetailsContractFactory.create(
                getSskApiServiceProvider));
    this.providesMiniModPostsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMiniModPostsContractFactory.create(
                getSskApiServiceProvider));
    this.providesMomentMinimodContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMomentMinimodContractFactory.create(
                getSskApiServiceProvider));
    this.providesBoroughContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBoroughContractFactory.create(
                getSskApiServiceProvider));
    this.providesNeighborhoodContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesNeighborhoodContractFactory.create(
                getSskApiServiceProvider));
    this.providesREFeedsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesREFeedsContractFactory.create(
                getSskApiServiceProvider));
    this.provideListCategoriesContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideListCategoriesContractFactory.create(
                getSskApiServiceProvider));
    this.providesAddingCartContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesAddingCartContractFactory.create(
                getSskApiServiceProvider));
    this.providesMyCartsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMyCartsContractFactory.create(
                getSskApiServiceProvider));
    this.providesUserAddressContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesUserAddressContractFactory.create(
                getSskApiServiceProvider));
    this.providesGetCountriesContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesGetCountriesContractFactory.create(
                getSskApiServiceProvider));
    this.providesAddressSettingContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesAddressSettingContractFactory.create(
                getSskApiServiceProvider));
    this.providesCashContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesCashContractFactory.create(
                getSskApiServiceProvider));
    this.providesDeliveriesContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesDeliveriesContractFactory.create(
                getSskApiServiceProvider));
    this.providesPaymentContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesPaymentContractFactory.create(
                getSskApiServiceProvider));
    this.providesCheckoutContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesCheckoutContractFactory.create(
                getSskApiServiceProvider));
    this.providesSelectShippingAddressContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesSelectShippingAddressContractFactory
                .create(getSskApiServiceProvider));
    this.providesOrderDateContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesOrderDateContractFactory.create(
                getSskApiServiceProvider));
    this.providesOrderListContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesOrderListContractFactory.create(
                getSskApiServiceProvider));
    this.providesOrderDetailContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesOrderDetailContractFactory.create(
                getSskApiServiceProvider));
    this.providesInvoicesListContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesInvoicesListContractFactory.create(
                getSskApiServiceProvider));
    this.providesInvoicesDetailContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesInvoicesDetailContractFactory.create(
                getSskApiServiceProvider));
    this.provideSearchContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideSearchContractFactory.create(
                getSskApiServiceProvider));
    this.provideIntroductionContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideIntroductionContractFactory.create(
                getSskApiServiceProvider));
    this.providesAddOnsCartContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesAddOnsCartContractFactory.create(
                getSskApiServiceProvider));
    this.providesPreviewPostContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesPreviewPostContractFactory.create(
                getSskApiServiceProvider));
    this.providesNotificationsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesNotificationsContractFactory.create(
                getSskApiServiceProvider));
    this.providesDashBoardContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesDashBoardContractFactory.create(
                getSskApiServiceProvider));
    this.providesMiniModInfoProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMiniModInfoFactory.create(
                getSskApiServiceProvider));
    this.providesMiniModAnalyticsProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMiniModAnalyticsFactory.create(
                getSskApiServiceProvider));
    this.providesActivitiesModInfoContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesActivitiesModInfoContractFactory.create(
                getSskApiServiceProvider));
    this.providesAnalyticsModInfoContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesAnalyticsModInfoContractFactory.create(
                getSskApiServiceProvider));
    this.provideSaleReportContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideSaleReportContractFactory.create(
                getSskApiServiceProvider));
    this.provideMembersModInfoContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideMembersModInfoContractFactory.create(
                getSskApiServiceProvider));
    this.provideMinimodSignupContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideMinimodSignupContractFactory.create(
                getSskApiServiceProvider));
    this.provideInviteGroupContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideInviteGroupContractFactory.create(
                getSskApiServiceProvider));
    this.provideListUsersContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideListUsersContractFactory.create(
                getSskApiServiceProvider));
    this.provideSetupMiniModContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideSetupMiniModContractFactory.create(
                getSskApiServiceProvider));
    this.provideModProfileContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideModProfileContractFactory.create(
                getSskApiServiceProvider));
    this.provideModMemberContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideModMemberContractFactory.create(
                getSskApiServiceProvider));
    this.provideModReservationContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideModReservationContractFactory.create(
                getSskApiServiceProvider));
    this.provideModSettingsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideModSettingsContractFactory.create(
                getSskApiServiceProvider));
    this.provideModShoppingCartContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideModShoppingCartContractFactory.create(
                getSskApiServiceProvider));
    // Last assignment in this method. initialize2 continues with the same pattern.
    this.provideOrderMinimodDateInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideOrderMinimodDateInteractorFactory.create(
                getSskApiServiceProvider));
  }

  /**
   * Continues the provider assignments and must run after initialize, because every statement here
   * reads getSskApiServiceProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.provideOrdersMinimodContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideOrdersMinimodContractFactory.create(
                getSskApiServiceProvider));
    this.provideDashBoardReservationDateContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvideDashBoardReservationDateContractFactory
                .create(getSskApiServiceProvider));
    this.providesAddChildModContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesAddChildModContractFactory.create(
                getSskApiServiceProvider));
    this.providesMembersContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMembersContractFactory.create(
                getSskApiServiceProvider));
    this.providesBlockedUsersContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesBlockedUsersContractFactory.create(
                getSskApiServiceProvider));
    this.providesInvitationContactInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesInvitationContactInteractorFactory.create(
                getSskApiServiceProvider));
    this.providesListMinimodsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesListMinimodsContractFactory.create(
                getSskApiServiceProvider));
    this.providesModArContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesModArContractFactory.create(
                getSskApiServiceProvider));
    this.providesMapPostsInteractorProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesMapPostsInteractorFactory.create(
                getSskApiServiceProvider));
    this.providesNewPasswordContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesNewPasswordContractFactory.create(
                getSskApiServiceProvider));
    this.providesPayOrderContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesPayOrderContractFactory.create(
                getSskApiServiceProvider));
    this.providesTabCouponsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesTabCouponsContractFactory.create(
                getSskApiServiceProvider));
    this.providesCouponsListContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesCouponsListContractFactory.create(
                getSskApiServiceProvider));
    this.providesCouponDetailsContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesCouponDetailsContractFactory.create(
                getSskApiServiceProvider));
    this.providesNewCouponContractProvider =
        DoubleCheck.provider(
            InteractorModule_ProvidesNewCouponContractFactory.create(
                getSskApiServiceProvider));
  }

  /**
   * Returns the memoized Retrofit. Whichever first asks for it, here or through a service or
   * interactor, creates it, and every later call returns that instance.
   */
  @Override
  public Retrofit retrofit() {
    return provideCallProvider.get();
  }

  /**
   * Returns the same SskApiServices the interactors use. If this is the first request in the
   * component, it also creates Retrofit, because the service factory pulls from
   * provideCallProvider.
   */
  @Override
  public SskApiServices getSSkApiServices() {
    return getSskApiServiceProvider.get();
  }

  /**
   * Returns the memoized Gson. Its factory takes no provider, so no other binding in this
   * component is built from it.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Each inject overload forwards to a private injectX method and ignores the returned instance.
   * When the call returns, the target's injected fields hold the memoized objects.
   */
  @Override
  public void inject(LandingActivity landingActivity) {
    injectLandingActivity(landingActivity);
  }

  @Override
  public void inject(SignUpActivity signUpActivity) {
    injectSignUpActivity(signUpActivity);
  }

  @Override
  public void inject(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity(forgotPasswordActivity);
  }

  /**
   * Any number of HomeActivity instances can be passed here. Each one receives the same interactor
   * object.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(FirstUpdateUserActivity firstUpdateUserActivity) {
    injectFirstUpdateUserActivity(firstUpdateUserActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    injectCommentActivity(commentActivity);
  }

  @Override
  public void inject(SelectCategoryActivity selectCategoryActivity) {
    injectSelectCategoryActivity(selectCategoryActivity);
  }

  @Override
  public void inject(SignInActivity signInActivity) {
    injectSignInActivity(signInActivity);
  }

  @Override
  public void inject(VerifyCodePhoneActivity verifyCodePhoneActivity) {
    injectVerifyCodePhoneActivity(verifyCodePhoneActivity);
  }

  @Override
  public void inject(ReportActivity reportActivity) {
    injectReportActivity(reportActivity);
  }

  @Override
  public void inject(CitiesDialog citiesDialog) {
    injectCitiesDialog(citiesDialog);
  }

  @Override
  public void inject(UserProfileActivity userProfileActivity) {
    injectUserProfileActivity(userProfileActivity);
  }

  @Override
  public void inject(FollowedActivity followedActivity) {
    injectFollowedActivity(followedActivity);
  }

  /**
   * The fragment receives the interactor from providesSettingsSettingsContractProvider, the same
   * one on every call.
   */
  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(RatingUserActivity ratingUserActivity) {
    injectRatingUserActivity(ratingUserActivity);
  }

  /**
   * EditProfileActivity receives two objects instead of an interactor: SubUploadUserPhoto and
   * SubUpdateProfile.
   */
  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    injectEditProfileActivity(editProfileActivity);
  }

  @Override
  public void inject(GetCityActivity getCityActivity) {
    injectGetCityActivity(getCityActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  /**
   * LinkEmailActivity receives SubUpdateProfile, the same instance EditProfileActivity gets.
   */
  @Override
  public void inject(LinkEmailActivity linkEmailActivity) {
    injectLinkEmailActivity(linkEmailActivity);
  }

  @Override
  public void inject(LinkSocialActivity linkSocialActivity) {
    injectLinkSocialActivity(linkSocialActivity);
  }

  @Override
  public void inject(PostsDetailsActivity postsDetailsActivity) {
    injectPostsDetailsActivity(postsDetailsActivity);
  }

  @Override
  public void inject(TabUpdateCategoryActivity tabUpdateCategoryActivity) {
    injectTabUpdateCategoryActivity(tabUpdateCategoryActivity);
  }

  /**
   * Goes through the base-list-activity injector, so this activity receives the ContractA
   * interactor it shares with PostsHashTagsActivity and PostsReListActivity.
   */
  @Override
  public void inject(PostsSingleListActivity postsSingleListActivity) {
    injectPostsSingleListActivity(postsSingleListActivity);
  }

  @Override
  public void inject(ConversationsListFragment conversationsListFragment) {
    injectConversationsListFragment(conversationsListFragment);
  }

  @Override
  public void inject(ConversationActivity conversationActivity) {
    injectConversationActivity(conversationActivity);
  }

  @Override
  public void inject(ChatInvitationsActivity chatInvitationsActivity) {
    injectChatInvitationsActivity(chatInvitationsActivity);
  }

  /**
   * Receives both group-chat subscriber objects rather than an interactor.
   */
  @Override
  public void inject(SettingGroupChatActivity settingGroupChatActivity) {
    injectSettingGroupChatActivity(settingGroupChatActivity);
  }

  /**
   * Goes through the base-list-fragment injector and receives the ContractF interactor shared by
   * five fragment types.
   */
  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    injectFavoritesFragment(favoritesFragment);
  }

  /**
   * Same shared ContractF interactor as FavoritesFragment.
   */
  @Override
  public void inject(MyPostFragment myPostFragment) {
    injectMyPostFragment(myPostFragment);
  }

  /**
   * Same shared ContractF interactor as the other base-list fragments.
   */
  @Override
  public void inject(PostCategoryFragment postCategoryFragment) {
    injectPostCategoryFragment(postCategoryFragment);
  }

  @Override
  public void inject(SearchByCategoryDialog searchByCategoryDialog) {
    injectSearchByCategoryDialog(searchByCategoryDialog);
  }

  /**
   * Despite being a search screen, this fragment gets the shared ContractF interactor, not the
   * SearchContract one that SearchActivity gets.
   */
  @Override
  public void inject(SearchPostsFragment searchPostsFragment) {
    injectSearchPostsFragment(searchPostsFragment);
  }

  @Override
  public void inject(UsersListFragment usersListFragment) {
    injectUsersListFragment(usersListFragment);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(PostFragment postFragment) {
    injectPostFragment(postFragment);
  }

  @Override
  public void inject(SharedPostsActivity sharedPostsActivity) {
    injectSharedPostsActivity(sharedPostsActivity);
  }

  @Override
  public void inject(LikedUsersActivity likedUsersActivity) {
    injectLikedUsersActivity(likedUsersActivity);
  }

  /**
   * Also filled through the base-list-fragment injector with the shared ContractF interactor.
   */
  @Override
  public void inject(UserPostsByCategoryFragment userPostsByCategoryFragment) {
    injectUserPostsByCategoryFragment(userPostsByCategoryFragment);
  }

  @Override
  public void inject(TagsFragment tagsFragment) {
    injectTagsFragment(tagsFragment);
  }

  /**
   * Filled through the base-list-activity injector, so it shares the ContractA interactor.
   */
  @Override
  public void inject(PostsHashTagsActivity postsHashTagsActivity) {
    injectPostsHashTagsActivity(postsHashTagsActivity);
  }

  @Override
  public void inject(SharingPostActivity sharingPostActivity) {
    injectSharingPostActivity(sharingPostActivity);
  }

  @Override
  public void inject(ReservationActivity reservationActivity) {
    injectReservationActivity(reservationActivity);
  }

  @Override
  public void inject(BookingsFragment bookingsFragment) {
    injectBookingsFragment(bookingsFragment);
  }

  @Override
  public void inject(BookingDetailsActivity bookingDetailsActivity) {
    injectBookingDetailsActivity(bookingDetailsActivity);
  }

  @Override
  public void inject(MiniModActivity miniModActivity) {
    injectMiniModActivity(miniModActivity);
  }

  @Override
  public void inject(ScanQrCodeActivity scanQrCodeActivity) {
    injectScanQrCodeActivity(scanQrCodeActivity);
  }

  @Override
  public void inject(NewPostDetailsActivity newPostDetailsActivity) {
    injectNewPostDetailsActivity(newPostDetailsActivity);
  }

  /**
   * Leaves the activity unchanged. This component sets no fields on AddCardActivity.
   */
  @Override
  public void inject(AddCardActivity addCardActivity) {}

  @Override
  public void inject(MomentPeopleFragment momentPeopleFragment) {
    injectMomentPeopleFragment(momentPeopleFragment);
  }

  @Override
  public void inject(SettingsNotificationActivity settingsNotificationActivity) {
    injectSettingsNotificationActivity(settingsNotificationActivity);
  }

  @Override
  public void inject(RepliesCommentActivity repliesCommentActivity) {
    injectRepliesCommentActivity(repliesCommentActivity);
  }

  @Override
  public void inject(BookingDateFragment bookingDateFragment) {
    injectBookingDateFragment(bookingDateFragment);
  }

  @Override
  public void inject(BusinessOwnerDialog businessOwnerDialog) {
    injectBusinessOwnerDialog(businessOwnerDialog);
  }

  @Override
  public void inject(CategoryDetailActivity categoryDetailActivity) {
    injectCategoryDetailActivity(categoryDetailActivity);
  }

  @Override
  public void inject(MinimodDetailsActivity minimodDetailsActivity) {
    injectMinimodDetailsActivity(minimodDetailsActivity);
  }

  @Override
  public void inject(MinimodPostsFragment minimodPostsFragment) {
    injectMinimodPostsFragment(minimodPostsFragment);
  }

  @Override
  public void inject(MomentMinimodFragment momentMinimodFragment) {
    injectMomentMinimodFragment(momentMinimodFragment);
  }

  /**
   * Borough dialog and fragment are injected from one provider, so both hold the same interactor.
   */
  @Override
  public void inject(BoroughDialog boroughDialog) {
    injectBoroughDialog(boroughDialog);
  }

  @Override
  public void inject(NeighborhoodDialog neighborhoodDialog) {
    injectNeighborhoodDialog(neighborhoodDialog);
  }

  /**
   * Receives the same instance as BoroughDialog.
   */
  @Override
  public void inject(BoroughFragment boroughFragment) {
    injectBoroughFragment(boroughFragment);
  }

  /**
   * Receives the same instance as NeighborhoodDialog.
   */
  @Override
  public void inject(NeighborhoodFragment neighborhoodFragment) {
    injectNeighborhoodFragment(neighborhoodFragment);
  }

  @Override
  public void inject(FeedsFragment feedsFragment) {
    injectFeedsFragment(feedsFragment);
  }

  /**
   * Third type filled through the base-list-activity injector with the shared ContractA
   * interactor.
   */
  @Override
  public void inject(PostsReListActivity postsReListActivity) {
    injectPostsReListActivity(postsReListActivity);
  }

  @Override
  public void inject(ListCategoriesFragment listCategoriesFragment) {
    injectListCategoriesFragment(listCategoriesFragment);
  }

  @Override
  public void inject(AddingCartDialog addingCartDialog) {
    injectAddingCartDialog(addingCartDialog);
  }

  @Override
  public void inject(MyCartsFragment myCartsFragment) {
    injectMyCartsFragment(myCartsFragment);
  }

  @Override
  public void inject(UserAddressActivity userAddressActivity) {
    injectUserAddressActivity(userAddressActivity);
  }

  @Override
  public void inject(GetCountriesActivity getCountriesActivity) {
    injectGetCountriesActivity(getCountriesActivity);
  }

  @Override
  public void inject(AddressSettingActivity addressSettingActivity) {
    injectAddressSettingActivity(addressSettingActivity);
  }

  @Override
  public void inject(CashActivity cashActivity) {
    injectCashActivity(cashActivity);
  }

  @Override
  public void inject(DeliveriesActivity deliveriesActivity) {
    injectDeliveriesActivity(deliveriesActivity);
  }

  @Override
  public void inject(PaymentFragment paymentFragment) {
    injectPaymentFragment(paymentFragment);
  }

  @Override
  public void inject(CheckoutFragment checkoutFragment) {
    injectCheckoutFragment(checkoutFragment);
  }

  @Override
  public void inject(SelectShippingAddressActivity selectShippingAddressActivity) {
    injectSelectShippingAddressActivity(selectShippingAddressActivity);
  }

  @Override
  public void inject(OrderDateFragment orderDateFragment) {
    injectOrderDateFragment(orderDateFragment);
  }

  @Override
  public void inject(OrderListFragment orderListFragment) {
    injectOrderListFragment(orderListFragment);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @Override
  public void inject(InvoicesListFragment invoicesListFragment) {
    injectInvoicesListFragment(invoicesListFragment);
  }

  @Override
  public void inject(InvoicesDetailActivity invoicesDetailActivity) {
    injectInvoicesDetailActivity(invoicesDetailActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  /**
   * Leaves the fragment unchanged. This component sets no fields on ChatFragment.
   */
  @Override
  public void inject(ChatFragment chatFragment) {}

  @Override
  public void inject(IntroductionActivity introductionActivity) {
    injectIntroductionActivity(introductionActivity);
  }

  @Override
  public void inject(AddOnsCartActivity addOnsCartActivity) {
    injectAddOnsCartActivity(addOnsCartActivity);
  }

  @Override
  public void inject(PreviewPostActivity previewPostActivity) {
    injectPreviewPostActivity(previewPostActivity);
  }

  @Override
  public void inject(NotificationsActivity notificationsActivity) {
    injectNotificationsActivity(notificationsActivity);
  }

  @Override
  public void inject(DashBoardFragment dashBoardFragment) {
    injectDashBoardFragment(dashBoardFragment);
  }

  @Override
  public void inject(MiniModInfoFragment miniModInfoFragment) {
    injectMiniModInfoFragment(miniModInfoFragment);
  }

  @Override
  public void inject(MiniModAnalyticsActivity miniModAnalyticsActivity) {
    injectMiniModAnalyticsActivity(miniModAnalyticsActivity);
  }

  @Override
  public void inject(ActivitiesModInfoFragment activitiesModInfoFragment) {
    injectActivitiesModInfoFragment(activitiesModInfoFragment);
  }

  @Override
  public void inject(AnalyticsModInfoFragment analyticsModInfoFragment) {
    injectAnalyticsModInfoFragment(analyticsModInfoFragment);
  }

  @Override
  public void inject(SaleReportModInfoFragment saleReportModInfoFragment) {
    injectSaleReportModInfoFragment(saleReportModInfoFragment);
  }

  @Override
  public void inject(MembersModInfoFragment membersModInfoFragment) {
    injectMembersModInfoFragment(membersModInfoFragment);
  }

  @Override
  public void inject(MinimodSignupActivity minimodSignupActivity) {
    injectMinimodSignupActivity(minimodSignupActivity);
  }

  @Override
  public void inject(InviteGroupActivity inviteGroupActivity) {
    injectInviteGroupActivity(inviteGroupActivity);
  }

  @Override
  public void inject(ListUsersFragment listUsersFragment) {
    injectListUsersFragment(listUsersFragment);
  }

  @Override
  public void inject(SetupMiniModActivity setupMiniModActivity) {
    injectSetupMiniModActivity(setupMiniModActivity);
  }

  @Override
  public void inject(ModProfileFragment modProfileFragment) {
    injectModProfileFragment(modProfileFragment);
  }

  @Override
  public void inject(ModMemberFragment modMemberFragment) {
    injectModMemberFragment(modMemberFragment);
  }

  @Override
  public void inject(ModReservationFragment modReservationFragment) {
    injectModReservationFragment(modReservationFragment);
  }

  @Override
  public void inject(ModSettingsFragment modSettingsFragment) {
    injectModSettingsFragment(modSettingsFragment);
  }

  @Override
  public void inject(ModShoppingCartFragment modShoppingCartFragment) {
    injectModShoppingCartFragment(modShoppingCartFragment);
  }

  @Override
  public void inject(OrderMinimodDateFragment orderMinimodDateFragment) {
    injectOrderMinimodDateFragment(orderMinimodDateFragment);
  }

  @Override
  public void inject(OrdersMinimodFragment ordersMinimodFragment) {
    injectOrdersMinimodFragment(ordersMinimodFragment);
  }

  @Override
  public void inject(
      DashBoardReservationDateActivity dashBoardReservationDateActivity) {
    injectDashBoardReservationDateActivity(dashBoardReservationDateActivity);
  }

  /**
   * The dialog's interactor comes from the AddChildMod provider.
   */
  @Override
  public void inject(AddSubCategoriesDialog addSubCategoriesDialog) {
    injectAddSubCategoriesDialog(addSubCategoriesDialog);
  }

  @Override
  public void inject(MembersFragment membersFragment) {
    injectMembersFragment(membersFragment);
  }

  /**
   * Leaves the activity unchanged. This component sets no fields on ChatActivity.
   */
  @Override
  public void inject(ChatActivity chatActivity) {}

  @Override
  public void inject(BlockedUsersActivity blockedUsersActivity) {
    injectBlockedUsersActivity(blockedUsersActivity);
  }

  @Override
  public void inject(InvitationContactDialog invitationContactDialog) {
    injectInvitationContactDialog(invitationContactDialog);
  }

  @Override
  public void inject(ListMinimodsActivity listMinimodsActivity) {
    injectListMinimodsActivity(listMinimodsActivity);
  }

  @Override
  public void inject(ModArFragment modArFragment) {
    injectModArFragment(modArFragment);
  }

  /**
   * Leaves the activity unchanged. This component sets no fields on PrinterInvoiceActivity.
   */
  @Override
  public void inject(PrinterInvoiceActivity printInvoiceActivity) {}

  @Override
  public void inject(MapPostsActivity mapPostsActivity) {
    injectMapPostsActivity(mapPostsActivity);
  }

  @Override
  public void inject(NewPasswordActivity newPasswordActivity) {
    injectNewPasswordActivity(newPasswordActivity);
  }

  @Override
  public void inject(PayOrderActivity payOrderActivity) {
    injectPayOrderActivity(payOrderActivity);
  }

  @Override
  public void inject(TabCouponsFragment tabCouponsFragment) {
    injectTabCouponsFragment(tabCouponsFragment);
  }

  @Override
  public void inject(CouponsListFragment couponsListFragment) {
    injectCouponsListFragment(couponsListFragment);
  }

  @Override
  public void inject(CouponDetailsDialog couponDetailsDialog) {
    injectCouponDetailsDialog(couponDetailsDialog);
  }

  @Override
  public void inject(NewCouponDialog newCouponDialog) {
    injectNewCouponDialog(newCouponDialog);
  }

  /**
   * Returns the instance it was given, after setting its interactor. The first call in a fresh
   * component creates Retrofit, then SskApiServices, then the landing interactor; later calls only
   * read the cached objects.
   */
  private LandingActivity injectLandingActivity(LandingActivity instance) {
    LandingActivity_MembersInjector.injectInteractor(
        instance, providesLandingContractProvider.get());
    return instance;
  }

  /**
   * Same flow as injectLandingActivity. Only the interactor built from the sign-up provider
   * differs.
   */
  private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
    SignUpActivity_MembersInjector.injectInteractor(
        instance, providesSignUpContractProvider.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(
      ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectInteractor(
        instance, providesForgotContractProvider.get());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectInteractor(
        instance, providesHomeContractProvider.get());
    return instance;
  }

  /**
   * Sets the single interactor field through the matching members injector and returns the same
   * object.
   */
  private FirstUpdateUserActivity injectFirstUpdateUserActivity(
      FirstUpdateUserActivity instance) {
    FirstUpdateUserActivity_MembersInjector.injectInteractor(
        instance, providesFirstUpdateUserContractProvider.get());
    return instance;
  }

  private CommentActivity injectCommentActivity(CommentActivity instance) {
    CommentActivity_MembersInjector.injectInteractor(
        instance, providesCommentContractProvider.get());
    return instance;
  }

  private SelectCategoryActivity injectSelectCategoryActivity(
      SelectCategoryActivity instance) {
    SelectCategoryActivity_MembersInjector.injectInteractor(
        instance, provideSelectCategoryContractProvider.get());
    return instance;
  }

  private SignInActivity injectSignInActivity(SignInActivity instance) {
    SignInActivity_MembersInjector.injectInteractor(
        instance, providesSignInContractProvider.get());
    return instance;
  }

  private VerifyCodePhoneActivity injectVerifyCodePhoneActivity(
      VerifyCodePhoneActivity instance) {
    VerifyCodePhoneActivity_MembersInjector.injectInteractor(
        instance, providesVerifyCodePhoneContractProvider.get());
    return instance;
  }

  private ReportActivity injectReportActivity(ReportActivity instance) {
    ReportActivity_MembersInjector.injectInteractor(
        instance, providesReportContractProvider.get());
    return instance;
  }

  private CitiesDialog injectCitiesDialog(CitiesDialog instance) {
    CitiesDialog_MembersInjector.injectInteractor(
        instance, providesCitiesDialogContractProvider.get());
    return instance;
  }

  /**
   * The get() call here may be the first use of the graph, in which case it also creates Retrofit
   * and SskApiServices.
   */
  private UserProfileActivity injectUserProfileActivity(
      UserProfileActivity instance) {
    UserProfileActivity_MembersInjector.injectInteractor(
        instance, providesUserProfileContractProvider.get());
    return instance;
  }

  /**
   * FollowedActivity's injector accepts the interactor from providesFollowingContractProvider.
   */
  private FollowedActivity injectFollowedActivity(FollowedActivity instance) {
    FollowedActivity_MembersInjector.injectInteractor(
        instance, providesFollowingContractProvider.get());
    return instance;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectInteractor(
        instance, providesSettingsSettingsContractProvider.get());
    return instance;
  }

  private RatingUserActivity injectRatingUserActivity(
      RatingUserActivity instance) {
    RatingUserActivity_MembersInjector.injectInteractor(
        instance, providesRatingUserContractProvider.get());
    return instance;
  }

  /**
   * Sets two fields in sequence: the upload subscriber first, then the profile subscriber. The
   * first call creates Retrofit once and then both services from it.
   */
  private EditProfileActivity injectEditProfileActivity(
      EditProfileActivity instance) {
    EditProfileActivity_MembersInjector.injectSubUploadUserPhoto(
        instance, provideUpdateUserPhotoProvider.get());
    // Takes the same SubUpdateProfile instance that injectLinkEmailActivity passes to
    // LinkEmailActivity.
    EditProfileActivity_MembersInjector.injectSubUpdateProfile(
        instance, provideSubUpdateProfileProvider.get());
    return instance;
  }

  private GetCityActivity injectGetCityActivity(GetCityActivity instance) {
    GetCityActivity_MembersInjector.injectInteractor(
        instance, providesGetCityContractProvider.get());
    return instance;
  }

  private ChangePasswordActivity injectChangePasswordActivity(
      ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectInteractor(
        instance, providesChangePasswordContractProvider.get());
    return instance;
  }

  /**
   * Sets only SubUpdateProfile. If EditProfileActivity was injected earlier, no new object is
   * created here.
   */
  private LinkEmailActivity injectLinkEmailActivity(
      LinkEmailActivity instance) {
    LinkEmailActivity_MembersInjector.injectSubUpdateProfile(
        instance, provideSubUpdateProfileProvider.get());
    return instance;
  }

  private LinkSocialActivity injectLinkSocialActivity(
      LinkSocialActivity instance) {
    LinkSocialActivity_MembersInjector.injectInteractor(
        instance, providesLinkSocialContractProvider.get());
    return instance;
  }

  private PostsDetailsActivity injectPostsDetailsActivity(
      PostsDetailsActivity instance) {
    PostsDetailsActivity_MembersInjector.injectInteractor(
        instance, providesPostsDetailsContractProvider.get());
    return instance;
  }

  private TabUpdateCategoryActivity injectTabUpdateCategoryActivity(
      TabUpdateCategoryActivity instance) {
    TabUpdateCategoryActivity_MembersInjector.injectInteractor(
        instance, provideTabUpdateCategoryContractProvider.get());
    return instance;
  }

  /**
   * Uses BasePostsListActivity_MembersInjector rather than a type-specific injector, so only the
   * fields declared on the base activity are set.
   */
  private PostsSingleListActivity injectPostsSingleListActivity(
      PostsSingleListActivity instance) {
    BasePostsListActivity_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractAProvider.get());
    return instance;
  }

  private ConversationsListFragment injectConversationsListFragment(
      ConversationsListFragment instance) {
    ConversationsListFragment_MembersInjector.injectInteractor(
        instance, providesConversationsListContractProvider.get());
    return instance;
  }

  private ConversationActivity injectConversationActivity(
      ConversationActivity instance) {
    ConversationActivity_MembersInjector.injectInteractor(
        instance, providesConversationContractProvider.get());
    return instance;
  }

  private ChatInvitationsActivity injectChatInvitationsActivity(
      ChatInvitationsActivity instance) {
    ChatInvitationsActivity_MembersInjector.injectInteractor(
        instance, providesChatInvitationsContractProvider.get());
    return instance;
  }

  /**
   * Sets both group-chat subscribers. The update one is fetched first, and either fetch creates
   * Retrofit if it does not exist yet.
   */
  private SettingGroupChatActivity injectSettingGroupChatActivity(
      SettingGroupChatActivity instance) {
    SettingGroupChatActivity_MembersInjector.injectSubUpdateGroupChat(
        instance, provideUpdateGroupChatProvider.get());
    SettingGroupChatActivity_MembersInjector.injectSubLeaveGroupChat(
        instance, provideSubLeaveGroupChatProvider.get());
    return instance;
  }

  /**
   * Uses the base-fragment injector, so only the fields declared on the base list fragment are
   * set.
   */
  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    BasePostsListFragment_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractFProvider.get());
    return instance;
  }

  /**
   * Same as injectFavoritesFragment: the base-fragment injector with the shared ContractF
   * interactor.
   */
  private MyPostFragment injectMyPostFragment(MyPostFragment instance) {
    BasePostsListFragment_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractFProvider.get());
    return instance;
  }

  /**
   * Base-fragment injector again. The object passed is the one held by every other base-list
   * fragment.
   */
  private PostCategoryFragment injectPostCategoryFragment(
      PostCategoryFragment instance) {
    BasePostsListFragment_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractFProvider.get());
    return instance;
  }

  private SearchByCategoryDialog injectSearchByCategoryDialog(
      SearchByCategoryDialog instance) {
    SearchByCategoryDialog_MembersInjector.injectInteractor(
        instance, providesSearchByCategoryContractProvider.get());
    return instance;
  }

  /**
   * Base-fragment injector with the shared ContractF interactor.
   */
  private SearchPostsFragment injectSearchPostsFragment(
      SearchPostsFragment instance) {
    BasePostsListFragment_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractFProvider.get());
    return instance;
  }

  private UsersListFragment injectUsersListFragment(
      UsersListFragment instance) {
    UsersListFragment_MembersInjector.injectInteractor(
        instance, providesUsersListContractProvider.get());
    return instance;
  }

  /**
   * Sets the splash interactor. Creating it builds the service chain if this is the component's
   * first request.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectInteractor(
        instance, providesSplashContractProvider.get());
    return instance;
  }

  private PostFragment injectPostFragment(PostFragment instance) {
    PostFragment_MembersInjector.injectInteractor(
        instance, providesPostProvider.get());
    return instance;
  }

  private SharedPostsActivity injectSharedPostsActivity(
      SharedPostsActivity instance) {
    SharedPostsActivity_MembersInjector.injectInteractor(
        instance, providesSharedPostsContractProvider.get());
    return instance;
  }

  private LikedUsersActivity injectLikedUsersActivity(
      LikedUsersActivity instance) {
    LikedUsersActivity_MembersInjector.injectInteractor(
        instance, providesLikedUserContractProvider.get());
    return instance;
  }

  private UserPostsByCategoryFragment injectUserPostsByCategoryFragment(
      UserPostsByCategoryFragment instance) {
    // Base-fragment injector with the shared ContractF interactor.
    BasePostsListFragment_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractFProvider.get());
    return instance;
  }

  private TagsFragment injectTagsFragment(TagsFragment instance) {
    TagsFragment_MembersInjector.injectInteractor(
        instance, provideTagsContractProvider.get());
    return instance;
  }

  private PostsHashTagsActivity injectPostsHashTagsActivity(
      PostsHashTagsActivity instance) {
    // Base-activity injector with the shared ContractA interactor.
    BasePostsListActivity_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractAProvider.get());
    return instance;
  }

  private SharingPostActivity injectSharingPostActivity(
      SharingPostActivity instance) {
    SharingPostActivity_MembersInjector.injectInteractor(
        instance, providesSharingPostContractProvider.get());
    return instance;
  }

  private ReservationActivity injectReservationActivity(
      ReservationActivity instance) {
    ReservationActivity_MembersInjector.injectInteractor(
        instance, providesReservationContractProvider.get());
    return instance;
  }

  private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
    BookingsFragment_MembersInjector.injectInteractor(
        instance, providesBookingsContractProvider.get());
    return instance;
  }

  private BookingDetailsActivity injectBookingDetailsActivity(
      BookingDetailsActivity instance) {
    BookingDetailsActivity_MembersInjector.injectInteractor(
        instance, providesBookingDetailsContractProvider.get());
    return instance;
  }

  private MiniModActivity injectMiniModActivity(MiniModActivity instance) {
    MiniModActivity_MembersInjector.injectInteractor(
        instance, providesMiniModContractProvider.get());
    return instance;
  }

  private ScanQrCodeActivity injectScanQrCodeActivity(
      ScanQrCodeActivity instance) {
    ScanQrCodeActivity_MembersInjector.injectInteractor(
        instance, providesScanQrCodeContractProvider.get());
    return instance;
  }

  private NewPostDetailsActivity injectNewPostDetailsActivity(
      NewPostDetailsActivity instance) {
    NewPostDetailsActivity_MembersInjector.injectInteractor(
        instance, providesNewPostDetailsContractProvider.get());
    return instance;
  }

  private MomentPeopleFragment injectMomentPeopleFragment(
      MomentPeopleFragment instance) {
    MomentPeopleFragment_MembersInjector.injectInteractor(
        instance, providesMomentPeopleContractProvider.get());
    return instance;
  }

  private SettingsNotificationActivity injectSettingsNotificationActivity(
      SettingsNotificationActivity instance) {
    SettingsNotificationActivity_MembersInjector.injectInteractor(
        instance, providesSettingsNotificationContractProvider.get());
    return instance;
  }

  private RepliesCommentActivity injectRepliesCommentActivity(
      RepliesCommentActivity instance) {
    RepliesCommentActivity_MembersInjector.injectInteractor(
        instance, providesRepliesCommentContractProvider.get());
    return instance;
  }

  private BookingDateFragment injectBookingDateFragment(
      BookingDateFragment instance) {
    BookingDateFragment_MembersInjector.injectInteractor(
        instance, providesBookingDateContractProvider.get());
    return instance;
  }

  private BusinessOwnerDialog injectBusinessOwnerDialog(
      BusinessOwnerDialog instance) {
    BusinessOwnerDialog_MembersInjector.injectInteractor(
        instance, providesBusinessOwnerProvider.get());
    return instance;
  }

  private CategoryDetailActivity injectCategoryDetailActivity(
      CategoryDetailActivity instance) {
    CategoryDetailActivity_MembersInjector.injectInteractor(
        instance, providesCategoryDetailContractProvider.get());
    return instance;
  }

  private MinimodDetailsActivity injectMinimodDetailsActivity(
      MinimodDetailsActivity instance) {
    MinimodDetailsActivity_MembersInjector.injectInteractor(
        instance, providesMinimodDetailsContractProvider.get());
    return instance;
  }

  private MinimodPostsFragment injectMinimodPostsFragment(
      MinimodPostsFragment instance) {
    MinimodPostsFragment_MembersInjector.injectInteractor(
        instance, providesMiniModPostsContractProvider.get());
    return instance;
  }

  private MomentMinimodFragment injectMomentMinimodFragment(
      MomentMinimodFragment instance) {
    MomentMinimodFragment_MembersInjector.injectInteractor(
        instance, providesMomentMinimodContractProvider.get());
    return instance;
  }

  /**
   * Reads providesBoroughContractProvider, which injectBoroughFragment also reads, so the dialog
   * and fragment end up with one object.
   */
  private BoroughDialog injectBoroughDialog(BoroughDialog instance) {
    BoroughDialog_MembersInjector.injectInteractor(
        instance, providesBoroughContractProvider.get());
    return instance;
  }

  /**
   * Reads providesNeighborhoodContractProvider, which injectNeighborhoodFragment shares.
   */
  private NeighborhoodDialog injectNeighborhoodDialog(
      NeighborhoodDialog instance) {
    NeighborhoodDialog_MembersInjector.injectInteractor(
        instance, providesNeighborhoodContractProvider.get());
    return instance;
  }

  /**
   * Same provider as injectBoroughDialog, so no second interactor is created.
   */
  private BoroughFragment injectBoroughFragment(BoroughFragment instance) {
    BoroughFragment_MembersInjector.injectInteractor(
        instance, providesBoroughContractProvider.get());
    return instance;
  }

  /**
   * Same provider as injectNeighborhoodDialog.
   */
  private NeighborhoodFragment injectNeighborhoodFragment(
      NeighborhoodFragment instance) {
    NeighborhoodFragment_MembersInjector.injectInteractor(
        instance, providesNeighborhoodContractProvider.get());
    return instance;
  }

  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    FeedsFragment_MembersInjector.injectInteractor(
        instance, providesREFeedsContractProvider.get());
    return instance;
  }

  private PostsReListActivity injectPostsReListActivity(
      PostsReListActivity instance) {
    // Base-activity injector with the shared ContractA interactor.
    BasePostsListActivity_MembersInjector.injectInteractor(
        instance, providesBasePostsListContractAProvider.get());
    return instance;
  }

  private ListCategoriesFragment injectListCategoriesFragment(
      ListCategoriesFragment instance) {
    ListCategoriesFragment_MembersInjector.injectInteractor(
        instance, provideListCategoriesContractProvider.get());
    return instance;
  }

  private AddingCartDialog injectAddingCartDialog(AddingCartDialog instance) {
    AddingCartDialog_MembersInjector.injectInteractor(
        instance, providesAddingCartContractProvider.get());
    return instance;
  }

  private MyCartsFragment injectMyCartsFragment(MyCartsFragment instance) {
    MyCartsFragment_MembersInjector.injectInteractor(
        instance, providesMyCartsContractProvider.get());
    return instance;
  }

  private UserAddressActivity injectUserAddressActivity(
      UserAddressActivity instance) {
    UserAddressActivity_MembersInjector.injectInteractor(
        instance, providesUserAddressContractProvider.get());
    return instance;
  }

  private GetCountriesActivity injectGetCountriesActivity(
      GetCountriesActivity instance) {
    GetCountriesActivity_MembersInjector.injectInteractor(
        instance, providesGetCountriesContractProvider.get());
    return instance;
  }

  private AddressSettingActivity injectAddressSettingActivity(
      AddressSettingActivity instance) {
    AddressSettingActivity_MembersInjector.injectInteractor(
        instance, providesAddressSettingContractProvider.get());
    return instance;
  }

  private CashActivity injectCashActivity(CashActivity instance) {
    CashActivity_MembersInjector.injectInteractor(
        instance, providesCashContractProvider.get());
    return instance;
  }

  private DeliveriesActivity injectDeliveriesActivity(
      DeliveriesActivity instance) {
    DeliveriesActivity_MembersInjector.injectInteractor(
        instance, providesDeliveriesContractProvider.get());
    return instance;
  }

  /**
   * Sets the payment interactor, one instance per component.
   */
  private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
    PaymentFragment_MembersInjector.injectInteractor(
        instance, providesPaymentContractProvider.get());
    return instance;
  }

  private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
    CheckoutFragment_MembersInjector.injectInteractor(
        instance, providesCheckoutContractProvider.get());
    return instance;
  }

  private SelectShippingAddressActivity injectSelectShippingAddressActivity(
      SelectShippingAddressActivity instance) {
    SelectShippingAddressActivity_MembersInjector.injectInteractor(
        instance, providesSelectShippingAddressContractProvider.get());
    return instance;
  }

  private OrderDateFragment injectOrderDateFragment(
      OrderDateFragment instance) {
    OrderDateFragment_MembersInjector.injectInteractor(
        instance, providesOrderDateContractProvider.get());
    return instance;
  }

  private OrderListFragment injectOrderListFragment(
      OrderListFragment instance) {
    OrderListFragment_MembersInjector.injectInteractor(
        instance, providesOrderListContractProvider.get());
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity(
      OrderDetailActivity instance) {
    OrderDetailActivity_MembersInjector.injectInteractor(
        instance, providesOrderDetailContractProvider.get());
    return instance;
  }

  private InvoicesListFragment injectInvoicesListFragment(
      InvoicesListFragment instance) {
    InvoicesListFragment_MembersInjector.injectInteractor(
        instance, providesInvoicesListContractProvider.get());
    return instance;
  }

  private InvoicesDetailActivity injectInvoicesDetailActivity(
      InvoicesDetailActivity instance) {
    InvoicesDetailActivity_MembersInjector.injectInteractor(
        instance, providesInvoicesDetailContractProvider.get());
    return instance;
  }

  /**
   * Uses SearchActivity's own injector and interactor, separate from the base-list providers.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectInteractor(
        instance, provideSearchContractProvider.get());
    return instance;
  }

  private IntroductionActivity injectIntroductionActivity(
      IntroductionActivity instance) {
    IntroductionActivity_MembersInjector.injectInteractor(
        instance, provideIntroductionContractProvider.get());
    return instance;
  }

  private AddOnsCartActivity injectAddOnsCartActivity(
      AddOnsCartActivity instance) {
    AddOnsCartActivity_MembersInjector.injectInteractor(
        instance, providesAddOnsCartContractProvider.get());
    return instance;
  }

  private PreviewPostActivity injectPreviewPostActivity(
      PreviewPostActivity instance) {
    PreviewPostActivity_MembersInjector.injectInteractor(
        instance, providesPreviewPostContractProvider.get());
    return instance;
  }

  private NotificationsActivity injectNotificationsActivity(
      NotificationsActivity instance) {
    NotificationsActivity_MembersInjector.injectInteractor(
        instance, providesNotificationsContractProvider.get());
    return instance;
  }

  private DashBoardFragment injectDashBoardFragment(
      DashBoardFragment instance) {
    DashBoardFragment_MembersInjector.injectInteractor(
        instance, providesDashBoardContractProvider.get());
    return instance;
  }

  private MiniModInfoFragment injectMiniModInfoFragment(
      MiniModInfoFragment instance) {
    MiniModInfoFragment_MembersInjector.injectInteractor(
        instance, providesMiniModInfoProvider.get());
    return instance;
  }

  private MiniModAnalyticsActivity injectMiniModAnalyticsActivity(
      MiniModAnalyticsActivity instance) {
    MiniModAnalyticsActivity_MembersInjector.injectInteractor(
        instance, providesMiniModAnalyticsProvider.get());
    return instance;
  }

  private ActivitiesModInfoFragment injectActivitiesModInfoFragment(
      ActivitiesModInfoFragment instance) {
    ActivitiesModInfoFragment_MembersInjector.injectInteractor(
        instance, providesActivitiesModInfoContractProvider.get());
    return instance;
  }

  private AnalyticsModInfoFragment injectAnalyticsModInfoFragment(
      AnalyticsModInfoFragment instance) {
    AnalyticsModInfoFragment_MembersInjector.injectInteractor(
        instance, providesAnalyticsModInfoContractProvider.get());
    return instance;
  }

  private SaleReportModInfoFragment injectSaleReportModInfoFragment(
      SaleReportModInfoFragment instance) {
    SaleReportModInfoFragment_MembersInjector.injectInteractor(
        instance, provideSaleReportContractProvider.get());
    return instance;
  }

  private MembersModInfoFragment injectMembersModInfoFragment(
      MembersModInfoFragment instance) {
    MembersModInfoFragment_MembersInjector.injectInteractor(
        instance, provideMembersModInfoContractProvider.get());
    return instance;
  }

  private MinimodSignupActivity injectMinimodSignupActivity(
      MinimodSignupActivity instance) {
    MinimodSignupActivity_MembersInjector.injectInteractor(
        instance, provideMinimodSignupContractProvider.get());
    return instance;
  }

  private InviteGroupActivity injectInviteGroupActivity(
      InviteGroupActivity instance) {
    InviteGroupActivity_MembersInjector.injectInteractor(
        instance, provideInviteGroupContractProvider.get());
    return instance;
  }

  private ListUsersFragment injectListUsersFragment(
      ListUsersFragment instance) {
    ListUsersFragment_MembersInjector.injectInteractor(
        instance, provideListUsersContractProvider.get());
    return instance;
  }

  private SetupMiniModActivity injectSetupMiniModActivity(
      SetupMiniModActivity instance) {
    SetupMiniModActivity_MembersInjector.injectInteractor(
        instance, provideSetupMiniModContractProvider.get());
    return instance;
  }

  private ModProfileFragment injectModProfileFragment(
      ModProfileFragment instance) {
    ModProfileFragment_MembersInjector.injectInteractor(
        instance, provideModProfileContractProvider.get());
    return instance;
  }

  private ModMemberFragment injectModMemberFragment(
      ModMemberFragment instance) {
    ModMemberFragment_MembersInjector.injectInteractor(
        instance, provideModMemberContractProvider.get());
    return instance;
  }

  private ModReservationFragment injectModReservationFragment(
      ModReservationFragment instance) {
    ModReservationFragment_MembersInjector.injectInteractor(
        instance, provideModReservationContractProvider.get());
    return instance;
  }

  private ModSettingsFragment injectModSettingsFragment(
      ModSettingsFragment instance) {
    ModSettingsFragment_MembersInjector.injectInteractor(
        instance, provideModSettingsContractProvider.get());
    return instance;
  }

  private ModShoppingCartFragment injectModShoppingCartFragment(
      ModShoppingCartFragment instance) {
    ModShoppingCartFragment_MembersInjector.injectInteractor(
        instance, provideModShoppingCartContractProvider.get());
    return instance;
  }

  /**
   * Reads the provider whose field name ends in InteractorProvider. It is memoized like the
   * ContractProvider fields.
   */
  private OrderMinimodDateFragment injectOrderMinimodDateFragment(
      OrderMinimodDateFragment instance) {
    OrderMinimodDateFragment_MembersInjector.injectInteractor(
        instance, provideOrderMinimodDateInteractorProvider.get());
    return instance;
  }

  private OrdersMinimodFragment injectOrdersMinimodFragment(
      OrdersMinimodFragment instance) {
    OrdersMinimodFragment_MembersInjector.injectInteractor(
        instance, provideOrdersMinimodContractProvider.get());
    return instance;
  }

  /**
   * Sets the reservation-date interactor that initialize2 assigned.
   */
  private DashBoardReservationDateActivity
      injectDashBoardReservationDateActivity(
          DashBoardReservationDateActivity instance) {
    DashBoardReservationDateActivity_MembersInjector.injectInteractor(
        instance, provideDashBoardReservationDateContractProvider.get());
    return instance;
  }

  /**
   * The dialog's injector takes the AddChildMod interactor.
   */
  private AddSubCategoriesDialog injectAddSubCategoriesDialog(
      AddSubCategoriesDialog instance) {
    AddSubCategoriesDialog_MembersInjector.injectInteractor(
        instance, providesAddChildModContractProvider.get());
    return instance;
  }

  private MembersFragment injectMembersFragment(MembersFragment instance) {
    MembersFragment_MembersInjector.injectInteractor(
        instance, providesMembersContractProvider.get());
    return instance;
  }

  private BlockedUsersActivity injectBlockedUsersActivity(
      BlockedUsersActivity instance) {
    BlockedUsersActivity_MembersInjector.injectInteractor(
        instance, providesBlockedUsersContractProvider.get());
    return instance;
  }

  private InvitationContactDialog injectInvitationContactDialog(
      InvitationContactDialog instance) {
    InvitationContactDialog_MembersInjector.injectInteractor(
        instance, providesInvitationContactInteractorProvider.get());
    return instance;
  }

  private ListMinimodsActivity injectListMinimodsActivity(
      ListMinimodsActivity instance) {
    ListMinimodsActivity_MembersInjector.injectInteractor(
        instance, providesListMinimodsContractProvider.get());
    return instance;
  }

  /**
   * Sets ModArFragment's interactor from providesModArContractProvider.
   */
  private ModArFragment injectModArFragment(ModArFragment instance) {
    ModArFragment_MembersInjector.injectInteractor(
        instance, providesModArContractProvider.get());
    return instance;
  }

  /**
   * Sets the map interactor, built by the MapPostsInteractor factory.
   */
  private MapPostsActivity injectMapPostsActivity(MapPostsActivity instance) {
    MapPostsActivity_MembersInjector.injectInteractor(
        instance, providesMapPostsInteractorProvider.get());
    return instance;
  }

  private NewPasswordActivity injectNewPasswordActivity(
      NewPasswordActivity instance) {
    NewPasswordActivity_MembersInjector.injectInteractor(
        instance, providesNewPasswordContractProvider.get());
    return instance;
  }

  private PayOrderActivity injectPayOrderActivity(PayOrderActivity instance) {
    PayOrderActivity_MembersInjector.injectInteractor(
        instance, providesPayOrderContractProvider.get());
    return instance;
  }

  private TabCouponsFragment injectTabCouponsFragment(
      TabCouponsFragment instance) {
    TabCouponsFragment_MembersInjector.injectInteractor(
        instance, providesTabCouponsContractProvider.get());
    return instance;
  }

  private CouponsListFragment injectCouponsListFragment(
      CouponsListFragment instance) {
    CouponsListFragment_MembersInjector.injectInteractor(
        instance, providesCouponsListContractProvider.get());
    return instance;
  }

  private CouponDetailsDialog injectCouponDetailsDialog(
      CouponDetailsDialog instance) {
    CouponDetailsDialog_MembersInjector.injectInteractor(
        instance, providesCouponDetailsContractProvider.get());
    return instance;
  }

  /**
   * Last injector in the component. It follows the same get-then-set pattern and returns its
   * argument.
   */
  private NewCouponDialog injectNewCouponDialog(NewCouponDialog instance) {
    NewCouponDialog_MembersInjector.injectInteractor(
        instance, providesNewCouponContractProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component exists. It stores only modules whose factories
   * take a module argument; InteractorModule and PostDetailsPresenterModule are not stored.
   */
  public static final class Builder {
    /**
     * Read by the Retrofit, SskApiServices and Gson factories. It is null until set, or until
     * build() supplies a default.
     */
    private NetworkModule networkModule;

    /**
     * Passed with Retrofit to the photo service factory and the photo subscriber factory.
     */
    private UpdateUserPhotoModule updateUserPhotoModule;

    /**
     * Passed to both profile factories.
     */
    private UpdateProfileModule updateProfileModule;

    /**
     * Passed to both group-chat update factories.
     */
    private UpdateGroupChatModule updateGroupChatModule;

    /**
     * Passed to both leave-group factories.
     */
    private LeaveGroupChatModule leaveGroupChatModule;

    /**
     * Private, so a Builder comes only from builder() or create().
     */
    private Builder() {}

    /**
     * Replaces each unset module with a new default, so a caller can override just one. For
     * example, networkModule(custom).build() keeps custom and defaults the other four. Each call
     * returns a new component with its own memoized objects, so two calls yield two Retrofit
     * instances.
     */
    public ApplicationComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (updateUserPhotoModule == null) {
        this.updateUserPhotoModule = new UpdateUserPhotoModule();
      }
      if (updateProfileModule == null) {
        this.updateProfileModule = new UpdateProfileModule();
      }
      if (updateGroupChatModule == null) {
        this.updateGroupChatModule = new UpdateGroupChatModule();
      }
      if (leaveGroupChatModule == null) {
        this.leaveGroupChatModule = new LeaveGroupChatModule();
      }
      // Hands over this Builder. The constructor reads its module fields while creating the
      // factories.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null with Preconditions.checkNotNull, which throws NullPointerException. A non-null
     * module replaces the default that build() would otherwise create.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Accepts the module and checks it for null but does not keep it. Interactor factories receive
     * no module instance, so the argument does not change what gets injected.
     */
    @Deprecated
    public Builder interactorModule(InteractorModule interactorModule) {
      Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Null is rejected. The stored module feeds the photo service and photo subscriber factories.
     */
    public Builder updateUserPhotoModule(
        UpdateUserPhotoModule updateUserPhotoModule) {
      this.updateUserPhotoModule = Preconditions.checkNotNull(updateUserPhotoModule);
      return this;
    }

    /**
     * Null is rejected. The stored module feeds both profile factories.
     */
    public Builder updateProfileModule(
        UpdateProfileModule updateProfileModule) {
      this.updateProfileModule = Preconditions.checkNotNull(updateProfileModule);
      return this;
    }

    /**
     * Null is rejected. The stored module feeds both group-chat update factories.
     */
    public Builder updateGroupChatModule(
        UpdateGroupChatModule updateGroupChatModule) {
      this.updateGroupChatModule = Preconditions.checkNotNull(updateGroupChatModule);
      return this;
    }

    /**
     * Null is rejected. The stored module feeds both leave-group factories.
     */
    public Builder leaveGroupChatModule(
        LeaveGroupChatModule leaveGroupChatModule) {
      this.leaveGroupChatModule = Preconditions.checkNotNull(leaveGroupChatModule);
      return this;
    }

    /**
     * Checks the module for null and discards it, so no provider in this component is built from
     * PostDetailsPresenterModule.
     */
    @Deprecated
    public Builder postDetailsPresenterModule(
        PostDetailsPresenterModule postDetailsPresenterModule) {
      Preconditions.checkNotNull(postDetailsPresenterModule);
      return this;
    }
  }
}
