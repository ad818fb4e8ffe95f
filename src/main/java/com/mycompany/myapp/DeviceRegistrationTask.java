/*
 * Request subclass used by the stub at start; both a overrides have empty bodies, so nothing is
 * done with their arguments.
 */
package com.mycompany.myapp;

import unnamed.o;

class DeviceRegistrationTask extends o {
    private final AudioTransformerStub owner;

    DeviceRegistrationTask(AudioTransformerStub owner) {
        this.owner = owner;
    }

    protected void a(int code, String message) {
        
    }

    protected void a(Exception err) {
        
    }
}
