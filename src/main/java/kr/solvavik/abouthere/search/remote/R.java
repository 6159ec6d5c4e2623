package kr.solvavik.abouthere.search.remote;

public final class R {
}
