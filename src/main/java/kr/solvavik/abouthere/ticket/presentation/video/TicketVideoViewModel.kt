/*
 * Video screen's view model; it adds no state or behaviour of its own.
 */
package kr.solvavik.abouthere.ticket.presentation.video

import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

class TicketVideoViewModel : AppBaseViewModel()
