/*
 * Wraps each cart, delivery, shipping, payment, order, booking, invoice and coupon request of the
 * injected API service in an RxJava 1 pipeline and hands its outcome to a callback. Every public
 * method reads the current user token through getToken and builds the request Observable from the
 * service. The request runs on the io scheduler and its result is delivered on the Android main
 * thread. An anonymous Subscriber turns each emitted item into listener.onSuccess and any error
 * into listener.onFailure with a NetworkError. The only state is the service handed to the
 * constructor, and each method returns its Subscription so the caller can unsubscribe to stop
 * further callbacks.
 */
package com.ralsalin.android.modules.subscription;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Day;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.dto.InvoiceBase;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.utils.CollectionUtils;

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
 * Keeps no results between calls, so every method call issues a fresh request and the methods can
 * be called in any order; the only requirement is that the service passed to the constructor is
 * non-null before any request method runs, since each one dereferences it immediately.
 */
public class ShoppingSubscriptions extends BaseSubscriptions {

    /**
     * Stores the API service in the services field that every request method below dereferences;
     * nothing here checks it for null, so a null service only fails later, when a request method
     * is first called.
     */
    public ShoppingSubscriptions(SskApiServices services) {
        this.services = services;
    }

    /**
     * Reads the stored token for the application's base context on every call rather than caching
     * it, so a request always carries whatever token is stored at the moment the method builds it;
     * a null or empty token is replaced by the one-character string "_", so the service always
     * receives a non-empty token argument.
     */
    @Override
    public String getToken() {
        String token = AppUserHelper.getInstance().getToken(RalsalinApp_.getInstance().getBaseContext());
        // TextUtils.isEmpty treats both null and "" as empty, so for a signed-out user whose
        // stored token is null this returns "_" and for a stored token "abc" it returns "abc"
        // unchanged.
        return TextUtils.isEmpty(token) ? "_" : token;
    }

    /**
     * Shows the shape that every request method in this class repeats: build the service
     * Observable with the token, subscribe on Schedulers.io so the network work leaves the
     * caller's thread, observe on the main thread so the listener can touch views, pass errors
     * through, then subscribe a Subscriber that forwards to the listener.
     */
    public Subscription getCarts(Map<String, String> params, final OnApiListener<Cart> listener) {
        // getToken is evaluated here, when the Observable is built, not when the request later
        // executes on the io thread.
        return services.getCarts(getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Cart>>() {
                    // Returns Observable.error with the same throwable, so the error reaches the
                    // Subscriber's onError unchanged; every method in this class keeps this same
                    // pass-through step.
                    @Override
                    public Observable<? extends Cart> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Cart>() {
                    // Completion is ignored, so a listener hears nothing when a request completes
                    // without emitting an item; it gets exactly one onSuccess per emitted Cart or
                    // one onFailure.
                    @Override
                    public void onCompleted() {
                    }

                    // Runs on the main thread because of observeOn; every error, whether thrown by
                    // the request or passed through above, is wrapped in NetworkError before the
                    // listener sees it.
                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Cart cart) {
                        listener.onSuccess(cart);
                    }
                });
    }

