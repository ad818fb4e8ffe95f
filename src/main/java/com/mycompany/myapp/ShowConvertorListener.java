/*
 * Convert button handler on mainForm; each event calls convertorForm.ak_2 on the controller.
 */
package com.mycompany.myapp;

import unnamed.bw;
import unnamed.bx;

class ShowConvertorListener implements bx {

    private final AppController owner;

    ShowConvertorListener(AppController owner) {
        this.owner = owner;
    }

    public void b(bw evt) {
        owner.convertorForm.ak_2();
    }
}
