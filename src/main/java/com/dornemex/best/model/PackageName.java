package com.dornemex.best.model;

/**
 * Glide model for an installed app's icon.
 */
public class PackageName {
    private final String pkg;

    public PackageName(String pkg) {
        this.pkg = pkg;
    }

    public String getPkg() {
        return pkg;
    }
}
