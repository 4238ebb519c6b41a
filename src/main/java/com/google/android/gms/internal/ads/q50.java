package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zensabex.music.android.virtual.R;

/**
 * View binding of the recordings list (layout fragment_audio_records): a the root
 * CoordinatorLayout, b the AppBarLayout, c the bottom sheet, d share, e and h the selection
 * close buttons, f delete, g select, i the CollapsingToolbarLayout, j the selection bar,
 * k select all, n the list, o the search field, p the toolbar.
 */
public final class q50 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View n;
    public final View o;
    public final View p;

    private q50(View root) {
        this.a = root;
        this.b = root.findViewById(R.id.appBarLayout);
        this.c = root.findViewById(R.id.bottomSheet);
        this.d = root.findViewById(R.id.btnShare);
        this.e = root.findViewById(R.id.btnClose);
        this.f = root.findViewById(R.id.btnDelete);
        this.g = root.findViewById(R.id.btnSelect);
        this.h = root.findViewById(R.id.btnSheetClose);
        this.i = root.findViewById(R.id.collapsingToolbar);
        this.j = root.findViewById(R.id.editBar);
        this.k = root.findViewById(R.id.btnSelectAll);
        this.n = root.findViewById(R.id.recyclerView);
        this.o = root.findViewById(R.id.searchInput);
        this.p = root.findViewById(R.id.toolbar);
    }

    public static q50 a(LayoutInflater inflater, ViewGroup container) {
        return new q50(inflater.inflate(R.layout.fragment_audio_records, container, false));
    }
}
