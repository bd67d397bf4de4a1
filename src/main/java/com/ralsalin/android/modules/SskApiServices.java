/*
 * Declares the Retrofit service interface for the app's REST backend: each abstract method binds
 * one HTTP verb and relative path to a request, and Retrofit generates the implementation at
 * runtime. Callers pass the session value in a header named "token" (directly or inside a header
 * map), fill {placeholders} with path strings, and send the rest as query maps, form fields or
 * multipart parts. Every method returns an RxJava 1 Observable of a parsed DTO, String or
 * JsonElement, so the Retrofit instance that creates this interface needs an RxJava 1 call adapter
 * and matching converters. The interface holds no state, and each call builds its own request.
 */
package com.ralsalin.android.modules;

import com.google.gson.JsonElement;
import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.Comment;
import com.ralsalin.android.dto.Country;
import com.ralsalin.android.dto.CountryCode;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.dto.Followed;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.dto.Invitation;
import com.ralsalin.android.dto.InvoiceBase;
import com.ralsalin.android.dto.KeyWord;
import com.ralsalin.android.dto.Landing;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Like;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.MessageEvent;
import com.ralsalin.android.dto.Meta;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Notification;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.PhotoPost;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Rating;
import com.ralsalin.android.dto.Reason;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.UpdateVersion;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.dto.ViewData;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddMod;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface SskApiServices {


    /**
     * Form-encoded PUT: each map entry becomes one name=value pair in the body, and Retrofit
     * throws when the request is built if the map holds a null key or value. The token header is
     * left out when authToken is null.
     */
    @FormUrlEncoded
    @PUT("users/reset_badge_count")
    rx.Observable<Unread> getResetBadge(@Header("token") String authToken,
                                        @FieldMap Map<String, String> stringMap);


    /**
     * type fills a single path segment and is URL-encoded, so a value containing "/" is sent as
     * %2F rather than as extra segments. Example: type "preferred_categories" gives GET
     * users/preferred_categories, with the query map appended.
     */
    @GET("users/{type}")
    Observable<Category> getCategoriesPreferred(@HeaderMap Map<String, String> stringMap,
                                                @Path("type") String type,
                                                @QueryMap Map<String, String> categories);

    /**
     * Builds the same request as getCategoriesPreferred with type "preferred_categories", but
     * parses the body into BaseModel instead of Category.
     */
    @GET("users/preferred_categories")
    Observable<BaseModel> getHomeCategoriesPreferred(@HeaderMap Map<String, String> stringMap,
                                                     @QueryMap Map<String, String> params);


    /**
     * Takes no header map, so the request carries no token. getHomePublicCategoriesPreferred1
     * reaches the same path but parses the body as Category.
     */
    @GET("categories")
    Observable<BaseModel> getHomePublicCategoriesPreferred(@QueryMap Map<String, String> params);

    /**
     * Sends the caller's headers and parses the result as BaseModel. The public minimods variants
     * below send only query parameters.
     */
    @GET("users/preferred_minimods")
    Observable<BaseModel> getHomeMinimodPreferred(@HeaderMap Map<String, String> stringMap,
                                                  @QueryMap Map<String, String> params);

    @GET("minimods")
    Observable<BaseModel> getHomePublicMinimodsPreferred(@QueryMap Map<String, String> params);


    /**
     * Same path as getHomePublicMinimodsPreferred, but this version adds caller headers and parses
     * the body as Category.
     */
    @GET("minimods")
    Observable<Category> getMinimodsPreferred(@HeaderMap Map<String, String> stringMap,
                                              @QueryMap Map<String, String> params);

    @GET("users/newly")
    Observable<Post> getPostNewly(@HeaderMap Map<String, String> stringMap,
                                  @QueryMap Map<String, String> params);

    @GET("categories")
    Observable<Category> getHomePublicCategoriesPreferred1(@QueryMap Map<String, String> params);

    /**
     * Each params entry becomes its own form-data part named by its key. postFilterDistanceModel
     * sends an identical request and differs only in parsing the body as BaseModel instead of
     * Post.
     */
    @Multipart
    @POST("posts/filter_distance")
    Observable<Post> postFilterDistance(@PartMap Map<String, String> params,
                                        @HeaderMap Map<String, String> map);

    @Multipart
    @POST("posts/filter_distance")
    Observable<BaseModel> postFilterDistanceModel(@PartMap Map<String, String> params,
                                                  @HeaderMap Map<String, String> map);

    /**
     * There is no body annotation, so the map goes into the query string and Retrofit sends an
     * empty POST body.
     */
    @POST("users/category_minimod")
    Observable<User> updateMiniModes(@Header("token") String token,
                                     @QueryMap Map<String, String> map);


    @Multipart
    @POST("users/{userId}/{type}")
    Observable<LastMessage> createChat(
            @Path("userId") String userId,
            @Path("type") String type,
            @Header("token") String token,
            @QueryMap Map<String, String> stringMap,
            @Part List<MultipartBody.Part> fileUpload1
    );


    /**
     * Sends one form-data part named "id". How the String is written into that part depends on the
     * converter registered on the Retrofit instance.
     */
    @Multipart
    @POST("posts/share_post")
    Observable<String> contributePost(
            @Part("id") String id, @Header("token") String token);

    /**
     * page is a primitive int, so it is always sent. Example: id "5" and page 3 give
     * sharings?user_id=5&page=3. A null id drops only the user_id parameter.
     */
    @GET("sharings")
    Observable<Post> getPostsShared(@Query("user_id") String id, @Query("page") int page, @Header("token") String token);

    @GET("users/{id}/liked_posts")
    Observable<Post> getPostsLiked(@Path("id") String id, @Header("token") String token);

    /**
     * Two overloads share GET users. This one forwards arbitrary query pairs and parses BaseModel.
     * The next sends only search, which is omitted when null, and parses User.
     */
    @GET("users")
    Observable<BaseModel> getUsers(@QueryMap Map<String, String> mapSearch);

    @GET("users")
    Observable<User> getUsers(@Query("search") String search);

    /**
     * id and type each fill one segment. Example: id "42" with type "x" gives users/42/x. A null
     * token only omits the header, but a null key or value in stringMap makes Retrofit throw.
     */
    @GET("users/{id}/{type}")
    Observable<BaseModel> getUsersFansContacts(@Path("id") String id, @Path("type") String type,
                                               @Header("token") String token,
                                               @QueryMap Map<String, String> stringMap);

    /**
     * Headers come from the caller's map, so a token is sent only if the map contains one. A null
     * value in the header map is rejected by Retrofit.
     */
    @GET("keywords")
    Observable<KeyWord> getKeysWordSearch(@HeaderMap Map<String, String> stringMap, @Query("key_search") String key);

    @GET("keywords/user_keywords")
    Observable<KeyWord> getUserKeysWord(@Header("token") String token);

    /**
     * The next four calls form a lookup chain. Countries take no input, and states, boroughs and
     * neighborhoods each take the id of the level above as a query parameter.
     */
    @GET("countries")
    Observable<Country> getCountries();

    @GET("states")
    Observable<City> getStates(@Query("country_id") String id);

    @GET("boroughs")
    Observable<Borough> getBorough(@Query("state_id") String id);

    @GET("neighborhoods")
    Observable<Neighborhood> getNeighborhoods(@Query("borough_id") String idBorough);

    /**
     * Either query value may be null, and Retrofit then leaves that parameter out of the URL.
     */
    @GET("hashtags")
    Observable<HashTag> getHashTags(@Query("hashtag") String hashtag,
                                    @Query("country_id") String idCOuntry);

    @GET("hashtags/posts")
    Observable<Post> getPostsHashTag(@QueryMap Map<String, String> map);

    /**
     * type selects the users/ sub-path. The credentials travel as form-data parts, one per map
     * key, and no token header is sent.
     */
    @Multipart
    @POST("users/{type}")
    Observable<User> signIn(@Path("type") String type, @PartMap Map<String, String> map);


    @Multipart
    @PUT("users/{id}")
    Observable<User> updateProfile(@Path("id") String id, @Header("token") String token, @PartMap Map<String, String> map);

    /**
     * The caller decides which headers to send, so the same call can be made with or without a
     * token.
     */
    @GET("users/{id}")
    Observable<User> getUserInfo(@Path("id") String id, @HeaderMap Map<String, String> map);

    @GET("minimods/{id}/followed_minimods")
    Observable<User> getFollowerMinimod(@Path("id") String id, @HeaderMap Map<String, String> map);

    /**
     * Overloaded with the next method. This form hits users/inapp_sharings with only the token;
     * the other hits users/{id}/group_posts_following with extra query pairs.
     */
    @GET("users/inapp_sharings")
    Observable<User> getUsersFollowing(@Header("token") String authToken);

    @GET("users/{id}/group_posts_following")
    Observable<User> getUsersFollowing(@Path("id") String id, @Header("token") String authToken,
                                       @QueryMap Map<String, String> stringMap);

    /**
     * Sends neither token nor query, only the minimod id in the path.
     */
    @GET("minimods/{id}/liked_minimods")
    Observable<User> getUserLikeMinimod(@Path("id") String id);

    @Multipart
    @PUT("users/{id}")
    Observable<User> updateUserInfo(@PartMap Map<String, String> partMap,
                                    @Header("token") String authToken);

    /**
     * POST with no body or query parameters, so Retrofit sends an empty body. The minimod id
     * travels in the path.
     */
    @POST("join_minimods/{id}/join")
    Observable<String> joinMinimod(@Path("id") String id, @Header("token") String authToken);

    @GET("minimods/{id}/shared_minimods")
    Observable<User> getUserSharedMinimod(@Path("id") String id);

    @GET("users/{id}/liked_users")
    Observable<User> getLikedUsers(@Path("id") String id);

    /**
     * Sends the scanned value as a single form-data part named "scanned_id".
     */
    @Multipart
    @POST("users/scan_qr")
    Observable<String> scanQr(@Header("token") String authToken, @Part("scanned_id") String scanId);


    /**
     * Every map entry becomes a separate form-data part of the PUT to users/{id}/notify.
     */
    @Multipart
    @PUT("users/{id}/notify")
    Observable<User> updateSettings(@Path("id") String id, @Header("token") String token,
                                    @PartMap Map<String, String> partMap
    );

    /**
     * Sends no token, only a single "email" part.
     */
    @Multipart
    @POST("users/get_token")
    Observable<BaseModel> postForgot(@Part("email") String email);

    @Multipart
    @POST("users/{id}/upload")
    Observable<User> updateUserPhoto(@Header("token") String authToken,
                                     @Path("id") String id,
                                     @Part MultipartBody.Part fileAvarta);


    // image post

    @Multipart
    @POST("posts")
    Observable<BaseModel> createPost(@Header("token") String authToken,
                                     @PartMap Map<String, String> partMap);


    /**
     * deleteComment and delete issue the same DELETE request. They differ only in parsing the
     * response as BaseModel or as String.
     */
    @DELETE("comments/{id}")
    Observable<BaseModel> deleteComment(@Path("id") String id,
                                        @Header("token") String authToken);

    @DELETE("comments/{id}")
    Observable<String> delete(@Path("id") String id,
                              @Header("token") String authToken);

    @DELETE("posts/{id}")
    Observable<String> deletePost(@Path("id") String id,
                                  @Header("token") String authToken);

    /**
     * Only the fields present in partMap are sent as parts, one part per key.
     */
    @Multipart
    @PUT("posts/{id}")
    Observable<BaseModel> updatePost(@Path("id") String id,
                                     @Header("token") String authToken,
                                     @PartMap Map<String, String> partMap);


    @Multipart
    @PUT("comments/{id}")
    Observable<Comment> editComment(
            @Path("id") String id,
            @Part("body") String body,
            @Header("token") String authToken);


    /**
     * addLike and addLikeComment build the same URL for the same arguments. Whatever string isLike
     * holds becomes the second path segment after the comment id.
     */
    @POST("comments/{id}/{checkExistChat}")
    Observable<Like> addLike(
            @Path("id") String id,
            @Path("checkExistChat") String isLike,
            @Header("token") String authToken);

    @POST("comments/{id}/{type}")
    Observable<Like> addLikeComment(
            @Path("id") String id,
            @Path("type") String isLike,
            @Header("token") String authToken);

    /**
     * Same pattern on posts. Example: id "9" with isLike "x" posts to posts/9/x.
     */
    @POST("posts/{id}/{like}")
    Observable<Like> addLikePost(
            @Path("id") String id,
            @Path("like") String isLike,
            @Header("token") String authToken);

    /**
     * getListComment and getListCommentsPost send the same GET without a token. They differ only
     * in the DTO that the body is parsed into.
     */
    @GET("posts/{id}/comments")
    Observable<Comment> getListComment(
            @Path("id") String id,
            @QueryMap Map<String, String> params);

    /**
     * Reads child comments of the comment with the given id. Paging or filter keys come from
     * params.
     */
    @GET("comments/{id}/child_comment")
    Observable<Comment> getReplies(
            @Path("id") String id,
            @Header("token") String authToken,
            @QueryMap Map<String, String> params);

    @GET("posts/{id}/comments")
    Observable<BaseModel> getListCommentsPost(
            @Path("id") String id,
            @QueryMap Map<String, String> params);

    /**
     * getFollowing sends caller headers and parses User. followingUser sends a single token header
     * and parses Followed, although both use follows/{id}/{segment}.
     */
    @GET("follows/{id}/{follow}")
    Observable<User> getFollowing(
            @Path("id") String id, @Path("follow") String follow,
            @HeaderMap Map<String, String> params);

    @GET("follows/{id}/{status}")
    Observable<Followed> followingUser(
            @Path("id") String id, @Path("status") String status,
            @Header("token") String token);

    /**
     * The second segment is whatever string favorite holds, and the body is returned as a String.
     */
    @GET("posts/{id}/{favorite}")
    Observable<String> favoritePost(@Path("id") String id,
                                    @Path("favorite") String favorite,
                                    @Header("token") String authToken);

    @POST("posts/{id}/{sold}")
    Observable<Post> soldPost(
            @Path("id") String id, @Path("sold") String sold,
            @Header("token") String authToken);

    /**
     * GET whose second segment comes from type, with the result returned as a String.
     */
    @GET("minimods/{id}/{type}")
    Observable<String> followMinimod(
            @Path("id") String id, @Path("type") String type,
            @Header("token") String authToken);

    /**
     * type selects the posts/ sub-path, and each prebuilt media part keeps its own name and
     * content type.
     */
    @Multipart
    @POST("posts/{type}")
    Observable<PhotoPost> addMedia(
            @Path("type") String type,
            @Part List<MultipartBody.Part> mediaFiles,
            @Header("token") String token);

    /**
     * Overloaded: the two-argument form lists the user's chats, and the four-argument form reads
     * one chat under users/{id}/{type}/{chat_id}.
     */
    @GET("users/{id}/chats")
    Observable<Message> getMessagesConversation(@Path("id") String id, @Header("token") String token);


    @GET("users/{id}/{type}/{chat_id}")
    Observable<Message> getMessagesConversation(@Path("id") String id, @Path("type") String type,
                                                @Path("chat_id") String chatId,
                                                @Header("token") String token);

    // group chat conversation

    @GET("users/{id}/{type}/{chat_id}/messages")
    Observable<LastMessage> getMessages(@Path("id") String id, @Path("type") String type,
                                        @Path("chat_id") String chatId,
                                        @QueryMap Map<String, String> map,
                                        @Header("token") String token);

    /**
     * The path parameter is named chatId and fills messages/{id}. The only body content is an
     * "is_group" part.
     */
    @Multipart
    @PUT("messages/{id}")
    Observable<String> unreadConversation(
            @Path("id") String chatId,
            @Part("is_group") String group,
            @Header("token") String token
    );

    @DELETE("users/{userId}/{type}/{chatId}/delete_message")
    Observable<String> deleteChatItem(
            @Path("userId") String userId,
            @Path("type") String type,
            @Path("chatId") String chatId,
            @Query("message_id") String message_id,
            @Header("token") String token
    );

    /**
     * Deletes at users/{userId}/{type}/{chatId}, with all three segments supplied by the caller.
     */
    @DELETE("users/{userId}/{type}/{chatId}")
    Observable<String> deleteChatItemList(
            @Path("userId") String userId, @Path("type") String type,
            @Path("chatId") String chatId, @Header("token") String token
    );

    /**
     * GET that passes the other user in the path and any criteria as query pairs. The response is
     * parsed as Message.
     */
    @GET("users/{userId}/chats/create_chat")
    Observable<Message> checkExistChat(
            @Path("userId") String userId,
            @QueryMap Map<String, String> stringObjectMap,
            @Header("token") String token
    );

    /**
     * Group settings go as one form-data part per map key.
     */
    @Multipart
    @POST("users/{id}/chat_rooms/create_groupchat")
    Observable<Message> createGroupChat(
            @Path("id") String userId,
            @Header("token") String token,
            @PartMap Map<String, String> params
    );

    /**
     * All invited users go in one "users" part as a single string, so the caller decides how
     * several ids are joined.
     */
    @Multipart
    @POST("users/{id}/chat_rooms/{chat_id}/invitation")
    Observable<Message> addPeopleGroupChat(
            @Path("id") String userId,
            @Path("chat_id") String chat_id,
            @Header("token") String token,
            @Part("users") String user_id
    );

    /**
     * Joins the chat room named in the path. Any extra data goes as parts from params.
     */
    @Multipart
    @POST("users/{userId}/chat_rooms/{chatId}/join_group")
    Observable<Message> joinGroup(
            @Path("userId") String userId,
            @Path("chatId") String chat_id,
            @Header("token") String token,
            @PartMap Map<String, String> params
    );


    // sign up
    @Multipart
    @POST("users")
    Observable<User> signUp(@PartMap Map<String, String> params);

    /**
     * Sign-in by phone sends no token, only form-data parts.
     */
    @Multipart
    @POST("users/phone")
    Observable<User> postSignInPhone(@PartMap Map<String, String> params);


    /**
     * All phone numbers are sent in one "phone_number" part as a single string, and the response
     * is parsed as BaseModel.
     */
    @Multipart
    @POST("users/{id}/sync_contact")
    Observable<BaseModel> getSyncContactUsers(
            @Path("id") String id,
            @Header("token") String token,
            @Part("phone_number") String phoneNumbers);

    /**
     * Sends the token header plus one "social" part naming what to unlink.
     */
    @Multipart
    @POST("users/unlink")
    Observable<User> unLinkSocial(
            @Header("token") String token,
            @Part("social") String social);

    /**
     * Shares the users/{type} path shape with signIn, but also sends the token header.
     */
    @Multipart
    @POST("users/{type}")
    Observable<User> connectSocial(
            @Path("type") String type,
            @Header("token") String token, @PartMap Map<String, String> params);

    @GET("users/{id}/category_posts")
    Observable<Category> getCategories(@Path("id") String id);


    /**
     * Headers come from the map, so the post can be fetched with or without a token.
     */
    @GET("posts/{id}")
    Observable<BaseModel> getDetailPost(
            @Path("id") String id,
            @HeaderMap Map<String, String> stringObjectMap);

    /**
     * Paging or filter keys from stringMap go into the query string, and headers come from
     * stringObjectMap.
     */
    @GET("posts/{id}/related")
    Observable<BaseModel> getRelatedPosts(
            @Path("id") String id,
            @QueryMap Map<String, String> stringMap,
            @HeaderMap Map<String, String> stringObjectMap);


    /**
     * Overloaded: the one-argument form reads minimods/{id} as Category, and the two-argument form
     * reads minimods/{id}/reservation as MiniModReservation.
     */
    @GET("minimods/{id}")
    Observable<Category> getDetailsMinimods(@Path("id") String id);

    @GET("minimods/{id}/reservation")
    Observable<MiniModReservation> getDetailsMinimods(
            @Path("id") String id, @HeaderMap Map<String, String> stringHashMap);

    /**
     * status is sent as a query parameter and is omitted when null.
     */
    @GET("join_minimods/owner_verify_members")
    Observable<Member> joinMinimodOwnerVerifyMembers(
            @Query("status") String status, @Header("token") String token);

    @GET("users/{id}/minimod_reservation")
    Observable<Category> getReservation(@Path("id") String id, @Header("token") String token);

    /**
     * Same path as the header-map getDetailsMinimods, plus from_date, which is dropped from the
     * URL when null.
     */
    @GET("minimods/{id}/reservation")
    Observable<MiniModReservation> getReservation(
            @Path("id") String id, @HeaderMap Map<String, String> stringHashMap,
            @Query("from_date") String fromDate);


    /**
     * getOrder and getOrderByCard send the same GET orders/{id}. They differ only in parsing the
     * body as Order or as Cart.
     */
    @GET("orders/{id}")
    Observable<Order> getOrder(
            @Header("token") String token, @Path("id") String idOrder);

    @GET("orders/{id}")
    Observable<Cart> getOrderByCard(
            @Header("token") String token, @Path("id") String idOrder);

    /**
     * Posts payment data as form-data parts to the order given by the path id.
     */
    @Multipart
    @POST("orders/{id}/payment")
    Observable<Order> addCreditCard(
            @Path("id") String id,
            @Header("token") String token, @PartMap Map<String, String> params);

    @Multipart
    @POST("orders")
    Observable<Order> placeOrder(@Header("token") String token, @PartMap Map<String, String> params);

    /**
     * type fills the first segment, so one method reports several resource kinds. Example: type
     * "posts" with id "7" posts to posts/7/report.
     */
    @Multipart
    @POST("{type}/{id}/report")
    Observable<MessageEvent> postReport(
            @Path("type") String type,
            @Path("id") String id, @PartMap Map<String, String> params,
            @Header("token") String token);

    /**
     * Sends two named parts, block_user_id and note. Retrofit skips a part whose value is null.
     */
    @Multipart
    @POST("block_users")
    Observable<BaseModel> blockUser(
            @Header("token") String token,
            @Part("block_user_id") String block_user_id,
            @Part("note") String comment);

    @Multipart
    @POST("comments")
    Observable<Comment> postComment(@PartMap Map<String, String> params, @Header("token") String token);


    /**
     * The members list is read with caller-chosen headers.
     */
    @GET("join_minimods/{id}/members")
    Observable<Member> joinMinimodMembers(
            @Path("id") String id, @HeaderMap Map<String, String> stringHashMap);

    /**
     * Sends the new status as a single "status" part.
     */
    @Multipart
    @PUT("join_minimods/{id}/update_join")
    Observable<Member> updateJoinMinimodMembers(
            @Path("id") String id, @Part("status") String status,
            @Header("token") String token);

    /**
     * Each map entry becomes a part of the PUT to notifications/unread.
     */
    @Multipart
    @PUT("notifications/unread")
    Observable<String> markNotifications(
            @Header("token") String token, @PartMap Map<String, String> params);


    // dashboard shop access ===================
    @GET("users/bookings")
    Observable<Booking> getUserBookings(@Header("token") String token,
                                        @QueryMap Map<String, String> stringMap);

    /**
     * Filter keys such as dates come entirely from stringMap. Nothing here constrains them.
     */
    @GET("bookings/booking_date")
    Observable<Booking> getBookings(@Header("token") String token,
                                    @QueryMap Map<String, String> stringMap);

    @GET("orders")
    Observable<Order> getBuyingOrder(@Header("token") String token,
                                     @QueryMap Map<String, String> stringMap);


    /**
     * Reads one buyer invoice by path id. No query parameters are sent.
     */
    @GET("buyers/invoices/{id}")
    Observable<InvoiceBase> getBuyerInvoiceDetails(@Header("token") String token,
                                                   @Path("id") String id
    );

    @GET("sellers/orders")
    Observable<Order> getSaleOrder(@Header("token") String token,
                                   @QueryMap Map<String, String> stringMap);

    /**
     * All dashboard calls put the minimod id in the path, the token in a header and filters in the
     * query map.
     */
    @GET("dashboard/{id}/minimod_view_data")
    Observable<ViewData> getViewDataMod(@Path("id") String id, @Header("token") String token,
                                        @QueryMap Map<String, String> stringMap);

    @GET("dashboard/{id}/minimod_view_popular_items")
    Observable<BaseModel> getPopularPosts(@Path("id") String id, @Header("token") String token,
                                          @QueryMap Map<String, String> stringMap);

    @GET("reports/{id}/sales_report")
    Observable<BaseModel> getSaleReports(@Path("id") String id, @Header("token") String token,
                                         @QueryMap Map<String, String> stringMap);

    @GET("reports/{id}/activities")
    Observable<ActivitiesMod> getActivitiesMod(@Path("id") String id, @Header("token") String token,
                                               @QueryMap Map<String, String> stringMap);

    @GET("dashboard/{id}/minimod_reservations")
    Observable<Booking> getDashBoardBookings(@Path("id") String id,
                                             @Header("token") String token,
                                             @QueryMap Map<String, String> stringMap);

    @GET("dashboard/{id}/group_date_reservations")
    Observable<Day> getDashBoardDateBookings(@Path("id") String id,
                                             @Header("token") String token);

    /**
     * order_status is a primitive int and is always sent. Example: id "3" with status 2 gives
     * dashboard/3/group_date?order_status=2.
     */
    @GET("dashboard/{id}/group_date")
    Observable<Day> getDashBoardDateOrders(
            @Path("id") String id,
            @Header("token") String token,
            @Query("order_status") int order_status);

    /**
     * type fills the first segment. Example: type "x" with order_status 1 gives
     * x/group_day?order_status=1.
     */
    @GET("{type}/group_day")
    Observable<Day> getDateOrders(
            @Path("type") String type,
            @Header("token") String token,
            @Query("order_status") int order_status
    );

    /**
     * Both segments come from the caller and are each encoded as one segment, so the URL is always
     * exactly two levels deep.
     */
    @GET("{type}/{endpoint}")
    Observable<Day> getListDate(
            @Header("token") String token,
            @Path("type") String type,
            @Path("endpoint") String endpoint
    );

    @GET("dashboard/{id}/minimod_orders")
    Observable<Order> getDashBoardModOrders(@Path("id") String id,
                                            @Header("token") String token,
                                            @QueryMap Map<String, String> stringMap);

    @Multipart
    @PUT("bookings/{id}")
    Observable<Booking> updateBooking(
            @Path("id") String id,
            @Header("token") String token, @Part("users") String status);

    @Multipart
    @PUT("bookings/{id}/update_booking ")
    Observable<Booking> updateReservation(
            @Path("id") String id,
            @Header("token") String token, @PartMap Map<String, String> stringMap);

    /**
     * Creates a booking from the parts in stringMap.
     */
    @Multipart
    @POST("bookings")
    Observable<Booking> submitReservation(
            @Header("token") String token, @PartMap Map<String, String> stringMap);

    /**
     * DELETE with only the token header and no body.
     */
    @DELETE("users/signout")
    Observable<String> signOut(@Header("token") String token);

    /**
     * Sends the reset token and the new password as two form-data parts, with no auth header.
     */
    @Multipart
    @POST("users/reset_password")
    Observable<BaseModel> resetPassword(@Part("reset_password_token") String reset_password_token,
                                        @Part("password") String
                                                password);


    /**
     * The body is parsed into a generic JsonElement rather than a DTO, so the caller must read the
     * fields itself. type fills the first segment.
     */
    @GET("{type}/{orderId}/pdf_invoice")
    Observable<JsonElement> exportPdfInvoice(
            @Path("type") String type,
            @Path("orderId") String orderId,
            @Header("token") String token);

    /**
     * addCart posts new item data, and updateCart PUTs changes to the cart given by cart_id. Both
     * send their data as parts.
     */
    @Multipart
    @POST("carts")
    Observable<Cart> addCart(
            @Header("token") String token,
            @PartMap Map<String, String> params
    );


    @Multipart
    @PUT("carts/{cart_id}/update_item")
    Observable<Cart> updateCart(
            @Header("token") String token,
            @Path("cart_id") String id, @PartMap Map<String, String> params
    );

    /**
     * The country_id query parameter is omitted when null.
     */
    @GET("landings")
    Observable<Landing> getLandings(@Query("country_id") String country_id);


    // store
    @GET("{type}")
    Observable<Category> getCategories(@HeaderMap Map<String, String> headerMap, @Path("type") String type,
                                       @QueryMap Map<String, String> mapSearch);

    /**
     * Three caller-chosen segments form the whole path. Example: "a", "b", "c" give GET a/b/c.
     * Retrofit rejects "." or ".." as path values.
     */
    @GET("{type}/{type1}/{type2}")
    Observable<Post> getFeeds(@Path("type") String subType,
                              @Path("type1") String cmd,
                              @Path("type2") String typeMod,
                              @QueryMap Map<String, String> mapSearch,
                              @HeaderMap Map<String, String> headerMap);

    /**
     * Same path as getDetailsMinimods, but with a single token header, extra query pairs, and the
     * body parsed as MinimodModel.
     */
    @GET("minimods/{id}/reservation")
    Observable<MinimodModel> getMinimodsDetails(
            @Path("id") String idMinimod, @Header("token") String token,
            @QueryMap Map<String, String> stringMap);

    // notification
    @GET("notifications")
    Observable<Notification> getNotifications(
            @QueryMap Map<String, String> stringMap,
            @Header("token") String token);

    @GET("introductions")
    Observable<Introduction> getIntroductions(@Query("country_id") String country_id);

    /**
     * Reads the badge count, which getResetBadge resets through a form-encoded PUT.
     */
    @GET("users/badge_count")
    Observable<Unread> getUnread(@Header("token") String token);

    /**
     * unread is sent as a single part. A null unread empties the body.
     */
    @Multipart
    @PUT("notifications/{id}")
    Observable<Notification> unreadNotification(
            @Path("id") String id,
            @Part("unread") String unread,
            @Header("token") String token);


    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "notifications/delete_activities", hasBody = true)
    Observable<String> deleteNotifications(
            @Header("token") String token,
            @FieldMap Map<String, String> stringMap);

    /**
     * type fills the first segment, and filters come from stringMap.
     */
    @GET("{type}/invoices")
    Observable<Order> getInvoices(@Path("type") String type,
                                  @Header("token") String token,
                                  @QueryMap Map<String, String> stringMap);

    /**
     * Sends the keyword as a query parameter, with headers from the caller's map.
     */
    @GET("count/search_count")
    Observable<Meta> getCountOfSearch(@HeaderMap Map<String, String> header,
                                      @Query("keyword") String keyword
    );


    @GET("posts/{id}/liked_listing")
    Observable<BaseModel> getListLike(@Path("id") String id);

    @GET("delivery_options")
    Observable<DeliveryOption> getDeliveries(@Header("token") String token);

    /**
     * Sends only the delivery_option_id part in the PUT to carts/{id}.
     */
    @Multipart
    @PUT("carts/{id}")
    Observable<String> updateDeliveryOption(@Header("token") String token,
                                            @Path("id") String id,
                                            @Part("delivery_option_id") String deliveryOptionId);


    @GET("payment_methods")
    Observable<Payment> getPayments(@Header("token") String token);

    @GET("credit_cards")
    Observable<CreditCard> getCreditCard(@Header("token") String token);

    @GET("carts")
    Observable<Cart> getCarts(@Header("token") String token,
                              @QueryMap Map<String, String> stringMap);

    /**
     * POST with no body parameters, so Retrofit sends an empty body.
     */
    @POST("orders/{id}/cancel_order")
    Observable<Order> cancelOrder(@Path("id") String id,
                                  @Header("token") String token);


    @GET("follows/following_minimod")
    Observable<MiniModReservation> getMoment(@Header("token") String token,
                                             @QueryMap Map<String, String> stringMap);

    /**
     * The address id goes in the path, and the DELETE has no body.
     */
    @DELETE("shipping_addresses/{id}")
    Observable<String> deleteShippingAddress(@Header("token") String token,
                                             @Path("id") String id);

    @GET("shipping_addresses")
    Observable<ShippingAddress> getShippingAddress(@QueryMap Map<String, String> stringMap,
                                                   @Header("token") String token);


    /**
     * updateShippingAddress PUTs to the path id, and saveShippingAddress POSTs a new address. Both
     * send one part per map key.
     */
    @Multipart
    @PUT("shipping_addresses/{id}")
    Observable<ShippingAddress> updateShippingAddress(
            @Header("token") String token,
            @Path("id") String id,
            @PartMap Map<String, String> stringMap);

    @Multipart
    @POST("shipping_addresses")
    Observable<ShippingAddress> saveShippingAddress(
            @Header("token") String token,
            @PartMap Map<String, String> stringMap);

    /**
     * category_id is added next to the map's pairs. If the map also holds category_id, both values
     * appear in the URL.
     */
    @GET("{type}")
    Observable<Category> getDetailCategory(@Path("type") String type,
                                           @Query("category_id") String category_id,
                                           @QueryMap Map<String, String> stringMap);

    //minimod
    @GET("minimods/owner")
    Observable<BaseModel> getMinimodOfOwner(
            @Query("user_id") String user_id,
            @HeaderMap Map<String, String> mapHeader);


    /**
     * getEditableMinimods and getMiniMods take the same two inputs but hit different minimods/
     * sub-paths.
     */
    @GET("minimods/editable_minimods")
    Observable<OwnerMiniMod> getEditableMinimods(
            @Header("token") String token,
            @Query("country_id") String country_id);

    @GET("minimods/user_editor")
    Observable<OwnerMiniMod> getMiniMods(
            @Header("token") String token,
            @Query("country_id") String country_id);

    /**
     * The response is parsed into the AddMod UI type rather than a dto class.
     */
    @POST("minimods/manager_minimod")
    @Multipart
    Observable<AddMod> updateMiniModManager(
            @Header("token") String token,
            @PartMap Map<String, String> stringMap
    );

    /**
     * Overloaded: this form also uploads prebuilt file parts, and the next sends only the map
     * parts to the same PUT minimods/{id}.
     */
    @PUT("minimods/{id}")
    @Multipart
    Observable<MiniModReservation> updateMiniMod(
            @Path("id") String id,
            @Header("token") String token,
            @PartMap Map<String, String> stringMap,
            @Part List<MultipartBody.Part> file

    );

    @PUT("minimods/{id}")
    @Multipart
    Observable<MiniModReservation> updateMiniMod(
            @Path("id") String id,
            @Header("token") String token,
            @PartMap Map<String, String> stringMap
    );

     @GET
     Observable<CountryCode> getCountryCodeByIp(@Url String file);

    /**
     * Creates a coupon from map parts plus prebuilt file parts, each keeping its own name.
     */
    @Multipart
    @POST("coupons")
    Observable<Coupon> newCoupons(
            @Header("token") String token,
            @PartMap Map<String, String> stringMap,
            @Part List<MultipartBody.Part> file
    );

    @Multipart
    @PUT("coupons/{id}")
    Observable<Coupon> updateCoupons(
            @Header("token") String token,
            @Path("id") String id,
            @PartMap Map<String, String> stringMap,
            @Part List<MultipartBody.Part> file
    );

    /**
     * Overload without file parts, for edits that send only fields.
     */
    @Multipart
    @PUT("coupons/{id}")
    Observable<Coupon> updateCoupons(
            @Header("token") String token,
            @Path("id") String id,
            @PartMap Map<String, String> stringMap
    );

    @GET("coupons")
    Observable<BaseModel> getCoupons(
            @Header("token") String token,
            @QueryMap Map<String, String> stringMap
    );

    @GET("reasons")
    Observable<Reason> getReasons(
            @Header("token") String token,
            @Query("country_id") String id);

    /**
     * Form-encoded POST with two fields. A null point or content is left out of the body.
     */
    @FormUrlEncoded
    @POST("users/{id}/rating")
    Observable<User> rateUser(
            @Path("id") String id, @Header("token") String authToken,
            @Field("point") String point, @Field("content") String content);

    @GET("users/{id}/list_ratings")
    Observable<Rating> getRatedUsers(@Path("id") String id, @Header("token") String authToken);

    @GET("users/{id}/list_invitation")
    Observable<Invitation> getInvitations(@Path("id") String id, @Header("token") String authToken);


    /**
     * Sends device and version as query parameters with no token, and each is omitted when null.
     */
    @GET("update_versions")
    Observable<UpdateVersion> updateVersion(@Query("device") String device, @Query("version") String version);

    @GET("banners")
    Observable<BaseModel> getBanner(@QueryMap Map<String, String> mapSearch);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "keywords/delete_keywords", hasBody = true)
    Observable<String> deleteKeywords(
            @Header("token") String token,
            @FieldMap Map<String, String> stringMap);

    @GET("block_users")
    Observable<BaseModel> getBlockedUsers(@Header("token") String token);

    /**
     * unblockUser deletes block_users/{id}, the resource that blockUser creates and
     * getBlockedUsers lists.
     */
    @DELETE("block_users/{id}")
    Observable<BaseModel> unblockUser(@Header("token") String token,
                                      @Path("id") String id);

    /**
     * Password fields go as one form-data part per map key to users/{id}/change_password.
     */
    @Multipart
    @POST("users/{id}/change_password")
    Observable<String> changePassword(@Path("id") String id, @Header("token") String token,
                                      @PartMap Map<String, String> mapMtring
    );

}
