/*
 * Fills the userManager and wishDao fields of a YDSSellerCardViewV2 from two providers. The create
 * factory only wraps the providers. injectMembers asks each provider for a value at the time of
 * injection and passes it to the matching static setter, the user manager first and then the DAO.
 * The setters assign the fields directly, so both fields must be reachable from this package.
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

@QualifierMetadata("kr.solvavik.abouthere.base.di.qualifier.BaseQualifier")
@DaggerGenerated
public final class YDSSellerCardViewV2_MembersInjector implements MembersInjector<YDSSellerCardViewV2> {
  public final Provider<IUserManager> userManagerProvider;

  public final Provider<WishDao> wishDaoProvider;

  public YDSSellerCardViewV2_MembersInjector(Provider<IUserManager> userManagerProvider,
      Provider<WishDao> wishDaoProvider) {
    this.userManagerProvider = userManagerProvider;
    this.wishDaoProvider = wishDaoProvider;
  }

  public static MembersInjector<YDSSellerCardViewV2> create(
      Provider<IUserManager> userManagerProvider, Provider<WishDao> wishDaoProvider) {
    return new YDSSellerCardViewV2_MembersInjector(userManagerProvider, wishDaoProvider);
  }

  @Override
  public void injectMembers(YDSSellerCardViewV2 instance) {
    // get runs on every injection, so whether two views share one user manager or DAO depends only
    // on how each provider is bound.
    injectUserManager(instance, userManagerProvider.get());
    injectWishDao(instance, wishDaoProvider.get());
  }

  /**
   * The BaseQualifier here and in the class-level qualifier metadata mark that the user manager
   * comes from the BaseQualifier binding, not an unqualified one.
   */
  @InjectedFieldSignature("kr.solvavik.abouthere.base.widget.sellercard.YDSSellerCardViewV2.userManager")
  @BaseQualifier
  public static void injectUserManager(YDSSellerCardViewV2 instance, IUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("kr.solvavik.abouthere.base.widget.sellercard.YDSSellerCardViewV2.wishDao")
  public static void injectWishDao(YDSSellerCardViewV2 instance, WishDao wishDao) {
    instance.wishDao = wishDao;
  }
}
