/*
 * Sets ShareDialog's one injectable field, tManager, from a single provider. injectMembers asks
 * the provider for a value on every call and hands it to the static setter.
 */
package kr.solvavik.abouthere.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.manager.TManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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

  // Static so the field can be set without an injector instance; the annotation names the field it
  // writes.
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.dialog.ShareDialog.tManager")
  public static void injectTManager(ShareDialog instance, TManager tManager) {
    instance.tManager = tManager;
  }
}
