/*
 * Sets the interactor field of ScanQrCodeActivity from a provider; injectMembers takes one value
 * from the provider per call and writes it through injectInteractor.
 */
package com.ralsalin.android.ui.media.scanqrcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQrCodeActivity_MembersInjector implements MembersInjector<ScanQrCodeActivity> {
  private final Provider<ScanQrCodeContract.Interactor> interactorProvider;

  public ScanQrCodeActivity_MembersInjector(
      Provider<ScanQrCodeContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ScanQrCodeActivity> create(
      Provider<ScanQrCodeContract.Interactor> interactorProvider) {
    return new ScanQrCodeActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ScanQrCodeActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      ScanQrCodeActivity instance, ScanQrCodeContract.Interactor interactor) {
    // Direct field write, which needs interactor to be non-private and visible from this package.
    instance.interactor = interactor;
  }
}
