/*
 * Binds a DynamicEditViewModel and a CrossSlogViewModel to the views of a dynamic-edit screen,
 * tracking what needs redrawing in the bit set mDirtyFlags. The setters, invalidateAll and the
 * LiveData change callbacks only set bits and request a rebind. executeBindings later takes and
 * clears those bits, reads each LiveData whose bit is set, re-registers an observer on it, and
 * writes visibility, text, hint, color and drawable values to only the views tied to those bits.
 * Bits 0x1 to 0x40 stand for the seven observed LiveData fields, 0x80 for the data variable, 0x100
 * for crossData and 0x200 for a full refresh.
 */
package com.welvevia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.welvevia.R;
import com.welvevia.viewmodel.CrossSlogViewModel;
import com.welvevia.viewmodel.DynamicEditType;
import com.welvevia.viewmodel.DynamicEditViewModel;

public class ActivityDynamicEditBindingImpl extends ActivityDynamicEditBinding  {

    /**
     * Null means no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Handed to every PatchProxy.proxy call below; when that call reports isSupported, the method
     * returns at once, with the proxy's result where it has one, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view ids to slots 15 to 24 of the bindings array, so mapBindings can store
        // each view in the slot the constructor later casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideLine, 15);
        sViewsWithIds.put(R.id.rightGuideLine, 16);
        sViewsWithIds.put(com.shengdao.R.id.circleInfo, 17);
        sViewsWithIds.put(com.shengdao.R.id.shareSLogCircleInfoLL, 18);
        sViewsWithIds.put(com.shengdao.R.id.line, 19);
        sViewsWithIds.put(R.id.inputArea, 20);
        sViewsWithIds.put(com.shengdao.R.id.atBtn, 21);
        sViewsWithIds.put(com.shengdao.R.id.topicBtn, 22);
        sViewsWithIds.put(com.shengdao.R.id.dynamicVisible, 23);
        sViewsWithIds.put(com.shengdao.R.id.maxCount, 24);
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x200;
     * any nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityDynamicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 25 slots, indices 0 to 24, which covers index 24, the
        // highest one used in sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching local field ids 0 to 6 in
        // onFieldChange and updateLiveDataRegistration; each cast takes the view that mapBindings
        // stored at that slot, so the slot numbers must match that mapping.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.welvevia.view.DynamicDefaultView) bindings[12]
            , (com.welvevia.view.DynamicPictureView) bindings[1]
            , (com.welvevia.view.DynamicSlogView) bindings[13]
            , (com.welvevia.view.DynamicVideoView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (com.welvevia.view.AutoHeightScrollView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (com.welvevia.widget.MentionEditText) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tag of each view located by slot once mapBindings has placed it.
        this.ivAttach.setTag(null);
        this.tvTitle.setTag(null);
        this.layoutAt.setTag(null);
        this.defaultView.setTag(null);
        this.pictureView.setTag(null);
        this.slogView.setTag(null);
        this.videoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCancel.setTag(null);
        this.pictureOptionLayout.setTag(null);
        this.tvCircleHint.setTag(null);
        this.mentionEditText.setTag(null);
        this.editText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks
        // everything dirty so that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11702, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings (0x2bf, 0x281 to 0x2a0 and
                // 0x340), so the next pass recomputes every view; it replaces any bits already set
                // rather than adding to them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit means a rebind is still
        // owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 11703, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Variable id 2 is the DynamicEditViewModel and id 1 the CrossSlogViewModel; any other id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.welvevia.viewmodel.DynamicEditViewModel) variable);
        }
        else if (1 == variableId) {
            setCrossData((com.welvevia.viewmodel.CrossSlogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welvevia.viewmodel.DynamicEditViewModel Data) {
        if (PatchProxy.proxy(new Object[]{Data}, this, changeQuickRedirect, false, 11704, new Class[]{com.welvevia.viewmodel.DynamicEditViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x80 is in every data-side mask, 0x281 through 0x2a0, so a new view model recomputes
        // every view fed by data and moves LiveData registrations 0 to 5 onto its fields.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCrossData(@Nullable com.welvevia.viewmodel.CrossSlogViewModel CrossData) {
        if (PatchProxy.proxy(new Object[]{CrossData}, this, changeQuickRedirect, false, 11705, new Class[]{com.welvevia.viewmodel.CrossSlogViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x100 is only in mask 0x340, so a new crossData refreshes just the topic text and
        // visibility on editText and re-registers local field 6.
        this.mCrossData = CrossData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 11706, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Local field ids match the indexes passed to updateLiveDataRegistration: 0
        // photoWithCover, 1 themeHintText, 2 selfVisible, 3 editType, 4 circleId, 5 text length, 6
        // crossData topic id; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhotoWithCover((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataThemeHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIsSelfVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataDynamicEditType((androidx.lifecycle.MutableLiveData<com.welvevia.viewmodel.DynamicEditType>) object, fieldId);
            case 4 :
                return onChangeDataCircleId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataDynamicContentTextCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCrossDataTopicId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own bit, from 0x1 for local field 0 up to 0x40 for field 6, but
     * only when fieldId is 0; for any other fieldId it sets nothing and returns false.
     */
    private boolean onChangeDataPhotoWithCover(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPhotoWithCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataThemeHintText(androidx.lifecycle.MutableLiveData<java.lang.String> DataThemeHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSelfVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSelfVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDynamicEditType(androidx.lifecycle.MutableLiveData<com.welvevia.viewmodel.DynamicEditType> DataDynamicEditType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCircleId(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCircleId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDynamicContentTextCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDynamicContentTextCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrossDataTopicId(androidx.lifecycle.MutableLiveData<java.lang.Integer> CrossDataTopicId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass one consistent pair of view models; a setter that runs
        // meanwhile sets new bits for the next pass.
        DynamicEditViewModel data = mData;
        CrossSlogViewModel crossData = mCrossData;
        Drawable photoWithCoverDrawable = null;
        String dataThemeHintTextValue = null;
        boolean dataThemeHintTextIsEmpty = false;
        Drawable selfVisibleDrawable = null;
        int defaultVisibility = 0;
        int pictureVisibility = 0;
        int slogVisibility = 0;
        int videoVisibility = 0;
        boolean dataCircleIdIsZero = false;
        int circleSelectedVisibility = 0;
        int circleNoSelectVisibility = 0;
        String dataTextCountString = null;
        int textCountVisibility = 0;
        int textCountColor = 0;
        int topicVisibility = 0;

        // 0x2bf joins 0x200, 0x80 and the six data field bits 0x1 to 0x20, so this whole block is
        // skipped when only crossData or its topic id changed.
        if ((dirtyFlags & 0x2bfL) != 0) {
            // Example: a photoWithCover change sets 0x1, which 0x281 matches; a null data or a
            // null LiveData value unboxes to false and selects the watermarkoff drawable.
            if ((dirtyFlags & 0x281L) != 0) {
                MutableLiveData<Boolean> dataPhotoWithCover = null;
                if (data != null) {
                    // read data.photoWithCover
                    dataPhotoWithCover = data.getPhotoWithCover2();
                }
                // Re-registering on each pass moves the observer to the current LiveData, or drops
                // it when data is null, so later changes come back through onFieldChange as local
                // field 0.
                updateLiveDataRegistration(0, dataPhotoWithCover);
                // read data.photoWithCover.getValue()
                boolean dataPhotoWithCoverValue = ViewDataBinding.safeUnbox(dataPhotoWithCover != null ? dataPhotoWithCover.getValue() : null);
                if ((dirtyFlags & 0x281L) != 0) {
                    dirtyFlags |= dataPhotoWithCoverValue ? 0x80000L : 0x40000L;
                }
                photoWithCoverDrawable = dataPhotoWithCoverValue
                        ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.status_icon_watermarkon)
                        : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.status_icon_watermarkoff);
            }
            // A null LiveData or null value leaves dataThemeHintTextIsEmpty false and the value
            // null, so the hint becomes null; only an empty string falls back to the
            // slog_publish_content_hint resource.
            if ((dirtyFlags & 0x282L) != 0) {
                MutableLiveData<String> dataThemeHintText = null;
                if (data != null) {
                    // read data.themeHintText
                    dataThemeHintText = data.getThemeHintText();
                }
                updateLiveDataRegistration(1, dataThemeHintText);
                if (dataThemeHintText != null) {
                    // read data.themeHintText.getValue()
                    dataThemeHintTextValue = dataThemeHintText.getValue();
                }
                if (dataThemeHintTextValue != null) {
                    // read data.themeHintText.getValue().isEmpty()
                    dataThemeHintTextIsEmpty = dataThemeHintTextValue.isEmpty();
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    dirtyFlags |= dataThemeHintTextIsEmpty ? 0x800000000L : 0x400000000L;
                }
            }
            // Same steps as photoWithCover, but for local field 2, with the drawable going to
            // mboundView9.
            if ((dirtyFlags & 0x284L) != 0) {
                MutableLiveData<Boolean> dataIsSelfVisible = null;
                if (data != null) {
                    // read data.selfVisible
                    dataIsSelfVisible = data.getSelfVisible();
                }
                updateLiveDataRegistration(2, dataIsSelfVisible);
                // read data.selfVisible.getValue()
                boolean dataIsSelfVisibleValue = ViewDataBinding.safeUnbox(dataIsSelfVisible != null ? dataIsSelfVisible.getValue() : null);
                if ((dirtyFlags & 0x284L) != 0) {
                    dirtyFlags |= dataIsSelfVisibleValue ? 0x800L : 0x400L;
                }
                selfVisibleDrawable = dataIsSelfVisibleValue
                        ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.status_icon_watermarkon)
                        : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.status_icon_watermarkoff);
            }
            // Each of the four content views is visible only when the edit type equals its own
            // constant; if the value is null or some other constant, all four end up GONE, and
            // pictureOptionLayout later reuses pictureVisibility.
            if ((dirtyFlags & 0x288L) != 0) {
                MutableLiveData<DynamicEditType> dataDynamicEditType = null;
                if (data != null) {
                    // read data.editType
                    dataDynamicEditType = data.getEditType();
                }
                updateLiveDataRegistration(3, dataDynamicEditType);
                DynamicEditType dataDynamicEditTypeValue = null;
                if (dataDynamicEditType != null) {
                    // read data.editType.getValue()
                    dataDynamicEditTypeValue = dataDynamicEditType.getValue();
                }
                boolean dataEditTypeIsSLOG = dataDynamicEditTypeValue == DynamicEditType.SLOG;
                boolean dataEditTypeIsVIDEO = dataDynamicEditTypeValue == DynamicEditType.VIDEO;
                boolean dataEditTypeIsPICTURE = dataDynamicEditTypeValue == DynamicEditType.PICTURE;
                boolean dataEditTypeIsDEFAULT = dataDynamicEditTypeValue == DynamicEditType.DEFAULT;
                if ((dirtyFlags & 0x288L) != 0) {
                    dirtyFlags |= dataEditTypeIsSLOG ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    dirtyFlags |= dataEditTypeIsVIDEO ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    dirtyFlags |= dataEditTypeIsPICTURE ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    dirtyFlags |= dataEditTypeIsDEFAULT ? 0x2000000000L : 0x1000000000L;
                }
                slogVisibility = dataEditTypeIsSLOG ? View.VISIBLE : View.GONE;
                videoVisibility = dataEditTypeIsVIDEO ? View.VISIBLE : View.GONE;
                pictureVisibility = dataEditTypeIsPICTURE ? View.VISIBLE : View.GONE;
                defaultVisibility = dataEditTypeIsDEFAULT ? View.VISIBLE : View.GONE;
            }
            // A circle id of 0, which also covers a null value or missing data, counts as no
            // circle: ivAttach is hidden and tvCircleHint shown, while any other id, for example
            // 12, shows ivAttach and the circle name.
            if ((dirtyFlags & 0x290L) != 0) {
                MutableLiveData<Integer> dataCircleId = null;
                if (data != null) {
                    // read data.circleId
                    dataCircleId = data.getCircleId();
                }
                updateLiveDataRegistration(4, dataCircleId);
                // read data.circleId.getValue()
                int dataCircleIdValue = ViewDataBinding.safeUnbox(dataCircleId != null ? dataCircleId.getValue() : null);
                boolean dataCircleIdNotZero = dataCircleIdValue != 0;
                dataCircleIdIsZero = dataCircleIdValue == 0;
                if ((dirtyFlags & 0x290L) != 0) {
                    dirtyFlags |= dataCircleIdNotZero ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x290L) != 0) {
                    // 0x4000000 marks that the circle name has to be read
                    dirtyFlags |= dataCircleIdIsZero ? (0x2000L | 0x8000000L) : (0x1000L | 0x4000000L);
                }
                circleSelectedVisibility = dataCircleIdNotZero ? View.VISIBLE : View.GONE;
                circleNoSelectVisibility = dataCircleIdIsZero ? View.VISIBLE : View.GONE;
            }
            // The count splits at 1000: at 999 layoutAt stays GONE, at 1000 it shows and tvCancel
            // uses white_80, and from 1001 tvCancel turns to color_FFFF5276; a null count unboxes
            // to 0 for the comparisons and leaves the text null.
            if ((dirtyFlags & 0x2a0L) != 0) {
                MutableLiveData<Integer> dataTextCount = null;
                if (data != null) {
                    // read data.textCount
                    dataTextCount = data.getTextLength();
                }
                updateLiveDataRegistration(5, dataTextCount);
                Integer dataTextCountValue = null;
                if (dataTextCount != null) {
                    // read data.textCount.getValue()
                    dataTextCountValue = dataTextCount.getValue();
                }
                int dataTextCountInt = ViewDataBinding.safeUnbox(dataTextCountValue);
                if (dataTextCountValue != null) {
                    // read data.textCount.getValue().toString()
                    dataTextCountString = dataTextCountValue.toString();
                }
                boolean textCountReachedLimit = dataTextCountInt >= 1000;
                boolean textCountOverLimit = dataTextCountInt > 1000;
                if ((dirtyFlags & 0x2a0L) != 0) {
                    dirtyFlags |= textCountReachedLimit ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    dirtyFlags |= textCountOverLimit ? 0x2000000L : 0x1000000L;
                }
                textCountVisibility = textCountReachedLimit ? View.VISIBLE : View.GONE;
                textCountColor = textCountOverLimit
                        ? getColorFromResource(tvCancel, R.color.color_FFFF5276)
                        : getColorFromResource(tvCancel, R.color.white_80);
            }
        }
        // 0x340 joins 0x200, 0x100 and field bit 0x40, so this block runs on a full refresh, a new
        // crossData or a topic id change; a topic id of 0, or no value at all, hides editText.
        if ((dirtyFlags & 0x340L) != 0) {
            MutableLiveData<Integer> crossDataTopicId = null;
            if (crossData != null) {
                // read crossData.topicId
                crossDataTopicId = crossData.getTopicId();
            }
            updateLiveDataRegistration(6, crossDataTopicId);
            // read crossData.topicId.getValue() == 0
            boolean crossDataTopicIdIsZero = ViewDataBinding.safeUnbox(crossDataTopicId != null ? crossDataTopicId.getValue() : null) == 0;
            if ((dirtyFlags & 0x340L) != 0) {
                dirtyFlags |= crossDataTopicIdIsZero ? (0x8000L | 0x20000000L) : (0x4000L | 0x10000000L);
            }
            topicVisibility = crossDataTopicIdIsZero ? View.GONE : View.VISIBLE;
        }
        // The block above sets 0x4000 or 0x8000 in both of its branches, and only on the local
        // copy, so the topic name is read whenever that block ran, whatever the id.
        String crossDataTopicName = (dirtyFlags & 0xc000L) != 0 && crossData != null ? crossData.getTopicName() : null;
        // Because of the 0x4000000 bit, getCircleName is called only for a non-zero circle id;
        // with data null the name stays null and tvTitle gets null text.
        String dataCircleName = (dirtyFlags & 0x4000000L) != 0 && data != null ? data.getCircleName() : null;
        String mentionHint = (dirtyFlags & 0x282L) != 0
                ? (dataThemeHintTextIsEmpty ? mentionEditText.getResources().getString(R.string.slog_publish_content_hint) : dataThemeHintTextValue)
                : null;
        if ((dirtyFlags & 0x340L) == 0) {
            crossDataTopicName = null;
        }
        // A zero id puts the circle_no_select string on tvTitle in place of a circle name.
        String circleText = (dirtyFlags & 0x290L) != 0
                ? (dataCircleIdIsZero ? tvTitle.getResources().getString(R.string.circle_no_select) : dataCircleName)
                : null;

        // Views are written only under masks that were dirty, so the views of unchanged fields
        // keep their last values.
        if ((dirtyFlags & 0x290L) != 0) {
            this.ivAttach.setVisibility(circleSelectedVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, circleText);
            this.tvCircleHint.setVisibility(circleNoSelectVisibility);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.layoutAt.setVisibility(textCountVisibility);
            TextViewBindingAdapter.setText(this.tvCancel, dataTextCountString);
            this.tvCancel.setTextColor(textCountColor);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.defaultView.setVisibility(defaultVisibility);
            this.pictureView.setVisibility(pictureVisibility);
            this.slogView.setVisibility(slogVisibility);
            this.videoView.setVisibility(videoVisibility);
            this.pictureOptionLayout.setVisibility(pictureVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, photoWithCoverDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, selfVisibleDrawable);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.mentionEditText.setHint(mentionHint);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.editText, crossDataTopicName);
            this.editText.setVisibility(topicVisibility);
        }
    }
}
