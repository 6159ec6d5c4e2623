/*
 * Builds the OkHttpClient for review calls from a HeaderConfig by delegating to
 * provideReviewOkHttpClient on the module's INSTANCE. The Retrofit factory in this package takes
 * an OkHttpClient provider marked with the same Review qualifier metadata, so this client is the
 * start of the client, Retrofit, ReviewApi chain.
 */
package kr.solvavik.abouthere.review.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.core.remote.network.HeaderConfig;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.review.remote.di.qualifier.Review")
@DaggerGenerated
public final class ReviewNetworkProvideModule_ProvideReviewOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * One HeaderConfig is fetched per get(), and the module method runs once for each, so every
   * unscoped request reaches provideReviewOkHttpClient again.
   */
  public final Provider<HeaderConfig> headerConfigProvider;

  public ReviewNetworkProvideModule_ProvideReviewOkHttpClientFactory(
      Provider<HeaderConfig> headerConfigProvider) {
    this.headerConfigProvider = headerConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideReviewOkHttpClient(headerConfigProvider.get());
  }

  public static ReviewNetworkProvideModule_ProvideReviewOkHttpClientFactory create(
      Provider<HeaderConfig> headerConfigProvider) {
    return new ReviewNetworkProvideModule_ProvideReviewOkHttpClientFactory(headerConfigProvider);
  }

  public static OkHttpClient provideReviewOkHttpClient(HeaderConfig headerConfig) {
    // A null client from the module fails at this point rather than later inside Retrofit
    // construction.
    return Preconditions.checkNotNullFromProvides(ReviewNetworkProvideModule.INSTANCE.provideReviewOkHttpClient(headerConfig));
  }
}
