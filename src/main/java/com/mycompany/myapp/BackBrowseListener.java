/*
 * Handles Back on filesForm by going up one browse level. It pops the last pathStack piece; when
 * nothing is left, it calls convertorForm.ak_2 and resets the browse state. Otherwise it rebuilds
 * currentPath from the remaining pieces and lists that folder through showFolderContents. It
 * writes the controller's fields directly, so it has to keep pathStack and currentPath in step the
 * same way AppController does.
 */
package com.mycompany.myapp;

import unnamed.ap;
import unnamed.bw;
import unnamed.bx;
import unnamed.eh;

class BackBrowseListener implements bx {
    private final AppController owner;

    BackBrowseListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
        
        if(evt.k().toString() == "Back") {
            try {
            if(owner.pathStack.size()!= 0)
            owner.pathStack.removeElementAt(owner.pathStack.size() - 1);
            if(owner.pathStack.size() == 0) {
                owner.convertorForm.ak_2();
                owner.currentPath = "";
                owner.pathStack = null;
                owner.pathStack = new eh();
            } else {
                // Emptied first because it is built by appending; pieces P and Q give P + Q.
                owner.parentPath = "";
                for(int i = 0; i < owner.pathStack.size(); i++) {
                    owner.parentPath = owner.parentPath + owner.pathStack.elementAt(i);
                }
                owner.currentPath = owner.parentPath;
                owner.folderEntries = owner.fileSystem.a(owner.currentPath);
                owner.showFolderContents();
            }
        } catch(Exception ae) {
            ap.a("Error", "File cannot be browsed at this time..Please try another file or try again later..", "Ok", null);
            ae.printStackTrace();
        }
        } 
    }
}
