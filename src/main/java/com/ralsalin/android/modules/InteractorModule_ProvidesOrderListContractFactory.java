/*
 * Adapts InteractorModule.providesOrderListContract to Dagger's Factory so
 * OrderListContract.Interactor can be drawn from the graph. The only field is one SskApiServices
 * provider. Both get() and the static proxy run the module method and then the shared null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.myorder.orderlist.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderListContract.Interactor from
 * InteractorModule.providesOrderListContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesOrderListContractFactory implements Factory<OrderListContract.Interactor> {
  /**
   * Keeping the Provider delays the SskApiServices lookup until get(), under whatever scoping that
   * provider applies.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesOrderListContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public OrderListContract.Interactor get() {
    // The provider is called before the module. checkNotNull throws NullPointerException with this
    // message when the module's result is null.
    return Preconditions.checkNotNull(
        InteractorModule.providesOrderListContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesOrderListContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesOrderListContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static OrderListContract.Interactor proxyProvidesOrderListContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesOrderListContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
