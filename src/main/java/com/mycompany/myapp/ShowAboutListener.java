/*
 * About button handler; each event calls aboutForm.ak_2 on the controller.
 */
package com.mycompany.myapp;

import unnamed.bw;
import unnamed.bx;

class ShowAboutListener implements bx {
    private final AppController owner;

    ShowAboutListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
        owner.aboutForm.ak_2();
    }
}
