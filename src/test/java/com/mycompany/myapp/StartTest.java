/*
 * Runs one MIDlet through its start, the main menu's entries, and a pause and restart, in the
 * order of the method names. f_ ends the MIDlet, so it must come last. e_ checks that a restart
 * shows the splash and menu again with the same controller.
 */
package com.mycompany.myapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

/** The start, the main menu's jobs and the host's lifecycle; the methods run in the order of their names. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {
    static final List<String> MENU = Arrays.asList("Convert", "Help", "About", "FB Like", "Exit");
    static Phone phone;

    @BeforeClass
    public static void start() {
        phone = Phone.start();
    }

    /** The splash form shows the scaled image, then the main menu its buttons one under another. */
    static void splashThenMenu() throws Exception {
        Form splash = phone.form("Audio Transformer", null);
        ImageItem image = (ImageItem) splash.get(0);
        int height = splash.getHeight();
        assertEquals(splash.getWidth(), image.getImage().getWidth());
        // The image is cut to an int at 85% of the form's height: a 300-pixel form gives 300 -
        // 45.0 = 255, a 321-pixel one 272.
        assertEquals((int) (height - height * 0.15), image.getImage().getHeight());
        // The menu has the splash's title, so only the Convert text shows it has replaced the
        // splash.
        Form menu = phone.form("Audio Transformer", "Convert");
        assertEquals(MENU, Phone.texts(menu));
        for (int i = 0; i < menu.size(); i++) {
            // Every item breaks the line after it, so the buttons stand one under another.
            assertTrue((menu.get(i).getLayout() & Item.LAYOUT_NEWLINE_AFTER) != 0);
        }
    }

    @Test
    public void a_startShowsSplashThenMainMenu() throws Exception {
        splashThenMenu();
        assertTrue(VservManager.startMainApp);
    }

    @Test
    public void b_helpAndAboutShowTheirTextReadOnly() throws Exception {
        AppController controller = phone.controller();
        for (String page : new String[] {"Help", "About"}) {
            phone.select(page);
            Form form = phone.form(page, null);
            StringItem text = (StringItem) form.get(0);
            assertTrue(text.getText().startsWith("AudioTransformer is "));
            phone.command(controller.mainMenuCommand);
            phone.form("Audio Transformer", "Convert");
        }
    }

    @Test
    public void c_fbLikeHandsThePageToThePlatform() throws Exception {
        Vector<String> shown = new Vector<String>();
        // The host is expected to report the platform request as a Message; the listener keeps its
        // text, and the loop waits up to five seconds.
        Message.addListener((level, title, text, throwable) -> shown.add(text));
        phone.select("FB Like");
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shown.toString(), shown.get(0).endsWith("https://social.example/pages/sample-studio?ref=ts"));
    }

    @Test
    public void d_convertOpensTheConvertor() throws Exception {
        phone.select("Convert");
        phone.form("Convertor", "wav");
        // Returns to the main menu, where the next test selects.
        phone.command(phone.controller().mainMenuCommand);
    }

    @Test
    public void e_pauseThenStartStartsTheAppAgain() throws Exception {
        AppController controller = phone.controller();
        MIDletBridge.getMIDletAccess(phone.midlet).pauseApp();
        MIDletBridge.getMIDletAccess(phone.midlet).startApp();
        splashThenMenu();
        // The same controller after the restart shows that a second startApp does not build the
        // app anew.
        assertEquals(controller, phone.controller());
    }

    @Test
    public void f_exitEndsTheMidlet() throws Exception {
        phone.select("Exit");
        assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
