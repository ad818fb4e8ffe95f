/*
 * Runs a multi-screen audio conversion app. start builds every form, button and command, and
 * registers this controller with several of them. Small listener classes handle the main menu
 * buttons and the Back actions. Browsing relies on shared state: pathStack holds the path pieces
 * picked so far, buildPath joins them into currentPath, and loadDrives and showFolderContents
 * refill fileList from folderEntries. selectionMode records why the browser was opened (1 for the
 * input clip, 3 for the output folder), and it decides both how entries are filtered and what Open
 * does. The Convert command passes the two chosen paths and the picked format to AudioConverter.
 */
package com.mycompany.myapp;

import java.io.IOException;
import java.util.Timer;

import unnamed.ag;
import unnamed.ah;
import unnamed.ai;
import unnamed.al;
import unnamed.ap;
import unnamed.aq;
import unnamed.at;
import unnamed.av;
import unnamed.ax;
import unnamed.ay;
import unnamed.bf;
import unnamed.bh;
import unnamed.bi;
import unnamed.bw;
import unnamed.bx;
import unnamed.ca;
import unnamed.cf;
import unnamed.cg;
import unnamed.cr;
import unnamed.cu;
import unnamed.eh;
import unnamed.s;

public class AppController implements bx, ca {

    int defaultIndex = 0;
    AudioConverter converter = null;
    /**
     * A new instance replaces this each time the browser is refilled, and every new one needs
     * setItemFactory and fileList.a(this) again, as loadDrives and showFolderContents do.
     */
    ay fileList = null;
    ag convertButton;
    ag helpButton;
    ag aboutButton;
    ag exitButton;
    ag fbLikeButton;
    at filesForm;
    at mainForm;
    at convertorForm;
    at fileNameForm;
    at helpForm;
    at aboutForm;
    ag browseAudioButton;
    ag browseOutputButton;
    bf wavFormatItem;
    bf mp3FormatItem;
    bf wmaFormatItem;
    bf aacFormatItem;
    bf amrFormatItem;
    bf nrtFormatItem;
    ax audioClipLabel;
    ax outputClipLabel;
    ai backCommand;
    ai convertSelectCommand;
    ai exitMenuCommand;
    ai mainMenuCommand;
    ai openCommand;
    ai saveCommand;
    ai okCommand;
    ai selectCommand;
    ai backNameCommand;
    ah spareChoice;
    ah formatChoice;
    Timer timer;
    /**
     * Stays 0 until a Browse button is pressed; 1 means the input clip is being picked and 3 means
     * the output folder is being picked.
     */
    int selectionMode = 0;
    bi pathField = null;
    bi inputPathField;
    bi outputPathField;
    bi outputNameField;
    bh aboutText;
    bh helpText;
    s fileSystem = null;
    /**
     * Path pieces picked in the browser, oldest first; joining them in order gives currentPath.
     * Handlers that end a selection replace it with an empty instance.
     */
    eh pathStack = new eh();
    String currentPath;
    String selectedPath;
    /**
     * Rebuilt from pathStack when going up a level; it is built by appending, so it has to be
     * emptied before each rebuild.
     */
    String parentPath = "";
    /**
     * Names waiting to be listed: fileSystem.a or loadDrives fills it, and showFolderContents and
     * loadDrives set it back to null once they have used it.
     */
    String folderEntries[] = null;

    public AppController() {
    }

    /**
     * Loads the /theme resource and passes the entry that theme.a_2 returns for the first element
     * of theme.f() to cr.b().b; an IOException only shows an error dialog.
     */
    public void showTheme(Object context) {
        try {
            cu theme = cu.a("/theme");
            cr.b().b(theme.a_2(theme.f()[0]));
        } catch (IOException e) {
            ap.a("Error", "Application cannot be opened at this time..Please try another file or try again later..", "Ok", null);
            e.printStackTrace();
        }
    }

