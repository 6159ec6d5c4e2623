/*
 * Fills ShareDialog's single injected field, tManager. injectMembers takes a value from the
 * provider each time it runs and writes it through the static injectTManager. Whether that value
 * is shared or fresh depends on how TManager is bound.
 */
package kr.solvavik.abouthere.base.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.TManager;

@QualifierMetadata
@DaggerGenerated
public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  public final Provider<TManager> tManagerProvider;

  public ShareDialog_MembersInjector(Provider<TManager> tManagerProvider) {
    this.tManagerProvider = tManagerProvider;
  }

  public static MembersInjector<ShareDialog> create(Provider<TManager> tManagerProvider) {
    return new ShareDialog_MembersInjector(tManagerProvider);
  }

  @Override
  public void injectMembers(ShareDialog instance) {
    injectTManager(instance, tManagerProvider.get());
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.dialog.ShareDialog.tManager")
  public static void injectTManager(ShareDialog instance, TManager tManager) {
    instance.tManager = tManager;
  }
}
