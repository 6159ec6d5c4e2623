/*
 * Supplies the bottom sheet dialog manager, a binding with no inputs. It uses one shared stateless
 * factory, and get() asks the module and null-checks the answer.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.base.manager.IShowBottomSheetDialogManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideShowBottomSheetDialogManagerFactory implements Factory<IShowBottomSheetDialogManager> {
  @Override
  public IShowBottomSheetDialogManager get() {
    return provideShowBottomSheetDialogManager();
  }

  public static BaseModule_ProvideShowBottomSheetDialogManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Called by get(). A null from the module raises NullPointerException instead of handing null to
   * injection sites.
   */
  public static IShowBottomSheetDialogManager provideShowBottomSheetDialogManager() {
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideShowBottomSheetDialogManager());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized on the first create() call.
     */
    public static final BaseModule_ProvideShowBottomSheetDialogManagerFactory INSTANCE = new BaseModule_ProvideShowBottomSheetDialogManagerFactory();

    public static BaseModule_ProvideShowBottomSheetDialogManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
