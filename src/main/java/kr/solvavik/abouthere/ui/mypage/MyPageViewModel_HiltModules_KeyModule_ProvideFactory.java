/*
 * Serves the view model's key string through a stateless factory that the component shares as one
 * instance.
 */
package kr.solvavik.abouthere.ui.mypage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module's method returned null, so a null key never enters the key set.
    return Preconditions.checkNotNullFromProvides(MyPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class, so the single instance is created only when create is first called.
   */
  public static final class InstanceHolder {
    public static final MyPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyPageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
