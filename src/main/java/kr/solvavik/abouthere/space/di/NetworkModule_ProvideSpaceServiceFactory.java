/*
 * Turns the Space Retrofit into a SpaceApi through NetworkModule.INSTANCE.provideSpaceService.
 * DataModule_ProvideRepositoryFactory takes that SpaceApi type to build a Repository.
 */
package kr.solvavik.abouthere.space.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.space.data.http.SpaceApi;

import retrofit2.Retrofit;

/**
 * The binding is unscoped, so each get() fetches a Retrofit and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.space.di.qualifier.Space")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideSpaceServiceFactory implements Factory<SpaceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSpaceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpaceApi get() {
    return provideSpaceService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSpaceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSpaceServiceFactory(retrofitProvider);
  }

  public static SpaceApi provideSpaceService(Retrofit retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSpaceService(retrofit));
  }
}
