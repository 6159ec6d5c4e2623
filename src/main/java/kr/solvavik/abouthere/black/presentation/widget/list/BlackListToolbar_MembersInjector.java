/*
 * Fills the single injectable field of a BlackListToolbar. injectMembers() resolves the stored
 * provider and writes the value through the static injectStartActivityManager, which can also be
 * called directly with a ready value.
 */
package kr.solvavik.abouthere.black.presentation.widget.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IStartActivityManager;

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BlackListToolbar_MembersInjector implements MembersInjector<BlackListToolbar> {
  public final Provider<IStartActivityManager> startActivityManagerProvider;

  public BlackListToolbar_MembersInjector(
      Provider<IStartActivityManager> startActivityManagerProvider) {
    this.startActivityManagerProvider = startActivityManagerProvider;
  }

  public static MembersInjector<BlackListToolbar> create(
      Provider<IStartActivityManager> startActivityManagerProvider) {
    return new BlackListToolbar_MembersInjector(startActivityManagerProvider);
  }

  @Override
  public void injectMembers(BlackListToolbar instance) {
    // A new value is requested from the provider on every call, and repeated injection overwrites
    // startActivityManager with whatever the provider returns at that time.
    injectStartActivityManager(instance, startActivityManagerProvider.get());
  }

  /**
   * BaseQualifier selects the same qualified IStartActivityManager binding that
   * BlackHomeProductView receives.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.black.presentation.widget.list.BlackListToolbar.startActivityManager")
  @BaseQualifier
  public static void injectStartActivityManager(BlackListToolbar instance,
      IStartActivityManager startActivityManager) {
    instance.startActivityManager = startActivityManager;
  }
}
