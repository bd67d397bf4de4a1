/*
 * Supplies Gson by calling provideGson on the NetworkModule instance it holds. The factory stores
 * no Gson, so any reuse across get() calls depends on the module method.
 */
package com.ralsalin.android.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds Gson from the given NetworkModule instance.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Must be non-null, because get() invokes provideGson on it with no check.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // checkNotNull converts a null Gson result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with this module.
   */
  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /**
   * Static path for callers that already hold a module.
   */
  public static Gson proxyProvideGson(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