    /**
     * Same pipeline as getCarts, with shopOption passed between the token and params in the order
     * the service call takes them.
     */
    public Subscription updateCart(String shopOption, Map<String, String> params, final OnApiListener<Cart> listener) {
        return services.updateCart(getToken(), shopOption, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Cart>>() {
                    @Override
                    public Observable<? extends Cart> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Cart>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Cart cart) {
                        listener.onSuccess(cart);
                    }
                });
    }

    /**
     * Takes no parameters beyond the token, so the delivery options returned depend only on the
     * current user's token.
     */
    public Subscription getDeliveries(final OnApiListener<DeliveryOption> listener) {
        return services.getDeliveries(getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DeliveryOption>>() {
                    @Override
                    public Observable<? extends DeliveryOption> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<DeliveryOption>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(DeliveryOption data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * The token, shopOption and deliveryOption are all Strings, so swapping any two of them still
     * compiles; the argument order here must follow the service method's parameter order.
     */
    public Subscription updateDeliveryOption(String shopOption, String deliveryOption, final OnApiListener<String> listener) {
        return services.updateDeliveryOption(getToken(), shopOption, deliveryOption)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<String>() {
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
     * Unlike getCarts, params comes before the token in the service call, and both types differ,
     * so the compiler catches a swap here.
     */
    public Subscription getShippingAddress(Map<String, String> params, final OnApiListener<ShippingAddress> listener) {
        return services.getShippingAddress(params, getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ShippingAddress>>() {
                    @Override
                    public Observable<? extends ShippingAddress> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<ShippingAddress>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(ShippingAddress data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * shopId is forwarded as the identifier of the address to delete; the listener receives
     * whatever String the service emits.
     */
    public Subscription deleteShipping(String shopId, final OnApiListener<String> listener) {
        return services.deleteShippingAddress(getToken(), shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<String>() {
                    // Left empty, so deletion success is reported only through onNext and a
                    // response that emits nothing leaves the listener uncalled.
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
     * Calls the service method getOrderByCard and subscribes with unsafeSubscribe, which in RxJava
     * 1 skips the SafeSubscriber wrapper that subscribe adds: the subscriber is not automatically
     * unsubscribed after a terminal event, and an exception thrown inside listener.onSuccess is
     * not converted into an onError call.
     */
    public Subscription getOrderByCart(String id, final OnApiListener<Cart> listener) {
        return services.getOrderByCard(getToken(), id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Cart>>() {
                    @Override
                    public Observable<? extends Cart> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .unsafeSubscribe(new Subscriber<Cart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Cart data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Uses subscribe, so the Subscriber is wrapped by SafeSubscriber, which unsubscribes it after
     * onError or onCompleted and routes an exception thrown by listener.onSuccess to onError.
     */
    public Subscription placeOrder(Map<String, String> params, final OnApiListener<Order> listener) {
        return services.placeOrder(getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                    @Override
                    public Observable<? extends Order> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Order>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Order data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * The id comes before the token here, and both are Strings, so their order must follow the
     * service method; the result is delivered as an Order, not a CreditCard.
     */
    public Subscription addCreditCard(String id, Map<String, String> params, final OnApiListener<Order> listener) {
        return services.addCreditCard(id, getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                    @Override
                    public Observable<? extends Order> call(Throwable throwable) {
                        return Observable.error(throwable);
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
                    public void onNext(Order data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Takes only the token, so the cards returned are those of the user the stored token belongs
     * to, or of the "_" placeholder when no token is stored.
     */
    public Subscription getCreditCard(final OnApiListener<CreditCard> listener) {
        return services.getCreditCard(getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends CreditCard>>() {
                    @Override
                    public Observable<? extends CreditCard> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<CreditCard>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(CreditCard data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Same token-only pipeline as getCreditCard, emitting Payment items through subscribe.
     */
    public Subscription getPayments(final OnApiListener<Payment> listener) {
        return services.getPayments(getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Payment>>() {
                    @Override
                    public Observable<? extends Payment> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Payment>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Payment data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Same pipeline as updateCart but without a shop option, sending params to the service's
     * addCart call.
     */
    public Subscription addCart(Map<String, String> params, final OnApiListener<Cart> listener) {
        return services.addCart(getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Cart>>() {
                    @Override
                    public Observable<? extends Cart> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Cart>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Cart cart) {
                        listener.onSuccess(cart);
                    }
                });
    }

    /**
     * The two-argument overload sends params to saveShippingAddress, the call used when there is
     * no existing address id.
     */
    public Subscription saveShipping(Map<String, String> params, final OnApiListener<ShippingAddress> listener) {
        return services.saveShippingAddress(getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ShippingAddress>>() {
                    @Override
                    public Observable<? extends ShippingAddress> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<ShippingAddress>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(ShippingAddress data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * The overload with an id routes to updateShippingAddress instead; Java picks between the two
     * saveShipping methods by argument count, so passing a null id here still calls the update
     * path, not the save path.
     */
    public Subscription saveShipping(String id, Map<String, String> params, final OnApiListener<ShippingAddress> listener) {
        return services.updateShippingAddress(getToken(), id, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ShippingAddress>>() {
                    @Override
                    public Observable<? extends ShippingAddress> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<ShippingAddress>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(ShippingAddress data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Sends params to getBookings and delivers each Booking; subscribes with unsafeSubscribe like
     * the other booking and order queries below.
     */
    public Subscription getBookings(Map<String, String> params, final OnApiListener<Booking> listener) {
        return services.getBookings(getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Booking>>() {
                    @Override
                    public Observable<? extends Booking> call(Throwable throwable) {
                        return Observable.error(throwable);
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
     * Identical to getBookings except that it calls getUserBookings on the service, so the two
     * differ only in which service query runs.
     */
    public Subscription getUserBookings(Map<String, String> params, final OnApiListener<Booking> listener) {
        return services.getUserBookings(getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Booking>>() {
                    @Override
                    public Observable<? extends Booking> call(Throwable throwable) {
                        return Observable.error(throwable);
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
     * Fetches invoice details for one id and delivers them as an InvoiceBase.
     */
    public Subscription getBuyerInvoiceDetails(String id, final OnApiListener<InvoiceBase> listener) {
        return services.getBuyerInvoiceDetails(getToken(), id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends InvoiceBase>>() {
                    @Override
                    public Observable<? extends InvoiceBase> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .unsafeSubscribe(new Subscriber<InvoiceBase>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(InvoiceBase data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * bookingId, buying and the token are all Strings, passed in that order; the listener receives
     * the raw JsonElement and has to read any fields from it itself.
     */
    public Subscription exportPdfInvoice(String bookingId, String buying, final OnApiListener<JsonElement> listener) {
        return services.exportPdfInvoice(bookingId, buying, getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends JsonElement>>() {
                    @Override
                    public Observable<? extends JsonElement> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .unsafeSubscribe(new Subscriber<JsonElement>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(JsonElement data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Fetches a single order by id, with the token before the id in the service call.
     */
    public Subscription getOrder(String id, final OnApiListener<Order> listener) {
        return services.getOrder(getToken(), id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                    @Override
                    public Observable<? extends Order> call(Throwable throwable) {
                        return Observable.error(throwable);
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
                    public void onNext(Order data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Here the id comes before the token, the reverse of getOrder, and both are Strings, so the
     * order follows the service method and a swap would still compile.
     */
    public Subscription cancelOrder(String id, final OnApiListener<Order> listener) {
        return services.cancelOrder(id, getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                    @Override
                    public Observable<? extends Order> call(Throwable throwable) {
                        return Observable.error(throwable);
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
                    public void onNext(Order data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Only the from and to strings are forwarded to getListDate together with the token, and the
     * resulting Day items go to the listener.
     */
    public Subscription getDate(String date, String from, String to, final OnApiListener<Day> listener) {
        return services.getListDate(getToken(), from, to)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Day>>() {
                    @Override
                    public Observable<? extends Day> call(Throwable throwable) {
                        return Observable.error(throwable);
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
                    public void onNext(Day data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * orderId, the token and the data string are passed in that order; data is sent as one String,
     * so any structure it has must already be encoded by the caller.
     */
    public Subscription updateBooking(String orderId, String data, OnApiListener<Booking> listener) {
        return services.updateBooking(orderId, getToken(), data)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Booking>>() {
                    @Override
                    public Observable<? extends Booking> call(Throwable throwable) {
                        return Observable.error(throwable);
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
     * The page number is passed as an int after the day and the token, so each page is a separate
     * request and a caller walking pages calls this once per page number.
     */
    public Subscription getDateOrders(String day, int page, final OnApiListener<Day> listener) {
        return services.getDateOrders(day, getToken(), page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Day>>() {
                    @Override
                    public Observable<? extends Day> call(Throwable throwable) {
                        return Observable.error(throwable);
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
                    public void onNext(Day data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Sends the id and params with the token between them and delivers each result as an Order.
     */
    public Subscription getInvoices(String id, Map<String, String> params, final OnApiListener<Order> listener) {
        return services.getInvoices(id, getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                    @Override
                    public Observable<? extends Order> call(Throwable throwable) {
                        return Observable.error(throwable);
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
                    public void onNext(Order data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * isBuy selects which service query runs: true calls getBuyingOrder, false calls getSaleOrder;
     * for example getOrderList(true, params, l) returns the buying orders and getOrderList(false,
     * params, l) returns the sale orders, both through the same Subscriber shape.
     */
    public Subscription getOrderList(boolean isBuy, Map<String, String> params, final OnApiListener<Order> listener) {
        if (isBuy)
            return services.getBuyingOrder(getToken(), params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                        @Override
                        public Observable<? extends Order> call(Throwable throwable) {
                            return Observable.error(throwable);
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
                        public void onNext(Order data) {
                            listener.onSuccess(data);
                        }
                    });
        else {
            // The sale branch mirrors the buying branch line for line, so a change to one pipeline
            // has to be copied to the other to keep both lists behaving the same.
            return services.getSaleOrder(getToken(), params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Order>>() {
                        @Override
                        public Observable<? extends Order> call(Throwable throwable) {
                            return Observable.error(throwable);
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
                        public void onNext(Order data) {
                            listener.onSuccess(data);
                        }
                    });
        }
    }

    /**
     * Only params and the token reach the service call getCoupons, and each result is delivered as
     * a BaseModel.
     */
    public Subscription getCoupons(String id, Map<String, String> params, final OnApiListener<BaseModel> listener) {
        return services.getCoupons(getToken(), params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseModel>>() {
                    @Override
                    public Observable<? extends BaseModel> call(Throwable throwable) {
                        return Observable.error(throwable);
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
                    public void onNext(BaseModel data) {
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * Builds one Subscriber up front and uses it in whichever branch runs; only one branch
     * executes per call, so that Subscriber is subscribed exactly once.
     */
    public Subscription updateCoupon(int coupontId, Map<String, String> params, List<MultipartBody.Part> images, final OnApiListener<Coupon> listener) {
        Subscriber<Coupon> subscriber = new Subscriber<Coupon>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(new NetworkError(e));
            }

            @Override
            public void onNext(Coupon data) {
                listener.onSuccess(data);
            }
        };
        // When CollectionUtils.isEmpty reports the image list empty, the overload of updateCoupons
        // without parts is used, so no multipart image field is sent; the coupon id is converted
        // with String.valueOf, for example 42 becomes "42".
        if (CollectionUtils.isEmpty(images))
            return services.updateCoupons(getToken(), String.valueOf(coupontId), params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Coupon>>() {
                        @Override
                        public Observable<? extends Coupon> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    }).unsafeSubscribe(subscriber);
        // Otherwise the parts list is passed as a fourth argument to the multipart overload of
        // updateCoupons, with the same token, id string and params as the branch above.
        return services.updateCoupons(getToken(), String.valueOf(coupontId), params, images)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Coupon>>() {
                    @Override
                    public Observable<? extends Coupon> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                }).unsafeSubscribe(subscriber);
    }

    /**
     * Always calls newCoupons with the images list, with no empty-list check as updateCoupon has,
     * so whatever list the caller passes goes straight to the service call.
     */
    public Subscription newCoupon(Map<String, String> params, List<MultipartBody.Part> images, final OnApiListener<Coupon> listener) {
        return services.newCoupons(getToken(), params, images)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Coupon>>() {
                    @Override
                    public Observable<? extends Coupon> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                }).unsafeSubscribe(new Subscriber<Coupon>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Coupon data) {
                        listener.onSuccess(data);
                    }
                });
    }
}
