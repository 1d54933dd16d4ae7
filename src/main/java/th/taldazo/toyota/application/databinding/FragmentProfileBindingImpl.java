/*
 * Concrete binding for the profile layout, the only one here with a nested binding. The included
 * recyclerview_card_footer layout becomes viwTotalPoint, which this binding registers as a child
 * and observes as local field 0. Invalidation, pending checks, the lifecycle owner and execution
 * are each passed on to the child, and a change reported by the child sets dirty bit 1 on this
 * binding. The layout has no variables, so executeBindings only clears the flags and then runs the
 * child's pending bindings.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.BR;
import th.taldazo.toyota.application.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the footer is included inside the view at slot 3, and its binding goes to
        // slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, new String[] {"recyclerview_card_footer"}, new int[] {10}, new int[] {R.layout.recyclerview_card_footer});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is absent from this table, so it is found in the tree by its binding tag rather
        // than by id.
        sViewsWithIds.put(R.id.viwIndicator, 1);
        sViewsWithIds.put(R.id.viwException, 2);
        sViewsWithIds.put(R.id.imgProfileImage, 4);
        sViewsWithIds.put(R.id.lblUsername, 5);
        sViewsWithIds.put(R.id.lblFullName, 6);
        sViewsWithIds.put(R.id.lblEmail, 7);
        sViewsWithIds.put(R.id.lblAddress, 8);
        sViewsWithIds.put(R.id.rcvProfile, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange numbers 0 and uses for
        // viwTotalPoint.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (th.taldazo.toyota.utility.context.ExceptionView) bindings[2]
            , (th.taldazo.toyota.utility.context.IndicatorView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (th.taldazo.toyota.application.databinding.RecyclerviewCardFooterBinding) bindings[10]
            );
        // Makes the footer a child of this binding so that it rebinds along with it.
        setContainedBinding(this.viwTotalPoint);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // viwMain carried a binding tag for mapping; clearing it leaves its tag free.
        this.viwMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 means invalidate all; bit 1 is kept for changes coming from the footer.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too, so both bindings rebind together.
        viwTotalPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the footer even when this binding's own flags are clear.
        if (viwTotalPoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the footer so both bindings use the same one.
        viwTotalPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViwTotalPoint((th.taldazo.toyota.application.databinding.RecyclerviewCardFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViwTotalPoint(th.taldazo.toyota.application.databinding.RecyclerviewCardFooterBinding ViwTotalPoint, int fieldId) {
        // BR._all means the whole footer binding changed; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings after clearing the flags here.
        executeBindingsOn(viwTotalPoint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
