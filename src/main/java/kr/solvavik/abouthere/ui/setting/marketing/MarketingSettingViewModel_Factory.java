/*
 * Creates MarketingSettingViewModel by taking a V1Repository from its provider and passing it to
 * the view model's constructor.
 */
package kr.solvavik.abouthere.ui.setting.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.remote.repository.V1Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingSettingViewModel_Factory implements Factory<MarketingSettingViewModel> {
  public final Provider<V1Repository> repositoryProvider;

  public MarketingSettingViewModel_Factory(Provider<V1Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketingSettingViewModel get() {
    // Each call fetches the repository again and builds a new view model; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static MarketingSettingViewModel_Factory create(
      Provider<V1Repository> repositoryProvider) {
    return new MarketingSettingViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, without going through a provider.
   */
  public static MarketingSettingViewModel newInstance(V1Repository repository) {
    return new MarketingSettingViewModel(repository);
  }
}
