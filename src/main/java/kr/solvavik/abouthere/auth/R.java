package kr.solvavik.abouthere.auth;

public final class R {
}
