/*
 * Supplies the SignOutViewModel key string to Dagger as a Factory<String>. get() and the static
 * provide() both call KeyModule.provide() and reject a null result through
 * checkNotNullFromProvides. The factory keeps no state, so create() always returns the single
 * shared instance held in InstanceHolder.
 */
package kr.solvavik.abouthere.ui.myinfo.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignOutViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which is the first create() call, through
     * the JVM's lazy class initialization.
     */
    public static final SignOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignOutViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SignOutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
