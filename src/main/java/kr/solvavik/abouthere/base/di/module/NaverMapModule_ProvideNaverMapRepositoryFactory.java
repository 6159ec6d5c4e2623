/*
 * Supplies a NaverRepository by resolving a NaverApi through apiProvider and passing it to
 * NaverMapModule.INSTANCE's provideNaverMapRepository. It ends a chain of types that runs from the
 * OkHttpClient factory through the Retrofit and NaverApi factories.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.repository.NaverRepository;
import kr.solvavik.abouthere.base.network.api.NaverApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NaverMapModule_ProvideNaverMapRepositoryFactory implements Factory<NaverRepository> {
  // Resolved on every get, so a NaverApi is requested each time unless the provider itself caches
  // one.
  public final Provider<NaverApi> apiProvider;

  public NaverMapModule_ProvideNaverMapRepositoryFactory(Provider<NaverApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NaverRepository get() {
    return provideNaverMapRepository(apiProvider.get());
  }

  public static NaverMapModule_ProvideNaverMapRepositoryFactory create(
      Provider<NaverApi> apiProvider) {
    return new NaverMapModule_ProvideNaverMapRepositoryFactory(apiProvider);
  }

  public static NaverRepository provideNaverMapRepository(NaverApi api) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NaverMapModule.INSTANCE.provideNaverMapRepository(api));
  }
}
