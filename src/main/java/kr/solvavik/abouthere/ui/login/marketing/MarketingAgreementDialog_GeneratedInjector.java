/*
 * Fragment-component entry point: MarketingAgreementDialog's Hilt base casts its component to this
 * interface and calls it to fill the dialog's fields.
 */
package kr.solvavik.abouthere.ui.login.marketing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketingAgreementDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketingAgreementDialog_GeneratedInjector {
  void injectMarketingAgreementDialog(MarketingAgreementDialog marketingAgreementDialog);
}