    /**
     * Creates new instances of every form, control and command on each call, so listeners attached
     * to earlier instances do not carry over.
     */
    public void start() {
        aq.b(this);
        at splashForm = new at("Audio Transformer");
        // Keeps 85% of splashForm.v(): a v() of 320 gives 320 - 48 = 272.
        int height = (int) (splashForm.v() - splashForm.v() * 0.15);

        av img = null;
        try {
            img = av.a("/splash.jpg");
            img = img.a(splashForm.u(), height);
        } catch (IOException e) {
            ap.a("Error", "Application cannot be opened at this time..Please try another file or try again later..", "Ok", null);
            e.printStackTrace();
        }

        splashForm.h(new ax(img));
        splashForm.ak_2();

        this.fileSystem = s.a();
        this.mainForm = new at("Audio Transformer");
        this.convertorForm = new at("Convertor");
        this.filesForm = new at("Files");
        this.fileNameForm = new at("File Name");
        this.helpForm = new at("Help");
        this.aboutForm = new at("About");
        this.openCommand = new ai("Open");
        this.backCommand = new ai("Back");
        this.backNameCommand = new ai("Back");
        this.mainMenuCommand = new ai("Main");
        this.convertSelectCommand = new ai("Convert");
        this.exitMenuCommand = new ai("Exit");
        this.selectCommand = new ai("Select");
        this.okCommand = new ai("Ok");
        this.saveCommand = new ai("Save");
        this.spareChoice = new ah();
        this.formatChoice = new ah();
        this.aboutText = new bh("AudioTransformer is a one stop solution to convert ur music files to various formats"
                + " lik wav,mp3,wma,aac,amr and nrt..Ever downloaded ur favorite song after a long search just to find tat ur mobile"
                + " doesnt support t..Well its no longer a problem with our new convertor..Wat is more it is just a click away..\n\n"
                + "Developers: M. Smith and T. Jones\nVersion : 1.0");
        this.helpText = new bh("AudioTransformer is an easy-to-use application where u have to just browse the audio file to be converted.."
                + "Select the output folder and give a file name..Choose the required format..Select convert and u r done..");
        this.aboutText.V(false);
        this.helpText.V(false);

        // fileList must exist before setItemFactory, which hands it a FileItemFactory.
        this.fileList = new ay();
        this.setItemFactory();

        this.pathField = new bi("Filename");
        this.inputPathField = new bi("");
        this.outputPathField = new bi("");
        this.outputNameField = new bi("");

        this.wavFormatItem = new bf("wav");
        this.mp3FormatItem = new bf("mp3");
        this.wmaFormatItem = new bf("wma");
        this.aacFormatItem = new bf("aac");
        this.amrFormatItem = new bf("amr");
        this.nrtFormatItem = new bf("nrt");

        this.inputPathField.V(false);
        this.outputPathField.V(false);
        this.pathField.V(false);
        this.browseAudioButton = new ag("Browse");
        this.browseOutputButton = new ag("Browse");
        this.audioClipLabel = new ax("Audio Clip:");
        this.outputClipLabel = new ax("Output Clip:");
        this.convertButton = new ag("Convert");
        this.helpButton = new ag("Help");
        this.aboutButton = new ag("About");
        this.fbLikeButton = new ag("FB Like");
        this.exitButton = new ag("Exit");

        this.mainForm.a(new cf(2));

        al actionSet = new al(new cf(2));
        actionSet.h(this.convertButton);
        actionSet.h(this.helpButton);
        actionSet.h(this.aboutButton);
        actionSet.h(this.fbLikeButton);
        actionSet.h(this.exitButton);

        al actionSetWrapper = new al(new cg(4));
        actionSetWrapper.h(actionSet);
        this.mainForm.h(actionSetWrapper);
        // Several forms pass this controller to e, so b has to handle commands from all of them,
        // and it tells them apart only by their labels.
        this.mainForm.e(this);

        // The five main menu buttons each get their own small listener class instead of going
        // through b.
        this.convertButton.c(new ShowConvertorListener(this));
        this.helpButton.c(new ShowHelpListener(this));
        this.aboutButton.c(new ShowAboutListener(this));
        this.fbLikeButton.c(new OpenFacebookPageListener(this));
        this.exitButton.c(new ExitListener(this));

        // After 2 seconds the splash form is replaced by mainForm, on the timer thread, and the
        // timer is cancelled.
        timer = new Timer();
        //Waits for 2 Seconds.
        timer.schedule(new SplashTimerTask(this), 2000);

        //COnvertor Files.

        convertorForm.a(new cf(2));
        convertorForm.h(audioClipLabel);
        convertorForm.h(inputPathField);
        convertorForm.h(browseAudioButton);
        convertorForm.h(outputClipLabel);
        convertorForm.h(outputPathField);
        convertorForm.h(browseOutputButton);
        convertorForm.h(wavFormatItem);
        convertorForm.h(mp3FormatItem);
        convertorForm.h(wmaFormatItem);
        convertorForm.h(aacFormatItem);
        convertorForm.h(amrFormatItem);
        convertorForm.h(nrtFormatItem);
        // The Convert handler turns the selected index back into an item and uses its text as the
        // extension, so the order of these additions sets the mapping, e.g. index 1 gives "mp3".
        formatChoice.a(wavFormatItem);
        formatChoice.a(mp3FormatItem);
        formatChoice.a(wmaFormatItem);
        formatChoice.a(aacFormatItem);
        formatChoice.a(amrFormatItem);
        formatChoice.a(nrtFormatItem);

        formatChoice.j(0);

        // Both Browse buttons go into b, which tells them apart by comparing evt.k() with each
        // button.
        browseAudioButton.c(this);
        browseOutputButton.c(this);

        convertorForm.g(convertSelectCommand);
        convertorForm.g(mainMenuCommand);

        convertorForm.e(this);

        //Files
        fileList.a(this);

        // b has no Back branch, so Back on this form is handled only by BackBrowseListener.
        filesForm.e(this);
        filesForm.e(new BackBrowseListener(this));
        filesForm.h(pathField);
        filesForm.g(openCommand);
        filesForm.g(backCommand);
        filesForm.g(exitMenuCommand);

        //Filename
        ag okButton = new ag("Ok");
        okButton.c(new JoinFileNameListener(this));

        fileNameForm.a(new cf(2));

        fileNameForm.g(new ai(""));
        // The same mainMenuCommand object is added to several forms; b reacts to its "Main" label
        // whatever form it came from.
        fileNameForm.g(mainMenuCommand);
        // backNameCommand is handled by BackFileNameListener, which discards the folder picked
        // with Save.
        fileNameForm.g(backNameCommand);
        fileNameForm.h(outputNameField);
        fileNameForm.e(this);
        fileNameForm.h(okButton);
        fileNameForm.e(new BackFileNameListener(this));

        //Help
        helpForm.g(mainMenuCommand);
        helpForm.e(this);
        helpForm.h(helpText);

        //About
        aboutForm.g(mainMenuCommand);
        aboutForm.e(this);
        aboutForm.h(aboutText);
    }

