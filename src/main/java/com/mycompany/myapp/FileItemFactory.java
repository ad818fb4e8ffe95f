/*
 * Makes a new ax label from each entry's toString text. A selected entry gets k(true), P(true), aG
 * and a_10().ad(100); any other entry gets k(false) and a_10().ad(0). The one-argument a returns
 * null.
 */
package com.mycompany.myapp;

import unnamed.aj;
import unnamed.ax;
import unnamed.ay;
import unnamed.cl;

class FileItemFactory implements cl {

    private final AppController owner;

    FileItemFactory(AppController owner) {
        this.owner = owner;
    }

    public aj a(ay list, Object currentItem, int index, boolean isSelected) {

        ax label = new ax(currentItem.toString());

        if (isSelected) {
            label.k(true);
            label.P(true);
            label.aG();
            label.a_10().ad(100);
            
        } else {
            label.k(false);
            label.a_10().ad(0);
        }
        return label;
    }

    public aj a(ay list) {
        return null;
    }
}
