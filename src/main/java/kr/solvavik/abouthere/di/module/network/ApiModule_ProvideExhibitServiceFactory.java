/*
 * Supplies the ExhibitApi bound under the Exhibit and Default qualifiers. get() fetches a Retrofit
 * from its provider and forwards it, through provideExhibitService, to ApiModule.INSTANCE.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.ExhibitApi;

import retrofit2.Retrofit;

@QualifierMetadata({
    "kr.solvavik.abouthere.di.qualifier.Exhibit",
    "kr.solvavik.abouthere.base.remote.di.Default"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ApiModule_ProvideExhibitServiceFactory implements Factory<ExhibitApi> {
  // Read only inside get(). The constructor and create() just store it, so no Retrofit is obtained
  // until a service is requested.
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideExhibitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExhibitApi get() {
    return provideExhibitService(retrofitProvider.get());
  }

  public static ApiModule_ProvideExhibitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideExhibitServiceFactory(retrofitProvider);
  }

  public static ExhibitApi provideExhibitService(Retrofit retrofit) {
    // Throws NullPointerException when ApiModule returns null, which keeps the binding non-null
    // for every caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExhibitService(retrofit));
  }
}
