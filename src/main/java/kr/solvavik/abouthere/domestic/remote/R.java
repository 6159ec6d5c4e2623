package kr.solvavik.abouthere.domestic.remote;

public final class R {
}
