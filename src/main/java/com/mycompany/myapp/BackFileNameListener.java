/*
 * Handles Back on fileNameForm: it calls convertorForm.ak_2 and discards the output folder built
 * so far by clearing currentPath and pathStack.
 */
package com.mycompany.myapp;

import unnamed.bw;
import unnamed.bx;
import unnamed.eh;

class BackFileNameListener implements bx {
    private final AppController owner;

    BackFileNameListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
         if(evt.k().toString() == "Back") {
             owner.convertorForm.ak_2();
            owner.currentPath = "";
                owner.pathStack = null;
                owner.pathStack = new eh();
         }
    }
}
