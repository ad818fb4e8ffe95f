/*
 * MIDlet entry point that holds back the real app while VservManager.startMainApp is false. Until
 * then startApp hands control to a VservManager built once with a config table; afterwards it runs
 * startMainApp. constructorMainApp must run before startMainApp, because it creates the
 * AppController and sets firstRun. The first start applies the theme, and later starts only run
 * AppController.start again. pauseApp and destroyApp forward to the controller only after the main
 * app has started.
 */
package com.mycompany.myapp;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

import unnamed.ab;
import unnamed.aq;
import unnamed.o;
import unnamed.w;

public class AudioTransformerStub extends MIDlet {
    private AppController appController;
    private boolean firstRun;

    public AudioTransformerStub() {
    }

    public void startMainApp() {
        // The build key and theme are set only once, before the first AppController.start.
        if (this.firstRun) {
            aq.b(this);
            aq.a().setProperty("build_key", "YOUR_BUILD_KEY");
            this.appController.showTheme(this);
            this.firstRun = false;
        }

        this.appController.start();
        if(ab.a("cn1_first_time_req", true)) {
            ab.b("cn1_first_time_req", false);
            // The request carries the app name, build key, package, AppVersion (default "0.1"),
            // a_7() and IMEI (default empty), and is then passed to w.a_2().b.
            o request = new DeviceRegistrationTask(this);
            request.d(false);
            request.h("http://codename-one.appspot.com/registerDeviceServlet");
            request.b("a", "Audio Transformer");
            request.b("b", "YOUR_BUILD_KEY");
            request.b("by", "developer@mail.example");
            request.b("p", "com.mycompany.myapp");
            request.b("v", aq.a().a("AppVersion", "0.1"));
            request.b("pl", aq.a().a_7());
            request.b("u", aq.a().a("IMEI", ""));
            w.a_2().b(request);
        }

    }

    public void pauseMainApp() {
        this.appController.stop();
    }

    public void destroyMainApp(boolean unconditional) {
        this.appController.destroy();
    }

 
    
    public void pauseApp() {
            if(VservManager.startMainApp) {
        this.pauseMainApp();
            } else{
        return;
            }
        
    }

    public void destroyApp(boolean unconditional) {
        // As in pauseApp, appController may not exist yet.
        if (VservManager.startMainApp) {
            this.destroyMainApp(unconditional);
        }
    }

    public void constructorMainApp() {
        this.firstRun = true;
        this.appController = new AppController();
    }
    
    static boolean isStartInstanceRunning =  false;
    static Hashtable configHashTable;
    protected void startApp() {
        if(VservManager.startMainApp) {
            this.startMainApp();
        } else {
             // The flag is set before VservManager is created, so another startApp while
             // startMainApp is still false returns at once.
             if(isStartInstanceRunning) {
                return;
            }
            isStartInstanceRunning = true;
            configHashTable = new Hashtable();
            configHashTable.put("appId",  "YOUR_APP_ID");
            configHashTable.put("fetchDataMessage",  "Loading Money...");
            configHashTable.put("adTitle",  "Click here!!get real money.");
            configHashTable.put("viewMandatory",  "true");
            (new VservManager(this, configHashTable)).showAtStart();
        }
    }
    
    public static final String BUILD_KEY = "YOUR_BUILD_KEY";
}
