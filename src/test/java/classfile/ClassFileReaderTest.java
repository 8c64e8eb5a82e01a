/*
 * Reads a nested class's own .class file from the test classpath and checks the parameter names,
 * slots and annotation flag that ClassFileReader collects for the method a MethodMatcher
 * describes.
 */
package classfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

/** Parameter names read from a class compiled with debug info (Maven compiles tests with -g). */
public class ClassFileReaderTest {
    /**
     * The class-level annotation the full-parse test looks for.
     */
    @Deprecated
    static class Fixture {
        void mix(int count) {
        }

        /**
         * Mixes one-slot and two-slot types: long and double each take two local slots.
         */
        void mix(int count, long total, String label, double ratio) {
        }

        static void arrays(String[] words, int[][] grid) {
        }

        /**
         * Parameters really named arg0 and arg1.
         */
        static void unnamed(int arg0, int arg1) {
        }
    }

    /**
     * RUNTIME retention keeps these annotations in the class file's runtime-visible annotations
     * attribute, where the reader can find them.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tagged {
        RetentionPolicy policy();

        String[] names();

        String label();

        Deprecated nested();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Sought {
    }

    @Tagged(policy = RetentionPolicy.CLASS, names = {"a", "b"}, label = "c", nested = @Deprecated)
    @Sought
    static class Annotated {
    }

    private static MethodMatcher read(boolean fullParse, String name, Class<?>... types) throws IOException {
        return read("Fixture", fullParse, name, types);
    }

    private static MethodMatcher read(String fixture, boolean fullParse, String name, Class<?>... types) throws IOException {
        MethodMatcher matcher = new MethodMatcher(name, types);
        // A nested class compiles to Outer$Inner.class beside the outer class, hence the $ in the
        // resource name.
        new ClassFileReader(ClassFileReaderTest.class.getResourceAsStream("ClassFileReaderTest$" + fixture + ".class"), fullParse)
                .collectParamNames(matcher);
        return matcher;
    }

    @Test
    public void firstMatchingMethodGetsItsParameterNames() throws IOException {
        ParamNameInfo mix = read(false, "mix", int.class, long.class, String.class, double.class).result;
        // Slot 0 holds this in an instance method, so parameters start at slot 1.
        assertEquals(1, mix.firstSlot);
        // 6 slots: int 1 + long 2 + String 1 + double 2; count is the 4 parameters.
        assertEquals(6, mix.paramCount);
        assertEquals(4, mix.count);
        // Each name is added after a comma, hence the leading comma.
        assertEquals(",count,total,label,ratio", mix.names.toString());
        assertTrue(mix.hasRealNames);

        ParamNameInfo arrays = read(false, "arrays", String[].class, int[][].class).result;
        // Static, so there is no this slot; two array references take one slot each.
        assertEquals(0, arrays.firstSlot);
        assertEquals(2, arrays.paramCount);
        assertEquals(",words,grid", arrays.names.toString());
        assertTrue(arrays.hasRealNames);

        ParamNameInfo unnamed = read(false, "unnamed", int.class, int.class).result;
        assertEquals(",arg0,arg1", unnamed.names.toString());
        // The names arg0 and arg1 come back but are not counted as real names.
        assertFalse(unnamed.hasRealNames);
    }

    @Test
    public void fullParseFindsTheClassAnnotation() throws IOException {
        // annotationType is static and must be set before the read.
        MethodMatcher.annotationType = "Ljava/lang/Deprecated;";
        MethodMatcher matcher = read(true, "mix", int.class);
        assertTrue(matcher.hasAnnotation);
        // A full parse still collects parameter names, here for the one-int mix.
        assertEquals(",count", matcher.result.names.toString());

        // The annotation sought comes after one with enum, array, string and annotation values.
        MethodMatcher.annotationType = "Lclassfile/ClassFileReaderTest$Sought;";
        assertTrue(read("Annotated", true, "absent").hasAnnotation);
    }

    @Test
    public void otherParameterListsLeaveResultNull() throws IOException {
        assertNull(read(false, "mix", long.class).result);
        // A leading match is not enough: mix(int, long) is only the start of the four-parameter
        // list.
        assertNull(read(false, "mix", int.class, long.class).result);
        // Array dimensions count: String is not String[] and int[] is not int[][].
        assertNull(read(false, "arrays", String.class, int[].class).result);
        assertNull(read(false, "absent").result);
    }
}
