/*
 * Sets the two injected fields of SellerCardImageView, userManager and wishDao, by taking one
 * value from each stored provider. injectMembers reads the providers in a fixed order, user
 * manager first, and passes each value to a static setter. Each setter writes the field directly,
 * so both fields must be visible to this class in the same package.
 */
package kr.solvavik.abouthere.ui.widget.sellercard.component;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.data.db.dao.WishDao;
import kr.solvavik.abouthere.base.di.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IUserManager;

@DaggerGenerated
public final class SellerCardImageView_MembersInjector implements MembersInjector<SellerCardImageView> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<WishDao> wishDaoProvider;

  public SellerCardImageView_MembersInjector(Provider<IUserManager> userManagerProvider,
      Provider<WishDao> wishDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  public static MembersInjector<SellerCardImageView> create(
      Provider<IUserManager> userManagerProvider, Provider<WishDao> wishDaoProvider) {
    return new SellerCardImageView_MembersInjector(userManagerProvider, wishDaoProvider);
  }

  @Override
  public void injectMembers(SellerCardImageView instance) {
    // get() is called anew on each injection, so injecting two views calls each provider twice,
    // four calls in all.
    injectUserManager(instance, userManagerProvider.get());
    injectWishDao(instance, wishDaoProvider.get());
  }

  /**
   * The BaseQualifier mark makes the qualified IUserManager binding, not an unqualified one, feed
   * this field.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView.userManager")
  @BaseQualifier
  public static void injectUserManager(SellerCardImageView instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.ui.widget.sellercard.component.SellerCardImageView.wishDao")
  public static void injectWishDao(SellerCardImageView instance, WishDao wishDao) {
    instance.wishDao = wishDao;
  }
}
