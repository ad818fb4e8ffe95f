package com.mycompany.myapp;

import java.util.Hashtable;

/** Stand-in for the ad service: it shows no ad, and hands over to the app at once. */
public class VservManager {
    public static boolean startMainApp;
    private final AudioTransformerStub midlet;

    public VservManager(AudioTransformerStub midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        midlet.constructorMainApp();
        startMainApp = true;
        midlet.startMainApp();
    }
}
