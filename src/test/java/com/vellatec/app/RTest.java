/*
 * Runs aapt's resource dump on target/resources.ap_ and asserts that every field of each nested R
 * class appears there with the same hex id, type and name.
 */
package com.vellatec.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        var aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        String table = new String(aapt.getInputStream().readAllBytes()).replace('.', '_');
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // The trailing colon stops a name from matching a longer one, and dots become
                // underscores on both sides so the dump and field names compare alike.
                String line = String.format("resource 0x%08x %s:%s/%s:", field.getInt(null),
                        BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName()).replace('.', '_');
                assertTrue(line, table.contains(line));
            }
        }
    }
}
