/*
 * Mutable result filled in while a LocalVariableTable is read; only firstSlot and paramCount are
 * fixed at creation. For parameters (int, long, String), paramCount is 1 + 2 + 1 = 4.
 */
package classfile;

/**
 * Parameter names of one method as read from its LocalVariableTable: the slot range of the
 * parameters, and the names found there in table order, each after a comma.
 */
public final class ParamNameInfo {
    public final int firstSlot;
    public final int paramCount;
    public int count;
    public boolean hasRealNames;
    public final StringBuilder names = new StringBuilder();

    /** paramCount is in local slots, so long and double parameters count twice. */
    public ParamNameInfo(int firstSlot, int paramCount) {
        this.firstSlot = firstSlot;
        this.paramCount = paramCount;
    }
}
