/*
 * Loads a complete class file into memory and indexes its constant pool once. It then walks the
 * raw bytes to find one method whose name and parameter types match a MethodMatcher, and collects
 * that method's parameter names from its LocalVariableTable. The constructor fills data, offsets,
 * strings, maxLength and membersStart. collectParamNames, readUtf and the skip helpers address the
 * file by absolute byte offsets into data and rely on those tables. When fullParse is set, the
 * class-level RuntimeVisibleAnnotations are also checked for MethodMatcher.annotationType.
 */
package classfile;

import text.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;

public final class ClassFileReader {
    /**
     * When true, collectParamNames walks on to the class attributes to look for
     * RuntimeVisibleAnnotations; when false that scan is skipped.
     */
    public final boolean fullParse;
    /**
     * The whole class file; every offset used in this class indexes into it.
     */
    public final byte[] data;
    /**
     * offsets[i] is the byte just after constant pool entry i's tag byte; index 0 and the second
     * slot of each long or double entry stay 0.
     */
    public final int[] offsets;
    /**
     * Cache of decoded Utf8 constants, filled by readUtf on first use and indexed like offsets.
     */
    public final String[] strings;
    /**
     * Largest Utf8 entry size in bytes plus 3; each decoded char uses at least one byte, so this
     * is enough for any charBuffer passed to readUtf.
     */
    public final int maxLength;
    /**
     * Offset of access_flags, the first byte after the constant pool.
     */
    public final int membersStart;

    /**
     * Reads the stream to its end in 1024-byte chunks and closes it, then parses only the header
     * and constant pool; parsing sits in the end-of-stream branch so data is complete before any
     * offset is read.
     */
    public ClassFileReader(InputStream inputStream, boolean fullParse) throws IOException {
        this.fullParse = fullParse;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];

