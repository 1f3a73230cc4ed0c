/*
 * Shows an order's tags in a bottom sheet. onCreateView inflates the binding and stores it in a
 * field. onViewCreated then reads the tag strings from the fragment arguments and gives them to
 * the binding through a tag adapter. Because the two steps share the binding field, the
 * framework's order of calls, view creation before view-created, keeps that field set.
 */
package app.order.tags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;


import app.databinding2.FragmentOrderTagsBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class OrderTagsFragment extends BottomSheetDialogFragment {
    public FragmentOrderTagsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, because the fragment framework adds the returned root to the
        // container itself.
        FragmentOrderTagsBinding binding2 = FragmentOrderTagsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "FragmentOrderTagsBinding\u2026          false\n        )");
        this.binding = binding2;
        if (binding2 != null) {
            return binding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Missing arguments or a missing "TAGS_ARGS" list fall back to an empty list, so the
        // adapter is always built with a list.
        Bundle arguments = getArguments();
        List tags;
        if (arguments == null || (tags = arguments.getStringArrayList("TAGS_ARGS")) == null) {
            tags = CollectionsKt.emptyList();
        }
        TagAdapter tagAdapter = new TagAdapter(tags);
        // The binding is set in onCreateView(inflater...), which must run before this method.
        FragmentOrderTagsBinding fragmentOrderTagsBinding = this.binding;
        if (fragmentOrderTagsBinding != null) {
            // The adapter is handed over as a layout binding variable, and the layout decides
            // where it is used.
            fragmentOrderTagsBinding.setOrderTags(tagAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        // Only the superclass teardown runs here.
        super.onDestroyView();
    }
}
