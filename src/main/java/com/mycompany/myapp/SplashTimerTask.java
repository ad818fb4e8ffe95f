package com.mycompany.myapp;

import java.util.TimerTask;

/**
 * One-shot task that leaves the splash screen for the main menu.
 */
class SplashTimerTask extends TimerTask {
    private final AppController owner;

    SplashTimerTask(AppController owner) {
        this.owner = owner;
    }

    public void run() {
        owner.mainForm.ak_2();
    }
}
