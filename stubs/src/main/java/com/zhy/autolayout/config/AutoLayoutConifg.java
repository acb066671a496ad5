/* Stand-in for AutoLayoutConifg (com.zhy.autolayout.config), AutoLayout's settings, name spelt as the library spells it. */
package com.zhy.autolayout.config;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Measures against the whole device screen, which this stand-in always does (see AutoUtils). */
    public AutoLayoutConifg useDeviceSize() {
        return this;
    }
}
