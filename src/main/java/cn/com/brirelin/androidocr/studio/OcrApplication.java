/*
 * Custom Application whose startup only defers to the default behaviour.
 */
package cn.com.brirelin.androidocr.studio;

import android.app.Application;

public class OcrApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
