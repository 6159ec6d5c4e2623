/*
 * Supplies the ImageApi bound under the qualifiers listed in the metadata, Image and Media. get()
 * obtains a Retrofit from retrofitProvider and lets ApiModule.INSTANCE build the service from it.
 */
package kr.solvavik.abouthere.di.module.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.network.api.ImageApi;

import retrofit2.Retrofit;

@QualifierMetadata({
    "kr.solvavik.abouthere.di.qualifier.Image",
    "kr.solvavik.abouthere.di.qualifier.Media"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ApiModule_ProvideImageServiceFactory implements Factory<ImageApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideImageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageApi get() {
    // Each call resolves the provider afresh and repeats the module call. The factory holds only
    // the provider, never a built ImageApi.
    return provideImageService(retrofitProvider.get());
  }

  public static ApiModule_ProvideImageServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideImageServiceFactory(retrofitProvider);
  }

  public static ImageApi provideImageService(Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideImageService(retrofit));
  }
}
