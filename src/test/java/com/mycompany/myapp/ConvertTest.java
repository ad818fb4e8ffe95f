/*
 * Tests the Convertor's browsing, output naming and conversion against a real folder tree that
 * MicroEmulator serves as Phone Memory. start builds out/, empty/ and music/, starts one MIDlet,
 * and keeps it and its AppController in static fields that all tests share. Before each test, both
 * path fields are emptied and the Convertor is reopened from the main menu. Tests that pick
 * another format pick wav again before they end. The name order puts the exit test last, since it
 * ends the MIDlet the others need.
 */
package com.mycompany.myapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The Convertor's jobs, on folders and audio files under Phone Memory; Exit runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConvertTest {
    static final File PHONE = new File(Phone.DRIVES, "C:");
    static Phone phone;
    static AppController controller;

    @BeforeClass
    public static void start() throws Exception {
        // empty/ is the folder where the input browse finds no audio and the output browse finds
        // no subfolders; out/ receives the converted copy.
        new File(PHONE, "out").mkdirs();
        new File(PHONE, "empty").mkdirs();
        new File(PHONE, "music").mkdirs();
        // The Files form lists song.wav, tune.mp3 and cover but not notes.txt, as
        // browseAnAudioClip checks. tune.mp3's bytes are expected again in out/copy.aac.
        Files.write(new File(PHONE, "music/song.wav").toPath(), new byte[] {'R', 'I', 'F', 'F', 0, 1});
        Files.write(new File(PHONE, "music/tune.mp3").toPath(), new byte[] {'I', 'D', '3', (byte) 200});
        Files.write(new File(PHONE, "music/notes.txt").toPath(), new byte[] {'n'});
        Files.write(new File(PHONE, "music/cover").toPath(), new byte[] {'c'});
        phone = Phone.start();
        phone.form("Audio Transformer", "Convert");
        controller = phone.controller();
    }

    @Before
    public void openConvertor() throws Exception {
        // Emptying both fields keeps one test's paths from reaching the next, whose missing-input
        // and missing-output messages depend on them.
        controller.inputPathField.clear();
        controller.outputPathField.clear();
        phone.command(controller.mainMenuCommand);
        phone.select("Convert");
        phone.form("Convertor", null);
    }

    /** Chooses the row and opens it, as the user does in the Files form. */
    static void open(String row) throws Exception {
        phone.select(row);
        phone.command(controller.openCommand);
    }

    static void assertRows(Form files, String... rows) {
        List<String> shown = Phone.texts(files);
        // The rows are compared as sets, so order is not checked, and the form's first text is
        // left out.
        assertEquals(new HashSet<String>(Arrays.asList(rows)), new HashSet<String>(shown.subList(1, shown.size())));
    }

    @Test
    public void browseAnAudioClip() throws Exception {
        // Row 0 is the input's Browse. Its Files form starts with one root for each drive folder
        // that Phone.start makes.
        phone.select("Browse", 0);
        assertRows(phone.form("Files", null), "Phone Memory", "Memory Card");
        phone.select("Phone Memory");
        // Selecting a row already copies it into pathField, before the open command acts.
        assertEquals("Phone Memory", controller.pathField.getText());
        phone.command(controller.openCommand);
        assertRows(phone.form("Files", "music/"), "empty/", "music/", "out/");
        open("music/");
        assertRows(phone.form("Files", "song.wav"), "cover", "song.wav", "tune.mp3");
        // Opening a file rather than a folder returns to the Convertor with the file's URL in a
        // field.
        open("tune.mp3");
        phone.form("Convertor", "file:///C:/music/tune.mp3");
    }

    @Test
    public void aMissingMemoryCardIsNotListed() throws Exception {
        File card = new File(Phone.DRIVES, "E:"), away = new File(Phone.DRIVES, "away");
        // Renaming E: removes the Memory Card root for this test only. finally restores it for the
        // later tests.
        assertTrue(card.renameTo(away));
        try {
            phone.select("Browse", 0);
            assertRows(phone.form("Files", null), "Phone Memory");
        } finally {
            away.renameTo(card);
        }
    }

    /** Browses for the output folder out/ on Phone Memory, saves, and types the clip's name. */
    static void saveIntoOut(String name) throws Exception {
        // Row 1 is the output's Browse. out/ is only selected, not opened, before Save takes it.
        phone.select("Browse", 1);
        open("Phone Memory");
        phone.select("out/");
        phone.command(controller.saveCommand);
        phone.form("File Name", null);
        phone.type(name);
    }

    @Test
    public void browseAnOutputFolderAndNameTheClip() throws Exception {
        phone.select("Browse", 1);
        assertTrue(Phone.commands(phone.form("Files", null)).contains(controller.saveCommand));
        open("Phone Memory");
        assertRows(phone.form("Files", "out/"), "empty/", "music/", "out/");
        phone.command(controller.backCommand);
        phone.select("Browse", 0);
        assertFalse(Phone.commands(phone.form("Files", null)).contains(controller.saveCommand));
        phone.command(controller.backCommand);

        saveIntoOut("dropped");
        phone.command(controller.backNameCommand);
        phone.form("Convertor", null);
        // Going back from the File Name form discards the choice: the browse path and the stack
        // are empty again.
        assertEquals("", controller.currentPath);
        assertTrue(controller.pathStack.isEmpty());
        saveIntoOut("joined");
        phone.select("Ok");
        phone.form("Convertor", "file:///C:/out/joined");
    }

    @Test
    public void backGoesUpOneFolderThenToTheConvertor() throws Exception {
        phone.select("Browse", 0);
        open("Phone Memory");
        open("music/");
        phone.form("Files", "tune.mp3");
        phone.command(controller.backCommand);
        assertRows(phone.form("Files", "music/"), "empty/", "music/", "out/");
        phone.command(controller.backCommand);
        phone.form("Convertor", null);
    }

    @Test
    public void formatsAreExclusiveWithWavFirst() throws Exception {
        Form convertor = phone.form("Convertor", null);
        String[] formats = {"wav", "mp3", "wma", "aac", "amr", "nrt"};
        // Texts 6 to 11 match items 6 to 11 below only while each earlier item shows exactly one
        // text.
        assertEquals(Arrays.asList(formats), Phone.texts(convertor).subList(6, 12));
        assertTrue(((ChoiceGroup) convertor.get(6)).isSelected(0));
        // Each format is its own one-row group, so after amr only the amr group has row 0
        // selected.
        phone.select("amr");
        for (int i = 0; i < formats.length; i++) {
            assertEquals(formats[i].equals("amr"), ((ChoiceGroup) convertor.get(6 + i)).isSelected(0));
        }
        phone.select("wav");
    }

    @Test
    public void convertCopiesTheBytesUnderTheChosenFormat() throws Exception {
        controller.inputPathField.setText("file:///C:/music/tune.mp3");
        controller.outputPathField.setText("file:///C:/out/copy");
        phone.select("aac");
        // The output is the output path plus .aac, holding the input's bytes unchanged.
        phone.command(controller.convertSelectCommand);
        assertEquals("The files have been converted.Please check it in the output folder", phone.message());
        phone.form("Convertor", null);
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(controller.inputPathField.getText(),
                controller.outputPathField.getText(), controller.outputNameField.getText()));
        assertArrayEquals(Files.readAllBytes(new File(PHONE, "music/tune.mp3").toPath()),
                Files.readAllBytes(new File(PHONE, "out/copy.aac").toPath()));
        phone.select("wav");
    }

    @Test
    public void aFailedConvertShowsOneErrorAndKeepsTheClips() throws Exception {
        controller.inputPathField.setText("file:///C:/music/tune.mp3");
        // missing/ is never created, so writing the output fails.
        controller.outputPathField.setText("file:///C:/missing/copy");
        phone.command(controller.convertSelectCommand);
        assertEquals("Unable to read the file now. Please try again", phone.message());
        // The output path is still shown, so the fields were kept. A second message would stay
        // current and make this wait fail.
        phone.form("Convertor", "file:///C:/missing/copy");
    }

    @Test
    public void messagesComeBeforeTheScreenThatFollows() throws Exception {
        Command convert = controller.convertSelectCommand;
        phone.command(convert);
        assertEquals("Please give appropriate file names", phone.message());
        controller.inputPathField.setText("file:///C:/music/tune.mp3");
        phone.command(convert);
        assertEquals("Please scroll down and enter the output clip location..", phone.message());
        controller.inputPathField.clear();
        phone.select("Browse", 0);
        open("Phone Memory");
        // An empty folder gives a message, then shows again the Phone Memory listing it was opened
        // from.
        open("empty/");
        assertTrue(phone.message().startsWith("There are no audio files in tis folder"));
        phone.form("Files", "music/");
        phone.command(controller.backCommand);
        phone.select("Browse", 0);
        // The empty Memory Card root leads back to the Convertor instead of a Files form.
        open("Memory Card");
        assertTrue(phone.message().startsWith("There are no audio files in tis folder"));
        phone.form("Convertor", null);

        phone.select("Browse", 1);
        open("Phone Memory");
        open("empty/");
        assertEquals("No folders found..Please select a folder and click 'Save'..", phone.message());
        phone.form("Files", "out/");
        open("music/");
        // Opening a file in the output browse asks for a folder and leaves music/ open; the two
        // backs climb to the roots, then out.
        open("cover");
        assertEquals("Select a folder", phone.message());
        phone.form("Files", "cover");
        phone.command(controller.backCommand);
        phone.command(controller.backCommand);

        saveIntoOut("");
        phone.select("Ok");
        assertEquals("Please enter a file name for the joined file..", phone.message());
        phone.command(controller.backNameCommand);
    }

    @Test
    public void z_exitInTheFilesFormEndsTheApp() throws Exception {
        phone.select("Browse", 0);
        phone.form("Files", null);
        phone.command(controller.exitMenuCommand);
        // A destroyed MIDlet is no longer the bridge's current one.
        assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
    }
}
