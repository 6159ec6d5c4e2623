/*
 * Writes five dependencies into a BaseWebFragment from providers held since construction.
 * injectMembers takes one object from each provider in turn. appConfig and toastManager are
 * written through BaseFragment_MembersInjector, because those fields belong to the superclass.
 * tManager, permissionManager and largeObjectManager are written through this class's own static
 * setters. Unlike the activity injector, it has no type parameter and has no braze, dialog,
 * preferences or schedule providers.
 */
package kr.solvavik.abouthere.base.ui.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.app.IAppConfig;
import kr.solvavik.abouthere.base.manager.LargeObjectManager;
import kr.solvavik.abouthere.base.manager.TManager;
import kr.solvavik.abouthere.base.manager.ToastManager;
import kr.solvavik.abouthere.base.manager.permission.PermissionManager;

@DaggerGenerated
public final class BaseWebFragment_MembersInjector implements MembersInjector<BaseWebFragment> {
  public final Provider<IAppConfig> appConfigProvider;

  public final Provider<ToastManager> toastManagerProvider;

  public final Provider<TManager> tManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<LargeObjectManager> largeObjectManagerProvider;

  /**
   * Keeps the providers without resolving them. No dependency is created until injectMembers runs,
   * and a null provider surfaces only at that point.
   */
  public BaseWebFragment_MembersInjector(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<TManager> tManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.tManagerProvider = tManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.largeObjectManagerProvider = largeObjectManagerProvider;
  }

  public static MembersInjector<BaseWebFragment> create(Provider<IAppConfig> appConfigProvider,
      Provider<ToastManager> toastManagerProvider, Provider<TManager> tManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LargeObjectManager> largeObjectManagerProvider) {
    return new BaseWebFragment_MembersInjector(appConfigProvider, toastManagerProvider, tManagerProvider, permissionManagerProvider, largeObjectManagerProvider);
  }

  /**
   * Each call gets a fresh result from every provider. Calling it twice on one fragment therefore
   * reassigns all five fields, and any object that is not scoped is replaced.
   */
  @Override
  public void injectMembers(BaseWebFragment instance) {
    // The superclass fields come first, then the fields of BaseWebFragment. A failure in any get()
    // leaves the remaining fields null.
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectToastManager(instance, toastManagerProvider.get());
    injectTManager(instance, tManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectLargeObjectManager(instance, largeObjectManagerProvider.get());
  }

  /**
   * The direct field assignment requires tManager to be accessible from this package. The
   * annotation records which field the setter targets.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseWebFragment.tManager")
  public static void injectTManager(BaseWebFragment instance, TManager tManager) {
    instance.tManager = tManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseWebFragment.permissionManager")
  public static void injectPermissionManager(BaseWebFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.ui.base.BaseWebFragment.largeObjectManager")
  public static void injectLargeObjectManager(BaseWebFragment instance,
      LargeObjectManager largeObjectManager) {
    instance.largeObjectManager = largeObjectManager;
  }
}
