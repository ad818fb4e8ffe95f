/*
 * Ok button handler on fileNameForm. An empty name only shows an error. Otherwise outputPathField
 * becomes the currentPath left by Save plus the typed name, so folder F and name "song" give F +
 * "song", and Convert later adds the extension. currentPath is read before the browse state is
 * cleared.
 */
package com.mycompany.myapp;

import unnamed.ap;
import unnamed.bw;
import unnamed.bx;
import unnamed.eh;

class JoinFileNameListener implements bx {
    private final AppController owner;

    JoinFileNameListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
        String fileName = owner.outputNameField.getText();

        if(fileName.equals("")) {
            ap.a("Error", "Please enter a file name for the joined file..", "Ok", null);
        } else {
            owner.outputPathField.setText(owner.currentPath + fileName);
            owner.convertorForm.ak_2();
            owner.currentPath = "";
                owner.pathStack = null;
                owner.pathStack = new eh();
            
        }
    }
}
