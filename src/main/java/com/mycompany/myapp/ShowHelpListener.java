/*
 * Help button handler; each event calls helpForm.ak_2 on the controller.
 */
package com.mycompany.myapp;

import unnamed.bw;
import unnamed.bx;

class ShowHelpListener implements bx {
    private final AppController owner;

    ShowHelpListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
        owner.helpForm.ak_2();
    }
}
