// Stand-in for StartApp's splash listener, called once the splash is gone.
package com.startapp.android.publish.splash;

public interface SplashHideListener {
    void splashHidden();
}
