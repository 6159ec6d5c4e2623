package kr.solvavik.abouthere.notice.data;

public final class R {
}
