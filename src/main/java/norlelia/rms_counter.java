/*
 * Keeps string key/value pairs in a persistent record store, each record holding the text
 * "#param#value". Get scans every record for the key, Set rewrites matching records or falls back
 * to Add, and Add appends a new record. Each method opens the store, creating it if absent, and
 * closes it before returning; the static rs handle is simply reassigned on every call.
 */
package norlelia;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class rms_counter {
    private rms_counter() {
    }

    static String rsName = "counter";
    private static RecordStore rs;

    // Records are stored as "#param#value".
    public static String Get(String param) {
        String tmpParam = null, tmpVal = null;
        byte[] dataRecord = null;
        String valueRecord = "";
        try {
            rs = RecordStore.openRecordStore(rsName, true);
            for (int i = 1; i <= rs.getNumRecords(); i++) {
                tmpParam = "#" + param + "#";
                dataRecord = rs.getRecord(i);
                tmpVal = new String(dataRecord);
                if(tmpVal.indexOf(tmpParam)>-1) {
                    valueRecord = tmpVal.substring(tmpVal.indexOf(tmpParam) + tmpParam.length());
                }
            }
            rs.closeRecordStore();
            return valueRecord;
        }
        catch(RecordStoreException ex) {
            return null;
        }
    }

    /**
     * Every record containing the tag is overwritten with the new value; returns "" on success or
     * the exception message on failure.
     */
    public static String Set(String param, String val) {
        String tmpParam = null, tmpVal = null;
        byte[] dataRecord = null;
        String valueRecord = "";
        try {
            rs = RecordStore.openRecordStore(rsName, true);
            for (int i = 1; i <= rs.getNumRecords(); i++) {
                tmpParam = "#" + param + "#";
                dataRecord = rs.getRecord(i);
                tmpVal = new String(dataRecord);
                if(tmpVal.indexOf(tmpParam)>-1) {
                    valueRecord="#"+param+"#"+val;
                    rs.setRecord(i, valueRecord.getBytes(), 0, valueRecord.getBytes().length);
                }
            }
            rs.closeRecordStore();
            // valueRecord still holds its initial "" only when no record matched, so a new record
            // is appended after the store has been closed.
            if (valueRecord == "")
                Add(param,val);
        }
        catch(RecordStoreException ex) {
            return ex.getMessage();
        }
        return "";
    }

    /**
     * Appends without checking for an existing key, so calling it directly can create duplicates
     * that Get resolves by taking the last.
     */
    public static String Add(String param, String val) {        
        try {
            rs = RecordStore.openRecordStore(rsName, true);
            val = "#" + param + "#" + val;
            rs.addRecord(val.getBytes(), 0, val.getBytes().length);
            rs.closeRecordStore();
        }
        catch(RecordStoreException ex) {
            return ex.getMessage();
        }
        return "";
    }
}
