package kr.solvavik.abouthere.notice;

public final class R {
}
