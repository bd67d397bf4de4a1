/*
 * Turns the static InteractorModule.providesScanQrCodeContract call into a Dagger Factory, so the
 * QR-scan interactor is created from the SskApiServices obtained when get() runs.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.media.scanqrcode.ScanQrCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ScanQrCodeContract.Interactor from
 * InteractorModule.providesScanQrCodeContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesScanQrCodeContractFactory implements Factory<ScanQrCodeContract.Interactor> {
  /**
   * Queried on every get(). Whatever instance it returns then is what the new interactor is built
   * from.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesScanQrCodeContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ScanQrCodeContract.Interactor get() {
    // checkNotNull rejects a null module result with a NullPointerException naming the
    // non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(
        InteractorModule.providesScanQrCodeContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static InteractorModule_ProvidesScanQrCodeContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesScanQrCodeContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ScanQrCodeContract.Interactor proxyProvidesScanQrCodeContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesScanQrCodeContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
