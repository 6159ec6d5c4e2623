/*
 * Serves the view model key string as a Factory. get, create and provide all end at
 * KeyModule.provide, and the null check throws if that method ever returns null. Because the
 * factory holds no state, one shared instance from InstanceHolder is handed to every caller.
 */
package kr.solvavik.abouthere.ui.myinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MyInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance instead of building a new factory each time.
   */
  public static MyInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws a NullPointerException naming the provides method if the key comes back null, instead
   * of letting null enter the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested so INSTANCE is created when InstanceHolder is first used, and the JVM's class
   * initialization makes that creation happen once even with concurrent callers.
   */
  public static final class InstanceHolder {
    public static final MyInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
