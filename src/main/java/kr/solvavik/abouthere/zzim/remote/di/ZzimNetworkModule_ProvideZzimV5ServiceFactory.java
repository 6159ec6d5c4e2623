/*
 * Produces the ZzimV5Api service from a Retrofit instance. get() resolves Retrofit and goes
 * through the static provideZzimV5Service. That method delegates to ZzimNetworkModule.INSTANCE and
 * throws on a null result.
 */
package kr.solvavik.abouthere.zzim.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.zzim.remote.api.ZzimV5Api;

import retrofit2.Retrofit;

/**
 * Singleton is applied by the component that wraps this factory, not by the factory itself. The
 * Zzim qualifier selects which Retrofit binding, among same-typed ones, this service draws on.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.zzim.remote.di.Zzim")
@DaggerGenerated
public final class ZzimNetworkModule_ProvideZzimV5ServiceFactory implements Factory<ZzimV5Api> {
  public final Provider<Retrofit> retrofitProvider;

  public ZzimNetworkModule_ProvideZzimV5ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZzimV5Api get() {
    // Each call resolves Retrofit again and calls the module again. Without the component's
    // scoping, every call would produce a separate service object.
    return provideZzimV5Service(retrofitProvider.get());
  }

  public static ZzimNetworkModule_ProvideZzimV5ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ZzimNetworkModule_ProvideZzimV5ServiceFactory(retrofitProvider);
  }

  public static ZzimV5Api provideZzimV5Service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ZzimNetworkModule.INSTANCE.provideZzimV5Service(retrofit));
  }
}
