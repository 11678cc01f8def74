package text;

import data.DataBase;

/**
 * Declares no members; everything comes from DataBase.
 */
public class TextBase extends DataBase {}
