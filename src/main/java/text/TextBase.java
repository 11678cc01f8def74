package text;

/**
 * Declares no members; everything comes from TextRoot.
 */
public class TextBase extends TextRoot {}
