/*
 * Concrete binding for activity_main, matching the V19 variant line for line. The root
 * DrawerLayout fills slot 0 of the array mapBindings builds, and the includes table places the
 * activity_main_layout binding in slot 1 and the activity_main_drawer binding in slot 2. Dirty bit
 * 0x1 follows changes to all properties of the layout binding, 0x2 follows the same for the drawer
 * binding, and 0x4 comes from invalidateAll. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to both nested bindings.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.BR;
import th.taldazo.toyota.application.R;

public class ActivityMainBindingV21Impl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 3 slots. Both includes hang off the root at index 0, and their bindings
        // are stored at indexes 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"activity_main_layout", "activity_main_drawer"}, new int[] {1, 2}, new int[] {R.layout.activity_main_layout, R.layout.activity_main_drawer});
        sViewsWithIds = null;
    }

    public ActivityMainBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, with viwLayout as id 0 and viwDrawer as id 1 in
        // onFieldChange. The drawer reads bindings[2] and the layout bindings[1], as the includes
        // table placed them.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (th.taldazo.toyota.application.databinding.ActivityMainDrawerBinding) bindings[2]
            , (th.taldazo.toyota.application.databinding.ActivityMainLayoutBinding) bindings[1]
            );
        // Makes this binding the container of each child, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.viwLayout);
        setContainedBinding(this.viwDrawer);
        this.drwMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated after the 0x4 flag is set. The closing requestRebind
        // schedules a pass whose executeBindings also runs both children.
        viwLayout.invalidateAll();
        viwDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's own flags are nonzero or when either child has work left.
        if (viwLayout.hasPendingBindings()) {
            return true;
        }
        if (viwDrawer.hasPendingBindings()) {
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
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viwLayout.setLifecycleOwner(lifecycleOwner);
        viwDrawer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViwLayout((th.taldazo.toyota.application.databinding.ActivityMainLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViwDrawer((th.taldazo.toyota.application.databinding.ActivityMainDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViwLayout(th.taldazo.toyota.application.databinding.ActivityMainLayoutBinding ViwLayout, int fieldId) {
        // Only BR._all sets the bit, so flags of 0x4 become 0x5. Any other field id returns false
        // with the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViwDrawer(th.taldazo.toyota.application.databinding.ActivityMainDrawerBinding ViwDrawer, int fieldId) {
        // Same rule for the drawer: 0x4 becomes 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the children run lets a change raised during their binding set new bits
        // rather than be lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viwLayout);
        executeBindingsOn(viwDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
