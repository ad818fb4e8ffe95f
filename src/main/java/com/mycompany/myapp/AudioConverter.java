/*
 * Backs the Convert command. convertFile opens an input and an output stream through s.a(),
 * copyStream moves the bytes across in 1024-byte chunks, and ad.e is called on both streams in the
 * finally block. The caller learns of a failure only from the boolean, because the
 * IllegalArgumentException and IOException cases caught here become dialogs.
 */
package com.mycompany.myapp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ad;
import unnamed.ap;
import unnamed.s;

public class AudioConverter {

    public AudioConverter() {
    }
    
    /**
     * Copies the input bytes to the output unchanged. Errors are shown as dialogs and never
     * thrown; the result tells whether the bytes were copied.
     */
    public boolean convertFile(String inputFilePath, String outputFilePath) {
        boolean copied = false;
        s fileSystem = s.a();
        InputStream is = null;
        OutputStream os = null;
        // If the input fails to open, the output is never opened; if only the output fails, the
        // input is still passed to ad.e in finally.
        try {
        is = fileSystem.openInputStream(inputFilePath);
        os = fileSystem.openOutputStream(outputFilePath);
        } catch (IllegalArgumentException ie) {
            ap.a("Error", "File format not supported..Please try another format", "Ok", null);
        }catch (IOException ie) {
            ap.a("Error", "Unable to read the file now. Please try again", "Ok", null);
        }
        try {
            // The copy runs only when both streams opened; otherwise copied stays false.
            if (is != null && os != null) {
                copyStream(is, os);
                copied = true;
            }
        } catch (IOException ex) {
            ap.a("Error", "Unable to read the file now. Please try again", "Ok", null);
        } finally{
            ad.e(is);
            ad.e(os);
        }
        return copied;
    }
    
    public void copyStream(InputStream in, OutputStream out)
    throws IOException {
        byte[] buffer = new byte[1024];
        int bytes;
        // read returns -1 at the end, so a 3000-byte file is written as 1024, 1024 and 952 bytes.
        // A write that throws IllegalArgumentException shows a dialog for that chunk, and the loop
        // goes on with the next one.
        while ((bytes = in.read(buffer)) > -1) {
            try {
                out.write(buffer,0,bytes);
            } catch(IllegalArgumentException ie) {
                ap.a("Error", "File format not supprted..Please try another format", "Ok", null);
            }
        }
    }
}
