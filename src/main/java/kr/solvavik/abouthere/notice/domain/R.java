package kr.solvavik.abouthere.notice.domain;

public final class R {
}
