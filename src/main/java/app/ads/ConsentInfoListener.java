package app.ads;

import android.util.Log;

import handlers.IndexedHandler;

import java.util.Arrays;
import java.util.concurrent.Executor;

import listeners.ConsentGatheringCompleteListener;

import privacy.ConsentError;
import privacy.ConsentResultListener;
import privacy.RequestParams;
import privacy.RequirementStatus;

import requests.RequestSender;

import runtime.IntrinsicsKt;

import signals.CachedProvider;
import signals.Components;
import signals.ConsentState;
import signals.FormLoader;
import signals.LoadedForm;
import signals.MainThread;
import signals.ResultRunnable;

import tasks.IndexedTask;

import work.ParcelReader;

/**
 * Three behaviours chosen by mode. Mode 0 and mode 1 need an AdActivity target. Any other mode
 * needs a ConsentGatheringCompleteListener. A mismatched target fails the cast.
 */
public final class ConsentInfoListener implements ConsentResultListener {

    public final int mode;

    public final Object target;

    public ConsentInfoListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // privacy.ConsentResultListener
    public final void onConsentResult(ConsentError error) {
        int mode = this.mode;
        Object target = this.target;
        // 0: log the result and retry the consent form, 1: show the form error, else: forward to the gathering listener
        switch (mode) {
            case 0:
                {
                    AdActivity adActivity = (AdActivity) target;
                    IntrinsicsKt.requireParameter(adActivity, "this$0");
                    // error may be null here, and then the log reads "null: null".
                    String format = String.format("%s: %s",
                            Arrays.copyOf(new Object[]{error != null ? Integer.valueOf(error.code) : null,
                            error != null ? error.message : null}, 2));
                    IntrinsicsKt.requireExpression(format, "format(format, *args)");
                    Log.w(adActivity.logTag, format);
                    // With the form disabled, mode 0 only logs.
                    if (adActivity.consentFormEnabled) {
                        // The form flow reports back through mode 1, which shows any error
                        // message.
                        ConsentInfoListener listener = new ConsentInfoListener(1, adActivity);
                        FormLoader formLoader = (FormLoader) ((CachedProvider) Components.of(adActivity).formLoaderProvider).get();
                        formLoader.getClass();
                        MainThread.ensureMainThread();
                        ConsentState state = (ConsentState) ((CachedProvider) Components.of(adActivity).consentStateProvider).get();
                        // Most outcomes are reported by posting a ResultRunnable with code 0 to 3
                        // to the main handler. The listener therefore runs later, not inside this
                        // call. With no consent state, code 0 is posted.
                        if (state == null) {
                            MainThread.handler.post(new ResultRunnable(listener, 0));
                        } else {
                            Object storedForm = state.store.current.get();
                            RequirementStatus notRequired = RequirementStatus.NOT_REQUIRED;
                            // Goes on only if a form is stored or consent is not required.
                            // Otherwise it reports code 1 and may retry.
                            if (storedForm != null || state.requirementStatus() == notRequired) {
                                if (state.requirementStatus() == notRequired) {
                                    MainThread.handler.post(new ResultRunnable(listener, 2));
                                } else {
                                    LoadedForm loadedForm = (LoadedForm) formLoader.loadedForm.get();
                                    if (loadedForm == null) {
                                        MainThread.handler.post(new ResultRunnable(listener, 3));
                                    } else {
                                        // Only this path reports through the form itself rather
                                        // than a posted code. A task on the loader's executor
                                        // follows the show.
                                        loadedForm.show(adActivity, listener);
                                        androidx.activity.j_2 reloadTask = new androidx.activity.j_2(21, formLoader);
                                        formLoader.executor.execute(reloadTask);
                                    }
                                }
                            } else {
                                // Code 1 is posted before any retry starts, so the listener does
                                // not wait for the retry.
                                MainThread.handler.post(new ResultRunnable(listener, 1));
                                if (state.consentInfoUpdateHasBeenCalled()) {
                                    boolean retryInProgress;
                                    synchronized (state.lock) {
                                        retryInProgress = state.retryRequestInProgress;
                                    }
                                    // A retry needs an earlier info update and no retry already in
                                    // flight. The flag is set before sending, so later calls skip
                                    // it.
                                    if (!retryInProgress) {
                                        state.setRetryRequestInProgress(true);
                                        RequestParams params = state.params;
                                        IndexedTask taskCallback = new IndexedTask(13, state);
                                        IndexedHandler handlerCallback = new IndexedHandler(17, state);
                                        RequestSender sender = state.sender;
                                        sender.getClass();
                                        ParcelReader request = new ParcelReader(sender, adActivity, params, taskCallback, handlerCallback, 3, 0);
                                        ((Executor) sender.executor).execute(request);
                                        // Returning here skips the warning below, which logs only
                                        // when the retry was not sent.
                                        return;
                                    }
                                }
                                Log.w("UserMessagingPlatform",
                                        "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + state.consentInfoUpdateHasBeenCalled()
                                        + ", retryRequestIsInProgress=" + state.retryRequestIsInProgress());
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    AdActivity adActivity = (AdActivity) target;
                    IntrinsicsKt.requireParameter(adActivity, "this$0");
                    // A null error means no message, so nothing is shown.
                    if (error != null) {
                        adActivity.showError(error.message.toString());
                    }
                    return;
                }
            default:
                {
                    // The error, possibly null, is forwarded unchanged.
                    ConsentGatheringCompleteListener listener = (ConsentGatheringCompleteListener) target;
                    IntrinsicsKt.requireParameter(listener, "$onConsentGatheringCompleteListener");
                    listener.onConsentGatheringComplete(error);
                    return;
                }
        }
    }
}
