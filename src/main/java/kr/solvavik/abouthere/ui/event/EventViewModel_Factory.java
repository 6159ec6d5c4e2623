/*
 * Builds EventViewModel instances: get() pulls a user manager, a SavedStateHandle and an
 * ExhibitRepository from their providers and passes them to the constructor. Nothing is cached, so
 * each get() yields a new view model.
 */
package kr.solvavik.abouthere.ui.event;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.di.repository.ExhibitRepository;

/**
 * Empty scope metadata marks the binding as unscoped, which matches get() creating a fresh
 * instance each time.
 */
@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class EventViewModel_Factory implements Factory<EventViewModel> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ExhibitRepository> exhibitRepositoryProvider;

  public EventViewModel_Factory(Provider<IUserManager> userManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.exhibitRepositoryProvider = exhibitRepositoryProvider;
  }

  @Override
  public EventViewModel get() {
    // All three providers are queried on every call, in constructor parameter order.
    return newInstance(userManagerProvider.get(), savedStateHandleProvider.get(), exhibitRepositoryProvider.get());
  }

  public static EventViewModel_Factory create(Provider<IUserManager> userManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExhibitRepository> exhibitRepositoryProvider) {
    return new EventViewModel_Factory(userManagerProvider, savedStateHandleProvider, exhibitRepositoryProvider);
  }

  /**
   * Calls the constructor directly; usable when the three dependencies are already in hand without
   * providers.
   */
  public static EventViewModel newInstance(IUserManager userManager,
      SavedStateHandle savedStateHandle, ExhibitRepository exhibitRepository) {
    return new EventViewModel(userManager, savedStateHandle, exhibitRepository);
  }
}
