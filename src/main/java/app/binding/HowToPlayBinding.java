package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.fragment.app.y0_2;

import quiz.games.quizzland.offline.R;

public final class HowToPlayBinding extends HowToPlayBindingBase {
    public static final ViewDataBinding.d_2 includes;
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        // The toolbar layout is included at bindings slot 1, which the subclass constructor casts
        // to ToolbarBinding.
        ViewDataBinding.d_2 includedLayouts = new ViewDataBinding.d_2(13);
        includes = includedLayouts;
        includedLayouts.a(
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar}
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.guideline7, 2);
        idToIndex.put(R.id.guideline8, 3);
        idToIndex.put(R.id.view15, 4);
        idToIndex.put(R.id.textView42, 5);
        idToIndex.put(R.id.textView41, 6);
        idToIndex.put(R.id.textView43, 7);
        idToIndex.put(R.id.textView45, 8);
        idToIndex.put(R.id.textView44, 9);
        idToIndex.put(R.id.textView47, 10);
        idToIndex.put(R.id.textView48, 11);
        idToIndex.put(R.id.textView46, 12);
    }

    public HowToPlayBinding(c_2 bVar, View view) {
        // There are 13 slots: root 0, toolbar 1 and mapped views 2 to 12.
        this(bVar, view, ViewDataBinding.m(bVar, view, 13, includes, idToIndex));
    }

    private HowToPlayBinding(c_2 bVar, View view, Object[] bindings) {
        super(bVar, view, (ToolbarBinding) bindings[1], (TextView) bindings[8], (View) bindings[4]);
        this.dirtyFlags = -1L;
        ToolbarBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.G = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    /**
     * Only field 0, the toolbar, marks bit 1.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void g() {
        long j10;
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The title is set only on a full rebind (bit 2). A toolbar change (bit 1) does not reset
        // it.
        if ((j10 & 2) != 0) {
            this.toolbar.setTitle(this.A.getResources().getString(R.string.how_to_play_title));
        }
        this.toolbar.h();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included toolbar also count as pending for this binding.
        return this.toolbar.j();
    }

    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The full rebind is forwarded so the include refreshes together with this layout.
        this.toolbar.k();
        p();
    }

    @Override
    public boolean n(int i10, int i11, Object obj) {
        if (i10 != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) obj, i11);
    }

    @Override
    public void q(y0_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        // The same lifecycle owner is handed to the toolbar include.
        this.toolbar.q(lifecycleOwner);
    }
}
