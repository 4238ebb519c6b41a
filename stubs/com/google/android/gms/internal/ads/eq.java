/* Stand-in for play-services-ads' remote RewardItem interface (c = getAmount, H = getType). */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface eq {
    int c() throws RemoteException;

    String H() throws RemoteException;
}
