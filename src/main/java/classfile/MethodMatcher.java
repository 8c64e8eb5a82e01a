/*
 * Query object for a class-file scan: the caller fills in the name and parameter types, and a
 * reader fills in result and hasAnnotation. annotationType is static, so every matcher shares it.
 */
package classfile;

import java.util.HashMap;
import java.util.Map;

/**
 * What ClassFileReader.collectParamNames looks for: a method by name and parameter types. The
 * reader sets result for the first match, and hasAnnotation when a full parse finds annotationType
 * among the class's runtime-visible annotations.
 */
public final class MethodMatcher {
    /** Descriptor of the class annotation a full parse looks for, e.g. "Ljava/lang/Deprecated;". */
    public static String annotationType;

    /** Primitive type names mapped to their descriptors, used to spell primitive array names. */
    public static final Map<String, String> primitiveDescriptors = new HashMap<>();

    static {
        // Keys are Java primitive names and values their one-letter descriptors, so an int[] is
        // spelled "[I".
        primitiveDescriptors.put("boolean", "Z");
        primitiveDescriptors.put("byte", "B");
        primitiveDescriptors.put("char", "C");
        primitiveDescriptors.put("short", "S");
        primitiveDescriptors.put("int", "I");
        primitiveDescriptors.put("long", "J");
        primitiveDescriptors.put("float", "F");
        primitiveDescriptors.put("double", "D");
    }

    public String methodName;
    public Class<?>[] parameterTypes;
    public ParamNameInfo result;
    public boolean hasAnnotation;

    /**
     * The varargs array is kept as given, not copied, so if the caller passes its own array, later
     * changes to it change what is matched.
     */
    public MethodMatcher(String methodName, Class<?>... parameterTypes) {
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }
}
