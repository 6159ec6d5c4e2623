package kr.solvavik.abouthere.notice.remote;

public final class R {
}
