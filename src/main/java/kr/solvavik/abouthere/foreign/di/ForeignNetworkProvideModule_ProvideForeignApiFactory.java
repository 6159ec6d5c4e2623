/*
 * Dagger factory for the Foreign-qualified ForeignApi. get takes a Retrofit from its provider and
 * passes it to ForeignNetworkProvideModule.INSTANCE.provideForeignApi. The scope metadata is
 * empty, so each get builds a fresh API object.
 */
package kr.solvavik.abouthere.foreign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.foreign.data.api.ForeignApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.Foreign")
@DaggerGenerated
public final class ForeignNetworkProvideModule_ProvideForeignApiFactory implements Factory<ForeignApi> {
  /**
   * Supplies the Retrofit used to create the API, resolved anew on each get.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ForeignNetworkProvideModule_ProvideForeignApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForeignApi get() {
    return provideForeignApi(retrofitProvider.get());
  }

  public static ForeignNetworkProvideModule_ProvideForeignApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ForeignNetworkProvideModule_ProvideForeignApiFactory(retrofitProvider);
  }

  public static ForeignApi provideForeignApi(Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ForeignNetworkProvideModule.INSTANCE.provideForeignApi(retrofit));
  }
}
