/*
 * Concrete data binding for activity_new_slog_create: it collects the layout's views into a
 * bindings array, then turns two view models into text and visibility on five views. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and recomputes only the groups whose masks intersect them. Three
 * LiveData slots are observed: 0 and 1 from the SLogVideoViewModel, and 2 from the
 * CrossSlogViewModel. onFieldChange maps each slot to its own bit, and every later read or write
 * of dirtyFlags sits inside synchronized(this).
 */
package com.welvevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.viewmodel.CrossSlogViewModel;
import com.welvevia.viewmodel.SLogVideoViewModel;

public class ActivityNewSlogCreateBindingImpl extends ActivityNewSlogCreateBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Maps each view id without a binding expression to a fixed slot in the bindings array (5 to
     * 32). Slots 0 to 4 are absent because the five expression-bound views are located by binding
     * tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rlTop, 5);
        viewIdMap.put(com.shengdao.R.id.ivBackBase, 6);
        viewIdMap.put(com.shengdao.R.id.tvTitleBase, 7);
        viewIdMap.put(R.id.rlTopTip, 8);
        viewIdMap.put(com.shengdao.R.id.tvTopTip, 9);
        viewIdMap.put(com.shengdao.R.id.ultraViewPager, 10);
        viewIdMap.put(com.shengdao.R.id.rlNoPhone, 11);
        viewIdMap.put(com.shengdao.R.id.ivAddImgAfter, 12);
        viewIdMap.put(com.shengdao.R.id.llAutocue, 13);
        viewIdMap.put(com.shengdao.R.id.ivCue, 14);
        viewIdMap.put(com.shengdao.R.id.tvCue, 15);
        viewIdMap.put(com.shengdao.R.id.llAddMusic, 16);
        viewIdMap.put(com.shengdao.R.id.ivAddMusicImg, 17);
        viewIdMap.put(com.shengdao.R.id.tvAddMusic, 18);
        viewIdMap.put(com.shengdao.R.id.tvTimeTips, 19);
        viewIdMap.put(com.shengdao.R.id.tvStatus, 20);
        viewIdMap.put(com.shengdao.R.id.waveAnimationView, 21);
        viewIdMap.put(com.shengdao.R.id.startRecord, 22);
        viewIdMap.put(com.shengdao.R.id.tvListen, 23);
        viewIdMap.put(com.shengdao.R.id.tvNext, 24);
        viewIdMap.put(com.shengdao.R.id.view_autocue, 25);
        viewIdMap.put(com.shengdao.R.id.edAutocue, 26);
        viewIdMap.put(com.shengdao.R.id.ivEdit, 27);
        viewIdMap.put(com.shengdao.R.id.ivClose, 28);
        viewIdMap.put(com.shengdao.R.id.numOfWords, 29);
        viewIdMap.put(com.shengdao.R.id.tv_1000, 30);
        viewIdMap.put(com.shengdao.R.id.llHeadSet, 31);
        viewIdMap.put(com.shengdao.R.id.ivHeadSetView, 32);
    }

    /**
     * Bit layout: 0x1 editEnabled LiveData changed, 0x2 previewEnabled changed, 0x4 topicId
     * changed, 0x8 data replaced, 0x10 crossData replaced, 0x20 full invalidate. Starting at -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x20.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root into a 33-element array, indices 0 to 32, which matches the
     * highest slot in viewIdMap; the private constructor then unpacks that array.
     */
    public ActivityNewSlogCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewIdMap));
    }

    
    private ActivityNewSlogCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves the observer slots later used by updateLiveDataRegistration
        // 0, 1 and 2. Each index below must line up with viewIdMap and the base constructor's
        // parameter order; for example, slot 26 becomes edAutocue and slot 0 the root rlContent.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[26]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (com.welvevia.utils.UltraViewPagerEx) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (com.welvevia.lottie.MyLottieAnimationView) bindings[21]
        );
        // The five views found by tag have their tags reset to null once they sit in the bindings
        // array.
        this.ivTipsIcon.setTag(null);
        this.rlContent.setTag(null);
        this.tvHint.setTag(null);
        this.llContent.setTag(null);
        this.ivIdeaIcon.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then marks every group
        // dirty, so the first executeBindings fills all five views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it. No pending change is lost, because 0x20 lies inside every
     * mask executeBindings checks (0x29, 0x2a, 0x34), so all three groups rerun.
     */
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11828, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings zeroes the field at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the binding variable id: 2 goes to setData and 1 to setCrossData, each cast to
     * its view model type, so an object of another type throws ClassCastException. Any other id
     * returns false to report that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 11829, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.welvevia.viewmodel.SLogVideoViewModel) variable);
        } else if (1 == variableId) {
            setCrossData((com.welvevia.viewmodel.CrossSlogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x8 lies in masks 0x29 and 0x2a but not in 0x34, so replacing data recomputes only llContent
     * and ivTipsIcon; notifyPropertyChanged(2) informs listeners of variable 2 before the rebind
     * request.
     */
    @Override
    public void setData(@Nullable com.welvevia.viewmodel.SLogVideoViewModel Data) {
        if (PatchProxy.proxy(new Object[]{Data}, this, changeQuickRedirect, false, 11830, new Class[]{com.welvevia.viewmodel.SLogVideoViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 0x10 lies only in mask 0x34, so replacing crossData recomputes tvHint and ivIdeaIcon and
     * leaves the data-driven views alone.
     */
    @Override
    public void setCrossData(@Nullable com.welvevia.viewmodel.CrossSlogViewModel CrossData) {
        if (PatchProxy.proxy(new Object[]{CrossData}, this, changeQuickRedirect, false, 11831, new Class[]{com.welvevia.viewmodel.CrossSlogViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mCrossData = CrossData;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    
    /**
     * Runs when a registered LiveData emits; localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings. Unknown slots return false, meaning no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 11832, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (localFieldId) {
            case 0:
                return onChangeDataShouldShowTopicTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeDataShouldShowAddTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeCrossDataTopicId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the LiveData value itself, counts. It sets 0x1, which falls in mask 0x29,
     * and returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeDataShouldShowTopicTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShouldShowTopicTips, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Same pattern for slot 1: setting 0x2 makes mask 0x2a rerun ivTipsIcon.
     */
    private boolean onChangeDataShouldShowAddTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShouldShowAddTips, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2 sets 0x4, which mask 0x34 picks up for tvHint and ivIdeaIcon.
     */
    private boolean onChangeCrossDataTopicId(androidx.lifecycle.MutableLiveData<java.lang.Integer> CrossDataTopicId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11833, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // The snapshot and the zeroing happen under one lock, so bits that setters or callbacks
        // set after this point are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each view model is read once into a local, and the rest of the pass works from these
        // locals.
        SLogVideoViewModel data = mData;
        CrossSlogViewModel crossData = mCrossData;
        String crossDataTopTipString2 = null;
        String tvHintText = null;
        boolean crossDataTopicIdGet0 = false;
        int dataShouldShowTopicTipsViewVISIBLEViewINVISIBLE = 0;
        int dataShouldShowAddTipsViewVISIBLEViewGONE = 0;
        int crossDataTopicIdGet0ViewVISIBLEViewGONE = 0;

        // Outer mask 0x2b is the union of 0x29 and 0x2a. Example: after only setData the flags are
        // 0x8; 0x8 & 0x29 and 0x8 & 0x2a are nonzero, so both data views rerun, while 0x8 & 0x34
        // is 0 and the crossData group is skipped.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                MutableLiveData<Boolean> dataShouldShowTopicTips = null;
                if (data != null) {
                    // read data.shouldShowTopicTips
                    dataShouldShowTopicTips = data.getEditEnabled();
                }
                // Re-registers slot 0 on the current LiveData so later emissions reach
                // onFieldChange; passing null drops any earlier observer for that slot.
                updateLiveDataRegistration(0, dataShouldShowTopicTips);

                // read data.shouldShowTopicTips.getValue()
                boolean dataShouldShowTopicTipsGetValue = ViewDataBinding.safeUnbox(dataShouldShowTopicTips != null ? dataShouldShowTopicTips.getValue() : null);
                if (dataShouldShowTopicTipsGetValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // read data.shouldShowTopicTips.getValue() ? View.VISIBLE : View.INVISIBLE
                dataShouldShowTopicTipsViewVISIBLEViewINVISIBLE = dataShouldShowTopicTipsGetValue ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                MutableLiveData<Boolean> dataShouldShowAddTips = null;
                if (data != null) {
                    // read data.shouldShowAddTips
                    dataShouldShowAddTips = data.getPreviewEnabled();
                }
                // Slot 1 gets the same registration step for the getPreviewEnabled LiveData, so
                // its emissions set bit 0x2.
                updateLiveDataRegistration(1, dataShouldShowAddTips);

                // read data.shouldShowAddTips.getValue()
                boolean dataShouldShowAddTipsGetValue = ViewDataBinding.safeUnbox(dataShouldShowAddTips != null ? dataShouldShowAddTips.getValue() : null);
                if (dataShouldShowAddTipsGetValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // read data.shouldShowAddTips.getValue() ? View.VISIBLE : View.GONE
                dataShouldShowAddTipsViewVISIBLEViewGONE = dataShouldShowAddTipsGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Mask 0x34 combines the topicId change, the crossData replacement and the full
        // invalidate.
        if ((dirtyFlags & 0x34L) != 0) {
            MutableLiveData<Integer> crossDataTopicId = null;
            if (crossData != null) {
                // read crossData.topicId
                crossDataTopicId = crossData.getTopicId();
            }
            updateLiveDataRegistration(2, crossDataTopicId);

            // read crossData.topicId.getValue() == 0
            crossDataTopicIdGet0 = ViewDataBinding.safeUnbox(crossDataTopicId != null ? crossDataTopicId.getValue() : null) == 0;
            // A null crossData or null value unboxes to 0, so the hint takes the idea string and
            // the icon shows. Example: topicId 5 gives false, sets 0x100, hides ivIdeaIcon and
            // takes the tag text below.
            if (crossDataTopicIdGet0) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
            }
            // read crossData.topicId.getValue() == 0 ? View.VISIBLE : View.GONE
            crossDataTopicIdGet0ViewVISIBLEViewGONE = crossDataTopicIdGet0 ? View.VISIBLE : View.GONE;
        }

        // getTopicTag() is fetched only when topicId is nonzero; with a zero id the tag is never
        // read.
        if ((dirtyFlags & 0x100L) != 0) {
            if (crossData != null) {
                // read crossData.topTipString2
                crossDataTopTipString2 = crossData.getTopicTag();
            }
        }

        // The zero case resolves slog_find_idea through tvHint's own resources.
        if ((dirtyFlags & 0x34L) != 0) {
            // read crossData.topicId.getValue() == 0 ? @string/slog_find_idea : crossData.topTipString2
            tvHintText = crossDataTopicIdGet0 ? tvHint.getResources().getString(R.string.slog_find_idea) : crossDataTopTipString2;
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // GONE collapses ivTipsIcon out of the layout when previewEnabled is false.
            this.ivTipsIcon.setVisibility(dataShouldShowAddTipsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, tvHintText);
            this.ivIdeaIcon.setVisibility(crossDataTopicIdGet0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // INVISIBLE rather than GONE, so hiding llContent keeps its space.
            this.llContent.setVisibility(dataShouldShowTopicTipsViewVISIBLEViewINVISIBLE);
        }
    }
}
