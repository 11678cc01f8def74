package listener;

import kotlin.jvm.functions.Function1;

/**
 * The click action of a list item: hands the tapped item to the screen's function.
 */
public final class ItemClickHandler {
    public final Function1<Object, ?> click;

    public ItemClickHandler(Function1<Object, ?> click) {
        this.click = click;
    }

    public final void onItemClick(Object item) {
        click.invoke(item);
    }
}
