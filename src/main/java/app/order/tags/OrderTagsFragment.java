package app.order.tags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import p.v.o;
import p.z.c.i;

import app.databinding2.FragmentOrderTagsBinding;

import r.c.a.c.s.e;

/**
 * Shows a list of order tags passed in through the fragment arguments.
 */
public final class OrderTagsFragment extends e {
    public FragmentOrderTagsBinding binding;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i.c(inflater, "inflater");
        FragmentOrderTagsBinding binding2 = FragmentOrderTagsBinding.inflate(inflater, container, false);
        // Inflated with attachToParent false, because the fragment host adds the returned root
        // view itself.
        i.b(binding2, "FragmentOrderTagsBinding\u2026          false\n        )");
        this.binding = binding2;
        if (binding2 != null) {
            return binding2.f_3;
        }
        i.b("binding");
        throw null;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        i.c(view, "view");
        // Missing arguments or a missing "TAGS_ARGS" list fall back to o.g, so the adapter is
        // always built with a list.
        Bundle arguments = this.l_2;
        List tags;
        if (arguments == null || (tags = arguments.getStringArrayList("TAGS_ARGS")) == null) {
            tags = o.g;
        }
        TagAdapter tagAdapter = new TagAdapter(tags);
        // The binding is set in a(inflater...), which must run before this method.
        FragmentOrderTagsBinding fragmentOrderTagsBinding = this.binding;
        if (fragmentOrderTagsBinding != null) {
            fragmentOrderTagsBinding.setOrderTags(tagAdapter);
        } else {
            i.b("binding");
            throw null;
        }
    }

    @Override
    public void z() {
        super.z();
    }
}
