/*
 * Builds QRCodeViewModel by passing a V3Repository and a PreferencesManager to its constructor.
 * get() pulls one value from each provider on every call and constructs a new QRCodeViewModel each
 * time. newInstance() performs the same construction when the values are already in hand. create()
 * only stores the two providers.
 */
package kr.solvavik.abouthere.ui.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.PreferencesManager;
import kr.solvavik.abouthere.di.repository.V3Repository;

@DaggerGenerated
public final class QRCodeViewModel_Factory implements Factory<QRCodeViewModel> {
  public final Provider<V3Repository> repositoryProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public QRCodeViewModel_Factory(Provider<V3Repository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public QRCodeViewModel get() {
    // Arguments follow the constructor's parameter order: repository first, then preferences
    // manager.
    return newInstance(repositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static QRCodeViewModel_Factory create(Provider<V3Repository> repositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new QRCodeViewModel_Factory(repositoryProvider, preferencesManagerProvider);
  }

  public static QRCodeViewModel newInstance(V3Repository repository,
      PreferencesManager preferencesManager) {
    return new QRCodeViewModel(repository, preferencesManager);
  }
}
