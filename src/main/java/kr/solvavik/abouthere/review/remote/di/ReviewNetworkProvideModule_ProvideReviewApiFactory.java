/*
 * Supplies the ReviewApi binding by taking a Retrofit from the injected provider and passing it to
 * provideReviewApi on the module's shared INSTANCE. Dagger calls get() for each request. The
 * static provideReviewApi lets a caller that already holds a Retrofit skip the provider. Both
 * paths go through the same null check.
 */
package kr.solvavik.abouthere.review.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.review.remote.api.ReviewApi;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.review.remote.di.qualifier.Review")
@DaggerGenerated
public final class ReviewNetworkProvideModule_ProvideReviewApiFactory implements Factory<ReviewApi> {
  /**
   * Resolved again on every get(), so whether the same Retrofit is reused depends on the binding
   * behind this provider, not on this class.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ReviewNetworkProvideModule_ProvideReviewApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewApi get() {
    return provideReviewApi(retrofitProvider.get());
  }

  public static ReviewNetworkProvideModule_ProvideReviewApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReviewNetworkProvideModule_ProvideReviewApiFactory(retrofitProvider);
  }

  public static ReviewApi provideReviewApi(Retrofit retrofit) {
    // If the module method returns null, Dagger throws here instead of letting a null ReviewApi
    // reach the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(ReviewNetworkProvideModule.INSTANCE.provideReviewApi(retrofit));
  }
}
