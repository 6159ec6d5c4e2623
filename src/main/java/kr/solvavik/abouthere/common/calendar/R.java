package kr.solvavik.abouthere.common.calendar;

public final class R {
}
