/*
 * Builds the two Room databases, product.db and large_object.db, once per app and hands out their
 * DAOs. The wish, block, recent and location DAOs come from product.db, and the large-object DAO
 * comes from large_object.db. The DAO providers are unscoped, so each injection calls the getter
 * again, but every DAO still works on the one shared database instance.
 */
package kr.solvavik.abouthere.base.di.module

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.solvavik.abouthere.base.data.db.LargeObjectDB
import kr.solvavik.abouthere.base.data.db.ProductDB
import kr.solvavik.abouthere.base.data.db.dao.BlockDao
import kr.solvavik.abouthere.base.data.db.dao.LargeObjectDao
import kr.solvavik.abouthere.base.data.db.dao.LocationDao
import kr.solvavik.abouthere.base.data.db.dao.RecentDao
import kr.solvavik.abouthere.base.data.db.dao.WishDao

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideProductDB(@ApplicationContext context: Context): ProductDB {
        val builder = Room.databaseBuilder(
            context,
            ProductDB::class.java,
            "product.db"
        )
        // When the schema version changes and no migration is given, Room drops and recreates the
        // tables. Every stored wish, block, recent and location row is then lost.
        builder.fallbackToDestructiveMigration()
        // Building does not open the file. Room opens it on first access, so this provider does no
        // disk I/O.
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideLargeObjectDB(@ApplicationContext context: Context): LargeObjectDB {
        val builder = Room.databaseBuilder(
            context,
            LargeObjectDB::class.java,
            "large_object.db"
        )
        // An upgrade with no migration likewise wipes all large-object rows.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }

    /**
     * Unscoped, so Dagger calls this for each injection. The DAO still goes through the singleton
     * LargeObjectDB.
     */
    @Provides
    fun provideLargeObjectDao(
        largeObjectDB: LargeObjectDB
    ): LargeObjectDao {
        return largeObjectDB.largeObjectDao()
    }


    @Provides
    fun provideWishDao(
        productDB: ProductDB
    ): WishDao {
        return productDB.WishDao()
    }

    @Provides

    fun provideBlockDao(
        productDB: ProductDB
    ): BlockDao {
        return productDB.BlockDao()
    }

    @Provides

    fun provideRecentDao(
        productDB: ProductDB
    ): RecentDao {
        return productDB.recentDao()
    }

    @Provides

    fun provideLocationDao(
        productDB: ProductDB
    ): LocationDao {
        return productDB.LocationDao()
    }
}
