/*
 * Declares a Hilt entry point installed in the view component, which injects members into a
 * YDSSellerCardViewV2 instance by calling injectYDSSellerCardViewV2.
 */
package kr.solvavik.abouthere.base.widget.sellercard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YDSSellerCardViewV2.class
)
@InstallIn({ViewComponent.class})
@GeneratedEntryPoint
public interface YDSSellerCardViewV2_GeneratedInjector {
  void injectYDSSellerCardViewV2(YDSSellerCardViewV2 YDSSellerCardViewV2);
}
