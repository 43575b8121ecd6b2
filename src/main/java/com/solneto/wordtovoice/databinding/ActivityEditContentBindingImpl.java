/*
 * Concrete binding for activity_edit_content. mapBindings fills a twelve-slot array from the
 * inflated tree, slot 0 being the root ConstraintLayout and slots 1 to 11 the ids registered in
 * sViewsWithIds, and the private constructor casts each slot into the superclass's parameter
 * order. With no variables in the layout, the dirty-flag methods only track whether a rebind is
 * pending.
 */
package com.solneto.wordtovoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ActivityEditContentBindingImpl extends ActivityEditContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, titlebar 1 through btnNextStep 11, while the constructor
        // passes them alphabetically: bindings[11] goes first as btnNextStep and bindings[0] third
        // as container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.llSpeaker, 3);
        sViewsWithIds.put(R.id.ivSpeakerIcon, 4);
        sViewsWithIds.put(R.id.tvSpeakerName, 5);
        sViewsWithIds.put(R.id.llSpeechRate, 6);
        sViewsWithIds.put(R.id.llBgmMusic, 7);
        sViewsWithIds.put(R.id.tvMusicName, 8);
        sViewsWithIds.put(R.id.btnPlayVoice, 9);
        sViewsWithIds.put(R.id.ivPlayButtonIcon, 10);
        sViewsWithIds.put(R.id.btnNextStep, 11);
    }

    public ActivityEditContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (CommonTitleBar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // The root is reachable as container here, so its tag is cleared through that field before
        // setRootTag stores this binding on it.
        this.container.setTag(null);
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

    /**
     * True from construction until executeBindings runs, because invalidateAll leaves bit 0 set.
     */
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

    /**
     * Copies and clears the flags under the lock; with no expressions there is nothing else to
     * apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
