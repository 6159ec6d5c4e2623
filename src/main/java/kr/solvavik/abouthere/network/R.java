package kr.solvavik.abouthere.network;

public final class R {
}
