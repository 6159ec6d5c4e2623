/*
 * Sets the single injectable field of a ComposeBottomSheetDialogFragment, its dialog manager, from
 * a provider captured at construction. injectMembers fetches one value per call and passes it to a
 * static setter that assigns the field directly.
 */
package kr.solvavik.abouthere.base.ui.compose;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IDialogManager;

/**
 * BaseQualifier is the only qualifier involved here, and it applies to the dialog manager binding
 * below.
 */
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeBottomSheetDialogFragment_MembersInjector<Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> implements MembersInjector<ComposeBottomSheetDialogFragment<Event, State, Effect, M>> {
  public final Provider<IDialogManager> dialogManagerProvider;

  public ComposeBottomSheetDialogFragment_MembersInjector(
      Provider<IDialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> MembersInjector<ComposeBottomSheetDialogFragment<Event, State, Effect, M>> create(
      Provider<IDialogManager> dialogManagerProvider) {
    return new ComposeBottomSheetDialogFragment_MembersInjector<Event, State, Effect, M>(dialogManagerProvider);
  }

  // Fetches a new value from the provider on each call; if get throws, the field keeps whatever it
  // held before. A null instance throws NullPointerException in the setter.
  @Override
  public void injectMembers(ComposeBottomSheetDialogFragment<Event, State, Effect, M> instance) {
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  // Direct assignment requires the fragment's dialogManager field to be non-private and in this
  // package.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.compose.ComposeBottomSheetDialogFragment.dialogManager")
  @BaseQualifier
  public static <Event extends IUiEvent, State extends IUiState, Effect extends IUiEffect, M extends ComposeBaseViewModel<Event, State, Effect>> void injectDialogManager(
      ComposeBottomSheetDialogFragment<Event, State, Effect, M> instance,
      IDialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
