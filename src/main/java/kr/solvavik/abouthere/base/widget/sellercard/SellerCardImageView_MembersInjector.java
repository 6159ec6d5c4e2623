/*
 * Injects userManager and wishDao into a SellerCardImageView by direct field assignment. create
 * builds the injector from its two providers. injectMembers fetches a fresh value from each
 * provider on every call and passes them to the static injectUserManager and injectWishDao. Those
 * helpers can also be called on their own, and they need the target fields to be non-private in
 * this package.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier;
import kr.solvavik.abouthere.base.manager.IUserManager;
import kr.solvavik.abouthere.common.local.dao.WishDao;

@DaggerGenerated
@QualifierMetadata(
    {
        "kr.solvavik.abouthere.base.di.qualifier.BaseQualifier"
    }
)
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
    // The providers' scope, not this class, decides whether several views share one manager or
    // DAO.
    injectUserManager(instance, userManagerProvider.get());
    injectWishDao(instance, wishDaoProvider.get());
  }

  // Only the user manager comes from the BaseQualifier binding; the WishDao below is unqualified.
  @InjectedFieldSignature("kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView.userManager")
  @BaseQualifier
  public static void injectUserManager(SellerCardImageView instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.widget.sellercard.SellerCardImageView.wishDao")
  public static void injectWishDao(SellerCardImageView instance, WishDao wishDao) {
    instance.wishDao = wishDao;
  }
}
