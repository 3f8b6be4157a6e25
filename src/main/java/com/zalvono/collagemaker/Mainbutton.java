package com.zalvono.collagemaker;

/**
 * One page of the home card slider: a drawable resource id.
 */
public class Mainbutton {

    private final int icon;

    public Mainbutton(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
}
