/*
 * Fills the injected fields of a PersonBottomSheetDialog from a provider given at construction.
 * injectMembers asks the provider for a value on every call and passes it to a static setter that
 * writes it straight into the dialog.
 */
package kr.solvavik.abouthere.ui.dialog.person;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.manager.analytics.AnalyticsManager;

@QualifierMetadata
@DaggerGenerated
public final class PersonBottomSheetDialog_MembersInjector implements MembersInjector<PersonBottomSheetDialog> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public PersonBottomSheetDialog_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PersonBottomSheetDialog> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PersonBottomSheetDialog_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(PersonBottomSheetDialog instance) {
    // get() is called on every injection, so whether each dialog receives the same
    // AnalyticsManager depends on how the provider is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.person.PersonBottomSheetDialog.analyticsManager")
  public static void injectAnalyticsManager(PersonBottomSheetDialog instance,
      AnalyticsManager analyticsManager) {
    // The direct write from another class requires the field to be non-private and in this
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
