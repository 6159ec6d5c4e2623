/*
 * Builds MagazineListViewModel from a repository, a SavedStateHandle and a GCLocationManager. get
 * resolves all three providers at call time and passes them to newInstance. So each call yields a
 * new ViewModel, and newInstance can also build one from values already at hand.
 */
package kr.solvavik.abouthere.mango.ui.magazine.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.location.GCLocationManager;
import kr.solvavik.abouthere.mango.domain.Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagazineListViewModel_Factory implements Factory<MagazineListViewModel> {
  public final Provider<Repository> repositoryProvider;

  /**
   * Read on every get call, so each ViewModel receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GCLocationManager> gcLocationManagerProvider;

  public MagazineListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GCLocationManager> gcLocationManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.gcLocationManagerProvider = gcLocationManagerProvider;
  }

  @Override
  public MagazineListViewModel get() {
    // Providers are read in constructor order: repository, handle, then location manager.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), gcLocationManagerProvider.get());
  }

  public static MagazineListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GCLocationManager> gcLocationManagerProvider) {
    return new MagazineListViewModel_Factory(repositoryProvider, savedStateHandleProvider, gcLocationManagerProvider);
  }

  /**
   * Builds a ViewModel straight from the given arguments, without going through any provider.
   */
  public static MagazineListViewModel newInstance(Repository repository,
      SavedStateHandle savedStateHandle, GCLocationManager gcLocationManager) {
    return new MagazineListViewModel(repository, savedStateHandle, gcLocationManager);
  }
}
