package com.welrarix.huikangyunlian.managers;

import android.content.Intent;

import com.welrarix.huikangyunlian.App;

/**
 * Process-wide singleton holding the app status and the name of the activity in front.
 * Status values as set by the callers: 3 after the launch screens ran, 1 after the IM account was
 * logged in elsewhere, 0 when the app is started again for a new login.
 */
public class AppStatusManager {

    private static final AppStatusManager instance = new AppStatusManager();

    private int appStatus;
    private String currentActivityName;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    /**
     * Class name of the last resumed BaseActivity, or null before the first one resumed.
     */
    public String getCurrentActivityName() {
        return currentActivityName;
    }

    public void setCurrentActivityName(String currentActivityName) {
        this.currentActivityName = currentActivityName;
    }

    /**
     * Sets the status and starts the app again from its launcher screen with a cleared task, so
     * every open screen is closed.
     */
    public void reInitApp(int appStatus) {
        setAppStatus(appStatus);
        App app = App.getInstance();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        app.startActivity(intent);
    }
}
