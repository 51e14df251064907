/*
 * Supplies the Gson returned by NetworkModule.gson() as a Dagger Factory; the Retrofit factory
 * reads it through a Gson provider.
 */
package kz.ixtario.ixtario_delivery.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static NetworkModule_GsonFactory create(NetworkModule module) {
    return new NetworkModule_GsonFactory(module);
  }

  public static Gson gson(NetworkModule instance) {
    // A null Gson from the module is rejected with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
