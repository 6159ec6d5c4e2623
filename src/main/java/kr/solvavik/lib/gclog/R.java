package kr.solvavik.lib.gclog;

public final class R {
}