    public void stop() {
    }

    public void destroy() {
        aq.a().f();
    }

    /**
     * Handles the Browse buttons by source first, then tests the text of evt.k() with == against
     * literals. Such a test matches only when toString returns the same String instance as the
     * literal, as it does for the labels passed to the ai constructors in start.
     */
    public void b(bw evt) {
        if (evt.k().equals(browseAudioButton) || evt.k().equals(browseOutputButton)) {
            filesForm.h(saveCommand);
            if (evt.k().equals(browseAudioButton)) {
                selectionMode = 1;
            } else if (evt.k().equals(browseOutputButton)) {
                selectionMode = 3;
                filesForm.g(saveCommand);
                filesForm.repaint();
            }

            // Each Browse press starts again from the drive list, whatever folder was open before.
            loadDrives();

            filesForm.ak_2();
        }

        // Maps the two drive labels from loadDrives back to root URLs, pushes the picked entry
        // onto pathStack through buildPath, then branches on whether fileSystem.c accepts the
        // joined path.
        if (evt.k().toString() == "Open") {
            try {
                currentPath = "";
                String path = pathField.getText();

                if (path.equals("Phone Memory")) {
                    path = "file:///C:/";
                } else if (path.equals("Memory Card")) {
                    path = "file:///E:/";
                }
                currentPath = buildPath(path);

                if (fileSystem.c(currentPath)) {
                    // The form is emptied and pathField is added back before the new listing is
                    // attached.
                    filesForm.ae_2();
                    filesForm.h(pathField);
                    filesForm.repaint();

                    folderEntries = fileSystem.a(currentPath);
                    showFolderContents();
                    filesForm.repaint();
                } else if (!fileSystem.c(currentPath) && selectionMode != 3) {
                    // A path that fileSystem.c rejects counts as a picked file: one trailing
                    // character is dropped and the result is stored as selectedPath.
                    currentPath = currentPath.substring(0, currentPath.length() - 1);
                    selectedPath = currentPath;
                    // Only mode 1 writes the input field; any other mode except 3 stores
                    // selectedPath alone.
                    if(selectionMode == 1) {
                        inputPathField.setText(currentPath);
                    }
                    pathStack = null;
                    pathStack = new eh();

                    convertorForm.ak_2();
                } else if (!fileSystem.c(currentPath) && selectionMode == 3) {
                    ap.a("Change selection", "Select a folder", "Ok", null);
                    // Pops the piece that buildPath just pushed, so pathStack again matches the
                    // folder on screen.
                    pathStack.removeElementAt(pathStack.size() - 1);
                }
            } catch (SecurityException se) {
                // SecurityException is caught before the general Exception, so access failures get
                // their own message.
                ap.a("Change rights", "This file doesnt hav enough rights. Please select another file or change rights of this file", "Ok", null);
            } catch (Exception f) {
                ap.a("Error", "File cannot be opened at this time..Please try another file or try again later..", "Ok", null);
                f.printStackTrace();
            }
        }

        // Joins the highlighted entry onto pathStack to form the output folder in currentPath.
        // pathStack is reset, but currentPath is kept because JoinFileNameListener later puts it
        // in front of the typed name.
        if (evt.k().toString() == "Save") {
            currentPath = "";
            String path = pathField.getText();

            if (path.equals("Phone Memory")) {
                path = "file:///C:/";
            } else if (path.equals("Memory Card")) {
                path = "file:///E:/";
            }

            currentPath = buildPath(path);
            pathStack = null;
            pathStack = new eh();
            fileNameForm.ak_2();
        }

        if (evt.k().toString() == "Convert") {

            // A new converter is created for each Convert command.
            converter = new AudioConverter();

            at loadingForm = new at(" Processing ");
            loadingForm.a(new cf(2));

            ax processingLabel = new ax("Processing Please wait...");
            processingLabel.P(true);

            loadingForm.h(new ax(""));
            loadingForm.h(new ax(""));
            loadingForm.h(new ax(""));
            loadingForm.h(processingLabel);

            try {
                if (!inputPathField.getText().equals("") && !outputPathField.getText().equals("")) {
                    String inputPath = inputPathField.getText();
                    ax item = formatChoice.a(formatChoice.getSelectedIndex());
                    String outputPath = outputPathField.getText() + "." + item.getText();
                    loadingForm.ak_2();
                    // convertFile has already shown its own dialog on failure, so this branch
                    // calls convertorForm.ak_2 and returns without the success message.
                    if (!converter.convertFile(inputPath, outputPath)) {
                        convertorForm.ak_2();
                        return;
                    }

                    // After a copy that succeeds, the fields and browse state are cleared so that
                    // the next conversion starts empty.
                    inputPathField.clear();
                    outputPathField.clear();
                    outputNameField.clear();
                    currentPath = "";
                    pathStack = null;
                    pathStack = new eh();
                    convertorForm.ak_2();
                    ap.a("Success", "The files have been converted.Please check it in the output folder", "Ok", null);
                } else if (outputPathField.getText().equals("") && !inputPathField.getText().equals("")) {
                    ap.a("Output location", "Please scroll down and enter the output clip location..", "Ok", null);
                } else {
                    ap.a("Error", "Please give appropriate file names", "Ok", null);
                }
            } catch (Exception ae) {
                convertorForm.ak_2();
                ap.a("Error", "File cannot be converted at this time..Please try another file/format or try again later..", "Ok", null);
            }
        }
        if (evt.k().toString() == "Main") {
            mainForm.ak_2();
        }
        // Reached through exitMenuCommand on filesForm.
        if (evt.k().toString() == "Exit") {
            destroy();
        }
    }

