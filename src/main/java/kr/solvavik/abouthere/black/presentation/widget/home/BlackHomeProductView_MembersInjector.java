/*
 * Fills the three injectable fields of a BlackHomeProductView. injectMembers() pulls one value
 * from each stored provider and writes it through a separate static setter for each field. These
 * setters can also be called on their own with ready values, and each carries an
 * InjectedFieldSignature naming the exact field it writes.
 */
package kr.solvavik.abouthere.black.presentation.widget.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.analytics.AnalyticsAction;
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BlackHomeProductView_MembersInjector implements MembersInjector<BlackHomeProductView> {
  /**
   * Providers are kept instead of values so that each injectMembers() call resolves its
   * dependencies at the moment it runs.
   */
  public final Provider<AnalyticsAction> analyticsActionProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public BlackHomeProductView_MembersInjector(Provider<AnalyticsAction> analyticsActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.analyticsActionProvider = analyticsActionProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  public static MembersInjector<BlackHomeProductView> create(
      Provider<AnalyticsAction> analyticsActionProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider,
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new BlackHomeProductView_MembersInjector(analyticsActionProvider, largeObjectManagerProvider, startActivityManagerProvider);
  }

  @Override
  public void injectMembers(BlackHomeProductView instance) {
    // Fields are set one after another with no rollback, so if a later provider throws, the
    // earlier fields stay assigned and the rest remain unset.
    injectAnalyticsManager(instance, analyticsActionProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  /**
   * BaseQualifier picks the qualified AnalyticsAction binding for this field. The field written is
   * analyticsManager, even though the provider feeding it is named analyticsActionProvider.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView.analyticsManager")
  @BaseQualifier
  public static void injectAnalyticsManager(BlackHomeProductView instance,
      AnalyticsAction analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * This setter carries no qualifier, unlike the other two, so the unqualified LargeObjectManager
   * binding supplies it.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView.largeObjectManager")
  public static void injectLargeObjectManager(BlackHomeProductView instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.widget.home.BlackHomeProductView.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(BlackHomeProductView instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
