package com.mycompany.myapp;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** The emulator's File > Close MIDlet destroys the MIDlet, and AppController.destroy() ends it. */
public class CloseTest {
    @Test
    public void closeMidletReachesTheAppsDestroy() throws Exception {
        Phone phone = Phone.start();
        phone.form("Audio Transformer", "Convert");
        // This is the call the emulator's close makes. It is issued only once the main menu is up,
        // so it reaches a started app.
        MIDletBridge.getMIDletAccess(phone.midlet).destroyApp(true);
        // Destroying ends the MIDlet, so the bridge no longer reports it as the current one.
        assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
