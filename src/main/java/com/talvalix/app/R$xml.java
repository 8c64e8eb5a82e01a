package com.talvalix.app;

/**
 * These are XML resource IDs under type byte 0x14, so anythink_bk_gdt_file_path is 0x7F140000.
 */
public final class R$xml {
    public static final int anythink_bk_gdt_file_path = 2132017152;
    public static final int anythink_bk_tt_file_path = 2132017153;
    public static final int backup_rules = 2132017155;
    public static final int data_extraction_rules = 2132017157;
    public static final int file_paths = 2132017158;
    public static final int network_security_config = 2132017161;
}
