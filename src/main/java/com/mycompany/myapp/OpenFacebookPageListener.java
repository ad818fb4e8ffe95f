/*
 * FB Like button handler; each press passes one fixed page address to aq.a().a_6, and the event
 * itself is ignored.
 */
package com.mycompany.myapp;

import unnamed.aq;
import unnamed.bw;
import unnamed.bx;

class OpenFacebookPageListener implements bx {
    private final AppController owner;

    OpenFacebookPageListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
        aq.a().a_6("https://social.example/pages/sample-studio?ref=ts");
    }
}
