/*
 * Supplies the LikeViewModel key string from KeyModule.provide. create returns the single
 * stateless INSTANCE held in InstanceHolder. Each get calls provide again, and provide fails
 * through checkNotNullFromProvides if the module returns null.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LikeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LikeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating INSTANCE until getInstance is first called.
   */
  public static final class InstanceHolder {
    public static final LikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LikeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LikeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
