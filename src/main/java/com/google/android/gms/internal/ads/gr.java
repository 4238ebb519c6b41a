package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import zensabex.music.android.virtual.R;

/**
 * View binding of the player screen (layout activity_player_widget): a root, b back, c menu,
 * d one second back, e play/stop, f one second forward, g waveform (PlayerWaveformView),
 * h seek bar, i file name, j position and duration text.
 */
public final class gr {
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

    private gr(View root) {
        this.a = root;
        this.b = root.findViewById(R.id.btnPlayerBack);
        this.c = root.findViewById(R.id.btnPlayerMenu);
        this.d = root.findViewById(R.id.btnReverse);
        this.e = root.findViewById(R.id.btnPlay);
        this.f = root.findViewById(R.id.btnForward);
        this.g = root.findViewById(R.id.playerWaveform);
        this.h = root.findViewById(R.id.seekBar);
        this.i = root.findViewById(R.id.tvPlayerFilename);
        this.j = root.findViewById(R.id.tvPlayerTime);
    }

    public static gr a(LayoutInflater inflater) {
        return new gr(inflater.inflate(R.layout.activity_player_widget, null, false));
    }
}
