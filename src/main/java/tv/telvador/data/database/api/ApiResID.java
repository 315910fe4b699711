/*
 * Groups fixed string constants in the package of ApiRes, whose rows are found by String id;
 * ID_MAIN_COLUMN_PREFIX ends in an underscore, so keys built from it carry a suffix.
 */
package tv.telvador.data.database.api;

public class ApiResID {

    public static final String ID_MAIN_COLUMN_PREFIX = "main_column_";

    public static final String ID_MAIN_TJ = "main_tj";
    public static final String ID_MAIN_KTV = "main_ktv";
    public static final String ID_MAIN_EG = "main_eg";
    public static final String ID_MAIN_YCH = "main_ych";
    public static final String ID_MAIN_GCW = "main_gcw";
}
