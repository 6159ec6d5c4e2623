/*
 * Supplies BlackApi by taking a Retrofit from the injected provider and passing it to
 * BlackNetworkModule.INSTANCE.provideBlackApi, which rejects a null result. The Black qualifier
 * metadata keys the binding by that qualifier as well as by type. No scope is recorded, so each
 * get() call runs the module method again.
 */
package kr.solvavik.abouthere.black.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.black.data.api.BlackApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.black.di.qualifier.Black")
@DaggerGenerated
public final class BlackNetworkModule_ProvideBlackApiFactory implements Factory<BlackApi> {
  /**
   * Resolved on every get(); the factory keeps no BlackApi of its own.
   */
  public final Provider<Retrofit> retrofitProvider;

  public BlackNetworkModule_ProvideBlackApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlackApi get() {
    return provideBlackApi(retrofitProvider.get());
  }

  public static BlackNetworkModule_ProvideBlackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BlackNetworkModule_ProvideBlackApiFactory(retrofitProvider);
  }

  public static BlackApi provideBlackApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BlackNetworkModule.INSTANCE.provideBlackApi(retrofit));
  }
}
