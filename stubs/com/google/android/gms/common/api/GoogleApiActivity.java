// Stand-in for GMS's GoogleApiActivity (Google Play services are not rebuilt): the activity that starts
// a Play services resolution for a result; here a plain activity.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
