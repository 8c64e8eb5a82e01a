/*
 * Splits method descriptors into parameter descriptors and renders one descriptor as a Java source
 * type name. Both assume well-formed input and throw StringIndexOutOfBoundsException on truncated
 * text.
 */
package classfile;

import java.util.ArrayList;
import java.util.List;

/**
 * One field type descriptor from a class file, such as "I", "Ljava/lang/String;" or "[[J".
 */
public final class TypeDescriptor {
    private final String descriptor;

    private TypeDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    /** The parameter types of a method descriptor such as "(I[Ljava/lang/String;)V", in order. */
    public static TypeDescriptor[] getArgumentTypes(String methodDescriptor) {
        List<TypeDescriptor> types = new ArrayList<>();
        // Starts after the opening '(' and stops at ')', so "()V" yields an empty array and the
        // return type is never read.
        int pos = 1;
        while (methodDescriptor.charAt(pos) != ')') {
            int start = pos;
            // Array brackets stay part of the same descriptor; then 'L' jumps to its ';' and any
            // other letter is one char. For "(I[Ljava/lang/String;)V" this gives "I" and then
            // "[Ljava/lang/String;".
            while (methodDescriptor.charAt(pos) == '[') {
                pos++;
            }
            if (methodDescriptor.charAt(pos) == 'L') {
                pos = methodDescriptor.indexOf(';', pos);
            }
            pos++;
            types.add(new TypeDescriptor(methodDescriptor.substring(start, pos)));
        }
        return types.toArray(new TypeDescriptor[0]);
    }

    /** The Java source name: "int", "java.lang.String", "int[]", "java.lang.String[][]". */
    public String getClassName() {
        int dims = 0;
        while (descriptor.charAt(dims) == '[') {
            dims++;
        }
        String name;
        switch (descriptor.charAt(dims)) {
            case 'Z': name = "boolean"; break;
            case 'B': name = "byte"; break;
            case 'C': name = "char"; break;
            case 'S': name = "short"; break;
            case 'I': name = "int"; break;
            case 'J': name = "long"; break;
            case 'F': name = "float"; break;
            case 'D': name = "double"; break;
            // Anything else is taken as an object type: the leading 'L' and trailing ';' are cut
            // and slashes become dots.
            default: name = descriptor.substring(dims + 1, descriptor.length() - 1).replace('/', '.');
        }
        StringBuilder className = new StringBuilder(name);
        // Each leading '[' adds one "[]", so "[[J" gives "long[][]".
        for (int i = 0; i < dims; i++) {
            className.append("[]");
        }
        return className.toString();
    }
}
