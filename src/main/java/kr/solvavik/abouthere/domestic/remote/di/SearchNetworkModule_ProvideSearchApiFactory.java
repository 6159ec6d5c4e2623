/*
 * Provides DomesticSearchApi from a Retrofit through SearchNetworkModule.provideSearchApi, under
 * the DomesticSearch qualifier. Its metadata records no scope. get() fetches the Retrofit and
 * builds the service on every call, keeping nothing between calls.
 */
package kr.solvavik.abouthere.domestic.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.remote.api.DomesticSearchApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.domestic.remote.di.DomesticSearch")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SearchNetworkModule_ProvideSearchApiFactory implements Factory<DomesticSearchApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchNetworkModule_ProvideSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DomesticSearchApi get() {
    // The Retrofit is resolved only here, not when create() builds the factory.
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchNetworkModule_ProvideSearchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchNetworkModule_ProvideSearchApiFactory(retrofitProvider);
  }

  public static DomesticSearchApi provideSearchApi(Retrofit retrofit) {
    // Calls the module through its shared INSTANCE and throws a NullPointerException if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(SearchNetworkModule.INSTANCE.provideSearchApi(retrofit));
  }
}
