package listener;

/**
 * What a list binding hands to its items: the screen's click handler.
 */
public final class ItemPresenter {
    public final Object clickHandler;

    public ItemPresenter(ItemClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
