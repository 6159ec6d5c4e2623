/*
 * Sets the analyticsManager field of a MarketingAgreementDialog from a stored Provider; create and
 * the constructor only keep the provider.
 */
package kr.solvavik.abouthere.ui.login.marketing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@QualifierMetadata
@DaggerGenerated
public final class MarketingAgreementDialog_MembersInjector implements MembersInjector<MarketingAgreementDialog> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public MarketingAgreementDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MarketingAgreementDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MarketingAgreementDialog_MembersInjector(analyticsManagerProvider);
  }

  /**
   * A fresh get() runs on every injection, so the field holds whatever the provider yields at that
   * moment; a throwing provider leaves the field unset.
   */
  @Override
  public void injectMembers(MarketingAgreementDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static, so a caller with a ready AnalyticsManager can set the field directly.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementDialog.analyticsManager")
  public static void injectAnalyticsManager(MarketingAgreementDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
