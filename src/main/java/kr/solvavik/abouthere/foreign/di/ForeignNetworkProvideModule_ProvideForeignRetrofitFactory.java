/*
 * Dagger factory for the Foreign-qualified Retrofit. get takes an OkHttpClient from its provider
 * and passes it to ForeignNetworkProvideModule.INSTANCE.provideForeignRetrofit. The scope metadata
 * is empty, so each get yields a newly built Retrofit.
 */
package kr.solvavik.abouthere.foreign.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.Foreign")
@DaggerGenerated
public final class ForeignNetworkProvideModule_ProvideForeignRetrofitFactory implements Factory<Retrofit> {
  /**
   * Client handed to the module; it is resolved again on each get.
   */
  public final Provider<OkHttpClient> clientProvider;

  public ForeignNetworkProvideModule_ProvideForeignRetrofitFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideForeignRetrofit(clientProvider.get());
  }

  public static ForeignNetworkProvideModule_ProvideForeignRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ForeignNetworkProvideModule_ProvideForeignRetrofitFactory(clientProvider);
  }

  public static Retrofit provideForeignRetrofit(OkHttpClient client) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ForeignNetworkProvideModule.INSTANCE.provideForeignRetrofit(client));
  }
}