        while (true) {
            int readCount = inputStream.read(chunk);
            if (readCount == -1) {
                inputStream.close();
                this.data = buffer.toByteArray();

                // constant_pool_count follows the 4-byte magic and the two 2-byte version fields;
                // usable slots are numbered from 1 to count - 1.
                int constantPoolCount = this.readUnsignedShort(8);
                this.offsets = new int[constantPoolCount];
                this.strings = new String[constantPoolCount];
                // Offset 10 is the first entry's tag byte.
                int offset = 10;
                int maxLength = 0;

                for (int i = 1; i < constantPoolCount; ++i) {
                    // The pre-increment steps past the tag, and the later offset += length1 - 1
                    // lands on the next tag. For example, a Utf8 entry of length 4 with its tag at
                    // 10 gives offsets[i] = 11, length1 = 7 and a next tag at 17.
                    this.offsets[i] = ++offset;
                    int length1;
                    switch (this.data[this.offsets[i] - 1]) {
                        case 1:
                            // Utf8 layout: tag, 2-byte length, then that many bytes.
                            length1 = 3 + this.readUnsignedShort(this.offsets[i]);
                            if (length1 > maxLength) {
                                maxLength = length1;
                            }
                            break;
                        case 2:
                        // Tag 2 and any unknown tag are taken as 3 bytes long.
                        default:
                            length1 = 3;
                            break;
                        case 3:
                        case 4:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 18:
                            // These tags carry four bytes of payload after the tag.
                            length1 = 5;
                            break;
                        case 5:
                        case 6:
                            length1 = 9;
                            // Long and double entries take two pool slots, so the next slot is
                            // skipped and keeps offset 0.
                            ++i;
                            break;
                        case 7:
                        case 8:
                        case 16:
                            length1 = 3;
                            break;
                        case 15:
                            // A 1-byte reference kind plus a 2-byte index.
                            length1 = 4;
                    }

                    offset += length1 - 1;
                }

                this.maxLength = maxLength;
                this.membersStart = offset;
                return;
            }

            if (readCount > 0) {
                buffer.write(chunk, 0, readCount);
            }
        }
    }

    /**
     * Finds the first method named methodMatcher.methodName whose descriptor's parameter types
     * equal methodMatcher.parameterTypes. It stores a ParamNameInfo for that method in
     * methodMatcher.result and appends the parameter names. It also sets hasAnnotation when the
     * class carries the matcher's annotation. No method is matched while result is non-null.
     */
    public final void collectParamNames(MethodMatcher methodMatcher) {
        // One buffer sized by maxLength serves every readUtf call.
        char[] charBuffer = new char[this.maxLength];
        boolean fullParse = this.fullParse;
        int pos = this.membersStart;
        int annotationsIndex;
        findAnnotations:
        {
            if (fullParse) {
                // interfaces_count is at pos + 6, so this lands on fields_count. The index stays
                // two bytes before the current member, hence the +8 and +12 reads for
                // attributes_count and attribute_length.
                int fieldsIndex = this.readUnsignedShort(pos + 6) * 2 + (pos + 8);
                for (int fieldCount = this.readUnsignedShort(fieldsIndex); fieldCount > 0; --fieldCount) {
                    for (int attrCount = this.readUnsignedShort(fieldsIndex + 8); attrCount > 0; --attrCount) {
                        fieldsIndex += this.readInt(fieldsIndex + 12) + 6;
                    }

                    // Eight bytes of access flags, name index, descriptor index and attribute
                    // count.
                    fieldsIndex += 8;
                }

                int methodsIndex = fieldsIndex + 2;
                for (int methodCount = this.readUnsignedShort(methodsIndex); methodCount > 0; --methodCount) {
                    for (int attrCount = this.readUnsignedShort(methodsIndex + 8); attrCount > 0; --attrCount) {
                        methodsIndex += this.readInt(methodsIndex + 12) + 6;
                    }

                    methodsIndex += 8;
                }

                annotationsIndex = methodsIndex + 2;
                for (int attrCount = this.readUnsignedShort(annotationsIndex); attrCount > 0; --attrCount) {
                    if ("RuntimeVisibleAnnotations".equals(this.readUtf(charBuffer, annotationsIndex + 2))) {
                        // The attribute starts at annotationsIndex + 2; skipping its 2-byte name
                        // index and 4-byte length reaches num_annotations.
                        annotationsIndex += 8;
                        break findAnnotations;
                    }

                    annotationsIndex += this.readInt(annotationsIndex + 4) + 6;
                }
            }

            // Reached when fullParse is off or no RuntimeVisibleAnnotations attribute exists; the
            // labelled break above skips this reset.
            annotationsIndex = 0;
        }

        int superClassIndex = this.readUnsignedShort(pos + 4);
        // Read but not used further
        int superClassOffset = this.offsets[superClassIndex];
        int interfaceCount = this.readUnsignedShort(pos + 6);
        // pos now points at interfaces[0], and after the loop it points at fields_count.
        pos += 8;
        for (int i = 0; i < interfaceCount; ++i) {
            pos += 2;
        }

        // Skip the fields to reach the methods
        int fieldCount = this.readUnsignedShort(pos);
        int methodsPos = pos + 2;
        int scanPos = methodsPos;
        // Each field is 8 header bytes plus its attributes; each attribute has a 6-byte header
        // with attribute_length 2 bytes in, followed by that many payload bytes.
        for (; fieldCount > 0; --fieldCount) {
            int attrCount = this.readUnsignedShort(scanPos + 6);
            scanPos += 8;
            for (; attrCount > 0; --attrCount) {
                scanPos += this.readInt(scanPos + 2) + 6;
            }
        }

        // Skip the methods to reach the class attributes
        int methodCount = this.readUnsignedShort(scanPos);
        int classAttrIndex = scanPos + 2;
        for (; methodCount > 0; --methodCount) {
            int attrCount = this.readUnsignedShort(classAttrIndex + 6);
            classAttrIndex += 8;
            for (; attrCount > 0; --attrCount) {
                classAttrIndex += this.readInt(classAttrIndex + 2) + 6;
            }
        }

        int classAttrCount = this.readUnsignedShort(classAttrIndex);
        int classAttrPos = classAttrIndex + 2;
        for (; classAttrCount > 0; --classAttrCount) {
            classAttrPos += this.readInt(classAttrPos + 2) + 6;
        }

        // Only a fullParse that found the annotations attribute gets here. Each annotation's
        // type_index is compared with the matcher's type, and skipAnnotation moves past its
        // element values.
        if (annotationsIndex != 0) {
            int annotationCount = this.readUnsignedShort(annotationsIndex);
            int annotationPos = annotationsIndex + 2;
            for (; annotationCount > 0; --annotationCount) {
                String annotationType = this.readUtf(charBuffer, annotationPos);
                if (MethodMatcher.annotationType.equals(annotationType)) {
                    methodMatcher.hasAnnotation = true;
                }

                annotationPos = this.skipAnnotation(annotationPos);
            }
        }

        // Skips the fields again from the first field, leaving methodsPos at methods_count.
        for (int count = this.readUnsignedShort(pos); count > 0; --count) {
            int attrCount = this.readUnsignedShort(methodsPos + 6);
            methodsPos += 8;
            for (; attrCount > 0; --attrCount) {
                methodsPos += this.readInt(methodsPos + 2) + 6;
            }
        }

        int methodsLeft = this.readUnsignedShort(methodsPos);
        int methodPos = methodsPos + 2;
        // Each method is scanned in full so methodPos reaches the next one; only the start of its
        // Code attribute body, just past the 6-byte header, is kept.
        for (; methodsLeft > 0; --methodsLeft) {
            int accessFlags = this.readUnsignedShort(methodPos);
            String methodName = this.readUtf(charBuffer, methodPos + 2);
            String descriptor = this.readUtf(charBuffer, methodPos + 4);
            int attrCount = this.readUnsignedShort(methodPos + 6);
            methodPos += 8;
            int codeIndex = 0;
            for (; attrCount > 0; --attrCount) {
                String attrName = this.readUtf(charBuffer, methodPos);
                int attrLength = this.readInt(methodPos + 2);
                methodPos += 6;
                if (attrName.equals("Code")) {
                    codeIndex = methodPos;
                }

                methodPos += attrLength;
            }

            ParamNameInfo info;

            matchMethod:
            {
                if (methodMatcher.result == null && methodName.equals(methodMatcher.methodName)) {
                    // Wide types are counted because long and double take two local variable
                    // slots, which widens the slot range searched later.
                    TypeDescriptor[] argumentTypes = TypeDescriptor.getArgumentTypes(descriptor);
                    int wideCount = 0;

                    for (TypeDescriptor typeDescriptor : argumentTypes) {
                        String typeName = typeDescriptor.getClassName();
                        if (typeName.equals("long") || typeName.equals("double")) {
                            ++wideCount;
                        }
                    }

                    Class<?>[] parameterTypes = methodMatcher.parameterTypes;
                    if (argumentTypes.length == parameterTypes.length) {
                        int index = 0;
                        while (true) {
                            if (index >= argumentTypes.length) {
                                // Instance methods use slot 0 for this, so their parameters start
                                // at slot 1; static ones start at 0. For example, an instance
                                // method (long, String) gives first slot 1 and a slot count of 2 +
                                // 1 = 3, covering slots 1 to 3.
                                info = new ParamNameInfo(!Modifier.isStatic(accessFlags) ? 1 : 0, argumentTypes.length + wideCount);
                                methodMatcher.result = info;
                                break matchMethod;
                            }

                            TypeDescriptor typeDescriptor = argumentTypes[index];
                            // Class.getName form: plain names for primitives and non-array
                            // classes, bracket descriptors for arrays.
                            String clsName = parameterTypes[index].getName();
                            String typeName = typeDescriptor.getClassName();
                            String arrayStr = "";

                            // Descriptor type names end in [] once per array dimension and are
                            // rewritten to getName form. For example, java.lang.String[] becomes
                            // [Ljava.lang.String; and int[][] becomes [[ followed by the
                            // primitiveDescriptors entry for int.
                            while (typeName.endsWith("[]")) {
                                arrayStr = arrayStr + "[";
                                typeName = StringUtil.trimEnd(typeName, 2, 0);
                            }

                            if (!arrayStr.equals("")) {
                                if (MethodMatcher.primitiveDescriptors.containsKey(typeName)) {
                                    typeName = arrayStr + MethodMatcher.primitiveDescriptors.get(typeName);
                                } else {
                                    typeName = arrayStr + "L" + typeName + ";";
                                }
                            }

                            // The first mismatch leaves the loop with info unset, falling through
                            // to info = null.
                            if (!typeName.equals(clsName)) {
                                break;
                            }

                            ++index;
                        }
                    }
                }

                // Reached for every non-matching method, so only the matched method's Code
                // attribute is read.
                info = null;
            }

            // A matched method without Code, such as an abstract or native one, keeps its result
            // but gets no names.
            if (info != null && codeIndex != 0) {
                // The Code body holds max_stack and max_locals (2 bytes each), then code_length;
                // the exception table follows the bytecode, with 8 bytes per entry.
                int codeLength = this.readInt(codeIndex + 4);
                codeIndex += 8;
                int exceptionTableIndex = codeIndex + codeLength;
                int exceptionCount = this.readUnsignedShort(exceptionTableIndex);
                int codeAttrPos = exceptionTableIndex + 2;
                for (; exceptionCount > 0; --exceptionCount) {
                    codeAttrPos += 8;
                }

                int codeAttrCount = this.readUnsignedShort(codeAttrPos);
                codeAttrPos += 2;
                int localVarTable = 0;
                int localVarTypeTable = 0;
                for (; codeAttrCount > 0; --codeAttrCount) {
                    String attrName = this.readUtf(charBuffer, codeAttrPos);
                    if (attrName.equals("LocalVariableTable")) {
                        // +6 skips the attribute's name index and length, landing on its entry
                        // count.
                        localVarTable = codeAttrPos + 6;
                    } else if (attrName.equals("LocalVariableTypeTable")) {
                        localVarTypeTable = codeAttrPos + 6;
                    }

                    codeAttrPos += this.readInt(codeAttrPos + 2) + 6;
                }

                if (localVarTable != 0) {
                    if (localVarTypeTable != 0) {
                        // Built from the type table but not read afterwards
                        int typeEntries = this.readUnsignedShort(localVarTypeTable) * 3;
                        localVarTypeTable += 2;
                        int[] typeTable = new int[typeEntries];
                        while (typeEntries > 0) {
                            typeTable[typeEntries - 1] = localVarTypeTable + 6;
                            typeTable[typeEntries - 2] = this.readUnsignedShort(localVarTypeTable + 8);
                            typeEntries -= 3;
                            typeTable[typeEntries] = this.readUnsignedShort(localVarTypeTable);
                            localVarTypeTable += 10;
                        }
                    }

                    int localVarCount = this.readUnsignedShort(localVarTable);
                    localVarTable += 2;
                    for (; localVarCount > 0; --localVarCount) {
                        // Each LocalVariableTable entry is 10 bytes: start_pc, length, name_index
                        // at +4, descriptor_index, and the slot at +8.
                        int slot = this.readUnsignedShort(localVarTable + 8);
                        String varName = this.readUtf(charBuffer, localVarTable + 4);
                        int firstSlot = info.firstSlot;
                        // Only entries whose slot lies in the parameter range count; their names
                        // are taken in table order.
                        if (slot >= firstSlot && slot < firstSlot + info.paramCount) {
                            // Names of the form arg0, arg1, … matching the running count are left
                            // as they are; any other name sets hasRealNames.
                            if (!varName.equals("arg" + info.count)) {
                                info.hasRealNames = true;
                            }

                            // Each name is appended with a leading comma.
                            info.names.append(',').append(varName);
                            info.count++;
                        }

                        localVarTable += 10;
                    }
                }
            }
        }
    }

    /**
     * Offset just past the annotation at offset: type_index, num_element_value_pairs, then each
     * pair's element_name_index and element_value.
     */
    private int skipAnnotation(int offset) {
        int pairCount = this.readUnsignedShort(offset + 2);
        offset += 4;
        for (; pairCount > 0; --pairCount) {
            // offset + 2 skips the element_name_index before each value.
            offset = this.skipElementValue(offset + 2);
        }

        return offset;
    }

    /**
     * Offset just past the element_value at offset: a tag byte, then a 2-byte index for a constant,
     * class or string, two for an enum, an annotation for '@', or a count and that many values for '['.
     */
    private int skipElementValue(int offset) {
        switch (this.data[offset]) {
            case 'e':
                // Tag plus two 2-byte indices, for the type name and the constant name.
                return offset + 5;
            case '@':
                return this.skipAnnotation(offset + 1);
            case '[':
                int valueCount = this.readUnsignedShort(offset + 1);
                offset += 3;
                for (; valueCount > 0; --valueCount) {
                    offset = this.skipElementValue(offset);
                }

                return offset;
            default:
                // Tag plus one 2-byte constant pool index.
                return offset + 3;
        }
    }

    /**
     * Big-endian signed 32-bit read of the four bytes at offset.
     */
    public final int readInt(int offset) {
        return ((this.data[offset] & 255) << 24 | (this.data[offset + 1] & 255) << 16 | (this.data[offset + 2] & 255) << 8 | this.data[offset + 3] & 255);
    }

    /**
     * Takes the offset of a 2-byte constant pool index, not the index itself, and returns that
     * Utf8 constant. It decodes the constant on first use and caches it in strings. charBuffer
     * must hold at least the entry's byte length, which maxLength covers.
     */
    public final String readUtf(char[] charBuffer, int constantPoolIndex) {
        constantPoolIndex = this.readUnsignedShort(constantPoolIndex);
        String strVal = this.strings[constantPoolIndex];
        if (strVal != null) {
            return strVal;
        } else {
            int length = 0;
            int value2 = 0;
            int valBuffer = this.offsets[constantPoolIndex] + 2;
            int length2 = this.readUnsignedShort(this.offsets[constantPoolIndex]);
            char value = 0;
            // length2 becomes the end offset of the entry's bytes.
            length2 += valBuffer;

            while (true) {
                while (true) {
                    if (valBuffer >= length2) {
                        this.strings[constantPoolIndex] = new String(charBuffer, 0, length);
                        return this.strings[constantPoolIndex];
                    }

                    byte value3 = this.data[valBuffer++];

                    // value2 counts the continuation bytes still expected, and value accumulates
                    // the char's bits.
                    switch (value2) {
                        case 0:

                            int value1 = value3 & 255;
                            if (value1 < 128) {
                                charBuffer[length++] = (char) value1;
                            } else if (value1 < 224 && value1 > 191) {
                                value = (char) (value3 & 31);
                                value2 = 1;
                            } else {
                                value = (char) (value3 & 15);
                                value2 = 2;
                            }
                            break;
                        case 1:
                            charBuffer[length++] = (char) (value << 6 | value3 & 63);
                            value2 = 0;
                            break;
                        case 2:
                            value = (char) (value << 6 | value3 & 63);
                            value2 = 1;
                    }
                }
            }
        }
    }

    /**
     * Big-endian unsigned 16-bit read, giving 0 to 65535.
     */
    public final int readUnsignedShort(int offset) {
        return (this.data[offset] & 255) << 8 | this.data[offset + 1] & 255;
    }
}
