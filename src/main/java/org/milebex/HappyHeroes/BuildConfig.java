package org.milebex.HappyHeroes;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
