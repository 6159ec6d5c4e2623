/*
 * Turns a Retrofit instance into a MangoApi by delegating to NetworkModule's provideMangoService.
 * This is the step between the Retrofit factory and the Repository factory in this package. Each
 * get() fetches Retrofit afresh from its provider and makes a new module call.
 */
package kr.solvavik.abouthere.mango.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.mango.network.MangoApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMangoServiceFactory implements Factory<MangoApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMangoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MangoApi get() {
    return provideMangoService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideMangoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMangoServiceFactory(retrofitProvider);
  }

  public static MangoApi provideMangoService(Retrofit retrofit) {
    // Throws if the module returns null, so the MangoApi passed onward is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMangoService(retrofit));
  }
}
