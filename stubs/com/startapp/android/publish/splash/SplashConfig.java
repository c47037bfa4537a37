// Stand-in for StartApp's splash settings. There is no splash here, so nothing reads them.
package com.startapp.android.publish.splash;

public class SplashConfig {
    public enum Theme { BLAZE }

    public enum Orientation { PORTRAIT }

    /**
     * These setters ignore their argument, while StartApp's keep it.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setLogo(int logo) {
        return this;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        return this;
    }
}
