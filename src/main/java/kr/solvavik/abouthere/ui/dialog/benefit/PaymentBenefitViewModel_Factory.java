/*
 * Builds PaymentBenefitViewModel from an AnalyticsAction provider. get fetches an action on each
 * call and passes it to newInstance, which only calls the constructor. create wraps a provider
 * without fetching anything.
 */
package kr.solvavik.abouthere.ui.dialog.benefit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;

@ScopeMetadata
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class PaymentBenefitViewModel_Factory implements Factory<PaymentBenefitViewModel> {
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public PaymentBenefitViewModel_Factory(Provider<AnalyticsAction> analyticsActionProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
  }

  @Override
  public PaymentBenefitViewModel get() {
    return newInstance(analyticsActionProvider.get());
  }

  public static PaymentBenefitViewModel_Factory create(
      Provider<AnalyticsAction> analyticsActionProvider) {
    return new PaymentBenefitViewModel_Factory(analyticsActionProvider);
  }

  /**
   * Lets callers that already hold an AnalyticsAction build the ViewModel without a provider.
   */
  public static PaymentBenefitViewModel newInstance(AnalyticsAction analyticsAction) {
    return new PaymentBenefitViewModel(analyticsAction);
  }
}
