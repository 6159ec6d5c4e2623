/*
 * Provides DomesticExhibitApi by passing a Retrofit to
 * NetworkModule.provideCategoryHomeExhibitService and rejecting a null result. By type, it sits at
 * the end of the chain in these NetworkModule factories, where an OkHttpClient feeds a Retrofit
 * and a Retrofit feeds each API service. Its metadata records the Singleton scope and the
 * DomesticExhibit qualifier.
 */
package kr.solvavik.abouthere.domestic.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.remote.api.DomesticExhibitApi;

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
public final class NetworkModule_ProvideCategoryHomeExhibitServiceFactory implements Factory<DomesticExhibitApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCategoryHomeExhibitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DomesticExhibitApi get() {
    // get() keeps no cache of its own. Each call fetches the Retrofit and builds a new service.
    return provideCategoryHomeExhibitService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoryHomeExhibitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoryHomeExhibitServiceFactory(retrofitProvider);
  }

  public static DomesticExhibitApi provideCategoryHomeExhibitService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCategoryHomeExhibitService(retrofit));
  }
}
