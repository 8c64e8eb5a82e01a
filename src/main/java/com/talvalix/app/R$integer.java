package com.talvalix.app;

/**
 * anythink_native_button_col is an ID (0x7F090002), not the number itself. Read the value through
 * getInteger.
 */
public final class R$integer {
    public static final int anythink_native_button_col = 2131296258;
}
