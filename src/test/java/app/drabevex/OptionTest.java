/*
 * Tests Option's identity and how update passes the key and a value to its encoder.
 */
package app.drabevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OptionTest {
    @Test
    public void identityIsTheKeyAlone() {
        // of takes the default value first and the key second.
        Option option = Option.of(1, "size");
        // A different default and a null encoder still compare equal: only the key counts.
        assertEquals(option, new Option("size", 2, null));
        assertEquals(option.hashCode(), new Option("size", 2, null).hashCode());
        assertNotEquals(option, Option.of(1, "width"));
        // Empty and null keys are both rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> Option.of(1, ""));
        assertThrows(IllegalArgumentException.class, () -> Option.of(1, null));
    }

    @Test
    public void updateHandsUtf8KeyAndPassedValueToEncoder() throws Exception {
        List<Object> calls = new ArrayList<>();
        // ö and ß take two bytes each in UTF-8, so this key catches a wrong charset.
        Option option = new Option("größe", "own", (keyBytes, value, digest) -> {
            calls.add(keyBytes);
            calls.add(value);
            calls.add(digest);
        });
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        option.update("passed", digest);
        option.update("again", digest);
        assertArrayEquals("größe".getBytes(StandardCharsets.UTF_8), (byte[]) calls.get(0));
        assertEquals("passed", calls.get(1));
        assertSame(digest, calls.get(2));
        assertEquals("again", calls.get(4));
        // Both updates got the same array object, so the key bytes are encoded once and reused.
        assertSame(calls.get(0), calls.get(3));

        // The default encoder adds nothing: the digest stays that of no input.
        Option.of("v", "k").update("v", digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }
}
