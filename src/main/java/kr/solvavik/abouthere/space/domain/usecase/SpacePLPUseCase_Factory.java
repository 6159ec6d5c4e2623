/*
 * Builds SpacePLPUseCase for Dagger from a Repository provider and a SpaceWishDao provider. Each
 * get() pulls one value from each provider in constructor order and passes them to newInstance.
 * The DAO comes from the common local package, so the use case gets both remote-style repository
 * access and local wish data.
 */
package kr.solvavik.abouthere.space.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.common.local.dao.SpaceWishDao;
import kr.solvavik.abouthere.space.domain.repository.Repository;

/**
 * View-model scope: the component, not this factory, keeps one use case per view model.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class SpacePLPUseCase_Factory implements Factory<SpacePLPUseCase> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<SpaceWishDao> spaceWishDaoProvider;

  public SpacePLPUseCase_Factory(Provider<Repository> repositoryProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.spaceWishDaoProvider = spaceWishDaoProvider;
  }

  @Override
  public SpacePLPUseCase get() {
    // The repository is resolved before the DAO. Nothing is cached between calls.
    return newInstance(repositoryProvider.get(), spaceWishDaoProvider.get());
  }

  public static SpacePLPUseCase_Factory create(Provider<Repository> repositoryProvider,
      Provider<SpaceWishDao> spaceWishDaoProvider) {
    return new SpacePLPUseCase_Factory(repositoryProvider, spaceWishDaoProvider);
  }

  /**
   * Constructs the use case from dependencies that are already resolved.
   */
  public static SpacePLPUseCase newInstance(Repository repository, SpaceWishDao spaceWishDao) {
    return new SpacePLPUseCase(repository, spaceWishDao);
  }
}
