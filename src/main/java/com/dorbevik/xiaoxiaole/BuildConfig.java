package com.dorbevik.xiaoxiaole;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
