package text;

/**
 * Root of the text helper classes (text.TextBase extends it); it declares no members.
 */
public class TextRoot {}
