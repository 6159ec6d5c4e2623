package kr.solvavik.lib.stetho;

public final class R {
}
