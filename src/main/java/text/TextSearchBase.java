package text;

/**
 * Links StringFunctions to TextBase; it declares no members.
 */
public class TextSearchBase extends TextBase {}
