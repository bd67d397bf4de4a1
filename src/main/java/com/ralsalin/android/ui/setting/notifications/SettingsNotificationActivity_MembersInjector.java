/*
 * Dagger member injector for SettingsNotificationActivity: injectMembers takes one Interactor from
 * the provider on each call and passes it to the static injectInteractor, which sets the
 * activity's field.
 */
package com.ralsalin.android.ui.setting.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNotificationActivity_MembersInjector implements MembersInjector<SettingsNotificationActivity> {
  private final Provider<SettingsNotificationContract.Interactor> interactorProvider;

  public SettingsNotificationActivity_MembersInjector(
      Provider<SettingsNotificationContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SettingsNotificationActivity> create(
      Provider<SettingsNotificationContract.Interactor> interactorProvider) {
    return new SettingsNotificationActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field directly, so interactor must stay non-private in
   * SettingsNotificationActivity.
   */
  public static void injectInteractor(SettingsNotificationActivity instance,
      SettingsNotificationContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
