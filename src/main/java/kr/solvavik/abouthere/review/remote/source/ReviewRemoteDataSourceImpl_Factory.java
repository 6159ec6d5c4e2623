/*
 * Builds ReviewRemoteDataSourceImpl by calling its constructor with a ReviewApi fetched from the
 * provider on every get(). This gives a direct construction path, separate from the module-based
 * data source factory in the di package.
 */
package kr.solvavik.abouthere.review.remote.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.review.remote.api.ReviewApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewRemoteDataSourceImpl_Factory implements Factory<ReviewRemoteDataSourceImpl> {
  public final Provider<ReviewApi> apiProvider;

  public ReviewRemoteDataSourceImpl_Factory(Provider<ReviewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReviewRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ReviewRemoteDataSourceImpl_Factory create(Provider<ReviewApi> apiProvider) {
    return new ReviewRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static ReviewRemoteDataSourceImpl newInstance(ReviewApi api) {
    // No null check is applied here, unlike the provides-method factories, since a constructor
    // call cannot return null.
    return new ReviewRemoteDataSourceImpl(api);
  }
}
