/*
 * Builds OptionViewModel instances for Dagger. The factory keeps five providers; each get() call
 * asks every provider for a value and passes the values to the constructor through newInstance().
 * create() is the static way to build the factory, and newInstance() can build a view model from
 * ready-made arguments without providers.
 */
package kr.solvavik.abouthere.ticket.presentation.option;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.eventbus.EventBus;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.ticket.domain.usecase.OptionUseCase;

/**
 * ScopeMetadata names no scope, so the binding is unscoped, and each request through get() makes a
 * new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionViewModel_Factory implements Factory<OptionViewModel> {
  /**
   * The SavedStateHandle comes from the view model component.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<OptionUseCase> optionUseCaseProvider;

  public OptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventBus> eventBusProvider, Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<OptionUseCase> optionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventBusProvider = eventBusProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.optionUseCaseProvider = optionUseCaseProvider;
  }

  /**
   * Arguments are read in constructor order: state handle, event bus, toast manager, large object
   * manager, use case. Each call builds a new OptionViewModel.
   */
  @Override
  public OptionViewModel get() {
    return newInstance(savedStateHandleProvider.get(), eventBusProvider.get(), toastManagerProvider.get(), largeObjectManagerProvider.get(), optionUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; Dagger components call this static method to get the factory.
   */
  public static OptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<EventBus> eventBusProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<OptionUseCase> optionUseCaseProvider) {
    return new OptionViewModel_Factory(savedStateHandleProvider, eventBusProvider, toastManagerProvider, largeObjectManagerProvider, optionUseCaseProvider);
  }

  /**
   * Single place that calls the OptionViewModel constructor; get() passes provider values into it.
   */
  public static OptionViewModel newInstance(SavedStateHandle savedStateHandle, EventBus eventBus,
      ToastManager toastManager, LargeObjectManager largeObjectManager,
      OptionUseCase optionUseCase) {
    return new OptionViewModel(savedStateHandle, eventBus, toastManager, largeObjectManager, optionUseCase);
  }
}
