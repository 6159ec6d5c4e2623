/*
 * Wraps KeyModule.provide() as a stateless Factory<String> and shares one instance of it.
 */
package kr.solvavik.abouthere.ui.notice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NoticeBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, instead of passing null on to Hilt's key set.
    return Preconditions.checkNotNullFromProvides(NoticeBoxViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialized on the first getInstance call, so the single factory is
   * created lazily without locking.
   */
  public static final class InstanceHolder {
    public static final NoticeBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeBoxViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NoticeBoxViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