    /**
     * Sets pathField to the text of fileList.i(), which Open and Save then read as the picked
     * entry; the two int arguments are ignored.
     */
    public void o(int i, int j) {
        pathField.setText(fileList.i().toString());
    }

    /**
     * Rebuilds filesForm with pathField and a new fileList that holds at most two labels, "Phone
     * Memory" and "Memory Card", picked from the root URLs that fileSystem.d() returns.
     */
    public void loadDrives() {
        try {
            int drive = -1;
            fileList = null;

            filesForm.ae_2();
            filesForm.h(pathField);
            filesForm.repaint();

            String[] rootUrls = fileSystem.d();
            // There are always two slots. A missing drive leaves a null entry, which is not added
            // to the list.
            folderEntries = new String[2];

            for (int i = 0; i < rootUrls.length; i++) {
                System.out.println(rootUrls[i]);
                for (int j = 0; j < rootUrls[i].length(); j++) {
                    if (rootUrls[i].charAt(j) == 'C') {
                        drive = 1;
                        break;
                    } else if (rootUrls[i].charAt(j) == 'E') {
                        drive = 0;
                        break;
                    }
                }
                if (drive == 1) {
                    folderEntries[0] = "Phone Memory";
                    // drive goes back to -1 so the next URL starts undecided.
                    drive = -1;
                } else if (drive == 0) {
                    folderEntries[1] = "Memory Card";
                    drive = -1;
                }
            }
            // A new list must get the item factory and this listener again.
            fileList = new ay();
            this.setItemFactory();
            fileList.a(this);
            for (int i = 0; i < folderEntries.length; i++) {
                if (folderEntries[i] != null) {
                    fileList.k(new ax(folderEntries[i]).getText());
                }
            }
            folderEntries = null;
            filesForm.h(fileList);
            filesForm.repaint();
        } catch (Exception ae) {
            ap.a("Error", "File cannot be browsed at this time..Please try another file or try again later..", "Ok", null);
            ae.printStackTrace();
        }
    }

