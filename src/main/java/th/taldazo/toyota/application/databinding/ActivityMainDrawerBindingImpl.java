/*
 * Connects the main drawer layout's view tree to typed fields. A static table gives each of twelve
 * view ids a slot, mapBindings fills a 13-slot array from the root view, and the private
 * constructor casts those slots into the parent's fields, keeping slot 0 for the root
 * LinearLayout. No variables or observable fields are bound, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty flag.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public class ActivityMainDrawerBindingImpl extends ActivityMainDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings returns. For example, btnLogin maps to 8, so
        // bindings[8] becomes the first Button handed to the parent. Slot 0 is kept for the root,
        // which is why the array size below is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drwProfile, 1);
        sViewsWithIds.put(R.id.imgDrawerProfile, 2);
        sViewsWithIds.put(R.id.lblName, 3);
        sViewsWithIds.put(R.id.lblEmail, 4);
        sViewsWithIds.put(R.id.lblTmexNo, 5);
        sViewsWithIds.put(R.id.lblTmexPoint, 6);
        sViewsWithIds.put(R.id.viwLogin, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.btnRegister, 9);
        sViewsWithIds.put(R.id.rcvMenu, 10);
        sViewsWithIds.put(R.id.viwIndicator, 11);
        sViewsWithIds.put(R.id.drwLogout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (th.taldazo.toyota.utility.context.IndicatorView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on the root view so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind; executeBindings then only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of mDirtyFlags take this object's lock, so an invalidate and an
                // executeBindings on different threads can't interleave the update.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
