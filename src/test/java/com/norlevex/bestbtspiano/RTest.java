/*
 * Compares every public field of R's public nested classes with the same-named field loaded from
 * folder args[0], printing each mismatch and exiting with the failure count.
 */
package com.norlevex.bestbtspiano;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Objects;

/** Checks every field of R against aapt's R, compiled into the folder args[0]. */
public class RTest {
    public static void main(String[] args) throws Exception {
        // The null parent keeps the application's own R from being found first, so these classes
        // load only from args[0].
        ClassLoader aapt = new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, null);
        int passed = 0, failed = 0;
        for (Class<?> c : R.class.getClasses()) {
            Class<?> theirs = aapt.loadClass(c.getName());
            for (Field f : c.getFields()) {
                Object want = f.get(null), got = theirs.getField(f.getName()).get(null);
                // deepEquals compares array values by content rather than by identity.
                if (Objects.deepEquals(want, got)) {
                    passed++;
                } else {
                    failed++;
                    System.out.println("FAIL " + c.getSimpleName() + "." + f.getName());
                }
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        // The exit status is 0 only when every field matched.
        System.exit(failed);
    }
}
