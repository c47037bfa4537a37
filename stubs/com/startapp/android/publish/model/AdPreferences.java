// Stand-in for StartApp's ad preferences; the app sets none.
package com.startapp.android.publish.model;

public class AdPreferences {
}
