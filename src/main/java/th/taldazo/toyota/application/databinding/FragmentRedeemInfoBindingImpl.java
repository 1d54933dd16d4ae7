/*
 * Concrete binding for fragment_redeem_info. Construction walks the inflated view tree once,
 * places each view with a known id into an array, and passes the views to the abstract parent by
 * index. The layout has no variables and no observed fields, so after construction the only state
 * is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set. No view is ever written during binding.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public class FragmentRedeemInfoBindingImpl extends FragmentRedeemInfoBinding  {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viwMain, 1);
        sViewsWithIds.put(R.id.viwInfo, 2);
        sViewsWithIds.put(R.id.imgDetail, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.viwUnit, 5);
        sViewsWithIds.put(R.id.txtScore, 6);
        sViewsWithIds.put(R.id.txtUnit, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.txtProductCode, 9);
        sViewsWithIds.put(R.id.imgLine, 10);
        sViewsWithIds.put(R.id.txtProductDetail, 11);
        sViewsWithIds.put(R.id.txtMatch, 12);
        sViewsWithIds.put(R.id.txtTimeDuration, 13);
        sViewsWithIds.put(R.id.txtCondition, 14);
        sViewsWithIds.put(R.id.viwBtnRedeem, 15);
        sViewsWithIds.put(R.id.btnRedeem, 16);
        sViewsWithIds.put(R.id.viwPhoneRedeem, 17);
        sViewsWithIds.put(R.id.btnPhoneRedeem, 18);
        sViewsWithIds.put(R.id.viwReceivePointRedeem, 19);
        sViewsWithIds.put(R.id.btnReceivePointRedeem, 20);
        sViewsWithIds.put(R.id.viwCodeRedeem, 21);
        sViewsWithIds.put(R.id.lblPointUsed, 22);
        sViewsWithIds.put(R.id.txtPointUsed, 23);
        sViewsWithIds.put(R.id.btnPointRedeem, 24);
        sViewsWithIds.put(R.id.viwIndicator, 25);
        sViewsWithIds.put(R.id.viwException, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRedeemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 slots are the 26 ids above plus slot 0 for the root; mapBindings fills each slot
        // with the view whose id matches, so R.id.btnRedeem lands in slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each slot is cast and passed in the parent's parameter
        // order, so slot 18 becomes btnPhoneRedeem and slot 16 becomes btnRedeem; a view whose
        // class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (th.taldazo.toyota.utility.context.HtmlTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (th.taldazo.toyota.utility.context.ExceptionView) bindings[26]
            , (th.taldazo.toyota.utility.context.IndicatorView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Slot 0 holds the layout root, which must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this object guards the flag against concurrent callers; 0x1 is the only bit
        // this class ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are accepted, nothing is stored,
        // and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so no change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
