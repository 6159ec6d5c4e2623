/*
 * Builds AffiliateQuickCouponsViewModel instances for Dagger. The factory keeps one provider per
 * constructor argument, and each get call pulls a SavedStateHandle and a DomesticPlaceUseCase from
 * them and hands both to the constructor. The static create and newInstance methods let callers
 * build the factory or the view model directly.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.coupons;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.domestic.domain.usecase.detail.DomesticPlaceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AffiliateQuickCouponsViewModel_Factory implements Factory<AffiliateQuickCouponsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<DomesticPlaceUseCase> domesticPlaceUseCaseProvider;

  public AffiliateQuickCouponsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DomesticPlaceUseCase> domesticPlaceUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.domesticPlaceUseCaseProvider = domesticPlaceUseCaseProvider;
  }

  @Override
  public AffiliateQuickCouponsViewModel get() {
    // The providers are asked on every call, so each get builds a new view model; whether the use
    // case object is shared between calls depends on that provider's scope.
    return newInstance(savedStateHandleProvider.get(), domesticPlaceUseCaseProvider.get());
  }

  public static AffiliateQuickCouponsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DomesticPlaceUseCase> domesticPlaceUseCaseProvider) {
    return new AffiliateQuickCouponsViewModel_Factory(savedStateHandleProvider, domesticPlaceUseCaseProvider);
  }

  /**
   * Argument order follows the view model constructor: saved state first, use case second.
   */
  public static AffiliateQuickCouponsViewModel newInstance(SavedStateHandle savedStateHandle,
      DomesticPlaceUseCase domesticPlaceUseCase) {
    return new AffiliateQuickCouponsViewModel(savedStateHandle, domesticPlaceUseCase);
  }
}
