/* Stand-in for AndroidX's DialogFragment under an obfuscated name, with the obfuscated members
 * the app calls and overrides handed on to the public API: E onCreateView, J onPause, K() onResume,
 * M onStart, N onStop, O onViewCreated, q() getActivity, T() requireActivity, U() requireContext,
 * b0 show, I onGetLayoutInflater; C is the super-call flag and K the cached layout inflater. */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class s_2 extends DialogFragment {
    public boolean C;
    public LayoutInflater K;

    public View E(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void J() {
    }

    public void K() {
    }

    public void M() {
    }

    public void N() {
    }

    public void O(View view) {
    }

    public final w_2 q() {
        return (w_2) getActivity();
    }

    public final w_2 T() {
        return (w_2) requireActivity();
    }

    public final Context U() {
        return requireContext();
    }

    public final LayoutInflater I(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public final void b0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = E(inflater, container);
        return view != null ? view : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        O(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        M();
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }

    @Override
    public void onPause() {
        J();
        super.onPause();
    }

    @Override
    public void onStop() {
        N();
        super.onStop();
    }
}
