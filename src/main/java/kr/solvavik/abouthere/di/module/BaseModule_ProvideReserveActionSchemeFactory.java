/*
 * Supplies the reserve action scheme, which takes no inputs. The factory holds no state, so a
 * single instance from the holder class serves every create() call. get() asks the module each
 * time and null-checks the result.
 */
package kr.solvavik.abouthere.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.solvavik.abouthere.base.scheme.IReserveActionScheme;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class BaseModule_ProvideReserveActionSchemeFactory implements Factory<IReserveActionScheme> {
  @Override
  public IReserveActionScheme get() {
    return provideReserveActionScheme();
  }

  public static BaseModule_ProvideReserveActionSchemeFactory create() {
    // Returns the same shared factory on every call rather than allocating a new one.
    return InstanceHolder.getInstance();
  }

  public static IReserveActionScheme provideReserveActionScheme() {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideReserveActionScheme());
  }

  public static final class InstanceHolder {
    public static final BaseModule_ProvideReserveActionSchemeFactory INSTANCE = new BaseModule_ProvideReserveActionSchemeFactory();

    public static BaseModule_ProvideReserveActionSchemeFactory getInstance() {
      return INSTANCE;
    }
  }
}
