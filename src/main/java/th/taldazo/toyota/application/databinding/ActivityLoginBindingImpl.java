/*
 * Concrete binding for activity_login. The static table gives each of the six views with an id a
 * slot from 1 to 6 in the array mapBindings fills, and the root ScrollView takes slot 0. The
 * private constructor hands the slots to the base constructor. Nothing is observed, so the dirty
 * flags only mark a pending rebind.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes used in the constructor's casts; changing one here
        // means changing the matching cast.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.txtTelNumber, 2);
        sViewsWithIds.put(R.id.btnRequestOtp, 3);
        sViewsWithIds.put(R.id.txtOtpCode, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
        sViewsWithIds.put(R.id.btnRegister, 6);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above; a view missing from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example, btnConfirm
        // takes bindings[5] and txtTelNumber takes bindings[2]. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the plain tag mapBindings read off the root, after which setRootTag records this
        // binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this leaves only 0x1;
                // hasPendingBindings is true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
