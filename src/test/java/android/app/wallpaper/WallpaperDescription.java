// Stands in for the SDK 36 class of the host that Robolectric 4.18.1's wallpaper shadow names and
// SDK 35 lacks; test scope only, never part of the app.
package android.app.wallpaper;

public final class WallpaperDescription {
}
