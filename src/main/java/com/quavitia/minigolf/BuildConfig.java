package com.quavitia.minigolf;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
