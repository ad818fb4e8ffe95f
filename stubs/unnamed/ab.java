package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Stand-in for the UI library's preferences: each key a host RecordStore holding one boolean. */
public class ab {
    public static boolean a(String key, boolean defaultValue) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            try {
                return store.getNumRecords() == 0 ? defaultValue : store.getRecord(1)[0] != 0;
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            return defaultValue;
        }
    }

    public static void b(String key, boolean value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            byte[] record = {(byte) (value ? 1 : 0)};
            if (store.getNumRecords() == 0) {
                store.addRecord(record, 0, 1);
            } else {
                store.setRecord(1, record, 0, 1);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }
}
