/*
 * Builds the single AppOpenManager in onCreate, before any activity exists, so its callbacks see
 * the first activity. is_Remove_ads starts false until a purchase sets it.
 */
package com.brisadex.pro;

import android.app.Application;

/**
 * The manifest's Application. is_Remove_ads is one flag read as a field and through
 * is_Remove_ads(), so both forms always agree.
 */
public class MyApplication extends Application {

    public static boolean is_Remove_ads;

    public static AppOpenManager appOpenManager;

    public static boolean is_Remove_ads() {
        return is_Remove_ads;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
