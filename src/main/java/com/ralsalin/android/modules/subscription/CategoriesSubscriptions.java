/*
 * Wraps remote calls of the injected SskApiServices in one RxJava 1 pipeline and turns their
 * results into OnApiListener callbacks. Each public method builds the request from its arguments,
 * often adding the session token from the inherited getToken or getTokenHeader. It runs the work
 * on the io scheduler, delivers results on the Android main thread and returns the Subscription so
 * the caller can unsubscribe. Emitted items go to listener.onSuccess, failures are wrapped in
 * NetworkError and passed to listener.onFailure, and completion is never reported. The methods
 * share the services field set by the constructor and the inherited token accessors.
 */
package com.ralsalin.android.modules.subscription;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.ActivitiesMod;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.MinimodModel;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.dto.ViewData;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddMod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Declares no fields of its own: every method reads the inherited services field, so the
 * constructor must have run before any call. Three methods (getBanners, getCategory,
 * getCategories) attach with subscribe and the rest with unsafeSubscribe. The difference only
 * shows when a listener throws.
 */
public class CategoriesSubscriptions extends BaseSubscriptions {

    /**
     * Stores the API facade in the inherited services field. Nothing checks it for null, so a null
     * argument fails later, with a NullPointerException on the caller's thread when the first
     * request method dereferences services.
     */
    public CategoriesSubscriptions(SskApiServices sskApiServices) {
        services = sskApiServices;
    }

    /**
     * Fetches a Category result for typeId, passing the params map and the paging map straight to
     * the service call. Unsubscribing the returned Subscription, for example when the screen
     * closes, stops later results from reaching the listener.
     */
    public Subscription getCategoriesMiniMods(Map<String, String> params, String typeId,Map<String, String> queryParamsPage, final OnApiListener<Category> listener) {
        // subscribeOn moves the subscription, and with it the request, to the io scheduler.
        // observeOn relays every callback, errors included, to the Android main thread. Listener
        // code may therefore touch views but must not block. Without observeOn the listener would
        // run on an io thread.
        return services
                .getCategories(params, typeId,queryParamsPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Category>>() {
                    // The resume function returns Observable.error with the same Throwable, so an
                    // upstream failure reaches onError below unchanged. Every method in this class
                    // uses this same pass-through, either as an anonymous Func1 or as a lambda.
                    @Override
                    public Observable<? extends Category> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Category>() {
                    // Completion is not forwarded. If the call completes without emitting a
                    // Category, the listener receives neither onSuccess nor onFailure, so callers
                    // must not wait on a callback arriving in that case.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, including one thrown while the request is being set up on
                        // the io thread, is wrapped in a new NetworkError. The listener only sees
                        // that wrapper.
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Category model) {
                        // Runs once per emitted item on the main thread. If the service emitted
                        // more than one Category, onSuccess would be called once for each.
                        listener.onSuccess(model);
                    }
                });
    }

