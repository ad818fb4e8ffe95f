package com.mycompany.myapp;

import java.util.TimerTask;

/**
 * One-shot task that leaves the splash screen for the main menu and ends its timer.
 */
class SplashTimerTask extends TimerTask {
    private final AppController owner;

    SplashTimerTask(AppController owner) {
        this.owner = owner;
    }

    public void run() {
        owner.mainForm.ak_2();
        owner.timer.cancel();
    }
}
