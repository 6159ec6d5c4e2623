/*
 * Produces the ReviewRemoteDataSource binding by calling provideReviewRemoteDatasource on a module
 * instance with a ReviewApi from the provider. The other module factories here use a static
 * INSTANCE. This one instead keeps the module object it was given, because the provides method is
 * an instance method. Empty qualifier metadata means the ReviewApi is requested without a
 * qualifier.
 */
package kr.solvavik.abouthere.review.remote.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.review.data.source.remote.ReviewRemoteDataSource;
import kr.solvavik.abouthere.review.remote.api.ReviewApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewRemoteDatasourceModule_ProvideReviewRemoteDatasourceFactory implements Factory<ReviewRemoteDataSource> {
  /**
   * Held for the factory's lifetime and reused on each get(); the data source is built by this
   * specific module object.
   */
  public final ReviewRemoteDatasourceModule module;

  public final Provider<ReviewApi> apiProvider;

  public ReviewRemoteDatasourceModule_ProvideReviewRemoteDatasourceFactory(
      ReviewRemoteDatasourceModule module, Provider<ReviewApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReviewRemoteDataSource get() {
    // The ReviewApi is resolved on every call. With no scope metadata, the module method runs each
    // time get() is called.
    return provideReviewRemoteDatasource(module, apiProvider.get());
  }

  public static ReviewRemoteDatasourceModule_ProvideReviewRemoteDatasourceFactory create(
      ReviewRemoteDatasourceModule module, Provider<ReviewApi> apiProvider) {
    return new ReviewRemoteDatasourceModule_ProvideReviewRemoteDatasourceFactory(module, apiProvider);
  }

  public static ReviewRemoteDataSource provideReviewRemoteDatasource(
      ReviewRemoteDatasourceModule instance, ReviewApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRemoteDatasource(api));
  }
}
