package kr.solvavik.lib.datastore;

public final class R {
}
