/*
 * Turns a qualified OkHttpClient into the Retrofit used for review calls, through
 * provideReviewRetrofit on the module's INSTANCE. Its output is what the ReviewApi factory in this
 * package asks for, so the order of construction runs client first, then Retrofit, then ReviewApi.
 */
package kr.solvavik.abouthere.review.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.review.remote.di.qualifier.Review")
@DaggerGenerated
public final class ReviewNetworkProvideModule_ProvideReviewRetrofitFactory implements Factory<Retrofit> {
  /**
   * get() asks this provider for a client, so an unscoped client binding yields a new OkHttpClient
   * for each Retrofit built here.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ReviewNetworkProvideModule_ProvideReviewRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideReviewRetrofit(okHttpClientProvider.get());
  }

  public static ReviewNetworkProvideModule_ProvideReviewRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ReviewNetworkProvideModule_ProvideReviewRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideReviewRetrofit(OkHttpClient okHttpClient) {
    // Keeps the non-null contract of the provides method; a null Retrofit throws instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ReviewNetworkProvideModule.INSTANCE.provideReviewRetrofit(okHttpClient));
  }
}
