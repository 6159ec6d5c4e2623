/*
 * Fills the analyticsManager field of a MarketingAgreementResultDialog; the provider handed to
 * create or the constructor is stored and only read in injectMembers.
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
public final class MarketingAgreementResultDialog_MembersInjector implements MembersInjector<MarketingAgreementResultDialog> {
  /**
   * Kept as given; no null check happens before injection.
   */
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public MarketingAgreementResultDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<MarketingAgreementResultDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MarketingAgreementResultDialog_MembersInjector(analyticsManagerProvider);
  }

  /**
   * One provider read per call, so injecting twice fetches twice; a failing read propagates and
   * leaves the field as it was.
   */
  @Override
  public void injectMembers(MarketingAgreementResultDialog instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static setter usable with any AnalyticsManager, bypassing the provider entirely.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.login.marketing.MarketingAgreementResultDialog.analyticsManager")
  public static void injectAnalyticsManager(MarketingAgreementResultDialog instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
