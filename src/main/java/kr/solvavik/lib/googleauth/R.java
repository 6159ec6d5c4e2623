package kr.solvavik.lib.googleauth;

public final class R {
}
