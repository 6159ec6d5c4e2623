/*
 * Dagger factory that builds B2BReservationViewModel with its no-argument constructor, needing no
 * dependencies. Both get and newInstance return a new view model on every call, while create
 * always returns the single shared factory.
 */
package kr.solvavik.abouthere.ui.b2b;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class B2BReservationViewModel_Factory implements Factory<B2BReservationViewModel> {
  @Override
  public B2BReservationViewModel get() {
    return newInstance();
  }

  public static B2BReservationViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static B2BReservationViewModel newInstance() {
    return new B2BReservationViewModel();
  }

  /**
   * The holder's static field is set when the class is first loaded, so the factory instance is
   * created on the first create call.
   */
  public static final class InstanceHolder {
    public static final B2BReservationViewModel_Factory INSTANCE = new B2BReservationViewModel_Factory();

    public static B2BReservationViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
