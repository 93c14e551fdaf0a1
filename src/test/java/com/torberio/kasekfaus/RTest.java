/*
 * Dumps the packaged app's resource table with aapt and checks that each public field of R's
 * nested classes appears there with its id, type and name.
 */
package com.torberio.kasekfaus;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyResourceHasItsId() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        String table;
        // The \A delimiter makes next() return the whole output as one token.
        try (Scanner s = new Scanner(aapt.getInputStream()).useDelimiter("\\A")) {
            table = s.next();
        }
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String entry = String.format("0x%08x com.torberio.kasekfaus:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
