package kr.solvavik.abouthere.ticket.domain
