package kr.solvavik.abouthere.network.converter

/**
 * Wrapping 으로 내려오는 Response 표시
  */
  @Retention
annotation class Wrapping
