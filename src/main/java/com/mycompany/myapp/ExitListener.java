/*
 * Exit button handler on mainForm; any event it receives calls the controller's destroy.
 */
package com.mycompany.myapp;

import unnamed.bw;
import unnamed.bx;

class ExitListener implements bx {
    private final AppController owner;

    ExitListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
        owner.destroy();
    }
}
