package app.ads;

import aa.l_2;

import androidx.fragment.app.z0_2;

public final class AppOpenShowCallback extends a3.j_2 {
    public final ia.a_2<l_2> onDismissCallback;

    public AppOpenShowCallback(ia.a_2<l_2> onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    @Override
    public final void F() {
        cb.a_2.a.a("Ad showed fullscreen content.");
    }

    @Override
    public final void B() {
        cb.a_2.a_3 info = cb.a_2.a;
        String logMessage = "Ad dismissed fullscreen content.";
        info.a(logMessage);
        // Dismissal and a failed show reset the same two fields before calling back, so the caller
        // sees the same state either way.
        z0_2.s = null;
        z0_2.u = false;
        this.onDismissCallback.l();
    }

    @Override
    public final void D(a3.a_2 adError) {
        cb.a_2.a.a(adError.b);
        z0_2.s = null;
        z0_2.u = false;
        this.onDismissCallback.l();
    }
}
