/*
 * Concrete binding for the add background music layout that turns a VoiceMixParam into on-screen
 * text and a switch state. Construction maps 39 view slots, clears their binding tags and calls
 * invalidateAll, which queues the first pass. setMixParam, called directly or through setVariable
 * with id 1, stores the value and sets a dirty bit. The library later calls executeBindings, which
 * copies and clears the bits under the lock, reads the mix parameters once, and writes four
 * counters as strings plus the switch's checked state. Two extra text views that have no field in
 * the parent repeat the playDelay and bgmContinueTime values.
 */
package com.solneto.wordtovoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.model.VoiceMixParam;
import com.xw.repo.BubbleSeekBar;

public class ActivityAddBackgroundMusicBindingImpl extends ActivityAddBackgroundMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 38 belong to views found by id; slots 1 to 7 are missing here because those
        // views carry binding expressions and are found through their binding tags, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 8);
        sViewsWithIds.put(R.id.etContent, 9);
        sViewsWithIds.put(R.id.group1, 10);
        sViewsWithIds.put(R.id.item1, 11);
        sViewsWithIds.put(R.id.itemSelectBgm, 12);
        sViewsWithIds.put(R.id.tvBgm, 13);
        sViewsWithIds.put(R.id.group2, 14);
        sViewsWithIds.put(R.id.itemRepeatCount, 15);
        sViewsWithIds.put(R.id.tvMinusRepeatCount, 16);
        sViewsWithIds.put(R.id.tvAddRepeatCount, 17);
        sViewsWithIds.put(R.id.itemRepeatInterval, 18);
        sViewsWithIds.put(R.id.tvMinusRepeatInterval, 19);
        sViewsWithIds.put(R.id.tvAddRepeatInterval, 20);
        sViewsWithIds.put(R.id.itemPlayDelay, 21);
        sViewsWithIds.put(R.id.tvMinusPlayDelay, 22);
        sViewsWithIds.put(R.id.tvAddPlayDelay, 23);
        sViewsWithIds.put(R.id.group3, 24);
        sViewsWithIds.put(R.id.itemPlayBgmAfterText, 25);
        sViewsWithIds.put(R.id.itemBgmContinueTime, 26);
        sViewsWithIds.put(R.id.tvMinusBgmContinueTime, 27);
        sViewsWithIds.put(R.id.tvAddBgmContinueTime, 28);
        sViewsWithIds.put(R.id.group4, 29);
        sViewsWithIds.put(R.id.itemLowerBgmVolume, 30);
        sViewsWithIds.put(R.id.scLowerBgmVolume, 31);
        sViewsWithIds.put(R.id.itemBgmVolume, 32);
        sViewsWithIds.put(R.id.seebarBgmVolume, 33);
        sViewsWithIds.put(R.id.itemTextVolume, 34);
        sViewsWithIds.put(R.id.seekbarTextVolume, 35);
        sViewsWithIds.put(R.id.llBottom, 36);
        sViewsWithIds.put(R.id.btnPlayVoice, 37);
        sViewsWithIds.put(R.id.btnSave, 38);
    }
    /**
     * The views in slots 4 and 7 have no id, so the parent class has no field for them; this class
     * keeps them to receive the playDelay and bgmContinueTime text.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;

    public ActivityAddBackgroundMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count: the root, 7 tagged views and 31 id views, which matches the
        // highest index of 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityAddBackgroundMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each index
        // picks the view for that parameter; a view of the wrong type fails its cast here.
        super(bindingComponent, root, 0
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[36]
            , (SwitchCompat) bindings[31]
            , (SwitchCompat) bindings[5]
            , (BubbleSeekBar) bindings[33]
            , (BubbleSeekBar) bindings[35]
            , (CommonTitleBar) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Binding tags are cleared on the root and on each of the seven tagged views once they
        // have been captured.
        this.container.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.scPlayBgmAfterText.setTag(null);
        this.tvBgmContinueTime.setTag(null);
        this.tvPlayDelay.setTag(null);
        this.tvRepeatCount.setTag(null);
        this.tvRepeatInterval.setTag(null);
        // Recording the binding on the root lets bind and DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; because executeBindings tests 0x5, it forces the
                // counters and the switch to be rewritten even when mMixParam is unchanged or
                // null.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 2 select mixParam and bgm; any other id returns false, which tells the caller
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setMixParam((VoiceMixParam) variable);
        }
        else if (2 == variableId) {
            setBgm((MusicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMixParam(@Nullable VoiceMixParam MixParam) {
        this.mMixParam = MixParam;
        // The field is written before taking the lock; only the dirty bit needs the lock, because
        // executeBindings reads and clears all bits as one step.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, then schedules a pass; several setMixParam calls
        // made before that pass are handled by a single executeBindings run.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBgm(@Nullable MusicBean Bgm) {
        this.mBgm = Bgm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change reaches this method to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a setMixParam that lands
            // during this pass sets a new bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mMixParam is read once, so both blocks below use the same object even if setMixParam
        // replaces it partway through.
        VoiceMixParam mixParam = mMixParam;
        int mixParamPlayDelay = 0;
        int mixParamRepeatCount = 0;
        int mixParamBgmContinueTime = 0;
        boolean mixParamIsPlayEndBgmAfterText = false;
        int mixParamRepeatInterval = 0;
        String playDelayText = null;
        String repeatCountText = null;
        String bgmContinueTimeText = null;
        String repeatIntervalText = null;

        // 0x5 joins the mixParam bit and the catch-all bit; if only the bgm bit 0x2 were set, this
        // block and the one after it would both be skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null mixParam the defaults stay, so every counter shows "0" and the
                // switch is left unchecked.
                if (mixParam != null) {
                    mixParamPlayDelay = mixParam.getPlayDelay();
                    mixParamRepeatCount = mixParam.getRepeatCount();
                    mixParamBgmContinueTime = mixParam.getBgmContinueTime();
                    mixParamIsPlayEndBgmAfterText = mixParam.isPlayEndBgmAfterText();
                    mixParamRepeatInterval = mixParam.getRepeatInterval();
                }


                // Example: playDelay 3, repeatCount 2, bgmContinueTime 10 and repeatInterval 5
                // give the strings "3", "2", "10" and "5".
                playDelayText = String.valueOf(mixParamPlayDelay);
                repeatCountText = String.valueOf(mixParamRepeatCount);
                bgmContinueTimeText = String.valueOf(mixParamBgmContinueTime);
                repeatIntervalText = String.valueOf(mixParamRepeatInterval);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView4 and tvPlayDelay both get the playDelay string, and mboundView7 and
            // tvBgmContinueTime both get the bgmContinueTime string, so in the example each pair
            // shows "3" and "10"; TextViewBindingAdapter.setText leaves a view alone when its text
            // already matches.
            TextViewBindingAdapter.setText(this.mboundView4, playDelayText);
            TextViewBindingAdapter.setText(this.mboundView7, bgmContinueTimeText);
            // The switch follows isPlayEndBgmAfterText; the adapter calls setChecked only when the
            // current state differs.
            CompoundButtonBindingAdapter.setChecked(this.scPlayBgmAfterText, mixParamIsPlayEndBgmAfterText);
            TextViewBindingAdapter.setText(this.tvBgmContinueTime, bgmContinueTimeText);
            TextViewBindingAdapter.setText(this.tvPlayDelay, playDelayText);
            TextViewBindingAdapter.setText(this.tvRepeatCount, repeatCountText);
            TextViewBindingAdapter.setText(this.tvRepeatInterval, repeatIntervalText);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4, so
     * hasPendingBindings is true from construction until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mixParam
        flag 1 (0x2L): bgm
        flag 2 (0x4L): null
    flag mapping end*/
}
