/*
 * Sets the analyticsManager field of a SpaceDetailCellView from a provider; injectMembers asks the
 * provider for a value on each call and passes it to the static setter, which writes the field
 * directly.
 */
package kr.solvavik.abouthere.space.presentation.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpaceDetailCellView_MembersInjector implements MembersInjector<SpaceDetailCellView> {
  public final Provider<AnalyticsAction> analyticsManagerProvider;

  public SpaceDetailCellView_MembersInjector(Provider<AnalyticsAction> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SpaceDetailCellView> create(
      Provider<AnalyticsAction> analyticsManagerProvider) {
    return new SpaceDetailCellView_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SpaceDetailCellView instance) {
    // Calls get() on every injection; whether the same object comes back depends on how the
    // provider's binding is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Static so component code can set the field without building an injector; the caller must pass
  // an AnalyticsAction that matches the BaseQualifier binding.
  @InjectedFieldSignature("kr.solvavik.abouthere.space.presentation.widget.SpaceDetailCellView.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(SpaceDetailCellView instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