    /**
     * Pushes path onto pathStack, first adding fileSystem.a_2() when path does not end with it,
     * then sets currentPath to all pieces joined from the bottom. Each call therefore goes one
     * level deeper and changes both fields.
     */
    public String buildPath(String path) {

        if (!path.endsWith(String.valueOf(fileSystem.a_2()))) {
            path += fileSystem.a_2();
        }

        pathStack.addElement(path);
        String fullPath = "";

        for (int i = 0; i < pathStack.size(); i++) {
            fullPath += pathStack.elementAt(i);
        }
        currentPath = fullPath;
        System.out.println("a1:" + currentPath);
        return currentPath;
    }

    /**
     * Refills fileList from folderEntries, which must be set beforehand; if it is null, the outer
     * catch shows the error dialog. When nothing is left to list, it pops the last pathStack piece
     * and either calls convertorForm.ak_2 or lists the parent by calling itself. Each call pops
     * one piece, so the recursion stops once a folder has entries or pathStack is empty.
     */
    public void showFolderContents() {
        int flag = 0;
        // The form is cleared only when the old list had entries; an empty old list is just
        // replaced.
        if (fileList.size() != 0) {
            fileList = null;
            filesForm.ae_2();
            filesForm.h(pathField);
        }

        try {
            fileList = new ay();
            this.setItemFactory();
            fileList.a(this);

            for (int i = 0; i < folderEntries.length; i++) {
                // A '.' anywhere in the name sets flag, not only one that starts an extension.
                for (int j = 0; j < folderEntries[i].length(); j++) {
                    if (folderEntries[i].charAt(j) == '.') {
                        flag = 1;
                    }
                }
                // Mode 1 keeps names with a dot only when they end, case ignored, in .mp3, .wav,
                // .amr, .wma, .aac or .nrt; mode 3 drops every name with a dot. In every mode a
                // name without a dot is listed.
                if (flag == 1 && selectionMode == 1) {
                    if (folderEntries[i].toLowerCase().endsWith(".mp3") || folderEntries[i].toLowerCase().endsWith(".wav") || folderEntries[i].toLowerCase().endsWith(".amr")) {
                        fileList.k(new ax(folderEntries[i]).getText());
                    } else if (folderEntries[i].toLowerCase().endsWith(".wma") || folderEntries[i].toLowerCase().endsWith(".aac") || folderEntries[i].toLowerCase().endsWith(".nrt")) {
                        fileList.k(new ax(folderEntries[i]).getText());
                    }
                    flag = 0;
                } else if (flag == 1 && selectionMode == 3) {
                    flag = 0;
                } else {
                    fileList.k(new ax(folderEntries[i]).getText());
                }
            }

            filesForm.repaint();
            folderEntries = null;
            if (fileList.size() == 0) {
                parentPath = "";

                if (selectionMode == 1 || selectionMode == 2) {
                    ap.a("Change selection", "There are no audio files in tis folder..Please select another folder or file", "Ok", null);
                } else if (selectionMode == 3) {
                    ap.a("Change selection", "No folders found..Please select a folder and click 'Save'..", "Ok", null);
                }

                try {
                    // Drops the folder that gave an empty listing. For example, with pathStack
                    // holding the E: root and "Music/", the next listing is the E: root.
                    if (pathStack.size() != 0) {
                        pathStack.removeElementAt(pathStack.size() - 1);
                    }

                    if (pathStack.size() == 0) {
                        convertorForm.ak_2();
                        currentPath = "";
                        pathStack = null;
                        pathStack = new eh();
                    } else {
                        for (int i = 0; i < pathStack.size(); i++) {
                            parentPath = parentPath + pathStack.elementAt(i);
                        }
                        currentPath = "";
                        currentPath = parentPath;
                        System.out.println("a:" + currentPath);
                        folderEntries = fileSystem.a(currentPath);
                        showFolderContents();
                    }
                } catch (Exception ae) {
                    ap.a("Error", "File cannot be browsed at this time..Please try another file or try again later..", "Ok", null);
                    ae.printStackTrace();
                }
            } else {
                filesForm.h(fileList);
            }
            filesForm.repaint();
        } catch (Exception ae) {
            ap.a("Error", "File cannot be opened at this time..Please try another file or try again later..", "Ok", null);
            ae.printStackTrace();
        }
    }

    /**
     * Must be called again after every replacement of fileList, because the factory is attached to
     * the list object itself.
     */
    public void setItemFactory() {
        this.fileList.a(new FileItemFactory(this));
    }
}
