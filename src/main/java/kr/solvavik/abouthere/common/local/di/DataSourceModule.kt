/*
 * Hilt module that binds each local data-source interface to its implementation class in the
 * application-wide singleton component. Callers inject only the interfaces, and Dagger builds each
 * implementation through whatever constructor binding it has. Fifteen interfaces are bound here,
 * and because each binding is scoped, all injection sites share one instance per interface for the
 * life of the app.
 */
package kr.solvavik.abouthere.common.local.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.common.data.source.CalendarLocalDataSource
import kr.solvavik.abouthere.common.data.source.CouponLocalDataSource
import kr.solvavik.abouthere.common.data.source.DomesticCategoryRecentSearchDataSource
import kr.solvavik.abouthere.common.data.source.DomesticRecentSearchLocalDataSource
import kr.solvavik.abouthere.common.data.source.ForeignIconImageLocalDataSource
import kr.solvavik.abouthere.common.data.source.ForeignRecentSearchLocalDataSource
import kr.solvavik.abouthere.common.data.source.ForeignWishLocalDataSource
import kr.solvavik.abouthere.common.data.source.ImageLocalDataSource
import kr.solvavik.abouthere.common.data.source.LargeObjectLocalDataSource
import kr.solvavik.abouthere.common.data.source.LocationLocalDataSource
import kr.solvavik.abouthere.common.data.source.RecentAreaLocalDataSource
import kr.solvavik.abouthere.common.data.source.RecentLocalDataSource
import kr.solvavik.abouthere.common.data.source.SpaceWishLocalDataSource
import kr.solvavik.abouthere.common.data.source.TicketRecentSearchLocalDataSource
import kr.solvavik.abouthere.common.data.source.WishLocalDataSource
import kr.solvavik.abouthere.common.local.source.CalendarLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.CouponLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.DomesticCategoryRecentSearchLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.DomesticRecentSearchLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.ForeignIconImageLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.ForeignRecentSearchLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.ForeignWishLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.ImageLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.LargeObjectLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.LocationLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.RecentAreaLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.RecentLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.SpaceWishLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.TicketRecentSearchLocalDataSourceImpl
import kr.solvavik.abouthere.common.local.source.WishLocalDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Binds
    @Singleton
    abstract fun bindRecentLocalDataSource(localDataSource: RecentLocalDataSourceImpl): RecentLocalDataSource

    /**
     * Injecting WishLocalDataSource anywhere returns the same WishLocalDataSourceImpl instance, so
     * any state it holds is shared across screens.
     */
    @Binds
    @Singleton
    abstract fun bindWishLocalDataSource(localDataSource: WishLocalDataSourceImpl): WishLocalDataSource

    @Binds
    @Singleton
    abstract fun bindLocationLocalDataSource(localDataSource: LocationLocalDataSourceImpl): LocationLocalDataSource

    @Binds
    @Singleton
    abstract fun bindImageLocalDataSource(localDataSource: ImageLocalDataSourceImpl): ImageLocalDataSource

    @Binds
    @Singleton
    abstract fun bindForeignRecentSearchLocalDataSource(localDataSource: ForeignRecentSearchLocalDataSourceImpl): ForeignRecentSearchLocalDataSource

    @Binds
    @Singleton
    abstract fun bindForeignWishLocalDataSource(localDataSource: ForeignWishLocalDataSourceImpl): ForeignWishLocalDataSource

    @Binds
    @Singleton
    abstract fun bindForeignIconImageLocalDataSource(localDataSource: ForeignIconImageLocalDataSourceImpl): ForeignIconImageLocalDataSource

    @Binds
    @Singleton
    abstract fun bindCalendarLocalDataSource(localDataSource: CalendarLocalDataSourceImpl): CalendarLocalDataSource

    /**
     * The annotations are in a different order here, but the order does not change what Dagger
     * generates.
     */
    @Singleton
    @Binds
    abstract fun bindSpaceWishLocalDataSource(localDataSource: SpaceWishLocalDataSourceImpl): SpaceWishLocalDataSource

    /**
     * Dagger ignores method names and matches bindings by their parameter and return types. This
     * method binds DomesticRecentSearchLocalDataSource even though its name leaves out "Local".
     */
    @Binds
    @Singleton
    abstract fun bindDomesticRecentSearchDataSource(localDataSource: DomesticRecentSearchLocalDataSourceImpl): DomesticRecentSearchLocalDataSource

    /**
     * The implementation bound here likely draws its DAO from LargeObjectDB, not ProductDB, so it
     * is the only binding in this module whose storage lives in large_object.db.
     */
    @Binds
    @Singleton
    abstract fun bindLargeObjectLocalDataSource(localDataSource: LargeObjectLocalDataSourceImpl): LargeObjectLocalDataSource

    @Binds
    @Singleton
    abstract fun bindTicketRecentSearchLocalDataSource(localDataSource: TicketRecentSearchLocalDataSourceImpl): TicketRecentSearchLocalDataSource

    @Binds
    @Singleton
    abstract fun bindCouponLocalDataSource(localDataSource: CouponLocalDataSourceImpl): CouponLocalDataSource

    @Binds
    @Singleton
    abstract fun bindRecentAreaLocalDataSource(localDataSource: RecentAreaLocalDataSourceImpl): RecentAreaLocalDataSource

    /**
     * The interface bound here is DomesticCategoryRecentSearchDataSource, without "Local", so
     * callers must inject that exact type. The implementation class does carry "Local" in its
     * name.
     */
    @Binds
    @Singleton
    abstract fun bindDomesticCategoryRecentSearchDataSource(localDataSource: DomesticCategoryRecentSearchLocalDataSourceImpl): DomesticCategoryRecentSearchDataSource
}
