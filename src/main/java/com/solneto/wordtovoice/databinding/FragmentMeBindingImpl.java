/*
 * Connects the fragment_me view tree to the twelve views that the FragmentMeBinding constructor
 * takes. The public constructor has mapBindings walk the tree into a slot array using the static
 * id table, and the private constructor casts each slot to its widget type. A single dirty-flag
 * field, read and written under this object's lock, is set by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings, which writes nothing to the views.
 */
package com.solneto.wordtovoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // twelve ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUserInfo, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvUserFeatures, 3);
        sViewsWithIds.put(R.id.flBuyVip, 4);
        sViewsWithIds.put(R.id.flBuyGoldCoin, 5);
        sViewsWithIds.put(R.id.tvGoldCoin, 6);
        sViewsWithIds.put(R.id.flShareApp, 7);
        sViewsWithIds.put(R.id.flAbout, 8);
        sViewsWithIds.put(R.id.tvSoftVersion, 9);
        sViewsWithIds.put(R.id.flUserAgreement, 10);
        sViewsWithIds.put(R.id.flPrivacyPolicy, 11);
        sViewsWithIds.put(R.id.flExitLogin, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is the twelve id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.flAbout sits at 8 in the table, so bindings[8] is passed first. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that let mapBindings find the root as slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups by view find it.
        setRootTag(root);
        // Must run last, after every view field is set, because it schedules a pass over them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 1 is the only bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every change returns false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so an invalidateAll racing with this
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
