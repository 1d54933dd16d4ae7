/*
 * Connects the main screen layout's view tree to the typed fields declared in
 * ActivityMainLayoutBinding. A static table numbers twenty-three view ids, mapBindings fills a
 * 24-slot array from the root, and the private constructor casts each slot to its view type and
 * hands it to the parent, with slot 0 kept as the root FrameLayout. No variables or observable
 * fields are bound, so the rebinding cycle only sets, tests and clears a dirty flag.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public class ActivityMainLayoutBindingImpl extends ActivityMainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, tabHome maps to 9 and imgTabHome to 10, so the constructor casts
        // bindings[9] to LinearLayout and bindings[10] to ImageView.
        sViewsWithIds.put(R.id.viwMain, 1);
        sViewsWithIds.put(R.id.btnAction, 2);
        sViewsWithIds.put(R.id.viwImageBarProfile, 3);
        sViewsWithIds.put(R.id.imgBarProfile, 4);
        sViewsWithIds.put(R.id.btnEditProfile, 5);
        sViewsWithIds.put(R.id.viwParent, 6);
        sViewsWithIds.put(R.id.viwFragmentContainer, 7);
        sViewsWithIds.put(R.id.tabMenu, 8);
        sViewsWithIds.put(R.id.tabHome, 9);
        sViewsWithIds.put(R.id.imgTabHome, 10);
        sViewsWithIds.put(R.id.txtTabHome, 11);
        sViewsWithIds.put(R.id.tabPromotion, 12);
        sViewsWithIds.put(R.id.imgTabPromotion, 13);
        sViewsWithIds.put(R.id.txtTabPromotion, 14);
        sViewsWithIds.put(R.id.tabRedeem, 15);
        sViewsWithIds.put(R.id.imgTabRedeem, 16);
        sViewsWithIds.put(R.id.txtTabRedeem, 17);
        sViewsWithIds.put(R.id.tabCard, 18);
        sViewsWithIds.put(R.id.imgTabCard, 19);
        sViewsWithIds.put(R.id.txtTabCard, 20);
        sViewsWithIds.put(R.id.tabOther, 21);
        sViewsWithIds.put(R.id.imgTabOther, 22);
        sViewsWithIds.put(R.id.txtTabOther, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 for the root plus the 23 numbered ids. A new id needs a
        // new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, not slot order. So
        // bindings[2] (btnAction) comes first and bindings[19] (imgTabCard) fourth. The leading 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so executing the bindings only clears the flag;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
