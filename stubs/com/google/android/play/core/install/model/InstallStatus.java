/* Stand-in for Play Core's InstallStatus: the install status values that the app reads. */
package com.google.android.play.core.install.model;

public @interface InstallStatus {
    int DOWNLOADED = 11;
}
