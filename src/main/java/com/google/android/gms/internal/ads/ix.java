package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import zensabex.music.android.virtual.R;

/**
 * View binding of the home screen (layout activity_home), used by ZensabexActivity and by
 * RecordingWidgetFragment. b to n are the 13 sound pads: b..h ImageViews, i and l RelativeLayouts
 * that hold the buttons j, k and m, n. o holds overlays, v the recorder, p is the spinning playing
 * indicator (gone until something plays), q the background that takes the stored colour.
 */
public final class ix {
    public final RelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final RelativeLayout i;
    public final Button j;
    public final Button k;
    public final RelativeLayout l;
    public final Button m;
    public final Button n;
    public final FragmentContainerView o;
    public final ImageView p;
    public final RelativeLayout q;
    public final FragmentContainerView v;
    /** The main content (pads and recorder) that overlays hide while they are shown. */
    public final FrameLayout primaryView;
    /** Holds the banner; hidden while the song list is open. */
    public final FrameLayout adContainer;

    private ix(RelativeLayout root) {
        this.a = root;
        this.b = root.findViewById(R.id.pad_b);
        this.c = root.findViewById(R.id.pad_c);
        this.d = root.findViewById(R.id.pad_d);
        this.e = root.findViewById(R.id.pad_e);
        this.f = root.findViewById(R.id.pad_f);
        this.g = root.findViewById(R.id.pad_g);
        this.h = root.findViewById(R.id.pad_h);
        this.i = root.findViewById(R.id.pad_i);
        this.j = root.findViewById(R.id.pad_j);
        this.k = root.findViewById(R.id.pad_k);
        this.l = root.findViewById(R.id.pad_l);
        this.m = root.findViewById(R.id.pad_m);
        this.n = root.findViewById(R.id.pad_n);
        this.o = root.findViewById(R.id.overlay_container);
        this.p = root.findViewById(R.id.playing_indicator);
        this.q = root.findViewById(R.id.home_background);
        this.v = root.findViewById(R.id.recorder_container);
        this.primaryView = root.findViewById(R.id.primary_view);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    /** Inflates the home layout without attaching it to parent (which may be null). */
    public static ix a(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.activity_home, parent, false));
    }

    public static ix bind(View view) {
        return new ix((RelativeLayout) view);
    }
}
