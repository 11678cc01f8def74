package callback;

import android.view.View;

/**
 * The click listener data binding sets on a bound view: forwards the click to the binding with
 * the number of its source view.
 */
public final class ViewClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onClick(int viewId);
    }

    public final ClickHandler handler;

    public final int sourceId;

    public ViewClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
