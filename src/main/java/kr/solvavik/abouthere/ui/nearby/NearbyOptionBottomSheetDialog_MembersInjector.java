/*
 * Fills the dialog's analyticsManager field. injectMembers pulls a value from the provider on each
 * call and hands it to the static injectAnalyticsManager, which can also be called directly when
 * an AnalyticsManager is already in hand.
 */
package kr.solvavik.abouthere.ui.nearby;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@DaggerGenerated
public final class NearbyOptionBottomSheetDialog_MembersInjector implements MembersInjector<NearbyOptionBottomSheetDialog> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public NearbyOptionBottomSheetDialog_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<NearbyOptionBottomSheetDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NearbyOptionBottomSheetDialog_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(NearbyOptionBottomSheetDialog instance) {
    // The provider is queried again on every injection. Whether each dialog gets the same manager
    // depends on how AnalyticsManager is scoped where it is bound.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.nearby.NearbyOptionBottomSheetDialog.analyticsManager")
  public static void injectAnalyticsManager(NearbyOptionBottomSheetDialog instance,
      AnalyticsManager analyticsManager) {
    // A direct field write, so analyticsManager in NearbyOptionBottomSheetDialog must stay visible
    // to this class in the same package and must not be final.
    instance.analyticsManager = analyticsManager;
  }
}
