package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A screen bound to its layout through data binding: inflates the layout, ties the binding to the
 * view's lifecycle and hands it to the screen's initialize.
 */
public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {
    public final int layoutId;
    public T binding;

    public BindingFragment(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    public abstract void initialize(ViewDataBinding binding);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(binding);
    }
}
