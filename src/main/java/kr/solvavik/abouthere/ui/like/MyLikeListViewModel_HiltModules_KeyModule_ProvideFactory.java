/*
 * Supplies the MyLikeListViewModel key string taken from KeyModule.provide. create hands back the
 * one shared INSTANCE from InstanceHolder, since the factory holds no state. get calls provide
 * each time, and provide throws through checkNotNullFromProvides if the module yields null.
 */
package kr.solvavik.abouthere.ui.like;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyLikeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyLikeListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyLikeListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building INSTANCE until getInstance first runs.
   */
  public static final class InstanceHolder {
    public static final MyLikeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLikeListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyLikeListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
