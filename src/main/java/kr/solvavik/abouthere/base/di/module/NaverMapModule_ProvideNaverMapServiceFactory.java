/*
 * Supplies a NaverApi by resolving a Retrofit through retrofitProvider and asking
 * NaverMapModule.INSTANCE to produce the service from it, throwing if the result is null. It sits
 * between the Retrofit factory and the NaverRepository factory.
 */
package kr.solvavik.abouthere.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.network.api.NaverApi;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NaverMapModule_ProvideNaverMapServiceFactory implements Factory<NaverApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NaverMapModule_ProvideNaverMapServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NaverApi get() {
    return provideNaverMapService(retrofitProvider.get());
  }

  public static NaverMapModule_ProvideNaverMapServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NaverMapModule_ProvideNaverMapServiceFactory(retrofitProvider);
  }

  // Needs no module argument, unlike the DatabaseModule factories, because NaverMapModule is
  // reached through its INSTANCE field rather than a held module object.
  public static NaverApi provideNaverMapService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NaverMapModule.INSTANCE.provideNaverMapService(retrofit));
  }
}
