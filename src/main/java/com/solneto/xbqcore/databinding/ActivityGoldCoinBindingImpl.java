/*
 * Concrete binding for activity_gold_coin that locates views through a static table mapping each
 * view id to a slot. The public constructor has mapBindings collect the views into an 11-slot
 * array, and the private one hands them to the base fields. The layout binds no variables, so the
 * dirty-flag methods only track a pending rebind, and executeBindings updates no view.
 */
package com.solneto.xbqcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;

public class ActivityGoldCoinBindingImpl extends ActivityGoldCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view and ids take slots 1 through 10, so the array needs 11
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.llBuyDesc, 2);
        sViewsWithIds.put(R.id.tvBuyDesc, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.flAlipay, 5);
        sViewsWithIds.put(R.id.ivAlipayCheckbox, 6);
        sViewsWithIds.put(R.id.flWxPay, 7);
        sViewsWithIds.put(R.id.ivWxPayCheckbox, 8);
        sViewsWithIds.put(R.id.etContactPhone, 9);
        sViewsWithIds.put(R.id.tvbtnPay, 10);
    }

    public ActivityGoldCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must be one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the table, e.g. R.id.etContactPhone was put at 9, so
        // bindings[9] becomes etContactPhone; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EditText) bindings[9]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (CommonTitleBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view for later
        // lookup.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value means a rebind is
                // pending.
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
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock lets a concurrent invalidateAll set
            // them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
