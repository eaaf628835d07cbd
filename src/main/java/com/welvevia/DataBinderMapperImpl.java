/*
 * Tells androidx data binding which binding class belongs to each of three layouts. getLayoutId
 * maps a root view's tag to a layout id, and getDataBinder builds the binding for that layout. An
 * unknown layout id gives null and an unknown tag gives 0.
 */
package com.welvevia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvevia.databinding.ActivityDynamicEditBindingImpl;
import com.welvevia.databinding.ActivityNewSlogCreateBindingImpl;
import com.welvevia.databinding.SlogTopicListItemLayoutV2BindingImpl;

/**
 * The app's data binding mapper, in the form the Android Gradle plugin generates: it creates the
 * binding class of each data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_dynamic_edit) {
            return new ActivityDynamicEditBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_new_slog_create) {
            return new ActivityNewSlogCreateBindingImpl(component, view);
        }
        if (layoutId == R.layout.slog_topic_list_item_layout_v2) {
            return new SlogTopicListItemLayoutV2BindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the data-binding layouts has a merge root, so none binds several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag would make the String switch throw NullPointerException, so it is
            // answered first.
            return 0;
        }
        switch (tag) {
            // Each tag must equal the one on its layout's root view; renaming a layout means
            // changing its case and its R.layout together.
            case "layout/activity_dynamic_edit_0":
                return R.layout.activity_dynamic_edit;
            case "layout/activity_new_slog_create_0":
                return R.layout.activity_new_slog_create;
            case "layout/slog_topic_list_item_layout_v2_0":
                return R.layout.slog_topic_list_item_layout_v2;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are mapped here, so every id gives null.
        return null;
    }
}
