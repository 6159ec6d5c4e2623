/*
 * Hilt bindings for the ViewModel component that supply web view setup: a report-data string, a
 * NetworkConfig for web headers, and JavaScript bridge objects. Each binding is told apart by a
 * @Named qualifier, and injection sites must repeat that qualifier. The report string from
 * UserActionLogManager feeds six of the eight bridge providers, while the default and ticket
 * bridges take only the user manager. None of the providers carries a scope annotation, so Dagger
 * calls them again for each injection request.
 */
package kr.solvavik.abouthere.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import kr.solvavik.abouthere.analytics.AmplitudeManager
import kr.solvavik.abouthere.analytics.AppSflyerManager
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.widget.webview.js.DefaultJsInterface
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.network.NetworkConfig
import kr.solvavik.abouthere.core.remote.network.NetworkService
import kr.solvavik.abouthere.ui.ticket.payment.TicketPaymentJsInterface
import kr.solvavik.abouthere.ui.widget.component.webview.js.CouponJsInterface
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarCheckOutJsInterface
import kr.solvavik.abouthere.ui.widget.component.webview.js.RentCarJsInterface
import kr.solvavik.abouthere.ui.widget.component.webview.js.ReservationJsInterface
import kr.solvavik.abouthere.ui.widget.component.webview.js.SpaceRentalCheckOutJsInterface
import kr.solvavik.abouthere.ui.widget.component.webview.js.WithdrawJsInterface
import kr.solvavik.lib.preference.PreferencesManager

@Module
@InstallIn(ViewModelComponent::class)
object WebviewModule {

    //region WebViewData
    @Provides
    @Named("reportData")
    fun provideReportData(
        gcReportManager: UserActionLogManager,
    ): String {
        // Read from the log manager when the binding is needed. Because it is unscoped, each
        // bridge that depends on it gets the value from its own call.
        return gcReportManager.getWebViewReportData()
    }
    //endregion

    //region NetworkConfig
    @Provides
    @Named("webHeader")
    fun provideNetworkConfig(
        @ApplicationContext context : Context,
        preferenceManager: PreferencesManager,
        @BaseQualifier userManager: IUserManager,
        gcReportManager: UserActionLogManager,
        appSflyerManager: AppSflyerManager,
        amplitudeManager: AmplitudeManager,
    ): NetworkConfig {
        // Builds the config for the YEOGI_WEB service target from the application context and the
        // injected managers. Request it with @Named("webHeader"), because the qualifier, not the
        // type, names it here.
        return NetworkConfig(context, NetworkService.YEOGI_WEB, preferenceManager, userManager, gcReportManager, appSflyerManager, amplitudeManager)
    }
    //endregion

    //region JS Interface
    @Provides
    @Named("default")
    fun provideDefaultJsInterface(
        @BaseQualifier userManager: IUserManager,
    ): DefaultJsInterface {
        // Built from the user manager alone, with no report data, and bound under the name
        // default.
        return DefaultJsInterface(userManager)
    }

    @Provides
    @Named("reserve")
    fun provideReserveJsInterface(
        @Named("reportData") reportData: String,
        @BaseQualifier userManager: IUserManager,
    ): ReservationJsInterface {
        // Takes the report string resolved through the reportData binding above plus the
        // base-qualified user manager. The other report-using bridges below follow the same
        // argument order.
        return ReservationJsInterface(reportData, userManager)
    }

    @Provides
    @Named("coupon")
    fun provideCouponJsInterface(
        @Named("reportData") reportData: String,
        @BaseQualifier userManager: IUserManager,
    ): CouponJsInterface {
        return CouponJsInterface(reportData, userManager)
    }

    @Provides
    @Named("rentcar")
    fun provideRentCarJsInterface(
        @Named("reportData") reportData: String,
        @BaseQualifier userManager: IUserManager,
    ): RentCarJsInterface {
        return RentCarJsInterface(reportData, userManager)
    }

    @Provides
    @Named("withdraw")
    fun provideWithdrawJsInterface(
        @Named("reportData") reportData: String,
        @BaseQualifier userManager: IUserManager,
    ): WithdrawJsInterface {
        return WithdrawJsInterface(reportData, userManager)
    }

    @Provides
    @Named("ticket")
    fun provideTicketJsInterface(
        @BaseQualifier userManager: IUserManager,
    ): TicketPaymentJsInterface {
        // Like the default bridge, this one gets no report data.
        return TicketPaymentJsInterface(userManager)
    }

    @Provides
    @Named("rentcarCheckout")
    fun provideRentCarCheckOutJsInterface(
        @Named("reportData") reportData: String,
        @BaseQualifier userManager: IUserManager,
    ): RentCarCheckOutJsInterface {
        return RentCarCheckOutJsInterface(reportData, userManager)
    }

    @Provides
    @Named("spaceRentalCheckout")
    fun provideSpaceRentalCheckOutJsInterface(
        @Named("reportData") reportData: String,
        @BaseQualifier userManager: IUserManager,
    ): SpaceRentalCheckOutJsInterface {
        return SpaceRentalCheckOutJsInterface(reportData, userManager)
    }
    //endregion
}
