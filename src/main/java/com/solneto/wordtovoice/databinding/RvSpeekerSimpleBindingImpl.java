/*
 * Connects a rv_speeker_simple view tree to the fields of RvSpeekerSimpleBinding. A static table
 * assigns four view ids to slots 1 to 4, and the public constructor scans the tree into a
 * five-slot array. The private constructor casts the slots into the superclass fields, then tags
 * the root and marks everything dirty. A binding pass has nothing to apply beyond clearing the
 * dirty flag.
 */
package com.solneto.wordtovoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;
import com.solneto.xbqcore.view.CircleImageView;

public class RvSpeekerSimpleBindingImpl extends RvSpeekerSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike RvSpeekerBindingImpl there is no slot 5, since no mask view id is mapped here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSpeekerIcon, 1);
        sViewsWithIds.put(R.id.tvSpeekerName, 2);
        sViewsWithIds.put(R.id.tvScene, 3);
        sViewsWithIds.put(R.id.ivChecked, 4);
    }

    public RvSpeekerSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvSpeekerSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout comes from slot 0 and becomes rlItem; tvSpeekerName comes from
        // slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rlItem.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change notice from any local field returns false and never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
