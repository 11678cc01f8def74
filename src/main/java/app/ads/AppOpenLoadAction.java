package app.ads;

import aa.l_2;

import android.content.Context;

import androidx.fragment.app.z0_2;

public final class AppOpenLoadAction extends ja.j_2 implements ia.a_2 {
    public final Context context;

    @Override
    public final Object l() {
        ja.i_2.e("context", context);
        cb.a_2.a.a("OpenAdsManger : Ad is loading.....");

        // Load only when no request is running and no ad is cached.
        if (!z0_2.t) {
            if (z0_2.s == null) {
                // The flag is set before the request, so a second call made before the callback
                // fires does nothing. AppOpenLoadCallback clears it on both success and failure.
                z0_2.t = true;
                c3.a_2.b(this.context, "YOUR_APP_OPEN_AD_UNIT_ID", new a3.e_2(new a3.e_2.a_2()), new AppOpenLoadCallback(this.context));
            }

        }

        return l_2.a;
    }

    public AppOpenLoadAction(Context context) {
        super(0);
        this.context = context;
    }
}
