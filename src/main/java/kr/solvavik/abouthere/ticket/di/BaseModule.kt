/*
 * Binds the ticket product use case for view-model injection, building TicketProductUseCase from
 * the product and review repositories, the recent manager and the schedule manager. The provider
 * has no scope annotation, so each injection point gets a new use case, while the repositories it
 * wraps are app-wide singletons.
 */
package kr.solvavik.abouthere.ticket.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ITicketProductUseCase
import kr.solvavik.abouthere.base.manager.IRecentManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.domain.repository.TicketReviewRepository
import kr.solvavik.abouthere.ticket.domain.usecase.TicketProductUseCase

@Module
@InstallIn(ViewModelComponent::class)
object BaseModule {

    @Provides
    @BaseQualifier
    fun provideTicketProductUseCase(
        ticketProductRepository: TicketProductRepository,
        ticketReviewRepository: TicketReviewRepository,
        @BaseQualifier recentManager: IRecentManager,
        scheduleManager: ScheduleManager,
    ): ITicketProductUseCase {
        return TicketProductUseCase(
            reviewRepository = ticketReviewRepository,
            repository = ticketProductRepository,
            recentManager = recentManager,
            scheduleManager = scheduleManager,
        )
    }

}
