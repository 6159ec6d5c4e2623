/*
 * Provides DomesticPlaceApi from a Retrofit through NetworkModule.providePlaceService, with the
 * Singleton scope and the DomesticExhibit qualifier recorded in its metadata. It follows the same
 * pattern as the exhibit service factory. create() stores the Retrofit provider, and get()
 * resolves it, builds the service and rejects a null result.
 */
package kr.solvavik.abouthere.domestic.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.remote.api.DomesticPlaceApi;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.domestic.remote.di.DomesticExhibit")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class NetworkModule_ProvidePlaceServiceFactory implements Factory<DomesticPlaceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePlaceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DomesticPlaceApi get() {
    // No instance is kept between calls. Every get() fetches the Retrofit and asks the module for
    // a new service.
    return providePlaceService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePlaceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlaceServiceFactory(retrofitProvider);
  }

  public static DomesticPlaceApi providePlaceService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlaceService(retrofit));
  }
}
