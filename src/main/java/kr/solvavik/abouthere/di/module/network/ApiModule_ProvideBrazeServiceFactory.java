/*
 * Supplies the BrazeApi bound under the Braze qualifier by taking a Retrofit from retrofitProvider
 * and passing it through provideBrazeService to ApiModule.INSTANCE.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.BrazeApi;

import retrofit2.Retrofit;

@QualifierMetadata("kr.solvavik.abouthere.di.qualifier.Braze")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ApiModule_ProvideBrazeServiceFactory implements Factory<BrazeApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBrazeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrazeApi get() {
    // No service is stored here. Despite the Singleton scope metadata, each get() resolves the
    // provider and calls the module again.
    return provideBrazeService(retrofitProvider.get());
  }

  public static ApiModule_ProvideBrazeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBrazeServiceFactory(retrofitProvider);
  }

  public static BrazeApi provideBrazeService(Retrofit retrofit) {
    // A null from the module raises a NullPointerException here instead of being handed to the
    // injector.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBrazeService(retrofit));
  }
}
