/*
 * Hilt module that builds the two Room databases, ProductDB and LargeObjectDB, as app-wide
 * singletons and hands out each DAO from its owning database. Each DAO provider depends on a
 * database provider, so the first DAO injection opens that database file. ProductDB is the only
 * one given a manual migration and converter instances, and both databases fall back to a
 * destructive rebuild when no migration path exists.
 */
package kr.solvavik.abouthere.common.local.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.common.local.converter.OverseasListEntityTypeConverter
import kr.solvavik.abouthere.common.local.converter.ScheduleTypeConverter
import kr.solvavik.abouthere.common.local.dao.CalendarDao
import kr.solvavik.abouthere.common.local.dao.CouponDao
import kr.solvavik.abouthere.common.local.dao.DomesticCategoryRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.DomesticRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.ForeignIconImageDao
import kr.solvavik.abouthere.common.local.dao.ForeignRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.local.dao.ImageDao
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.common.local.dao.LocationDao
import kr.solvavik.abouthere.common.local.dao.RecentAreaDao
import kr.solvavik.abouthere.common.local.dao.RecentDao
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.local.dao.TicketRecentSearchDao
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.local.db.LargeObjectDB
import kr.solvavik.abouthere.common.local.db.ProductDB

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideProductDB(@ApplicationContext context: Context): ProductDB {
        // Room first tries a chain of steps, declared auto-migrations plus MIGRATION_31_32, from
        // the stored version to 32. Only when no chain exists does fallbackToDestructiveMigration
        // drop and recreate every table. For example, a file at version 30 runs 30→31 and then
        // 31→32, keeping its rows, while one at 10 is wiped.
        return Room.databaseBuilder(context, ProductDB::class.java, ProductDB.DB_NAME)
            .addMigrations(ProductDB.MIGRATION_31_32)
            .fallbackToDestructiveMigration()
            .addTypeConverter(ScheduleTypeConverter())
            .addTypeConverter(OverseasListEntityTypeConverter())
            .build()
    }

    @Singleton
    @Provides
    fun provideLargeObjectDB(@ApplicationContext context: Context): LargeObjectDB {
        // With no migrations registered, any future version bump wipes every table in
        // large_object.db the first time the database opens.
        return Room.databaseBuilder(context, LargeObjectDB::class.java, LargeObjectDB.DB_NAME)
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * DAO providers carry no scope, so Dagger calls them on each injection, but every call reads
     * from the one singleton ProductDB.
     */
    @Provides
    fun provideRecentDao(productDB: ProductDB): RecentDao {
        return productDB.recentDao()
    }

    @Provides
    fun provideWishDao(productDB: ProductDB): WishDao {
        // Calls the capitalized accessor name that ProductDB declares.
        return productDB.WishDao()
    }

    @Provides
    fun provideLocationDao(productDB: ProductDB): LocationDao {
        return productDB.LocationDao()
    }

    @Provides
    fun provideImageDao(productDB: ProductDB): ImageDao {
        return productDB.imageDao()
    }

    @Provides
    fun provideForeignRecentSearchDao(productDB: ProductDB): ForeignRecentSearchDao {
        return productDB.foreignRecentSearchDao()
    }

    @Provides
    fun provideForeignWishDao(productDB: ProductDB): ForeignWishDao {
        return productDB.foreignWishDao()
    }

    @Provides
    fun provideForeignIconImageDao(productDB: ProductDB): ForeignIconImageDao {
        return productDB.foreignIconImageDao()
    }

    @Provides
    fun provideCalendarDao(productDB: ProductDB): CalendarDao {
        return productDB.calendarDao()
    }


    /**
     * The only DAO taken from LargeObjectDB. Every other provider here depends on ProductDB.
     */
    @Provides
    fun provideLargeObjectDao(largeObjectDB: LargeObjectDB): LargeObjectDao {
        return largeObjectDB.largeObjectDao()
    }


    @Provides
    fun provideSpaceWishDao(productDB: ProductDB): SpaceWishDao {
        return productDB.spaceWishDao()
    }

    @Provides
    fun provideDomesticSearchHistoryDao(productDB: ProductDB): DomesticRecentSearchDao {
        return productDB.domesticRecentSearchDao()
    }


    /**
     * Likewise bound by its return type, TicketRecentSearchDao.
     */
    @Provides
    fun provideTicketSearchHistoryDao(productDB: ProductDB): TicketRecentSearchDao {
        return productDB.ticketRecentSearchDao()
    }

    @Provides
    fun provideCouponDao(productDB: ProductDB): CouponDao {
        return productDB.couponDao()
    }

    @Provides
    fun provideRecentAreaDao(productDB: ProductDB): RecentAreaDao {
        return productDB.recentAreaDao()
    }

    @Provides
    fun provideDomesticCategoryRecentSearchDao(productDB: ProductDB): DomesticCategoryRecentSearchDao {
        // Each DAO type must have exactly one provider. A second method returning the same DAO
        // type would be a duplicate-binding error at compile time.
        return productDB.domesticCategoryRecentSearchDao()
    }


}
