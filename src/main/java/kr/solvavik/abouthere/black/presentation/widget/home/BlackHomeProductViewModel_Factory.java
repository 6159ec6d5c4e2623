/*
 * Builds BlackHomeProductViewModel instances for Dagger. It keeps one Provider for each
 * constructor dependency, and on each get() it pulls a value from every provider and passes them
 * in a fixed order to the view model's constructor. create() is the static entry the graph uses to
 * wire in the providers. newInstance() is the plain constructor call, which also lets callers
 * build the view model with values already in hand.
 */
package kr.solvavik.abouthere.black.presentation.widget.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.black.domain.usecase.BlackPLPUseCase;
import kr.solvavik.abouthere.black.domain.usecase.BlackWishUseCase;
import kr.solvavik.lib.preference.PreferencesManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackHomeProductViewModel_Factory implements Factory<BlackHomeProductViewModel> {
  /**
   * The five providers are stored unchanged, and no value is fetched until get() runs, so building
   * the factory never creates any dependency.
   */
  public final Provider<BlackPLPUseCase> plpUseCaseProvider;

  public final Provider<BlackWishUseCase> wishUseCaseProvider;

  public final Provider<PreferencesManager> preferencesManagerProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider;

  public BlackHomeProductViewModel_Factory(Provider<BlackPLPUseCase> plpUseCaseProvider,
      Provider<BlackWishUseCase> wishUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    this.plpUseCaseProvider = plpUseCaseProvider;
    this.wishUseCaseProvider = wishUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.roomCalendarUseCaseProvider = roomCalendarUseCaseProvider;
  }

  @Override
  public BlackHomeProductViewModel get() {
    // Each call resolves all five providers again. Whether the view model shares instances with
    // others therefore depends on how those providers are scoped, not on this factory.
    return newInstance(plpUseCaseProvider.get(), wishUseCaseProvider.get(), preferencesManagerProvider.get(), toastManagerProvider.get(), roomCalendarUseCaseProvider.get());
  }

  public static BlackHomeProductViewModel_Factory create(
      Provider<BlackPLPUseCase> plpUseCaseProvider,
      Provider<BlackWishUseCase> wishUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ToastManager> toastManagerProvider,
      Provider<RoomCalendarUseCase> roomCalendarUseCaseProvider) {
    return new BlackHomeProductViewModel_Factory(plpUseCaseProvider, wishUseCaseProvider, preferencesManagerProvider, toastManagerProvider, roomCalendarUseCaseProvider);
  }

  /**
   * The argument order must match the view model's constructor, since the values are forwarded
   * position by position with no reordering.
   */
  public static BlackHomeProductViewModel newInstance(BlackPLPUseCase plpUseCase,
      BlackWishUseCase wishUseCase, PreferencesManager preferencesManager,
      ToastManager toastManager, RoomCalendarUseCase roomCalendarUseCase) {
    return new BlackHomeProductViewModel(plpUseCase, wishUseCase, preferencesManager, toastManager, roomCalendarUseCase);
  }
}
