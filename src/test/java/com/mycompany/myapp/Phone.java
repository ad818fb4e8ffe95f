/*
 * Drives the MIDlet as a user would, with MicroEmulator's headless host running it in this JVM.
 * start launches the app and wraps its MIDlet; every later call acts on whatever screen is
 * current. Changes go to the host's event thread through onHost and are waited for, and screen
 * lets queued events run first, so what a test reads follows what it did. form polls, since
 * screens may change after a delay.
 */
package com.mycompany.myapp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Test helper: the MIDlet in MicroEmulator's headless mode, used as the host lets a user use it. */
class Phone {
    /**
     * Each folder under this one is a root of the host's file system. start makes C: and E:, the
     * Phone Memory and Memory Card roots.
     */
    static final File DRIVES = new File(System.getProperty("user.home"), ".microemulator/filesystem");

    final AudioTransformerStub midlet;

    private Phone(AudioTransformerStub midlet) {
        this.midlet = midlet;
    }

    static Phone start() {
        new File(DRIVES, "C:").mkdirs();
        new File(DRIVES, "E:").mkdirs();
        // The system class loader lets the MIDlet be cast to the test's own AudioTransformerStub
        // class. --impl adds the file system that serves DRIVES.
        Headless.main(new String[] {"--appclassloader", "system", "--impl", "org.microemu.cldc.file.FileSystem",
                "com.mycompany.myapp.AudioTransformerStub"});
        return new Phone((AudioTransformerStub) MIDletBridge.getCurrentMIDlet());
    }

    AppController controller() throws Exception {
        // The field is read by reflection, with access checks turned off.
        Field field = AudioTransformerStub.class.getDeclaredField("appController");
        field.setAccessible(true);
        return (AppController) field.get(midlet);
    }

    /** Runs the action on the host's event thread, after every screen change queued before it. */
    void onHost(Runnable action) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs the action after the events already queued, so an earlier setCurrent
        // has taken effect by then.
        Display.getDisplay(midlet).callSerially(() -> {
            try {
                action.run();
            } finally {
                // Counting down in finally releases the wait even when the action throws.
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    Displayable screen() throws InterruptedException {
        // An empty action only waits out queued events, so getCurrent gives the screen they lead
        // to.
        onHost(() -> { });
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits for the form with this title that shows this text (any, where null). */
    Form form(String title, String text) throws InterruptedException {
        // Polls every 50 ms for ten seconds, and each poll goes through screen(). A null text
        // matches any form with the title. The splash and the main menu share one title, and only
        // a text such as Convert tells them apart.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Displayable shown = screen();
            if (shown instanceof Form && title.equals(shown.getTitle()) && (text == null || texts((Form) shown).contains(text))) {
                return (Form) shown;
            }
        }
        fail("no form " + title + " showing " + text + "; shown: " + screen().getTitle());
        return null;
    }

    /** Dismisses the message that is up with its ok command, and returns its text. */
    String message() throws Exception {
        Displayable shown = screen();
        assertTrue("no message up: " + shown.getTitle(), shown instanceof Alert);
        // The first command is taken as the message's ok; pressing it lets the screens waiting
        // behind the message come up.
        command((Command) commands(shown).get(0));
        return ((Alert) shown).getString();
    }

    void command(Command command) throws Exception {
        Displayable shown = screen();
        // The screen is read before the host call, so the command goes to the screen the test saw.
        onHost(() -> MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(command, shown));
    }

    static List<Command> commands(Displayable screen) throws Exception {
        // lcdui offers no public way to list a screen's commands, so MicroEmulator's getCommands
        // is reached by reflection and copied.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        return new ArrayList<Command>((Vector<Command>) commands.invoke(screen));
    }

    /** Selects the nth row with this text among the form's choices, as the select key does on it. */
    void select(String row, int nth) throws InterruptedException {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof ChoiceGroup) {
                ChoiceGroup choice = (ChoiceGroup) form.get(i);
                for (int j = 0; j < choice.size(); j++) {
                    // nth counts matching rows across all groups: select("Browse", 1) passes the
                    // first Browse row and takes the second.
                    if (choice.getString(j).equals(row) && nth-- == 0) {
                        int index = j;
                        onHost(() -> {
                            choice.setSelectedIndex(index, !choice.isSelected(index));
                            // Setting the selection by code tells no ItemStateListener, so
                            // notifyStateChanged reports it as a user's change would be.
                            choice.notifyStateChanged();
                        });
                        return;
                    }
                }
            }
        }
        fail("no " + row + " in " + texts(form));
    }

    void select(String row) throws InterruptedException {
        select(row, 0);
    }

    /** Types into the form's first text field. */
    void type(String text) throws InterruptedException {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof TextField) {
                TextField field = (TextField) form.get(i);
                onHost(() -> {
                    // setString likewise tells no listener until notifyStateChanged.
                    field.setString(text);
                    field.notifyStateChanged();
                });
                return;
            }
        }
        fail("no text field");
    }

    /** The texts that the form shows, item by item and row by row. */
    static List<String> texts(Form form) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            // Each row of a choice group, a text field's content and a StringItem's text count;
            // other items, such as an ImageItem, add nothing.
            if (item instanceof ChoiceGroup) {
                for (int j = 0; j < ((ChoiceGroup) item).size(); j++) {
                    texts.add(((ChoiceGroup) item).getString(j));
                }
            } else if (item instanceof TextField) {
                texts.add(((TextField) item).getString());
            } else if (item instanceof StringItem) {
                texts.add(((StringItem) item).getText());
            }
        }
        return texts;
    }
}