    /**
     * Loads banner data from the caller's params alone, with no token. Unlike most methods here it
     * attaches with subscribe, which wraps the subscriber in a SafeSubscriber. An exception thrown
     * from listener.onSuccess is then routed to onError, so the listener can get onFailure after
     * onSuccess. The chain is also unsubscribed after the terminal event.
     */
    public Subscription getBanners(Map<String, String> params,final OnApiListener<BaseModel> listener) {
        return services
                .getBanner(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseModel>>() {
                    @Override
                    public Observable<? extends BaseModel> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .subscribe(new Subscriber<BaseModel>() {
                    // Still a no-op, but because subscribe was used, the SafeSubscriber
                    // unsubscribes once this or onError runs. The returned Subscription is
                    // therefore already unsubscribed when the call finishes.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(BaseModel data) {
                        listener.onSuccess(data);
                    }
                });
    }


    /**
     * Fetches reservation data for one order item of a mini mod. The token comes from
     * getTokenHeader rather than getToken and sits between the two ids in the service call. Both
     * ids are plain Strings, so the argument order must match the service signature exactly,
     * because a swap would still compile.
     */
    public Subscription getReservation(String orderItemId, String minimodID, final OnApiListener<MiniModReservation> listener) {
        return services
                .getReservation(orderItemId, getTokenHeader(), minimodID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MiniModReservation>>() {
                    @Override
                    public Observable<? extends MiniModReservation> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<MiniModReservation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(MiniModReservation list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Submits a reservation. getToken is read now, on the caller's thread, and sent together with
     * params. A token that changes after this call does not affect the request already built here.
     */
    public Subscription submitReservation(Map<String, String> params, final OnApiListener<Booking> listener) {
        return services
                .submitReservation(getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Booking>>() {
                    @Override
                    public Observable<? extends Booking> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Booking>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Booking data) {
                        // The Booking is forwarded exactly as emitted. Nothing here checks it for
                        // missing fields, so the listener must handle an incomplete Booking
                        // itself.
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Updates the booking identified by booking_id with params. It uses the same Booking result
     * type as submitReservation, so one OnApiListener<Booking> type serves both create and update.
     */
    public Subscription updateReservation(String booking_id,Map<String, String> params, final OnApiListener<Booking> listener) {
        return services
                .updateReservation(booking_id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Booking>>() {
                    @Override
                    public Observable<? extends Booking> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Booking>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Booking data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Sends the follow value for minimodId unchanged. Nothing here limits it to particular
     * strings, so any value the caller passes reaches the service. The String result goes to the
     * listener as is.
     */
    public Subscription followMinimod(String minimodId,String follow,final OnApiListener<String> listener) {
        return services
                .followMinimod(minimodId,follow,getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> Observable.error(e))
                .unsafeSubscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(String data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Joins minimodId with the current token. Its lambda form of the error pass-through behaves
     * the same as the anonymous Func1 used in other methods.
     */
    public Subscription joinMinimod(String minimodId,final OnApiListener<String> listener) {
        return services
                .joinMinimod(minimodId,getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> Observable.error(e))
                .unsafeSubscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(String data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Requests member data for minimodId using getTokenHeader, as getReservation does.
     * updateJoinMinimodMembers below sends getToken instead.
     */
    public Subscription joinMinimodMembers(String minimodId,final OnApiListener<Member> listener) {
        return services
                .joinMinimodMembers(minimodId,getTokenHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> Observable.error(e))
                .unsafeSubscribe(new Subscriber<Member>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Member data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Updates one member (member_id) within minimodId. The token goes last in the service call,
     * after both ids, and the two ids are Strings that would compile if swapped.
     */
    public Subscription updateJoinMinimodMembers(String minimodId,String member_id,final OnApiListener<Member> listener) {
        return services
                .updateJoinMinimodMembers(minimodId,member_id,getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> Observable.error(e))
                .unsafeSubscribe(new Subscriber<Member>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Member data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Takes no request data from the caller. The first service argument is always the literal
     * Request, so each call sends the same literal together with whichever token is current at
     * call time.
     */
    public Subscription joinMinimodOwnerVerifyMembers(final OnApiListener<Member> listener) {
        return services
                .joinMinimodOwnerVerifyMembers("Request",getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(e -> Observable.error(e))
                .unsafeSubscribe(new Subscriber<Member>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Member data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Fetches one category detail by subTypeId and ids with a fixed sort flag. Like getBanners it
     * attaches with subscribe, so an exception thrown by listener.onSuccess comes back through
     * listener.onFailure.
     */
    public Subscription getCategory(String subTypeId,String ids, final OnApiListener<Category> listener) {

        // A fresh map is built on every call. String.valueOf(true) yields the text true, so the
        // map always holds sort_asc set to true, and callers cannot change the sort through this
        // method.
        Map<String, String> uriParams1 = new HashMap<>();
        uriParams1.put("sort_asc", String.valueOf(true));
        return services
                .getDetailCategory(subTypeId,ids, uriParams1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Category>>() {
                    @Override
                    public Observable<? extends Category> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .subscribe(new Subscriber<Category>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Category list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Loads mini mod details for id, attaching the session token only when it passes the check
     * below. Otherwise the request is still sent, with an empty map.
     */
    public Subscription getDetailsMinimod(String id, final OnApiListener<MiniModReservation> listener) {
        Map<String, String> uriParams = new HashMap<>();
        String token = getToken();
        // TextUtils.isEmpty is true for null and for an empty string, so a token is added only
        // when it is non-empty and not exactly a single underscore. For example, a token of abc
        // gives a map holding token=abc, while null, an empty string or _ each give an empty map.
        if(!TextUtils.isEmpty(token) && !"_".equals(token)) {
            uriParams.put("token", token);
        }
        return services
                .getDetailsMinimods(id, uriParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MiniModReservation>>() {
                    @Override
                    public Observable<? extends MiniModReservation> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<MiniModReservation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(MiniModReservation list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Sends the form fields in map with the token. The result is a User rather than a mini mod
     * type, so the listener must be typed OnApiListener<User>.
     */
    public Subscription updateMiniModes(Map<String,String> map, final OnApiListener<User> listener) {
        return services
                .updateMiniModes(getToken(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends User>>() {
                    @Override
                    public Observable<? extends User> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(User list) {
                        listener.onSuccess(list);
                    }
                });
    }


    /**
     * Same shape as getCategoriesMiniMods but calls getCategoriesPreferred. Here the caller must
     * build the headers map, whereas getMinimodsPreferred builds its own.
     */
    public Subscription getCategoriesPreferred(Map<String, String> headers, String typeId,Map<String, String> queryParamsPage, final OnApiListener<Category> listener) {
        return services
                .getCategoriesPreferred(headers, typeId,queryParamsPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Category>>() {
                    @Override
                    public Observable<? extends Category> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Category>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Category model) {
                        listener.onSuccess(model);
                    }
                });
    }

    /**
     * Sends only params, with no token or headers added here, and forwards each Category to the
     * listener on the main thread.
     */
    public Subscription getPublicCategoriesPreferred1(Map<String,String> params,final OnApiListener<Category> listener) {
        return services
                .getHomePublicCategoriesPreferred1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Category>>() {
                    @Override
                    public Observable<? extends Category> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Category>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Category data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Takes only params from the caller. The headers map is rebuilt on every call, so it reflects
     * the application context at call time instead of an earlier value.
     */
    public Subscription getMinimodsPreferred(Map<String,String> params,final OnApiListener<Category> listener) {
        // Headers are built synchronously on the calling thread from the application's base
        // context, before the request is created. This requires RalsalinApp_ to have an instance
        // already.
        Map<String, String> headers = ParamsHelper.headers(RalsalinApp_.getInstance().getBaseContext());
        return services
                .getMinimodsPreferred(headers, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Category>>() {
                    @Override
                    public Observable<? extends Category> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Category>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));

                    }

                    @Override
                    public void onNext(Category data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Lists mini mods with the current token. The second service argument is always the literal 0,
     * and callers cannot change it through this method.
     */
    public Subscription getMiniMods(final OnApiListener<OwnerMiniMod> listener) {
        return services
                .getMiniMods(getToken(),"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OwnerMiniMod>>() {
                    @Override
                    public Observable<? extends OwnerMiniMod> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<OwnerMiniMod>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(OwnerMiniMod list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Loads one mini mod's details, sending id, then the token, then the caller's params.
     */
    public Subscription getMinimodsDetails(String id,Map<String, String> params,final OnApiListener<MinimodModel> listener) {
        return services
                .getMinimodsDetails(id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MinimodModel>>() {
                    @Override
                    public Observable<? extends MinimodModel> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<MinimodModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The failure, raised on an io thread, arrives here on the main thread
                        // because observeOn relays errors as well as items.
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(MinimodModel list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Fetches sale reports with the same id, token, params order as getMinimodsDetails. The result
     * is the generic BaseModel, so the listener has to interpret its contents itself.
     */
    public Subscription getSaleReports(String id,Map<String, String> params,final OnApiListener<BaseModel> listener) {
        return services
                .getSaleReports(id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseModel>>() {
                    @Override
                    public Observable<? extends BaseModel> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(BaseModel list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Same id, token, params pattern as getSaleReports, but the result is typed as ActivitiesMod.
     */
    public Subscription getActivitiesMod(String id,Map<String, String> params,final OnApiListener<ActivitiesMod> listener) {
        return services
                .getActivitiesMod(id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ActivitiesMod>>() {
                    @Override
                    public Observable<? extends ActivitiesMod> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<ActivitiesMod>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(ActivitiesMod list) {
                        listener.onSuccess(list);
                    }
                });
    }
    /**
     * Same id, token, params pattern, yielding a BaseModel like getSaleReports. One
     * OnApiListener<BaseModel> type therefore fits both methods.
     */
    public Subscription getPopularPosts(String id,Map<String, String> params,final OnApiListener<BaseModel> listener) {
        return services
                .getPopularPosts(id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseModel>>() {
                    @Override
                    public Observable<? extends BaseModel> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(BaseModel list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Same id, token, params pattern, with a ViewData result delivered to the listener on the main
     * thread.
     */
    public Subscription getViewDataMod(String id,Map<String, String> params,final OnApiListener<ViewData> listener) {
        return services
                .getViewDataMod(id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ViewData>>() {
                    @Override
                    public Observable<? extends ViewData> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<ViewData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(ViewData list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * The token comes first and id second, the reverse of getMinimodsDetails. Both are Strings, so
     * swapping them in the service call would still compile.
     */
    public Subscription getEditableMinimods(String id, final OnApiListener<OwnerMiniMod> listener) {
        return services
                .getEditableMinimods(getToken(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OwnerMiniMod>>() {
                    @Override
                    public Observable<? extends OwnerMiniMod> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<OwnerMiniMod>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(OwnerMiniMod list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Text-only update of mini mod id with params. The overload further down also sends multipart
     * parts, and both yield MiniModReservation.
     */
    public Subscription updateMiniMode(String id, Map<String,String> params,final OnApiListener<MiniModReservation> listener) {
        return services
                .updateMiniMod(id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MiniModReservation>>() {
                    @Override
                    public Observable<? extends MiniModReservation> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<MiniModReservation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(MiniModReservation list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Sends manager settings in params with the token. The result type is AddMod, from the UI
     * settings package, rather than a dto type.
     */
    public Subscription updateMiniModManager(Map<String,String> params,final OnApiListener<AddMod> listener) {
        return services
                .updateMiniModManager(getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AddMod>>() {
                    @Override
                    public Observable<? extends AddMod> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<AddMod>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(AddMod list) {
                        listener.onSuccess(list);
                    }
                });
    }


    /**
     * Overload that also sends list1 as multipart parts after the token and params. An empty list
     * still goes through this overload rather than the text-only one.
     */
    public Subscription updateMiniMode(String id, Map<String,String> params, List<MultipartBody.Part> list1,final OnApiListener<MiniModReservation> listener) {
        return services
                .updateMiniMod(id,getToken(),params,list1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MiniModReservation>>() {
                    @Override
                    public Observable<? extends MiniModReservation> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<MiniModReservation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(MiniModReservation list) {
                        listener.onSuccess(list);
                    }
                });
    }
    /**
     * date is sent in whatever format the caller supplies, and page follows the token as an int.
     * Nothing here checks its range, so 0 or a negative page reaches the service unchanged.
     */
    public Subscription getDashBoardDateOrders(String date,int page,final OnApiListener<Day> listener) {
        return services
                .getDashBoardDateOrders(date,getToken(),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Day>>() {
                    @Override
                    public Observable<? extends Day> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Day>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Day list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Fetches orders for mini mod id with the caller's params, in the same id, token, params order
     * used by the detail and report methods.
     */
    public Subscription getDashBoardModOrders(String id, Map<String,String> params,final OnApiListener<Order> listener) {
        return services
                .getDashBoardModOrders(id,getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                    @Override
                    public Observable<? extends Order> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Order>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Order list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Date-keyed lookup like getDashBoardDateOrders, but for bookings and with no page argument,
     * so this method never sends a page value.
     */
    public Subscription getDashBoardDateBookings(String date,final OnApiListener<Day> listener) {
        return services
                .getDashBoardDateBookings(date,getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Day>>() {
                    @Override
                    public Observable<? extends Day> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Day>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Day list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Only category.getId() is sent. No other field of the Category is read here.
     */
    public Subscription getDashBoardBookings(Category category, Map<String,String> params,final OnApiListener<Booking> listener) {
        // category.getId() is evaluated on the caller's thread before any request exists. A null
        // Category throws there, and the listener is never called.
        return services
                .getDashBoardBookings(category.getId(),getToken(),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Booking>>() {
                    @Override
                    public Observable<? extends Booking> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Booking>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Booking list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * One-argument getCategories, sending typeId with no token or headers. Like getBanners it uses
     * subscribe, so an exception thrown in listener.onSuccess is turned into a call to
     * listener.onFailure.
     */
    public Subscription getCategories(String typeId, final OnApiListener<Category> listener) {
        return services
                .getCategories(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Category>>() {
                    @Override
                    public Observable<? extends Category> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .subscribe(new Subscriber<Category>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Category list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * The token parameter is the value to check and goes second, while the session token from
     * getToken goes first. Both are Strings, so the two can be mixed up at the call site without a
     * compile error.
     */
    public Subscription scanQr(String token,final OnApiListener<String> listener) {
        return services
                .scanQr(getToken(),token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(String list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Looks up boroughs by cityName with no token. The name is passed as given, so any trimming or
     * case change must happen before the call.
     */
    public Subscription getBorough(String cityName,final OnApiListener<Borough> listener) {
        return services
                .getBorough(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Borough>>() {
                    @Override
                    public Observable<? extends Borough> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Borough>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Borough list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Calls the one-argument getDetailsMinimods, which sends no token map, unlike
     * getDetailsMinimod. It yields a Category rather than a MiniModReservation, so the two methods
     * need differently typed listeners.
     */
    public Subscription getDetailsMinimodQR(String id,final OnApiListener<Category> listener) {
        return services
                .getDetailsMinimods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Category>>() {
                    @Override
                    public Observable<? extends Category> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Category>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Category list) {
                        listener.onSuccess(list);
                    }
                });
    }

    /**
     * Fetches neighborhoods for the given borough string with no token. As in every other method
     * here, the listener is called on the main thread and never learns of completion.
     */
    public Subscription getNeighborhoods(String borough,final OnApiListener<Neighborhood> listener) {
        return services
                .getNeighborhoods(borough)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Neighborhood>>() {
                    @Override
                    public Observable<? extends Neighborhood> call(Throwable e) {
                        return Observable.error(e);
                    }
                })
                .unsafeSubscribe(new Subscriber<Neighborhood>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Neighborhood list) {
                        listener.onSuccess(list);
                    }
                });
    }

}
